package com.bribevio.appgsqm.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.base.BaseActivity;
import com.bribevio.appgsqm.util.ui.TitleBar;

/**
 * Agreement page: the "name" extra ("用户协议" or "隐私保护政策") is the title and picks the text shown.
 */
public class AboutUsDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us_detail);
        String name = getIntent().getStringExtra("name");
        ((TitleBar) findViewById(R.id.titlebar)).setTitle(name);
        ((TextView) findViewById(R.id.agreement_txt)).setText("用户协议".equals(name) ? R.string.user_agreement : R.string.privacy_policy);
    }
}
