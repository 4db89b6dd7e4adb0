/*
 * Follows the same lifecycle as the other pickers: it subscribes in onCreate, fetches the suffixes
 * once with an empty parameter map into an initially empty adapter, and unsubscribes in onDestroy.
 * Any SuffixListBean posted while this screen is registered closes it. Other subscribers read the
 * chosen suffix from that same event.
 */
package com.bribevio.appgsqm.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.adapter.ChooseSuffixAdapter;
import com.bribevio.appgsqm.api.Api;
import com.bribevio.appgsqm.base.BaseActivity;
import com.bribevio.appgsqm.util.http.OnHttpResponseListener;
import com.bribevio.appgsqm.util.http.response.SuffixList;
import com.bribevio.appgsqm.util.ui.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Suffix picker: lists the suffixes from Api.getSuffix; the adapter posts the tapped suffix on
 * EventBus to the main page, and this screen closes on the same event.
 */
public class ChooseSuffixActivity extends BaseActivity {
    ChooseSuffixAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_suffix);
        // Registered before the list exists, so the first tap is always heard.
        EventBus.getDefault().register(this);
        ((TitleBar) findViewById(R.id.titlebar)).setTitle("选择后缀");
        adapter = new ChooseSuffixAdapter(this, new ArrayList<>());
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        Api.getSuffix(new HashMap<String, Object>(), new OnHttpResponseListener<SuffixList>() {
            @Override
            public void onSuccess(SuffixList suffixList) {
                // Replaces the adapter's empty list. On failure nothing is shown and no message
                // appears.
                adapter.updateList(suffixList.getSuffixList());
            }

            @Override
            public void onFail(String code, String responseMessage) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregister before super.onDestroy so a later suffix event cannot reach this finished
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSuffix(SuffixList.SuffixListBean suffixListBean) {
        // The bean is ignored here; its only effect on this screen is to close it.
        finish();
    }
}
