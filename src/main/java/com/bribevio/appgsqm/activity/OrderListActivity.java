/*
 * Fetches the orders once, in onCreate, into an adapter that starts empty, and stays subscribed to
 * EventBus until onDestroy. Handling a row event starts the detail page without finishing this
 * screen, so the list stays underneath. Returning to it does not reload the list.
 */
package com.bribevio.appgsqm.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.adapter.OrderListAdapter;
import com.bribevio.appgsqm.api.Api;
import com.bribevio.appgsqm.base.BaseActivity;
import com.bribevio.appgsqm.util.http.OnHttpResponseListener;
import com.bribevio.appgsqm.util.http.response.OrderList;
import com.bribevio.appgsqm.util.ui.BottomBar;
import com.bribevio.appgsqm.util.ui.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The bottom bar's orders tab: the user's orders from Api.getOrderList. A tapped row is posted by
 * OrderListAdapter and opens OrderDetailActivity with that order's id.
 */
public class OrderListActivity extends BaseActivity {
    OrderListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        // Subscribed before the list is filled, so every row tap reaches onGetOrder.
        EventBus.getDefault().register(this);
        ((TitleBar) findViewById(R.id.titlebar)).setTitle("我的订单");
        ((BottomBar) findViewById(R.id.bottom)).setVisible(2);
        adapter = new OrderListAdapter(this, new ArrayList<>());
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // The empty map sends no parameters. The only user data in the request is the token header
        // that Api adds to every call.
        Api.getOrderList(new HashMap<>(), new OnHttpResponseListener<OrderList>() {
            @Override
            public void onSuccess(OrderList orderList) {
                // Shows the returned orders. A failed request leaves the list empty.
                adapter.updateList(orderList.getOrderList());
            }

            @Override
            public void onFail(String code, String responseMessage) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering first keeps a late order event from starting an activity from a destroyed
        // one.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetOrder(OrderList.OrderListBean orderListBean) {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        // Only the id is passed on, under the "orderId" key the detail page reads.
        intent.putExtra("orderId", orderListBean.getOrderId());
        startActivity(intent);
    }
}
