/*
 * Shows a preview report for one order and lets the user pay for it by WeChat or Alipay. onCreate
 * reads the order and birth details from the Intent, fills in the price and name, and starts an
 * endless slow-scrolling list of sample entries. It then turns the birth date and hour into solar,
 * lunar, stem-branch and na-yin labels and five bar values. A tap on a pay icon asks the server
 * for payment parameters through pay(). The Alipay result returns through the handler and the
 * WeChat result through an EventBus BaseResp; success on either path calls queryOrder(), which
 * opens OrderDetailActivity and closes this screen.
 */
package com.bribevio.appgsqm.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.api.Api;
import com.bribevio.appgsqm.base.BaseActivity;
import com.bribevio.appgsqm.config.WeChatConfig;
import com.bribevio.appgsqm.util.DataUtil;
import com.bribevio.appgsqm.util.Util;
import com.bribevio.appgsqm.util.http.OnHttpResponseListener;
import com.bribevio.appgsqm.util.http.response.Pay;
import com.bribevio.appgsqm.util.http.response.QueryOrder;
import com.bribevio.appgsqm.util.ui.BarPercentView;
import com.bribevio.appgsqm.util.ui.ScrollRecyclerView;
import com.bribevio.appgsqm.util.ui.ToastUtil;
import com.google.gson.Gson;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayInformationDetailActivity extends BaseActivity {
    private static final String TAG = "PayInformationDetailAct";
    /**
     * Order key taken from the Intent; sent with both the pay and query requests and passed on to
     * OrderDetailActivity.
     */
    String orderId;
    /**
     * Shown only when non-empty, after formatting by Util.priceFormat.
     */
    private String orderPrice;
    private String ownerName;
    /**
     * Expected as yyyy-MM-dd, joined with ownerBirthdayTime before parsing.
     */
    private String ownerBirthdayDate;
    /**
     * Must be an hour alone, because getInformation appends ":00:00"; for example "08" becomes
     * "08:00:00".
     */
    private String ownerBirthdayTime;
    /**
     * The five bar and label pairs show the values at indices 0 to 4 of the array from
     * Util.convertBaziToWuxing, in order.
     */
    @BindView(R.id.bar1)
    BarPercentView barPercentView1;
    @BindView(R.id.bar2)
    BarPercentView barPercentView2;
    @BindView(R.id.bar3)
    BarPercentView barPercentView3;
    @BindView(R.id.bar4)
    BarPercentView barPercentView4;
    @BindView(R.id.bar5)
    BarPercentView barPercentView5;
    @BindView(R.id.progress1)
    TextView progress1;
    @BindView(R.id.progress2)
    TextView progress2;
    @BindView(R.id.progress3)
    TextView progress3;
    @BindView(R.id.progress4)
    TextView progress4;
    @BindView(R.id.progress5)
    TextView progress5;
    @BindView(R.id.remind)
    TextView remind;
    @BindView(R.id.special_price)
    TextView special_price;
    @BindView(R.id.im_weixin_pay)
    ImageView im_weixin_pay;
    @BindView(R.id.im_zhifubao_pay)
    ImageView im_zhifubao_pay;
    @BindView(R.id.recycler)
    ScrollRecyclerView recycler;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.lunar_calendar)
    TextView lunar_calendar;
    @BindView(R.id.gregorian_calendar)
    TextView gregorian_calendar;
    /**
     * Year, month, day and hour stem-branch pairs, filled by getInformation.
     */
    @BindView(R.id.qianzao1)
    TextView qianzao1;
    @BindView(R.id.qianzao2)
    TextView qianzao2;
    @BindView(R.id.qianzao3)
    TextView qianzao3;
    @BindView(R.id.qianzao4)
    TextView qianzao4;
    @BindView(R.id.scroll)
    ScrollView scrollView;
    /**
     * Na-yin of the year, month, day and hour, in the same order as the qianzao views.
     */
    @BindView(R.id.nayin1)
    TextView nayin1;
    @BindView(R.id.nayin2)
    TextView nayin2;
    @BindView(R.id.nayin3)
    TextView nayin3;
    @BindView(R.id.nayin4)
    TextView nayin4;
    @BindView(R.id.image_meiming)
    ImageView image_meiming;
    RelativeLayout rl_fling;
    TextView textView;
    private Context context;
    MyAdapter adapter;
    private IWXAPI wxapi;
    /**
     * Receives the Alipay result from the worker thread in alipay(). Handler() takes the Looper of
     * the thread that builds the activity, which is the main thread, so the toasts and finish()
     * below run there.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: {
                        @SuppressWarnings("unchecked")
                        Map<String, String> payResult = (Map<String, String>) msg.obj;
                        String resultStatus = payResult.get("resultStatus");
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // Confirms the order with the server; the screen moves on only if that
                            // query succeeds.
                            queryOrder();
                        } else {
                            Log.i(TAG, "handleMessage: result is " + payResult);
                            // 判断resultStatus 为非9000则代表可能支付失败
                            if (TextUtils.equals(resultStatus, "6001")) {
                                // For this status the screen stays open and the SDK's memo text is
                                // shown, so the user can try again.
                                ToastUtil.showToast(payResult.get("memo"));
                            } else {
                                ToastUtil.showToast("支付失败");
                                // Any other status closes the screen.
                                finish();
                            }
                        }
                        break;
                    }
                }
        };
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_informatioin_detail);
        // Must come after setContentView, because the views are looked up in the layout just set;
        // every @BindView field is null before this call.
        ButterKnife.bind(this);
        // The check skips a second register, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getInformation replaces this value when the birth data parses.
        barPercentView1.setPercentage(50);

        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("orderId");
            orderPrice = getIntent().getStringExtra("orderPrice");
            ownerName = getIntent().getStringExtra("ownerName");
            ownerBirthdayDate = getIntent().getStringExtra("ownerBirthdayDate");
            ownerBirthdayTime = getIntent().getStringExtra("ownerBirthdayTime");
        }
        if (!TextUtils.isEmpty(orderPrice)) {
            special_price.setText("￥" + Util.priceFormat(orderPrice));
        }
        user_name.setText(ownerName);
        // Html.fromHtml colours only the prefix; the rest keeps the view's text colour.
        remind.setText(Html.fromHtml("<font color='#ac090a'>特别提醒：</font>" +
                "公司、店铺起名并非五行缺啥补啥，是根据命局的旺衰、日主的强弱，按喜用神来定。"));


        adapter = new MyAdapter(this, DataUtil.getListAdvertisement());
        recycler.setLayoutManager(new AutoScrollLayoutManager(this));//自定义LinearLayoutManager 实现自动滚动
        recycler.setAdapter(adapter);
        // The adapter reports Integer.MAX_VALUE items, so this scroll has no practical end.
        // AutoScrollLayoutManager slows it so the list drifts steadily.
        recycler.smoothScrollToPosition(adapter.getItemCount());

        // If the date and time fail to parse, getInformation returns early and the calendar,
        // pillar and bar views keep their layout values, with bar 1 at 50.
        getInformation(ownerBirthdayDate,ownerBirthdayTime);

    }

    /**
     * Copies the server's signed fields into a PayReq and hands it to the WeChat app. onGetMessage
     * subscribes to the BaseResp events whose error codes decide the outcome.
     */
    public void weChatPay(Pay.WeChatPayBean weChatPayBean) {
        wxapi = WXAPIFactory.createWXAPI(this, WeChatConfig.APPID); //传入本应用的appID
        PayReq request = new PayReq();
        request.appId = weChatPayBean.getAppId();
        request.partnerId = weChatPayBean.getPartnerId();
        request.prepayId = weChatPayBean.getPrepayId();
        request.packageValue = weChatPayBean.getPackageValue();
        request.nonceStr = weChatPayBean.getNonceStr();
        request.timeStamp = weChatPayBean.getTimeStamp();
        request.sign = weChatPayBean.getSign();
        //微信提供的方法 发起请求
        wxapi.sendReq(request);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");
    }

    //支付宝支付
    public void alipay(String orderInfo){
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts its result
        // map to handler with what = 1.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayInformationDetailActivity.this);
                Map<String,String> result = alipay.payV2(orderInfo,true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @OnClick({R.id.im_weixin_pay, R.id.im_zhifubao_pay, R.id.image_meiming})
    public void onViewClicked(View view) {
        // The string passed to pay() is sent to the server as payType.
        switch (view.getId()) {
            case R.id.im_weixin_pay:
                pay("weChatPay");
                break;
            case R.id.im_zhifubao_pay:
                pay("alipay");
                break;
            case R.id.image_meiming:
                Log.i(TAG, "onViewClicked: ");
                // Scrolls the outer page back to the top.
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                break;
            default:
                break;
        }
    }

    /**
     * runOnUiThread runs the body at once when already on the main thread, as it is for a click.
     * On success, whichever payment bean is non-null picks the path, with Alipay checked first. If
     * both beans are null nothing happens, and onFail leaves the screen as it is.
     */
    private void pay(String payType) {
        runOnUiThread(() -> {
            Map<String, Object> params=new HashMap<>();
            params.put("payType",payType);
            params.put("orderId",orderId);
            Log.i(TAG, "pay: " + new Gson().toJson(params));
            Api.pay(params , new OnHttpResponseListener<Pay>() {
                @Override
                public void onSuccess(Pay pay) {
                    Pay.AlipayBean alipayBean = pay.getAlipay();
                    Pay.WeChatPayBean weChatPayBean = pay.getWeChatPay();
                    if(alipayBean != null){
                        alipay(alipayBean.getOrderInfo());
                    }else if (weChatPayBean != null){
                        weChatPay(weChatPayBean);
                    }
                }

                @Override
                public void onFail(String responseCode, String responseMessage) {

                }
            });

        });
    }

    /**
     * Called after either SDK reports success. Only a successful query opens OrderDetailActivity
     * with the same orderId and closes this screen; a failure is only logged and the user stays
     * here.
     */
    private void queryOrder() {
        runOnUiThread(() -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("orderId",orderId);
            Api.queryOrder(map , new OnHttpResponseListener<QueryOrder>() {
                @Override
                public void onSuccess(QueryOrder queryOrder) {
                    Intent intent = new Intent(PayInformationDetailActivity.this, OrderDetailActivity.class);
                    intent.putExtra("orderId",orderId);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onFail(String responseCode, String responseMessage) {
                    Log.i(TAG, "onFail: responseCode responseMessage  " + responseCode + "            " + responseMessage);
                }
            });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so this activity stops receiving BaseResp events
        // once it is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode lets this method call finish() and show toasts directly. Code 0 queries the
     * order, -1 and -2 show a toast and close the screen, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BaseResp baseResp){
        Log.i(TAG, "onGetMessage: baseResp" + baseResp.errCode);
        Log.i(TAG, "onGetMessage: orderID" + orderId);
            if (baseResp.errCode == 0){
                queryOrder();
            }else if (baseResp.errCode == -1){
                ToastUtil.showToast("支付失败");
                finish();
                return;
            }else if (baseResp.errCode == -2){
                ToastUtil.showToast("支付取消");
                finish();
            }
    }

    /**
     * Builds one "date hour:00:00" string and parses it twice, once for Solar and once for Lunar.
     * A ParseException at either point, including from null inputs that turn into the text "null",
     * returns before any view is touched.
     */
    private void getInformation(String ownerBirthdayDate,String ownerBirthdayTime){
        Solar solar = null;
        try {
            solar = Solar.fromDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(ownerBirthdayDate+" "+ownerBirthdayTime+":00:00"));
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        // The hour in this label is the raw ownerBirthdayTime string, not a parsed value.
        String gregorianCalendar = solar.getYear() + "年" + solar.getMonth() + "月" + solar.getDay() + "日" + ownerBirthdayTime + "时";



        Lunar lunar = null;
        try {
            lunar = Lunar.fromDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(ownerBirthdayDate+" "+ownerBirthdayTime+":00:00"));
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        // Stem-branch year, month and day in Chinese numerals, then the hour branch.
        String lunarCalendar = lunar.getYearInGanZhi() + "年" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese()
                +lunar.getTimeZhi()+"时";
        String[] qianZaoArray = {lunar.getYearInGanZhi(),lunar.getMonthInGanZhi(),lunar.getDayInGanZhi(),lunar.getTimeInGanZhi()};
        String[] naYinArray = {lunar.getYearNaYin(),lunar.getMonthNaYin(),lunar.getDayNaYin(),lunar.getTimeNaYin()};
        // The four pairs are joined into one string for Util.convertBaziToWuxing. Indices 0 to 4
        // of the result are read below, so it must hold at least five values.
        String ganZhiStr = lunar.getYearInGanZhi() + lunar.getMonthInGanZhi() + lunar.getDayInGanZhi() + lunar.getTimeInGanZhi();
        int[] wuXingArr = Util.convertBaziToWuxing(ganZhiStr);

        gregorian_calendar.setText("公历："+gregorianCalendar);
        lunar_calendar.setText("农历："+lunarCalendar);
        qianzao1.setText(qianZaoArray[0]);
        qianzao2.setText(qianZaoArray[1]);
        qianzao3.setText(qianZaoArray[2]);
        qianzao4.setText(qianZaoArray[3]);
        nayin1.setText(naYinArray[0]);
        nayin2.setText(naYinArray[1]);
        nayin3.setText(naYinArray[2]);
        nayin4.setText(naYinArray[3]);
        // Each value goes to its bar and to the matching label with a % sign.
        barPercentView1.setPercentage(wuXingArr[0]);
        progress1.setText(wuXingArr[0]+"%");
        barPercentView2.setPercentage(wuXingArr[1]);
        progress2.setText(wuXingArr[1]+"%");
        barPercentView3.setPercentage(wuXingArr[2]);
        progress3.setText(wuXingArr[2]+"%");
        barPercentView4.setPercentage(wuXingArr[3]);
        progress4.setText(wuXingArr[3]+"%");
        barPercentView5.setPercentage(wuXingArr[4]);
        progress5.setText(wuXingArr[4]+"%");
    }

    //自定义LinearLayoutManager 实现自动滚动
    class AutoScrollLayoutManager extends LinearLayoutManager {

        public AutoScrollLayoutManager(Context context) {
            super(context);
        }

        /**
         * Uses a scroller whose calculateSpeedPerPixel returns 15 / density milliseconds per
         * pixel. At density 2 that is 7.5 ms per pixel, about 133 pixels a second, so the list
         * crawls rather than jumping.
         */
        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
            LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    // Delegates to the layout manager so the scroll direction follows its
                    // orientation.
                    return AutoScrollLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                }

                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    return 15f / displayMetrics.density;
                }
            };
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }
    }


    /**
     * Shows the advertisement list as an endless loop by reporting a huge item count and wrapping
     * positions.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {
        Context context;
        List<DataUtil.Advertisement> list;
        public MyAdapter(Context context, List<DataUtil.Advertisement> list) {
            this.context = context;
            this.list = list;


        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // With a null parent, the layout_* attributes on the item layout's root are not
            // applied.
            return new MyHolder(LayoutInflater.from(context).inflate(R.layout.advertisement, null));
        }

        @Override
        public void onBindViewHolder(MyHolder myHolder, int i) {
            // The empty check avoids a modulo by zero. Positions wrap; with 3 entries, position 4
            // shows entry 1.
            if (!list.isEmpty()) {
                myHolder.tv_phone.setText(list.get(i % list.size()).getPhone());
                myHolder.tv_city.setText(list.get(i % list.size()).getCity());
                myHolder.tv_text.setText(list.get(i % list.size()).getText());
            }
        }

        @Override
        public int getItemCount() {
            // A null list gives no rows. Any non-null list, even an empty one, reports
            // Integer.MAX_VALUE, and rows for an empty list keep the layout's default text.
            return list == null ? 0 : Integer.MAX_VALUE;
        }
        public class MyHolder extends RecyclerView.ViewHolder {
            TextView tv_phone;
            TextView tv_city;
            TextView tv_text;

            public MyHolder(View itemView) {
                super(itemView);
                // The item layout must contain these three ids, otherwise the fields stay null and
                // onBindViewHolder fails.
                tv_phone = itemView.findViewById(R.id.tv_phone);
                tv_city = itemView.findViewById(R.id.tv_city);
                tv_text = itemView.findViewById(R.id.tv_text);
            }

            public void setData(String s) {

            }
        }
    }

}
