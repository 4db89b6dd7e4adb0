/*
 * Collects an owner's name, birth date, birth hour and phone number for a company-naming order,
 * adds the order details that arrive as Intent extras, and submits everything through
 * Api.createOrder. onCreate binds the views, fills the hour spinner and shows the current date,
 * then copies the extras into fields. The birth date can be replaced through a DatePicker, and
 * transTime always holds the value that will be sent. Tapping the submit view runs checkQiMing
 * first and builds the request only if it passes. The response then opens either the order detail
 * screen or the payment screen.
 */
package com.bribevio.appgsqm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.api.Api;
import com.bribevio.appgsqm.base.BaseActivity;
import com.bribevio.appgsqm.datapicker.ConvertUtils;
import com.bribevio.appgsqm.datapicker.DatePicker;
import com.bribevio.appgsqm.util.DataUtil;
import com.bribevio.appgsqm.util.http.OnHttpResponseListener;
import com.bribevio.appgsqm.util.http.response.OrderBean;
import com.bribevio.appgsqm.util.ui.TitleBar;
import com.bribevio.appgsqm.util.ui.ToastUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 企业起名
 * */
public class InformationActivityCompany extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar title;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_birth)
    TextView etBirth;
    @BindView(R.id.et_hour)
    Spinner etHour;
    @BindView(R.id.et_number)
    EditText etNumber;
    /**
     * format is only for the initial on-screen text, while format1 yields the yyyy-MM-dd string
     * kept in transTime for the request.
     */
    SimpleDateFormat format =
            new SimpleDateFormat("yyyy年MM月dd日");
    SimpleDateFormat format1 =
            new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Created once and never moved, so it holds the moment the activity was built; it supplies
     * both the initial birth text and the last year the picker allows.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * Each entry shown in the hour spinner is passed through DataUtil.getShichen before it is
     * sent.
     */
    List<String> list = DataUtil.getDataString();
    /**
     * transTime, not the text of etBirth, is what gets sent as ownerBirthdayDate; updateTimeShow
     * and the picker callback always set both together.
     */
    String transTime;
    private ArrayAdapter<String> adapter;

    private String categoryId;//分类id
    private String categoryName;//分类名
    private String suffix;
    private String type;//订单是哪种类型
    /**
     * The "" defaults are overwritten in onCreate by getStringExtra, which returns null for a
     * missing extra, so any of these can reach the request as null.
     */
    private String cityId = "";//城市id
    private String cityName = "";//城市名
    private String number = "";
    private String character = "";
    private String characterIndex = "";
    private static final String TAG = "InformationActivityComp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_company);
        ButterKnife.bind(this);
        // initView needs only the bound views and the class fields, so it can run before the
        // extras are read.
        initView();
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            cityName = getIntent().getStringExtra("cityName");
            cityId = getIntent().getStringExtra("cityId");
            categoryId = getIntent().getStringExtra("categoryId");
            categoryName = getIntent().getStringExtra("categoryName");
            suffix = getIntent().getStringExtra("suffix");
            number = getIntent().getStringExtra("number");
            character = getIntent().getStringExtra("character");
            characterIndex = getIntent().getStringExtra("characterIndex");
        }
    }

    private void initView() {
        title.setTitle("填写起名资料");
        adapter = new ArrayAdapter<String>(this,
                R.layout.simple_spinner_item_1, list);
        //设置下拉列表的风格
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_1);
        //将adapter 添加到spinner中
        etHour.setAdapter(adapter);
        // Setting transTime here means a submit without ever opening the picker still sends
        // today's date.
        updateTimeShow();
    }

    private void updateTimeShow() {
        etBirth.setText(format.format(calendar.getTime()));
        transTime = format1.format(calendar.getTime());
    }

    /**
     * One handler serves all three views; the binding class wires the listeners and dispatches by
     * id.
     */
    @OnClick({R.id.et_birth, R.id.toolber_color_back, R.id.tv_naming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_birth:
                setBirthday();
                break;
            case R.id.toolber_color_back:
                finish();
                break;
            case R.id.tv_naming:
                if (checkQiMing()) {
                    // The hour argument is the spinner's display text converted by
                    // DataUtil.getShichen, not the raw item.
                    createOrder(etName.getText().toString(), transTime, DataUtil.getShichen(etHour.getSelectedItem().toString())
                            , etNumber.getText().toString());
                }
                break;
        }
    }

    private void setBirthday() {
        // A new picker is built on every tap, so it always opens on the fixed default selection
        // rather than the last chosen date.
        final DatePicker picker = new DatePicker(InformationActivityCompany.this);
        //设置能否根据点击边缘取消
        picker.setCanceledOnTouchOutside(true);
        //设置是否使用权重
        picker.setUseWeight(true);
        //设置选择栏距顶部距离
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        //设置终点时间
        picker.setRangeEnd(calendar.get(Calendar.YEAR), 1, 11);
        //设置开始时间
        picker.setRangeStart(1900, 1, 1);
        //设置当前被选中时间
        picker.setSelectedItem(2000, 1, 1);
        picker.setResetWhileWheel(false);
        //添加选中结果监听
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // After a pick, the display switches from the format pattern to the same
                // dash-joined string that is stored in transTime.
                etBirth.setText(year + "-" + month + "-" + day);
                transTime = year + "-" + month + "-" + day;
            }

        });
        //添加滑轮变化监听
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // The wheel listeners only preview the combination in the picker title; nothing is
                // stored until onDatePicked fires.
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
     * Every order field except the four arguments and planType comes from the Intent extras that
     * onCreate stored.
     */
    private void createOrder(String ownerName, String ownerBirthdayDate, String ownerBirthdayTime, String phone) {
        runOnUiThread(() -> {
            // A raw HashMap accepts null values, so missing extras are passed to Api.createOrder
            // as-is.
            HashMap data = new HashMap<>();
            data.put("type", type);
            data.put("cityName", cityName);
            data.put("cityId", cityId);
            data.put("categoryId", categoryId);
            data.put("categoryName", categoryName);
            data.put("number", number);
            data.put("suffix", suffix);
            data.put("ownerName", ownerName);
            data.put("ownerBirthdayDate", ownerBirthdayDate);
            data.put("ownerBirthdayTime", ownerBirthdayTime);
            data.put("phone", phone);
            // planType is the same constant for every request built here.
            data.put("planType", "plan1");
            data.put("character", character);
            data.put("characterIndex", characterIndex);
            Log.i(TAG, "createOrder: data is " + new Gson().toJson(data));
            Api.createOrder(data, new OnHttpResponseListener<OrderBean>() {
                @Override
                public void onSuccess(OrderBean orderBean) {
                    // A true order status goes straight to the order detail screen with just the
                    // id; otherwise the payment screen also receives the price and owner details.
                    if (orderBean.isOrderStatus()) {
                        Intent intent = new Intent(InformationActivityCompany.this, OrderDetailActivity.class);
                        intent.putExtra("orderId", orderBean.getOrderId());
                        startActivity(intent);
                    } else {
                        //跳转到详情界面  需要支付
                        Intent intent = new Intent(InformationActivityCompany.this, PayInformationDetailActivity.class);
                        intent.putExtra("orderId", orderBean.getOrderId());
                        intent.putExtra("orderPrice", String.valueOf(orderBean.getOrderPrice()));
                        // These extras are the arguments the order was created with.
                        intent.putExtra("ownerName", ownerName);
                        intent.putExtra("ownerBirthdayDate", ownerBirthdayDate);
                        intent.putExtra("ownerBirthdayTime", ownerBirthdayTime);
                        startActivity(intent);
                    }
                }

                @Override
                public void onFail(String responseCode, String responseMessage) {
                    // HttpRequest has already shown the failure as a toast; here it is only logged.
                    Log.i(TAG, "onFail: responseCode is " + responseCode + "responseMessage is " + responseMessage);
                }
            });
        });
    }

    /**
     * The checks run in order and stop at the first failure, which shows its own toast; only a
     * phone shorter than 11 characters is rejected, so 10 digits fails while 11 or more passes.
     */
    private boolean checkQiMing() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            showToast("请输入老板姓名");
            return false;
        } else if (TextUtils.isEmpty(etNumber.getText().toString())) {
            showToast("请输入手机号码");
            return false;
        } else if (etNumber.getText().toString().length() < 11) {
            showToast("手机号格式错误");
            return false;
        } else {
            return true;
        }
    }

    private void showToast(String message) {
        ToastUtil.showToast(message);
    }
}
