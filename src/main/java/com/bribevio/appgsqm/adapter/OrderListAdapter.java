/*
 * Lists orders as rows, each showing the order number and a label built from the category and
 * type. Tapping a row posts that order's bean as a sticky EventBus event for the next screen to
 * pick up. updateList replaces the backing list and refreshes every row.
 */
package com.bribevio.appgsqm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.util.http.response.OrderList;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.MyHolder> {
    private Context context;
    private List<OrderList.OrderListBean> list;
    public OrderListAdapter(Context context, List<OrderList.OrderListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void updateList(List<OrderList.OrderListBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // A null parent means the layout_ attributes on the root of activity_order_item are not
        // applied.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.activity_order_item, null));
    }

    @Override
    public void onBindViewHolder(final MyHolder myHolder, final int i) {
        myHolder.number.setText(list.get(i).getOrderNo());
        String categoryName = list.get(i).getCategoryName();
        // Only the exact type "company" maps to 公司, and every other value maps to 店铺. getType must
        // not return null here.
        String typeName = list.get(i).getType().equals("company")?"公司":"店铺";
        // For a category X with type company, the label reads X公司起名.
        myHolder.name.setText(categoryName+typeName+"起名");
        myHolder.order_item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sticky post keeps the order on the bus after the click, so a subscriber that
                // registers later, such as a newly opened screen, still gets it.
                EventBus.getDefault().postSticky(list.get(i));//传递订单对象
            }
        });
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list.
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView number;
        TextView name;
        LinearLayout order_item_ll;
        public MyHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.tv_number);
            name = itemView.findViewById(R.id.tv_name);
            order_item_ll = itemView.findViewById(R.id.order_item_ll);
        }
    }
}
