/*
 * Drives a company-naming order form. Radio groups and the checkbox write `number`, `sex` and
 * `isSelectCheck` directly, while city, industry and character choices arrive from other screens
 * and dialogs as EventBus events that the subscriber methods copy into fields. Submit runs
 * `checkQiMing` and, only if every check passes, `createOrder`, which gathers those fields and the
 * text inputs into a request map and opens either an order-detail or a payment screen depending on
 * the response. On launch, while the stored agreement flag is false, a guide dialog is shown;
 * confirming it triggers a login that stores a user id and token when no token is saved yet.
 */
package com.bribevio.appgsqm.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.bribevio.appgsqm.MyApplication;
import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.adapter.CommonAdapter;
import com.bribevio.appgsqm.api.Api;
import com.bribevio.appgsqm.base.BaseActivity;
import com.bribevio.appgsqm.datapicker.ConvertUtils;
import com.bribevio.appgsqm.datapicker.DatePicker;
import com.bribevio.appgsqm.dialog.CommonDialogFragment;
import com.bribevio.appgsqm.dialog.GuideDialogFragment;
import com.bribevio.appgsqm.dialog.InformationInputDialogFragment;
import com.bribevio.appgsqm.util.DataUtil;
import com.bribevio.appgsqm.util.MessageEvent;
import com.bribevio.appgsqm.util.SharedPreferenceUtil;
import com.bribevio.appgsqm.util.http.OnHttpResponseListener;
import com.bribevio.appgsqm.util.http.response.CityList;
import com.bribevio.appgsqm.util.http.response.Dictionary;
import com.bribevio.appgsqm.util.http.response.IndustryCategory;
import com.bribevio.appgsqm.util.http.response.OrderBean;
import com.bribevio.appgsqm.util.http.response.User;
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

