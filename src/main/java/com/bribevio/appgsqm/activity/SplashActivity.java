/*
 * Launch screen that gates entry on consent. The start button moves on to CompanyActivity only
 * after the checkbox is ticked, and the consent sentence carries two tappable ranges that open the
 * user agreement and privacy policy pages. When no token is stored, onCreate also requests a
 * login. SplashActivityLoginListener writes the result to shared preferences under USER_KEY and
 * TOKEN_KEY, so later launches skip the request.
 */
package com.bribevio.appgsqm.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevio.appgsqm.MyApplication;
import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.api.Api;
import com.bribevio.appgsqm.base.BaseActivity;
import com.bribevio.appgsqm.util.SharedPreferenceUtil;
import com.bribevio.appgsqm.util.ui.ToastUtil;

import java.util.HashMap;

public class SplashActivity extends BaseActivity {
    private static final String TAG = "SplashActivity";


    /**
     * 缓存用户登录信息和用户登录的token key
     */
    public static String USER_KEY = "user";
    /**
     * This key is read here on start and written by SplashActivityLoginListener; changing either
     * key leaves earlier stored values unreachable.
     */
    public static String TOKEN_KEY = "token";

    @BindView(R.id.start_go)
    TextView start_go;
    @BindView(R.id.checkBox)
    CheckBox checkBox;

    @BindView(R.id.txt)
    TextView txt;
    /**
     * Mirrors the checkbox through its listener and starts false, so entry stays blocked until the
     * box changes to checked.
     */
    boolean isCanGoto = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        start_go.setOnClickListener(v -> {
            Log.i(TAG, "onClick: isCanGoto is " + isCanGoto);
            if (isCanGoto) {
                startActivity(new Intent(this, CompanyActivity.class));
                // finish removes the splash from the back stack, so Back from CompanyActivity does
                // not return here.
                finish();
            } else {
                ToastUtil.showToast("请选勾选同意用户协议和隐私政策");
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCanGoto = isChecked;
            }
        });
        //初始化富文本
        Spannable sp = new SpannableString("进入代表同意用户协议和隐私政策");
        // Offsets are character indices into the 15-character sentence. Indices 6 to 10 cover 用户协议
        // and 11 to 15 cover 隐私政策, skipping the connector at index 10. End indices are exclusive.
        sp.setSpan(new ForegroundColorSpan(Color.RED), 6, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new UnderlineSpan(), 6, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Log.i(TAG, "onClick: 执行用户协议");
                Intent intent = new Intent(SplashActivity.this, AboutUsDetailActivity.class);
                intent.putExtra("name", "用户协议");
                startActivity(intent);
            }

        }, 6, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.RED), 11, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new UnderlineSpan(), 11, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Log.i(TAG, "onClick: 执行隐私保护政策");
                Intent intent = new Intent(SplashActivity.this, AboutUsDetailActivity.class);
                intent.putExtra("name", "隐私保护政策");
                startActivity(intent);
            }
        }, 11, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        txt.setText(sp);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        txt.setMovementMethod(new LinkMovementMethod());
        // An absent token reads back as the "" default, so a missing token and an empty one both
        // trigger the login.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getInstance(MyApplication.getContext()).getString(TOKEN_KEY, "")))
            getLoginInfo();
    }

    private void getLoginInfo() {
        // The login is sent with an empty parameter map, and its result arrives through the
        // listener rather than in this method.
        this.runOnUiThread(
                () -> Api.login(new HashMap<>(), new SplashActivityLoginListener(this))
        );


    }
}
