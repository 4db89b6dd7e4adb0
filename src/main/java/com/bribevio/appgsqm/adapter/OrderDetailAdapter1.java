/*
 * Renders each NameListBean as a single title line built the same way as in OrderDetailAdapter,
 * without analysis text or a nested character list. Both clickable views report through sticky
 * EventBus posts. The favorite view posts the bean, and the title posts the row position.
 * updateAdapter replaces the list and redraws all rows.
 */
package com.bribevio.appgsqm.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.util.http.response.NameList;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailAdapter1 extends RecyclerView.Adapter<OrderDetailAdapter1.MyHolder> {
    private Context context;
    private List<NameList.NameListBean> list;

    public OrderDetailAdapter1(Context context, List<NameList.NameListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference and rebinds every visible row through notifyDataSetChanged.
     */
    public void updateAdapter(List<NameList.NameListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_order_detail1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder myHolder, final int i) {
        // A null or empty list skips only the title text. The listeners below are still attached.
        if (list == null || list.size() <= 0) {
        } else {
            NameList.NameListBean nameListBean = list.get(i);
            String cityName = nameListBean.getCityName();//取地理名称名称
            String name = nameListBean.getName();//取姓氏
            String suffix = nameListBean.getSuffix();// 取尾词
            String type = nameListBean.getType();
            String categoryName = nameListBean.getCategoryName();
            // A type of "company" gives 有限公司. Any other non-null type falls back to the bean's
            // suffix.
            String company_type = type.equals("company") ? "有限公司" : suffix;
            Spanned spanned = Html.fromHtml("【" + cityName + "<font color='#FC9801'>" + name + "</font>" + categoryName + company_type + "】");
            myHolder.city_name.setText(spanned);
        }
        // Posts the row's bean as a sticky event, so a screen registered later still receives it.
        myHolder.favorite.setOnClickListener((v -> {
            EventBus.getDefault().postSticky(list.get(i));
        }));
        myHolder.city_name.setOnClickListener((v -> {
            // Here the position is posted sticky as an Integer, whereas OrderDetailAdapter posts
            // its position without stickiness.
            EventBus.getDefault().postSticky(i);
        }));
    }

    @Override
    public int getItemCount() {
        // The row count comes from the current list, which must be non-null.
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView city_name;
        TextView favorite;

        public MyHolder(View itemView) {
            super(itemView);
            city_name = itemView.findViewById(R.id.city_name);
            favorite = itemView.findViewById(R.id.favorite);
        }
    }
}