public class CompanyActivity extends BaseActivity {
    /**
     * Preference keys under which `getLoginInfo` stores the user id and token; the guide dialog's
     * confirm callback reads `TOKEN_KEY` to decide whether to log in.
     */
    public static String USER_KEY = "user";
    public static String TOKEN_KEY = "token";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CommonAdapter commonAdapter;
    /**
     * Advertisement entries shown in the vertical recycler list through `CommonAdapter`.
     */
    List<DataUtil.Advertisement> list = DataUtil.getFive();
    @BindView(R.id.rg_form)
    RadioGroup rg_form;
    @BindView(R.id.rg_legal_person)
    RadioGroup rg_legal_person;
    @BindView(R.id.select_city_rl)
    RelativeLayout select_city_rl;
    @BindView(R.id.select_city_txt)
    TextView select_city_txt;
    @BindView(R.id.select_mechat_rl)
    RelativeLayout select_mechat_rl;
    @BindView(R.id.select_mechat_txt)
    TextView select_mechat_txt;
    @BindView(R.id.agree_gsqm_xy)
    TextView agree_gsqm_xy;
    @BindView(R.id.add_xinyi)
    TextView add_xinyi;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.shichen)
    Spinner shichen;
    @BindView(R.id.bottombar)
    BottomBar bottomBar;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.name_posiotion)
    TextView name_posiotion;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.legal_person_txt)
    EditText legal_person_txt;
    private ArrayAdapter<String> adapter;
    /**
     * Text of the checked form radio button; only its first character is used, so it must start
     * with a digit or `Integer.valueOf` in the `add_xinyi` click throws; the default "2" yields 2.
     */
    private String number = "2";
    /**
     * First character of the checked legal-person radio button's text, sent as `ownerGender`.
     */
    private String sex = "男";
    /**
     * Display pattern with Chinese year, month and day markers, used only for the initial text of
     * `time`.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Hyphenated pattern for the value actually sent; both patterns format the same `calendar` in
     * `updateTimeShow`.
     */
    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * Birth date sent in the order; starts as today in `format1` and is replaced by the picker's
     * hyphen-joined year, month and day.
     */
    String transTime;
    /**
     * Time-slot labels for the `shichen` spinner; the selected label is converted through
     * `DataUtil.getShichen` before sending.
     */
    List<String> listShichen = DataUtil.getDataString();
    private static final String TAG = "CompanyActivity";
    private String ownerName;
    private String ownerBirthdayDate;
    private String ownerBirthdayTime;
    private String phone;
    /**
     * Set only by `onGetCity`; `checkQiMing` refuses to submit while `cityName` is empty.
     */
    private String cityId;
    private String cityName;
    // 指定位置的汉字
    private String character = "";
    /**
     * Empty when no position is required, otherwise "1" to "3" as produced by `getCharacterIndex`.
     */
    private String characterIndex = "";
    /**
     * Set only by `onGetIndustry`; `checkQiMing` refuses to submit while `categoryName` is empty.
     */
    private String categoryId;
    private String categoryName;
    private IndustryCategory.CategoryListBeanX.CategoryListBean categoryListBean = new IndustryCategory.CategoryListBeanX.CategoryListBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company);
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run after `ButterKnife.bind`, because it writes into the bound `time`, `shichen`
        // and `agree_gsqm_xy` views.
        initDate();
        commonAdapter = new CommonAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(commonAdapter);
        rg_form.setOnCheckedChangeListener((radioGroup, i) -> {
            // Reads the checked button through the group rather than the listener's id argument,
            // keeping the full button text such as the default "2".
            number = ((RadioButton) findViewById(radioGroup.getCheckedRadioButtonId())).getText().toString();
        });
        rg_legal_person.setOnCheckedChangeListener((radioGroup, i) -> {
            // Keeps just the first character of the button label as the gender value.
            sex = ((RadioButton) findViewById(radioGroup.getCheckedRadioButtonId())).getText().toString().substring(0, 1);
        });
        bottomBar.setVisible(1);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This flag is the first gate in `checkQiMing`; unticking the box blocks
                // submission again.
                isSelectCheck = isChecked;
            }
        });
        // 未同意协议时弹出引导框，同意后如无token则获取登录信息
        boolean hasAgreeXY = SharedPreferenceUtil.getInstance(MyApplication.getContext()).getBoolean(GuideDialogFragment.AGREE, false);
        // The dialog appears only while the agreement flag is false. Login is attempted only from
        // its confirm callback and only when no token is stored, so this path never requests a
        // login for a user who has already agreed.
        if (!hasAgreeXY) {
            new GuideDialogFragment(new GuideDialogFragment.callBackActivity() {
                @Override
                public void conform() {
                    String token = SharedPreferenceUtil.getInstance(MyApplication.getContext()).getString(TOKEN_KEY, "");
                    if (TextUtils.isEmpty(token)) {
                        getLoginInfo();
                    }
                }

                @Override
                public void gotoxieyi() {
                    Intent intent = new Intent(CompanyActivity.this, AboutUsDetailActivity.class);
                    intent.putExtra("name", "用户协议");
                    startActivity(intent);
                }

                @Override
                public void gotozhengce() {
                    Intent intent = new Intent(CompanyActivity.this, AboutUsDetailActivity.class);
                    intent.putExtra("name", "隐私保护政策");
                    startActivity(intent);
                }
            }).show(getSupportFragmentManager(), null);
        }
    }

    @OnClick({R.id.business_cooperation, R.id.about_us, R.id.goto_merchat_qiming, R.id.contact_us, R.id.add_xinyi, R.id.submit, R.id.look_more, R.id.time, R.id.user, R.id.qiming, R.id.select_city_rl, R.id.select_mechat_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.business_cooperation:
                // Same contact dialog as the `contact_us` case.
                new CommonDialogFragment("联系客服", "长按保存二维码，打开微信直接识别二维码加客服咨询", R.drawable.service_wechatid_image_namedetail).show(getSupportFragmentManager(), null);
                break;
            case R.id.about_us:
                Intent aboutUsIntent = new Intent(this, AboutUsDetailActivity.class);
                aboutUsIntent.putExtra("name", "用户协议");
                startActivity(aboutUsIntent);
                break;
            case R.id.add_xinyi:
                // The input dialog receives the leading digit of the selected form, for example 2
                // for the default "2".
                new InformationInputDialogFragment(Integer.valueOf(number.substring(0, 1))).show(getSupportFragmentManager(), null);
                break;
            case R.id.submit:
                // Validation runs first; `createOrder` is never reached with an unchecked
                // agreement, missing city, industry or name, or a short phone number.
                if (checkQiMing()) {
                    createOrder();
                }
                break;
            case R.id.look_more:
                startActivity(new Intent(this, AdvertisementDetailActivity.class));
                break;
            case R.id.time:
                setBirthday();
                break;
            case R.id.user:
                startActivity(new Intent(this, PersonalCenterActivity.class));
                break;
            case R.id.qiming:
                startActivity(new Intent(this, MechatActivity.class));
                break;
            case R.id.goto_merchat_qiming:
                // Scrolls back to the top of this form instead of opening another screen.
                scroll.fullScroll(ScrollView.FOCUS_UP);
                break;
            case R.id.select_city_rl:
                // The chosen city comes back through the `onGetCity` event, not through an
                // activity result.
                startActivity(new Intent(this, ChooseCityActivity.class));
                break;
            case R.id.select_mechat_rl:
                Intent intent = new Intent(this, ChooseIndustryActivity.class);
                // The industry chooser is opened with type "1"; its selection returns through
                // `onGetIndustry`.
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.contact_us:
                new CommonDialogFragment("联系客服", "长按保存二维码，打开微信直接识别二维码加客服咨询", R.drawable.service_wechatid_image_namedetail).show(getSupportFragmentManager(), null);
                break;
        }
    }

    private void initDate() {
        updateTimeShow();
        adapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item_1, listShichen);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_1);
        shichen.setAdapter(adapter);
        SpannableString m = new SpannableString(getResources().getString(R.string.agree_gsqm_xy));
        // The underline and click spans both cover characters 3 up to but excluding 16 (13
        // characters) of the string resource; if that text changes, these offsets must be updated
        // too, or `setSpan` throws when 16 exceeds the length.
        m.setSpan(new UnderlineSpan(), 3, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        m.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "onClick: 执行用户协议");
                Intent intent = new Intent(CompanyActivity.this, AboutUsDetailActivity.class);
                intent.putExtra("name", "用户协议");
                startActivity(intent);
            }
        }, 3, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        agree_gsqm_xy.setText(m);
        // Without `LinkMovementMethod` the `ClickableSpan` would never receive taps.
        agree_gsqm_xy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 以当前日期更新出生时间显示
     */
    private void updateTimeShow() {
        // Display and transmitted date both start as the current date.
        time.setText(format.format(calendar.getTime()));
        transTime = format1.format(calendar.getTime());
    }

    /**
     * 选择出生时间
     */
    private void setBirthday() {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        // The selectable range ends in the current year, read from the same `calendar` used for
        // the initial display.
        picker.setRangeEnd(calendar.get(Calendar.YEAR), 1, 11);
        picker.setRangeStart(1900, 1, 1);
        picker.setSelectedItem(2000, 1, 1);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // After a pick, the displayed date switches to the same hyphen format that is
                // sent, replacing the initial Chinese-marker text.
                time.setText(year + "-" + month + "-" + day);
                transTime = year + "-" + month + "-" + day;
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // Each wheel listener rebuilds the title from the wheel just moved plus the
                // picker's current selection on the other two wheels, so the title tracks
                // scrolling before confirmation.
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

    // 下单
    private void createOrder() {
        // Called from a click handler already on the UI thread, so `runOnUiThread` runs this block
        // immediately.
        runOnUiThread(() -> {
            HashMap hashMap = new HashMap();
            // Type, plan and an empty suffix are fixed for this screen; the other values come from
            // fields filled by listeners and events.
            hashMap.put("type", "company");
            hashMap.put("planType", "plan1");
            hashMap.put("cityName", cityName);
            hashMap.put("cityId", cityId);
            hashMap.put("categoryId", categoryId);
            hashMap.put("categoryName", categoryName);
            hashMap.put("character", character);
            hashMap.put("characterIndex", characterIndex);
            // Only the leading digit is sent, for example "2" from the default value.
            hashMap.put("number", number.substring(0, 1));
            hashMap.put("ownerGender", sex);
            hashMap.put("suffix", "");
            hashMap.put("ownerName", legal_person_txt.getText().toString());
            hashMap.put("ownerBirthdayDate", transTime);
            // The spinner label is converted by `DataUtil.getShichen` instead of sending the
            // display text.
            hashMap.put("ownerBirthdayTime", DataUtil.getShichen(shichen.getSelectedItem().toString()));
            hashMap.put("phone", et_number.getText().toString());
            Log.i(TAG, "createOrder: data is " + new Gson().toJson(hashMap));
            Api.createOrder(hashMap, new OnHttpResponseListener<OrderBean>() {
                @Override
                public void onSuccess(OrderBean orderBean) {
                    Intent intent;
                    // A true order status opens order details with just the id. Otherwise the
                    // payment screen also gets the price and the owner name, date and time slot
                    // that the order was created with.
                    if (orderBean.isOrderStatus()) {
                        intent = new Intent(CompanyActivity.this, OrderDetailActivity.class);
                        intent.putExtra("orderId", orderBean.getOrderId());
                    } else {
                        intent = new Intent(CompanyActivity.this, PayInformationDetailActivity.class);
                        intent.putExtra("orderId", orderBean.getOrderId());
                        intent.putExtra("orderPrice", String.valueOf(orderBean.getOrderPrice()));
                        intent.putExtra("ownerName", (String) hashMap.get("ownerName"));
                        intent.putExtra("ownerBirthdayDate", (String) hashMap.get("ownerBirthdayDate"));
                        intent.putExtra("ownerBirthdayTime", (String) hashMap.get("ownerBirthdayTime"));
                    }
                    startActivity(intent);
                }

                @Override
                public void onFail(String responseCode, String responseMessage) {
                    // HttpRequest has already shown the failure as a toast; here it is only logged.
                    Log.i(TAG, "onFail: responseCode is " + responseCode + "responseMessage is " + responseMessage);
                }
            });
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(Dictionary.ResultBean messageEvent) {

    }

    // 获取指定位置上的汉字
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCharacter(MessageEvent messageEvent) {
        // Event "1005" carries the chosen character and "1006" carries the position word; both
        // refresh the "(character,position)" label.
        if (messageEvent.getMsgId().equals("1005")) {
            character = messageEvent.getMsg();
            name_posiotion.setText("(" + character + "," + characterIndex + ")");
            name_posiotion.setVisibility(View.VISIBLE);
        }
        if (messageEvent.getMsgId().equals("1006")) {
            // The field keeps the numeric form, for example "第二位" becomes "2", while the label
            // shows the word as received.
            characterIndex = getCharacterIndex(messageEvent.getMsg());
            name_posiotion.setText("(" + character + "," + messageEvent.getMsg() + ")");
            name_posiotion.setVisibility(View.VISIBLE);
        }
    }

    // 获取上来的城市信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCity(CityList.CityListBean cityListBean) {
        // Stores both id and name for the order and turns the label black to show a selection was
        // made.
        cityId = cityListBean.getId();
        cityName = cityListBean.getName();
        select_city_txt.setText(cityListBean.getName());
        select_city_txt.setTextColor(getResources().getColor(R.color.color_black));
    }

    // 获取上来的行业信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetIndustry(IndustryCategory.CategoryListBeanX.CategoryListBean categoryListBean) {
        // Stores both id and name for the order and turns the label black to show a selection was
        // made.
        categoryId = categoryListBean.getId();
        categoryName = categoryListBean.getName();
        select_mechat_txt.setText(categoryListBean.getName());
        select_mechat_txt.setTextColor(getResources().getColor(R.color.color_black));
    }

    /**
     * Maps a position word to the index sent in the order: "第一位" to "1", "第二位" to "2", "第三位" to
     * "3"; "无要求" and any other word give "".
     */
    private String getCharacterIndex(String word) {
        if (word.equals("无要求")) {
            return "";
        }
        if (word.equals("第一位")) {
            return "1";
        }
        if (word.equals("第二位")) {
            return "2";
        }
        if (word.equals("第三位")) {
            return "3";
        }
        return "";
    }

    /**
     * False until the agreement checkbox is ticked.
     */
    private boolean isSelectCheck = false;

    /*
    * 是否起名判断
    * */
    private boolean checkQiMing() {
        // Checks run in order: agreement, city, industry, name, phone. The first failure shows a
        // message and returns false without checking the rest.
        if (!isSelectCheck) {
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
        // Only the length is checked: ten characters fail and open a dialog whose two buttons both
        // just dismiss it, while eleven or more characters pass whatever they contain.
        if (TextUtils.isEmpty(et_number.getText().toString()) || et_number.getText().toString().length() < 11) {
            new AlertDialog.Builder(this).setIcon(R.mipmap.ic_launcher)
                    .setTitle("输入手机号")
                    .setMessage("输入正确位数的手机号才能起名")
                    .setPositiveButton("确定", (dialogInterface, i) -> dialogInterface.dismiss())
                    .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                    .show();
            return false;
        }
        return true;
    }

    private void getLoginInfo() {
        // Sends an empty request. On success it stores the returned user id and token under
        // `USER_KEY` and `TOKEN_KEY`; on failure it only logs, so nothing is stored.
        runOnUiThread(() -> {
            HashMap hashMap = new HashMap();
            Api.login(hashMap, new OnHttpResponseListener<User>() {
                @Override
                public void onSuccess(User user) {
                    Log.i(TAG, "onSuccess: 获取登录信息成功");
                    String userId = user.getUserId();
                    String token = user.getToken();
                    SharedPreferenceUtil.getInstance(MyApplication.getContext()).putString(USER_KEY, userId);
                    SharedPreferenceUtil.getInstance(MyApplication.getContext()).putString(TOKEN_KEY, token);
                }

                @Override
                public void onFail(String responseCode, String responseMessage) {
                    Log.i(TAG, "onSuccess: 获取登录信息失败");
                }
            });
        });
    }

    private void showToast(String toast) {
        // Every validation message in `checkQiMing` goes through this wrapper.
        ToastUtil.showToast(toast);
    }
}
