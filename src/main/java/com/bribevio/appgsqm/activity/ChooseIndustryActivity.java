/*
 * Sends the "type" extra as the only request parameter and fills the adapter with the groups that
 * come back. It also holds an EventBus subscription from onCreate to onDestroy. Only the nested
 * CategoryListBean type is subscribed, so the group event the adapter posts first leaves the
 * screen open. The category event that follows closes it.
 */
package com.bribevio.appgsqm.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.adapter.ChooseIndustryAdapter;
import com.bribevio.appgsqm.api.Api;
import com.bribevio.appgsqm.base.BaseActivity;
import com.bribevio.appgsqm.util.http.OnHttpResponseListener;
import com.bribevio.appgsqm.util.http.response.IndustryCategory;
import com.bribevio.appgsqm.util.ui.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Industry picker: lists the groups and categories from Api.getCategoryList for the "type" extra
 * ("1" company, "2" shop). The adapter posts the group and then the category; this screen closes
 * on the category, the second event.
 */
public class ChooseIndustryActivity extends BaseActivity {
    ChooseIndustryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_industry);
        // Registered before the request starts, so no row can post an event before this screen
        // listens.
        EventBus.getDefault().register(this);
        ((TitleBar) findViewById(R.id.titlebar)).setTitle("选择行业");
        adapter = new ChooseIndustryAdapter(this, new ArrayList<>());
        RecyclerView recycler = findViewById(R.id.recycler);
        // The adapter inflates its rows without a parent: give them the list's width.
        recycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // Every row the layout manager creates default params for gets the list's full
                // width and its own content height.
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        });
        recycler.setAdapter(adapter);
        HashMap<String, Object> map = new HashMap<>();
        // getStringExtra gives null when the extra is absent, and that null goes into the map as
        // it is.
        map.put("type", getIntent().getStringExtra("type"));
        Api.getCategoryList(map, new OnHttpResponseListener<IndustryCategory>() {
            @Override
            public void onSuccess(IndustryCategory industryCategory) {
                // Hands the category groups to the adapter. A failed request leaves the picker
                // empty.
                adapter.updateIndustryAdapter(industryCategory.getCategoryList());
            }

            @Override
            public void onFail(String code, String responseMessage) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregister before super.onDestroy so a late category event cannot call finish() on a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCategory(IndustryCategory.CategoryListBeanX.CategoryListBean categoryListBean) {
        finish();
    }
}
