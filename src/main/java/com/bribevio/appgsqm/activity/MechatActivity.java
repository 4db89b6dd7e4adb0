/*
 * Collects the inputs for a merchant naming order and submits them. City and industry are picked
 * on other screens and arrive as EventBus events; character and position arrive as MessageEvent
 * ids 1005 and 1006; radio groups, the spinner, the date picker and text fields fill the rest. The
 * subscriber methods and listeners write shared fields that createOrder later reads, so those
 * fields stay null or at their defaults until the matching event or selection happens. On submit,
 * checkQiMing must pass before createOrder sends the map through Api.createOrder. The response
 * then decides whether the order screen or the payment screen opens.
 */
package com.bribevio.appgsqm.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.adapter.CommonAdapter;
import com.bribevio.appgsqm.api.Api;
import com.bribevio.appgsqm.base.BaseActivity;
import com.bribevio.appgsqm.datapicker.ConvertUtils;
import com.bribevio.appgsqm.datapicker.DatePicker;
import com.bribevio.appgsqm.dialog.CommonDialogFragment;
import com.bribevio.appgsqm.dialog.InformationInputDialogFragment;
import com.bribevio.appgsqm.util.DataUtil;
import com.bribevio.appgsqm.util.MessageEvent;
import com.bribevio.appgsqm.util.http.OnHttpResponseListener;
import com.bribevio.appgsqm.util.http.response.CityList;
import com.bribevio.appgsqm.util.http.response.Dictionary;
import com.bribevio.appgsqm.util.http.response.IndustryCategory;
import com.bribevio.appgsqm.util.http.response.OrderBean;
import com.bribevio.appgsqm.util.ui.BottomBar;
import com.bribevio.appgsqm.util.ui.ToastUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MechatActivity extends BaseActivity {
    private static final String TAG = "CompanyActivity";
    @BindView(R.id.select_city_txt)
    TextView select_city_txt;
    @BindView(R.id.select_city_rl)
    RelativeLayout select_city_rl;
    @BindView(R.id.select_mechat_txt)
    TextView select_mechat_txt;
    @BindView(R.id.select_mechat_rl)
    RelativeLayout select_mechat_rl;
    @BindView(R.id.legal_person_txt)
    EditText legal_person_txt;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.shichen)
    Spinner shichen;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.add_xinyi)
    TextView add_xinyi;
    @BindView(R.id.rg_form)
    RadioGroup rg_form;
    @BindView(R.id.rg_legal_person)
    RadioGroup rg_legal_person;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.agree_gsqm_xy)
    TextView agree_gsqm_xy;
    @BindView(R.id.bottombar)
    BottomBar bottomBar;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    /**
     * Holds the birth date in the dash-separated form sent as ownerBirthdayDate; set by
     * updateTimeShow at start and overwritten by the date picker.
     */
    String transTime;
    private ArrayAdapter<String> adapter;
    CommonAdapter commonAdapter;
    /**
     * format builds the on-screen text and format1 the value that is sent; updateTimeShow applies
     * both to the same instant, so display and payload agree.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Captured once when the activity is built, so it holds the time of creation; it also supplies
     * the current year as the picker's upper bound.
     */
    Calendar calendar= Calendar.getInstance(Locale.CHINA);
    List<String> listShichen= DataUtil.getDataString();
    /**
     * Replaced by the checked radio button's full text, but only its first character is ever read
     * (Integer.valueOf in onViewClicked, the "number" entry in createOrder), so every option label
     * must start with a digit or Integer.valueOf throws NumberFormatException.
     */
    private String number = "2";
    /**
     * Replaced by the first character of the checked legal-person radio button's text.
     */
    private String sex = "男";
    private String phone;
    List<DataUtil.Advertisement> list = DataUtil.getFive();
    /**
     * Both stay empty strings until a 1005 or 1006 MessageEvent arrives, and they are sent as they
     * are, so an untouched order sends "" for each.
     */
    private String character = "";
    private String characterIndex = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mechat);
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so the check keeps a second call
        // from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must follow ButterKnife.bind because initDate writes to bound views (time, shichen,
        // agree_gsqm_xy).
        initDate();
        commonAdapter=new CommonAdapter(this,list);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(commonAdapter);


        rg_form.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
            number = radioButton.getText().toString();
        });
        rg_legal_person.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
            // substring(0,1) keeps one character, so a button whose text is empty would throw
            // StringIndexOutOfBoundsException.
            sex = radioButton.getText().toString().substring(0,1);
        });

        bottomBar.setVisible(2);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // checkQiMing reads this flag first, so no other check runs until the box is
                // ticked.
                isSelectCheck = isChecked;

            }
        });
    }

    @OnClick({R.id.select_city_rl, R.id.select_mechat_rl, R.id.time, R.id.add_xinyi, R.id.submit,
            R.id.goto_merchat_qiming,R.id.contact_us,R.id.user,R.id.about_us,R.id.business_cooperation,R.id.qiming,R.id.look_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_merchat_qiming:
                scroll.fullScroll(ScrollView.FOCUS_UP);
                break;
            case R.id.select_city_rl:
                startActivity(new Intent(this,ChooseCityActivity.class));
                break;
            case R.id.select_mechat_rl:
                Intent intent = new Intent(this, ChooseIndustryActivity.class);
                // The industry chooser receives type "2"; the chosen category comes back through
                // onGetIndustry rather than a result intent.
                intent.putExtra("type","2");
                startActivity(intent);
                break;
            case R.id.time:
                setBirthday();
                break;
            case R.id.add_xinyi:
                // The dialog gets the count as an int taken from the first character of number,
                // e.g. the default "2" becomes 2.
                final InformationInputDialogFragment dialogFragment = new InformationInputDialogFragment(Integer.valueOf(number.substring(0,1)));
                dialogFragment.show(getSupportFragmentManager(), null);
                break;
            case R.id.submit:
                // createOrder runs only when every check passes; a failed check has already shown
                // its own toast or dialog.
                if (checkQiMing()){
                    createOrder();
                }
                break;
            case R.id.contact_us://联系客服
                CommonDialogFragment dialogFragment1 = new CommonDialogFragment("联系客服","长按保存二维码，打开微信直接识别二维码加客服咨询",R.drawable.service_wechatid_image_namedetail);
                dialogFragment1.show(getSupportFragmentManager(), null);
                break;
            case R.id.about_us://关于我们
                Intent intent1 = new Intent(this,AboutUsDetailActivity.class);
                intent1.putExtra("name", "用户协议");
                startActivity(intent1);
                break;
            case R.id.business_cooperation://商务合作，功能与联系客服一样的、
                CommonDialogFragment dialogFragment2 = new CommonDialogFragment("联系客服","长按保存二维码，打开微信直接识别二维码加客服咨询",R.drawable.service_wechatid_image_namedetail);
                dialogFragment2.show(getSupportFragmentManager(), null);
                break;

            case R.id.user://去会员中心
                Intent intent2 = new Intent(this,PersonalCenterActivity.class);
                startActivity(intent2);

                break;
            case R.id.qiming:
                Intent intent3 =  new Intent(this,CompanyActivity.class);
                startActivity(intent3);
                break;
            case R.id.look_more:
                startActivity(new Intent(this,AdvertisementDetailActivity.class));
                break;
        }
    }


    /**
     * Sets the default date text, fills the spinner from listShichen and makes part of the
     * agreement text tappable.
     */
    private void initDate() {
        updateTimeShow();
        adapter=new ArrayAdapter<>(this,R.layout.simple_spinner_item_1,listShichen);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_1);
        shichen.setAdapter(adapter);
        Spannable spannable = new SpannableString(getResources().getString(R.string.agree_gsqm_xy));
        // These are character offsets into the agree_gsqm_xy string: characters 3 through 15 get
        // the underline and click handling. Both must stay within the string's length, or setSpan
        // throws IndexOutOfBoundsException.
        int start = 3;
        int end = 16;
        spannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "onClick: 执行用户协议");
                Intent intent = new Intent(MechatActivity.this, AboutUsDetailActivity.class);
                intent.putExtra("name", "用户协议");
                startActivity(intent);
            }
        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agree_gsqm_xy.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // agreement link would not respond.
        agree_gsqm_xy.setMovementMethod(new LinkMovementMethod());
    }
    private void updateTimeShow(){
        // Both lines format the same calendar instant: the first for display, the second for the
        // payload.
        time.setText(format.format(calendar.getTime()));
        transTime=format1.format(calendar.getTime());
    }

    /**
     * Opens a wheel date picker that starts at a fixed selection and ends at the current year from
     * calendar; a picked date replaces the default from updateTimeShow.
     */
    private void setBirthday(){
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(calendar.get(Calendar.YEAR), 1, 11);
        picker.setRangeStart(1900, 1, 1);
        picker.setSelectedItem(2000, 1, 1);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // After a pick, the display uses the same dash form as transTime instead of the
                // pattern in format, so display and payload show identical text.
                time.setText(year+"-"+month+"-"+day);
                transTime = year+"-"+month+"-"+day;
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * These fields are written only by onGetCity and onGetIndustry and stay null until those
     * events arrive; checkQiMing checks only the names before an order is built.
     */
    private String cityId;
    private String cityName;
    private String categoryId;
    private String categoryName;
    private String ownerBirthdayTime;
    private String ownerBirthdayDate;
    private String ownerName;
    private void createOrder() {
        // onViewClicked already runs on the UI thread, and runOnUiThread then runs the block at
        // once, so the EditText and Spinner reads below happen on that thread.
        runOnUiThread(() -> {
            final HashMap<String, String> map = new HashMap<>();
            map.put("type", "merchant");
            map.put("planType", "plan1");
            map.put("cityName", cityName);
            map.put("cityId", cityId);
            map.put("categoryId", categoryId);
            map.put("categoryName", categoryName);
            map.put("character", character);
            map.put("characterIndex", characterIndex);
            // Sends only the leading digit of the count, matching the value given to
            // InformationInputDialogFragment.
            map.put("number", number.substring(0,1));
            map.put("ownerGender", sex);
            map.put("suffix", "");
            map.put("ownerName", legal_person_txt.getText().toString());
            map.put("ownerBirthdayDate", transTime);
            // The spinner's display text is converted by DataUtil before sending, and the payment
            // screen gets the same converted value.
            map.put("ownerBirthdayTime", DataUtil.getShichen(shichen.getSelectedItem().toString()));
            map.put("phone", et_number.getText().toString());
            Log.i(TAG, "createOrder: data is " + new Gson().toJson(map));
            Api.createOrder(map, new OnHttpResponseListener<OrderBean>() {
                @Override
                public void onSuccess(OrderBean response) {
                    Intent intent;
                    // A true orderStatus opens the order detail with only the id; otherwise the
                    // payment screen also gets the price and the owner fields, read back from the
                    // same map that was sent.
                    if (response.isOrderStatus()) {
                        intent = new Intent(MechatActivity.this, OrderDetailActivity.class);
                        intent.putExtra("orderId", response.getOrderId());
                    } else {
                        intent = new Intent(MechatActivity.this, PayInformationDetailActivity.class);
                        intent.putExtra("orderId", response.getOrderId());
                        intent.putExtra("orderPrice", String.valueOf(response.getOrderPrice()));
                        intent.putExtra("ownerName",map.get("ownerName"));
                        intent.putExtra("ownerBirthdayDate",map.get("ownerBirthdayDate"));
                        intent.putExtra("ownerBirthdayTime",map.get("ownerBirthdayTime"));
                    }
                        // The order screen opens only after onSuccess; a failure shows only
                        // HttpRequest's toast.
                        startActivity(intent);
                }

                @Override
                public void onFail(String responseCode, String responseMessage) {
                    // Only logs the failure; no screen is opened.
                    Log.i(TAG, "onFail: responseCode is " + responseCode + "responseMessage is " + responseMessage);
                }
            });
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(Dictionary.ResultBean messageEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCharacter(MessageEvent messageEvent){
        // Id 1005 carries the character itself and shows it next to the stored position. Id 1006
        // stores the converted position but shows the raw text, e.g. "第二位" stores "2" but displays
        // "(x,第二位)".
        if (messageEvent.getMsgId().equals("1005")){
            character = messageEvent.getMsg();
            name_posiotion.setText("("+character+","+characterIndex+")");
            name_posiotion.setVisibility(View.VISIBLE);
        }
        if (messageEvent.getMsgId().equals("1006")){
            characterIndex = getCharacterIndex(messageEvent.getMsg());
            name_posiotion.setText("("+character+","+messageEvent.getMsg()+")");
            name_posiotion.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCity(CityList.CityListBean cityListBean) {
        //获取城市数据
        cityId = cityListBean.getId();
        cityName = cityListBean.getName();
        select_city_txt.setText(cityName);
        select_city_txt.setTextColor(getResources().getColor(R.color.color_black));
    }

    /**
     * 获取行业名称
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetIndustry(IndustryCategory.CategoryListBeanX.CategoryListBean categoryListBean){
        // Stores the picked industry the same way as onGetCity; categoryName is what checkQiMing
        // tests.
        categoryId = categoryListBean.getId();
        categoryName = categoryListBean.getName();
        select_mechat_txt.setText(categoryName);
        select_mechat_txt.setTextColor(getResources().getColor(R.color.color_black));
    }
    @BindView(R.id.name_posiotion)
    TextView name_posiotion;
    private void showToast(String msg){
        ToastUtil.showToast(msg);
    }

    /**
     * Maps the three position labels to "1", "2" and "3"; "无要求" and any other text give "", so an
     * unknown label sends the same value as "no requirement".
     */
    private String getCharacterIndex(String index){

        if (index.equals("无要求")){
            return "";
        }else if (index.equals("第一位")){
            return "1";
        }else if (index.equals("第二位")){
            return "2";
        }else if (index.equals("第三位")){
            return "3";
        }else {
            return "";
        }
    }


    private IndustryCategory.CategoryListBeanX.CategoryListBean categoryListBean = new IndustryCategory.CategoryListBeanX.CategoryListBean();
    private boolean isSelectCheck = false;

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one message at a
     * time, starting with the agreement checkbox.
     */
    private boolean checkQiMing() {
        if (!isSelectCheck){
            showToast("请先勾选协议");
            return false;
        }
        if (TextUtils.isEmpty(cityName)) {
            showToast("请输入城市");
            return false;
        }
        if (TextUtils.isEmpty(categoryName)) {
            showToast("请输入行业");
            return false;
        }
        if (TextUtils.isEmpty(legal_person_txt.getText().toString())) {
            showToast("请输入姓名");
            return false;
        }

        // Only the length is tested: any text of at least 11 characters passes, and a shorter or
        // empty entry opens a dialog instead of a toast.
        if (TextUtils.isEmpty(et_number.getText().toString()) || et_number.getText().toString().length()<11) {
            new AlertDialog.Builder(this)
                    .setIcon(R.mipmap.ic_launcher)
                    .setTitle("输入手机号")
                    .setMessage("输入正确位数的手机号才能起名")
                    .setPositiveButton("确定", (dialog, which) -> {
                        // Both buttons only close the dialog; the user stays on the form to fix
                        // the number.
                        dialog.dismiss();

                    }).setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();

            }).show();
            return false;
        }

        return true;
    }

}
