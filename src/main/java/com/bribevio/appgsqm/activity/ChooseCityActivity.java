/*
 * Registers on EventBus in onCreate and unregisters in onDestroy. In between, it fetches the
 * cities once into an adapter that starts with an empty list. The subscriber takes the same event
 * type the adapter posts, so any CityListBean posted while this screen is registered closes it.
 */
package com.bribevio.appgsqm.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.adapter.ChooseCityAdapter;
import com.bribevio.appgsqm.api.Api;
import com.bribevio.appgsqm.base.BaseActivity;
import com.bribevio.appgsqm.util.http.OnHttpResponseListener;
import com.bribevio.appgsqm.util.http.response.CityList;
import com.bribevio.appgsqm.util.ui.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * City picker: lists the cities from Api.getCity; the adapter posts the tapped city on EventBus to
 * the open form, and this screen closes on the same event.
 */
public class ChooseCityActivity extends BaseActivity {
    ChooseCityAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);
        // Registration comes before the adapter and the request, so the screen is already
        // listening when the first row can be tapped.
        EventBus.getDefault().register(this);
        ((TitleBar) findViewById(R.id.titlebar)).setTitle("选择城市");
        adapter = new ChooseCityAdapter(this, new ArrayList<>());
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        Api.getCity(new HashMap<String, Object>(), new OnHttpResponseListener<CityList>() {
            @Override
            public void onSuccess(CityList cityList) {
                // Replaces the adapter's empty list with the server's cities. A failed request
                // does nothing, so the list stays empty.
                adapter.update(cityList.getCityList());
            }

            @Override
            public void onFail(String code, String responseMessage) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops a later CityListBean event from calling
        // finish() on a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCity(CityList.CityListBean cityListBean) {
        // The chosen city is not read here; other subscribers take it from the same event, and
        // this handler only closes the screen.
        finish();
    }
}
