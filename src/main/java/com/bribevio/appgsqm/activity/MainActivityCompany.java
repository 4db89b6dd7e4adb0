/*
 * Drives the screen where a naming request is set up: company or shop, city, industry, a suffix
 * for shops, a name length, and an optional character with its position. onClick opens the picker
 * activities, and their choices come back as EventBus events. The subscriber methods store those
 * choices in fields and show them in the text views. The tv_start click requires a city and an
 * industry, then packs these fields into an Intent for InformationActivityCompany. onCreate shows
 * the guide dialog until its agree flag is set and logs in when no token is stored; onResume
 * refreshes a count derived from today's date.
 */
package com.bribevio.appgsqm.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribevio.appgsqm.MyApplication;
import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.api.Api;
import com.bribevio.appgsqm.base.BaseActivity;
import com.bribevio.appgsqm.dialog.GuideDialogFragment;
import com.bribevio.appgsqm.dialog.InformationInputDialogFragment;
import com.bribevio.appgsqm.util.MessageEvent;
import com.bribevio.appgsqm.util.SharedPreferenceUtil;
import com.bribevio.appgsqm.util.http.OnHttpResponseListener;
import com.bribevio.appgsqm.util.http.response.CityList;
import com.bribevio.appgsqm.util.http.response.IndustryCategory;
import com.bribevio.appgsqm.util.http.response.SuffixList;
import com.bribevio.appgsqm.util.http.response.User;
import com.bribevio.appgsqm.util.ui.BottomBar;
import com.bribevio.appgsqm.util.ui.TitleBar;
import com.bribevio.appgsqm.util.ui.ToastUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivityCompany extends BaseActivity {


    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;
    @BindView(R.id.ll_name)
    LinearLayout llName;

    @BindView(R.id.ll_name_prefix)
    LinearLayout ll_name_prefix;

    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_shop)
    TextView tvShop;

    @BindView(R.id.scrollview)
    ScrollView scrollview;

    @BindView(R.id.goto_qiming)
    Button goto_qiming;

    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.tv_name_prefix)
    TextView tv_name_prefix;

    @BindView(R.id.name_posiotion)
    TextView name_posiotion;


    @BindView(R.id.rg)
    RadioGroup rg;

    @BindView(R.id.number_qiming)
    TextView number_qiming;

    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @BindView(R.id.bottom)
    BottomBar bottomBar;

    /**
     * "1" means company and "2" means shop; it is sent to ChooseIndustryActivity and decides the
     * type and suffix extras built in the tv_start branch.
     */
    private String type = "1";

    /**
     * Replaced by onGetIndustryOutMessage when the picker posts an outer category.
     */
    private IndustryCategory.CategoryListBeanX categoryListBeanX=new IndustryCategory.CategoryListBeanX();
    /**
     * Replaced by onGetIndustryMessage; the tv_start branch reads its id only after checkQiMing
     * has required a non-empty industry, which that same handler sets.
     */
    private IndustryCategory.CategoryListBeanX.CategoryListBean categoryListBean=new IndustryCategory.CategoryListBeanX.CategoryListBean();

    private String categoryName;

    private int inPosition;


    /**
     * Name length as a one-character string taken from the checked radio button's label, "2" until
     * one is checked; the add_xinyi branch passes it to Integer.parseInt, so it must stay a digit.
     */
    private String number="2";


    /**
     * Keys under which getLoginInfo saves the token and user id; an empty stored token makes
     * onCreate call getLoginInfo.
     */
    public static String TOKEN_KEY = "token";
    public static String USER_KEY = "user";
    private static final String TAG = "MainActivityCompany";

    /**
     * character comes from a "1005" event; characterIndex is "", "1", "2" or "3" as mapped by
     * getCharacterIndex from a "1006" event.
     */
    private String character = "";
    private String characterIndex = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_company);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Keeps only the first character of the checked button's text, so a label beginning with 3
        // sets number to "3".
        rg.setOnCheckedChangeListener((radioGroup, i) -> {
            RadioButton radioButton=findViewById(radioGroup.getCheckedRadioButtonId());
             number=radioButton.getText().toString().substring(0, 1);
        });

        bottomBar.setVisible(1);

