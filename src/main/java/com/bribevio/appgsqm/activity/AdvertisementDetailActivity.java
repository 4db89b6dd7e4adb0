package com.bribevio.appgsqm.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.adapter.CommonAdapter;
import com.bribevio.appgsqm.base.BaseActivity;
import com.bribevio.appgsqm.util.DataUtil;
import com.bribevio.appgsqm.util.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * All reviews from DataUtil, ten a page; the next page is appended when the list reaches its bottom.
 */
public class AdvertisementDetailActivity extends BaseActivity {
    List<DataUtil.Advertisement> list = new ArrayList<>();
    int page = 1;
    CommonAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertisement_detail);
        ((TitleBar) findViewById(R.id.titlebar)).setTitle("用户评价");
        list.addAll(DataUtil.getListAdvertisementSubsection(page));
        adapter = new CommonAdapter(this, list);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The last page is the one that reaches the size of the full list; past it,
                // getListAdvertisementSubsection would throw.
                if (!recyclerView.canScrollVertically(1) && list.size() < DataUtil.getListAdvertisement().size()) {
                    list.addAll(DataUtil.getListAdvertisementSubsection(++page));
                    adapter.updateList(list);
                }
            }
        });
    }
}
