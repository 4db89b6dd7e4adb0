/*
 * Shows a paged list of recommended names for one order in two interchangeable RecyclerViews,
 * requesting ten entries per page as the user scrolls to the bottom. When paging stops, a pay
 * button appears. Tapping it creates a follow-up order linked to the current one, then either
 * queries that order at once or offers two payment channels through PayDialogFragment. A
 * successful payment, reported by the Alipay handler or by a BaseResp EventBus event, reaches
 * queryOrder, which reopens paging and fetches the next page. Paging and payment state live in
 * shared fields: PAGE_COUNT, isHaveDate, canLoad, listBeans, orderId and newOrderId.
 */
package com.bribevio.appgsqm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bribevio.appgsqm.MyApplication;
import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.adapter.OrderDetailAdapter;
import com.bribevio.appgsqm.adapter.OrderDetailAdapter1;
import com.bribevio.appgsqm.api.Api;
import com.bribevio.appgsqm.base.BaseActivity;
import com.bribevio.appgsqm.config.WeChatConfig;
import com.bribevio.appgsqm.dialog.PayDialogFragment;
import com.bribevio.appgsqm.util.SharedPreferenceUtil;
import com.bribevio.appgsqm.util.http.OnHttpResponseListener;
import com.bribevio.appgsqm.util.http.response.Favorite;
import com.bribevio.appgsqm.util.http.response.NameList;
import com.bribevio.appgsqm.util.http.response.OrderBean;
import com.bribevio.appgsqm.util.http.response.Pay;
import com.bribevio.appgsqm.util.http.response.QueryOrder;
import com.bribevio.appgsqm.util.http.response.User;
import com.bribevio.appgsqm.util.ui.TitleBar;
import com.bribevio.appgsqm.util.ui.ToastUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseActivity {

    private static final String TAG = "OrderDetailActivity";
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.gotopay)
    TextView gotopay;
    @BindView(R.id.gaofenqiming_cl)
    ConstraintLayout gaofenqiming_cl;
    @BindView(R.id.gaofenqiming_cl1)
    ConstraintLayout gaofenqiming_cl1;
    OrderDetailAdapter orderDetailAdapter;
    OrderDetailAdapter1 orderDetailAdapter1;
    /**
     * Holds only the latest page response and is replaced on each successful load; the accumulated
     * rows live in listBeans.
     */
    NameList nameList = new NameList();
    /**
     * Given to both adapters at construction and never filled here; the rows shown come from
     * listBeans through updateAdapter.
     */
    private List<NameList.NameListBean> nameLists = new ArrayList<>();
    /**
     * 1-based page number sent as pageCount. It is incremented before each further request, both
     * on a scroll to the bottom and after a successful order query.
     */
    int PAGE_COUNT = 1;
    int TOTAL_COUNT;
    /**
     * Becomes false once PAGE_COUNT * 10 reaches TOTAL_COUNT. That stops scroll-triggered loads
     * and lets the pay button show instead; queryOrder sets it true again.
     */
    boolean isHaveDate = true;
    /**
     * Accumulates every loaded page in request order. Both adapters receive this list and
     * onGetPositionMessage indexes into it, so event positions must match adapter positions.
     */
    List<NameList.NameListBean> listBeans = new ArrayList<>();
    /**
     * A new dialog is built on each createOrderAgain call that needs payment; both callbacks
     * dismiss it after starting payment.
     */
    PayDialogFragment payDialogFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Must run after setContentView so the @BindView fields are set before titlebar and the
        // lists are used below.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy. While registered, the @Subscribe methods below
        // receive their events on the main thread.
        EventBus.getDefault().register(this);
        titlebar.setTitle("起名推荐");
        orderDetailAdapter = new OrderDetailAdapter(this, nameLists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(orderDetailAdapter);

        // Second adapter over the same data. Only one of the two lists is visible at a time,
        // switched in onClick.
        orderDetailAdapter1 = new OrderDetailAdapter1(this, nameLists);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview1.setLayoutManager(linearLayoutManager1);
        recyclerview1.setAdapter(orderDetailAdapter1);

        // The first page is requested with PAGE_COUNT 1 for the order id passed in the "orderId"
        // extra.
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("orderId");
            getNameList();
        }
        // Treats a fully visible last item as the bottom of the list. Example: after the first
        // page of 10 rows, itemCount is 9. Once row 9 is fully visible and both flags allow it,
        // PAGE_COUNT becomes 2 and the next page is requested.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i(TAG , "--------------------------------------");
                /**最后一项位置*/        /**last可见条目*/       /**第一个可见条目*/
                int itemCount, lastCompletelyVisibleItemPosition, firstCompletelyVisibleItemPosition;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                Log.i(TAG, "firstCompletelyVisibleItemPosition: " + firstCompletelyVisibleItemPosition);
                if (firstCompletelyVisibleItemPosition == 0) {
                    Log.i(TAG, "滑动到顶部");
                }
                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                Log.i(TAG, "lastCompletelyVisibleItemPosition: " + lastCompletelyVisibleItemPosition);
                // Index of the last item. With an empty list this is -1, which equals the
                // NO_POSITION value returned above, so an empty list also counts as reaching the
                // bottom.
                itemCount = layoutManager.getItemCount() - 1;
                /**如果到底部了 并且有数据*/
                if (lastCompletelyVisibleItemPosition == itemCount) {
                    Log.i(TAG, "滑动到底部");
                    // canLoad is cleared before the request so repeated onScrolled calls while
                    // still at the bottom do not send the same page twice. Both callbacks in
                    // getNameList set it back to true.
                    if (isHaveDate == true  && canLoad == true) {
                        PAGE_COUNT++;
                        canLoad = false;
                        getNameList();
                    } else {
                        Log.d(TAG, "onScrolled: 没有更多数据了 页码为" + PAGE_COUNT);
                        // Reached when paging has stopped and also while a page request is still
                        // pending, since both clear one of the two flags.
                        gotopay.setVisibility(View.VISIBLE);
                    }
                }
                Log.i(TAG, "onScrolled: dy is" + dy);
                // Scrolling up hides the button; the next time the bottom is reached it is shown
                // again.
                if (dy < 0) {//向上滚动时，隐藏
                    gotopay.setVisibility(View.GONE);
                }
            }
        });

        // Same bottom detection for the second list. It shares PAGE_COUNT, canLoad and isHaveDate,
        // so a load triggered from either list appends to the same listBeans.
        recyclerview1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i(TAG , "--------------------------------------");
                /**最后一项位置*/        /**last可见条目*/       /**第一个可见条目*/
                int itemCount, lastCompletelyVisibleItemPosition, firstCompletelyVisibleItemPosition;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                Log.i(TAG, "firstCompletelyVisibleItemPosition: " + firstCompletelyVisibleItemPosition);
                if (firstCompletelyVisibleItemPosition == 0) {
                    Log.i(TAG, "滑动到顶部");
                }
                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                Log.i(TAG, "lastCompletelyVisibleItemPosition: " + lastCompletelyVisibleItemPosition);
                itemCount = layoutManager.getItemCount() - 1;
                /**如果到底部了 并且有数据*/
                if (lastCompletelyVisibleItemPosition == itemCount) {
                    Log.i(TAG, "滑动到底部");
                    if (lastCompletelyVisibleItemPosition == layoutManager.getItemCount() - 1) {
                        Log.i(TAG, "滑动到底部");
                        if (isHaveDate == true  && canLoad == true) {
                            canLoad = false;
                            PAGE_COUNT++;
                            getNameList();
                        } else {
                            Log.d(TAG, "onScrolled: 没有更多数据了 页码为" + PAGE_COUNT);
                            gotopay.setVisibility(View.VISIBLE);
                        }
                    }
                }
                Log.i(TAG, "onScrolled: dy is" + dy);
                if (dy < 0) {//向上滚动时，隐藏
                    gotopay.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Allows one page request at a time; cleared when a request starts and restored in both
     * response callbacks.
     */
    boolean canLoad = true;

    private String orderId;
    /**
     * Sends orderId, PAGE_COUNT and a page size of 10. On success it appends the page to listBeans
     * and pushes the whole list to both adapters.
     */
    final void getNameList() {
        runOnUiThread(() -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("orderId", orderId);
            map.put("pageCount", PAGE_COUNT);
            map.put("pageSize", 10);
            Api.getNameList(map, new OnHttpResponseListener<NameList>() {
                @Override
                public void onSuccess(NameList response) {
                    canLoad = true;
                    TOTAL_COUNT = response.getTotalCount();
                    Log.d(TAG, "onSuccess:+ TOTAL_COUNT is " + TOTAL_COUNT);
                    nameList = response;
                    /**如果当前页码*每页条数 >= 总条数 则 设置没有更多数据*/
                    if ((PAGE_COUNT *10) >= TOTAL_COUNT) {
                        isHaveDate = false;
                    }
                    // Pages are appended without any check, so rows appear in the order the
                    // responses arrive.
                    listBeans.addAll(nameList.getNameList());
                    if (orderDetailAdapter != null) {
                        orderDetailAdapter.updateAdapter(listBeans);
                    }
                    if (orderDetailAdapter1 != null) {
                        orderDetailAdapter1.updateAdapter(listBeans);
                    }
                }


                @Override
                public void onFail(String responseCode, String responseMessage) {
                    // A failure only re-enables loading. No message is shown and nothing is
                    // retried until the next scroll to the bottom.
                    canLoad = true;
                }
            });
        });
    }


    /**
     * Each toggle acts only when the other header is visible, so a repeated tap on the same label
     * does nothing. gotopay starts a new order.
     */
    @OnClick({R.id.jixiang_txt, R.id.gaofen_txt1, R.id.gotopay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jixiang_txt:
                if (gaofenqiming_cl.getVisibility() == View.VISIBLE) {
                    gaofenqiming_cl.setVisibility(View.GONE);
                    gaofenqiming_cl1.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    recyclerview1.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.gaofen_txt1:
                if (gaofenqiming_cl1.getVisibility() == View.VISIBLE) {
                    gaofenqiming_cl.setVisibility(View.VISIBLE);
                    gaofenqiming_cl1.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerview1.setVisibility(View.GONE);
                }
                break;
            case R.id.gotopay:
                createOrderAgain();
                break;
        }
    }

    /**
     * Id of the follow-up order; pay and queryOrder use it, while orderId stays the one used for
     * paging.
     */
    String newOrderId;
    /**
     * Creates an order of planType "plan0" whose parentId is the current order. Its id is kept in
     * newOrderId before either path below runs, because both read that field.
     */
    private void createOrderAgain() {
        runOnUiThread(() -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("planType", "plan0");
            map.put("parentId", orderId);
            Log.i(TAG, "createOrder: data is " + new Gson().toJson(map));
            Api.createOrder(map, new OnHttpResponseListener<OrderBean>() {
                @Override
                public void onSuccess(OrderBean response) {
                    Log.i(TAG, "onSuccess: 再次获取订单成功");
                    Log.i(TAG, "onSuccess: " + response.getOrderId());
                    Log.i(TAG, "onSuccess: " + response.getOrderPrice());
                    Log.i(TAG, "onSuccess: " + response.isOrderStatus());
                    newOrderId = response.getOrderId();
                    // A true status goes straight to queryOrder without payment. Otherwise a
                    // payment dialog is shown with the order price.
                    if (response.isOrderStatus() == true) {
                        queryOrder();
                    } else {
                        payDialogFragment = new PayDialogFragment(new PayDialogFragment.returnToPay() {
                            @Override
                            public void onWechat() {
                                /**微信支付*/
                                pay("weChatPay");
                                payDialogFragment.dismiss();
                            }

                            @Override
                            public void onAliPay() {
                                /**阿里支付*/
                                pay("alipay");
                                payDialogFragment.dismiss();
                            }
                        }, String.valueOf(response.getOrderPrice()));
                        payDialogFragment.show(getSupportFragmentManager(), null);
                    }

                }

                @Override
                public void onFail(String responseCode, String responseMessage) {
                    Log.i(TAG, "onFail: responseCode is " + responseCode + "responseMessage is " + responseMessage);
                }
            });
        });
    }
    /**
     * The posted Integer is used as an index into listBeans, so a position outside the loaded rows
     * throws IndexOutOfBoundsException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPositionMessage(Integer position) {
        Intent intent = new Intent(this, NameDetailActivity.class);
        intent.putExtra("nameList", listBeans.get(position));
        startActivity(intent);
    }

    /**
     * Any NameListBean posted on the default bus while this activity is registered adds that name
     * to favorites.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetNameMessage(NameList.NameListBean bean) {
        Log.i(TAG, "onGetNameMessage: ");
        addFavorite(bean);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Sends five fields of the bean. On failure code "101" it calls getLoginInfo to refresh the
     * stored credentials; the favorite itself is not sent again.
     */
    private void addFavorite(NameList.NameListBean bean) {
        runOnUiThread(() -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("name", bean.getName());
            map.put("type", bean.getType());
            map.put("categoryName", bean.getCategoryName());
            map.put("cityName", bean.getCityName());
            map.put("suffix", bean.getSuffix());
            Api.addFavorite(map, new OnHttpResponseListener<Favorite>() {
                @Override
                public void onSuccess(Favorite response) {
                    Log.i(TAG, "onSuccess: 获取我们数据成功");
                    ToastUtil.showToast("添加收藏成功");
                }

                @Override
                public void onFail(String responseCode, String responseMessage) {
                    ToastUtil.showToast("添加收藏失败");
                    Log.i(TAG, "onFail: responseCode is " + responseCode);
                    if (responseCode.equals("101")) {
                        getLoginInfo();
                    }
                }
            });
        });
    }
    /**
     * Message.what tag that lets the handler recognise Alipay results.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * The server response carries either an alipay or a weChatPay section. Alipay is checked
     * first. If neither is present, or the request fails, nothing happens.
     */
    final void pay(String payType) {
        runOnUiThread(() -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("payType", payType);
            map.put("orderId", newOrderId);
            Log.i(TAG, "pay: " + new Gson().toJson(map));
            Api.pay(map, new OnHttpResponseListener<Pay>() {
                @Override
                public void onSuccess(Pay response) {
                    Pay.AlipayBean alipay = response.getAlipay();
                    Pay.WeChatPayBean weChatPayBean = response.getWeChatPay();
                    if (alipay != null) {
                        alipay(alipay.getOrderInfo());
                    } else if (weChatPayBean != null) {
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
     * PayTask.payV2 blocks until the payment UI returns, so it runs on a new thread. The result
     * map is sent through the handler to reach the main thread.
     */
    public void alipay(String orderInfo) {

        Runnable alipayRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderDetailActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread thread = new Thread(alipayRunnable);
        thread.start();
    }

    /**
     * Created with the no-argument constructor during activity construction, so it handles
     * messages on the main thread's Looper. Status "9000" leads to queryOrder. Status "6001" shows
     * the returned memo and stays on this screen. Any other status shows a failure toast and
     * closes the activity.
     */
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked") Map<String, String> result = (Map<String, String>) msg.obj;
                    if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                        Log.d(TAG, "handleMessage: 调用查询订单" );
                        queryOrder();
                    } else {
                        Log.i(TAG, "handleMessage: result is " + result);
                        if (TextUtils.equals(result.get("resultStatus"), "6001")) {
                            ToastUtil.showToast(result.get("memo"));
                        } else {
                            ToastUtil.showToast("支付失败");
                            finish();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private IWXAPI wxapi;

    /**
     * Copies the signed fields from the server into a PayReq and hands it to the WeChat SDK. The
     * outcome is handled in onGetMessage when a BaseResp is posted.
     */
    public void weChatPay(Pay.WeChatPayBean weChatPayBean) {
        wxapi = WXAPIFactory.createWXAPI(this, WeChatConfig.APPID);

        PayReq request = new PayReq();
        request.appId = weChatPayBean.getAppId();
        request.partnerId = weChatPayBean.getPartnerId();
        request.prepayId = weChatPayBean.getPrepayId();
        request.packageValue = weChatPayBean.getPackageValue();
        request.nonceStr = weChatPayBean.getNonceStr();
        request.timeStamp = weChatPayBean.getTimeStamp();
        request.sign = weChatPayBean.getSign();
        wxapi.sendReq(request);

    }

    /**
     * The response body is not inspected. Success alone reopens paging, asks for the next page and
     * hides the pay button. Example: if paging stopped at PAGE_COUNT 3, success requests page 4.
     */
    final void queryOrder() {
        runOnUiThread(() -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("orderId", newOrderId);
            Api.queryOrder(map, new OnHttpResponseListener<QueryOrder>() {
                @Override
                public void onSuccess(QueryOrder response) {
                    isHaveDate = true;
                    PAGE_COUNT++;
                    getNameList();
                    gotopay.setVisibility(View.GONE);

                }

                @Override
                public void onFail(String responseCode, String responseMessage) {
                    Log.i(TAG, "onFail: responseCode responseMessage  "+ responseCode + "            "
                    + responseMessage);
                    ToastUtil.showToast("查询订单失败");
                }
            });
        });
    }

    /**
     * errCode 0 leads to queryOrder. -1 shows a failure toast and -2 a cancel toast, and both
     * close the activity. Any other code is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BaseResp baseResp) {
        Log.i(TAG, "onGetMessage: baseResp" + baseResp.errCode);
        Log.i(TAG, "onGetMessage: orderID" + orderId);
        if (baseResp.errCode == 0) {
            queryOrder();
        } else if (baseResp.errCode == -1) {
            ToastUtil.showToast("支付失败");
            finish();
        } else if (baseResp.errCode == -2) {
            ToastUtil.showToast("支付取消");
            finish();
        }

    }
    /**
     * Logs in with an empty parameter map and stores the returned userId and token under the
     * SplashActivity keys in shared preferences, where later requests can pick them up.
     */
    final void getLoginInfo() {
        runOnUiThread(() -> {
            Api.login(new HashMap<>(), new OnHttpResponseListener<User>() {
                @Override
                public void onSuccess(User response) {
                    Log.i(TAG, "onSuccess: 获取登录信息成功");
                    String userId = response.getUserId();
                    String token = response.getToken();
                    SharedPreferenceUtil.getInstance(MyApplication.getContext()).putString(SplashActivity.USER_KEY, userId);
                    SharedPreferenceUtil.getInstance(MyApplication.getContext()).putString(SplashActivity.TOKEN_KEY, token);
                }

                @Override
                public void onFail(String responseCode, String responseMessage) {
                    Log.i(TAG, "onSuccess: 获取登录信息失败");
                }
            });
        });
    }
}