//        弹出个人隐私保护政策和用户协议框
        if (!SharedPreferenceUtil
                .getInstance(MyApplication.getContext())
                .getBoolean(GuideDialogFragment.AGREE, false)) {
            // The two link callbacks open AboutUsDetailActivity, and the "name" extra selects
            // which page it shows; conform does nothing here.
            GuideDialogFragment fragment = new GuideDialogFragment(new GuideDialogFragment.callBackActivity() {

                @Override
                public void gotoxieyi() {

                    Intent intent = new Intent(MainActivityCompany.this, AboutUsDetailActivity.class);
                    intent.putExtra("name", "用户协议");
                    startActivity(intent);


                }

                @Override
                public void gotozhengce() {

                    Intent intent = new Intent(MainActivityCompany.this, AboutUsDetailActivity.class);
                    intent.putExtra("name", "隐私保护政策");
                    startActivity(intent);

                }

                @Override
                public void conform() {

                }
            });
            fragment.show(getSupportFragmentManager(), null);
        }


//        登录获取token
        if (TextUtils.isEmpty(SharedPreferenceUtil
                .getInstance(MyApplication.getContext())
                .getString(TOKEN_KEY, ""))) {
            // The success callback stores a token, so later launches skip this call; a failed
            // login leaves the token empty and it is tried again on the next onCreate.
            getLoginInfo();
        }

        titlebar.setVisible(false);
    }


    /**
     * One handler for every click wired by MainActivityCompany_ViewBinding, dispatched by view id.
     */
    @OnClick({R.id.tv_city, R.id.tv_industry, R.id.tv_name_prefix, R.id.tv_start,
            R.id.tv_shop, R.id.tv_company, R.id.txt_about, R.id.goto_qiming, R.id.txt_center , R.id.toolber_color_back , R.id.add_xinyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                startActivity(new Intent(MainActivityCompany.this, ChooseCityActivity.class));
                break;
            case R.id.tv_industry:
                // The industry picker receives the current type, "1" or "2".
                Intent intent = new Intent(MainActivityCompany.this, ChooseIndustryActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.tv_name_prefix:
                startActivity(new Intent(MainActivityCompany.this, ChooseSuffixActivity.class));
                break;
            case R.id.tv_start:
                // Extras: type becomes "company" for "1", otherwise "merchant"; suffix is sent
                // only for shops, while companies get ""; characterIndex stays "" when no position
                // was picked.
                if (checkQiMing()) {

                    Intent intent1 = new Intent(MainActivityCompany.this, InformationActivityCompany.class);
                    intent1.putExtra("type", type.equals("1") ? "company" : "merchant");
                    intent1.putExtra("cityId", cityId);
                    intent1.putExtra("cityName", city);
                    intent1.putExtra("categoryId", categoryListBean.getId());
                    intent1.putExtra("categoryName",categoryName );
                    intent1.putExtra("number", number);
                    intent1.putExtra("character", character);
                    intent1.putExtra("characterIndex", characterIndex);
                    intent1.putExtra("suffix", type.equals("1") ? "" : name_prefix);
                    startActivity(intent1);

                }

                break;
            case R.id.tv_company:

                // Switching type hides or shows the suffix row and swaps the highlight colours,
                // then clearInformation resets the earlier picks, so checkQiMing fails until a new
                // city and industry arrive.
                ll_name_prefix.setVisibility(View.GONE);

                tvCompany.setBackgroundColor(Color.parseColor("#287df0"));
                tvCompany.setTextColor(Color.parseColor("#ffffff"));
                tvShop.setBackgroundColor(Color.parseColor("#ffffff"));
                tvShop.setTextColor(Color.parseColor("#287df0"));
                type = "1";
                clearInformation("1");
                break;

            case R.id.tv_shop:
                ll_name_prefix.setVisibility(View.VISIBLE);
                tvShop.setBackgroundColor(Color.parseColor("#287df0"));
                tvShop.setTextColor(Color.parseColor("#ffffff"));
                tvCompany.setBackgroundColor(Color.parseColor("#ffffff"));
                tvCompany.setTextColor(Color.parseColor("#287df0"));
                type = "2";
                clearInformation("2");

                break;

            case R.id.goto_qiming:

                Log.i(TAG, "onViewClicked: ");

                // goto_qiming only scrolls back to the top of the form.
                scrollview.fullScroll(ScrollView.FOCUS_UP);

                break;

            case R.id.txt_about:
                Intent intent1 = new Intent(MainActivityCompany.this, AboutUsDetailActivity.class);
                intent1.putExtra("name", "隐私保护政策");
                startActivity(intent1);
                break;
            case R.id.txt_center:
                Intent intent2 = new Intent(MainActivityCompany.this, PersonalCenterActivity.class);
                startActivity(intent2);
                break;
            case R.id.toolber_color_back:
                finish();
                break;
            case R.id.add_xinyi:
                // The dialog gets the name length as an int, for example number "2" gives 2.
                InformationInputDialogFragment   informationInputDialogFragment=new InformationInputDialogFragment(Integer.parseInt(number));
                informationInputDialogFragment.show(getSupportFragmentManager(),null);
                
                break;

        }

    }


//     清空信息
    private void  clearInformation(String type){
        // Resets the picked city, industry, suffix and cityId, restores the grey hint texts, and
        // hides the character label; characterIndex and the stored category objects keep their
        // values.
        Log.i(TAG, "clearInformation: 点击时清空信息") ;

        city = "";
        industry = "";
        name_prefix = "";
        cityId = "";

        tv_city.setText("城市 如：周口");
        tv_industry.setText("行业 如：科技");
        tv_name_prefix.setText("");
        tv_city.setTextColor(Color.parseColor("#959695"));
        tv_industry.setTextColor(Color.parseColor("#959695"));

        character = "";
        name_posiotion.setText("");
        name_posiotion.setVisibility(View.GONE);

    }


    /**
     * Picked values, "" meaning not chosen: city and cityId from onGetCityMessage, industry from
     * onGetIndustryMessage, name_prefix from onGetSuffixMessage; checkQiMing tests city and
     * industry.
     */
    String city = "";
    String industry = "";
    String name_prefix = "";
    String cityId = "";

    /**
     * EventBus dispatches by parameter type, so this receives the city picked in
     * ChooseCityActivity. onGetIndustryMessage below receives the industry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCityMessage(CityList.CityListBean cityListBean) {

        // Swaps the grey hint colour set by clearInformation for dark text once a real city
        // arrives.
        tv_city.setText(cityListBean.getName());
        tv_city.setTextColor(Color.parseColor("#333333"));
        city = cityListBean.getName();
        cityId = cityListBean.getId();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Recomputed on each resume, so the shown figure follows the current day.
        number_qiming.setText(getNumber());


        
    }

    /**
     * The name fills industry, which checkQiMing tests, and categoryName, which is sent as an
     * extra; the whole bean is kept so the tv_start branch can send its id as categoryId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetIndustryMessage(IndustryCategory.CategoryListBeanX.CategoryListBean categoryListBean) {

        tv_industry.setText(categoryListBean.getName());
        tv_industry.setTextColor(Color.parseColor("#333333"));
        industry = categoryListBean.getName();
        categoryName=categoryListBean.getName();
        this.categoryListBean=categoryListBean;

        Log.i(TAG, "onGetIndustryMessage: inId"+categoryListBean.getId() );

    }

    /**
     * Keeps the outer category that the industry picker posts alongside the inner one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetIndustryOutMessage(IndustryCategory.CategoryListBeanX outCategory) {

        this.categoryListBeanX=outCategory;
        Log.i(TAG, "onGetIndustryOutMessage: outId"+outCategory.getId() );

    }

    /**
     * The suffix is shown at once, but it is sent only when type is "2".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSuffixMessage(SuffixList.SuffixListBean suffixListBean) {

        tv_name_prefix.setText(suffixListBean.getName());

        name_prefix = suffixListBean.getName();


    }

    /**
     * Both ids rewrite the label as "(character,position)"; a "1005" event inserts the stored
     * characterIndex digit, while a "1006" event inserts the raw message text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCharacter(MessageEvent event) {

        if (event.getMsgId().equals("1005")) {
            character = event.getMsg();
            name_posiotion.setText("(" + character + "," + characterIndex + ")");
            name_posiotion.setVisibility(View.VISIBLE);

        }

        if (event.getMsgId().equals("1006")) {
            characterIndex = getCharacterIndex(event.getMsg());
            name_posiotion.setText("(" + character + "," + event.getMsg() + ")");
            name_posiotion.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Maps a position label to a 1-based digit string: "第二位" gives "2"; "无要求" and any unmatched
     * text give "".
     */
    private String getCharacterIndex(String msg) {

        if (msg.equals("无要求")) {
            return "";
        } else if (msg.equals("第一位")) {
            return "1";

        } else if (msg.equals("第二位")) {
            return "2";

        } else if (msg.equals("第三位")) {
            return "3";

        } else {
            return "";
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the finished activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }


//     按当天日期算出展示的起名人数
    private String getNumber() {

        // time is whole days since the Unix epoch in UTC. Example: time 18272 gives indexTime 10
        // and indx 4000; a weekday of 3 and a day of month of 15 give inde 4018, so the result is
        // "154018".
        Date date = new Date();
        long time = System.currentTimeMillis() / (1000 * 60 * 60 * 24);
        long indexTime = time - 18262;
        int indx = (int) indexTime * 400;
        int indeOfWeek = indx + getWeekOfDate(date);
        int inde = indeOfWeek + Calendar.getInstance().get(Calendar.DATE);
        int aa = 150000;
        int bb = aa + inde;

        return bb + "";
    }


    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7, so this returns 0 to 6; the weekDays lookup returns
     * the same value as its index.
     */
    public int getWeekOfDate(Date date) {
        int[] weekDays = {0, 1, 2, 3, 4, 5, 6};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }


    /**
     * Only city and industry are required; the suffix, character and position may stay empty.
     */
    private boolean checkQiMing() {
        if (TextUtils.isEmpty(city)) {
            showToast("请输入城市");
            return false;
        }

        if (TextUtils.isEmpty(industry)) {
            showToast("请输入行业");
            return false;
        }

        return true;
    }

    private void showToast(String message) {
        ToastUtil.showToast(message);
    }


    /**
     * Sends an empty parameter map; on success the user id and token are stored under USER_KEY and
     * TOKEN_KEY, and a failure is only logged.
     */
    private void getLoginInfo() {
        runOnUiThread(() -> {
            Api.login(new HashMap<>(), new OnHttpResponseListener<User>() {
                @Override
                public void onSuccess(User user) {

                    Log.i(TAG, "onSuccess: 获取登录信息成功");
                    String userId = user.getUserId();
                    String token = user.getToken();

//                    保存用户id
                    SharedPreferenceUtil.getInstance(MyApplication.getContext())
                            .putString(USER_KEY, userId);
//                    保存token
                    SharedPreferenceUtil.getInstance(MyApplication.getContext())
                            .putString(TOKEN_KEY, token);

                }

                @Override
                public void onFail(String errorCode, String errorMessage) {
                    Log.i(TAG, "onSuccess: 获取登录信息失败");
                }
            });
        });
    }
}
