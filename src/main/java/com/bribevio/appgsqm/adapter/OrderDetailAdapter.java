/*
 * Renders each NameListBean as a card with an HTML-styled title, an analysis heading and text, and
 * a nested horizontal list of its characters shown by NameAdapter. Clicks are sent out on the
 * default EventBus rather than through callbacks. The detail icon posts the row position as a
 * plain event. The check view posts the bean itself as a sticky event. updateAdapter replaces the
 * backing list and redraws every row.
 */
package com.bribevio.appgsqm.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.tool.ItemDecoration;
import com.bribevio.appgsqm.util.http.response.NameList;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.MyHolder> {
    private Context context;
    private List<NameList.NameListBean> list;
    private static final String TAG = "OrderDetailAdapter";
    public OrderDetailAdapter(Context context, List<NameList.NameListBean> list) {
        this.context = context;
        this.list = list;
    }
    /**
     * Swaps in a new list and redraws every row, so this adapter never applies partial updates.
     */
    public void updateAdapter(List<NameList.NameListBean> list){
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent and false applies the RecyclerView's layout params without
        // attaching the view, since RecyclerView attaches it itself.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_order_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder myHolder, final int i) {
        // When the list is null or empty, no text or nested list is bound, but the click listeners
        // below are still set.
        if(list==null||list.size()<=0){
        }else{
            NameList.NameListBean nameListBean = list.get(i);
            String cityName = nameListBean.getCityName();//取地理名称名称
            String name = nameListBean.getName();//取姓氏
            String suffix = nameListBean.getSuffix();// 取尾词
            String type = nameListBean.getType();
            String categoryName = nameListBean.getCategoryName();
            // A type of "company" gives the fixed ending 有限公司. Any other type uses the bean's own
            // suffix, and type must be non-null.
            String company_type=type.equals("company")?"有限公司":suffix;
            // Html.fromHtml turns the font tag into a color span around the name only. For
            // example, city A, name B, category C and type company give 【ABC有限公司】 with B colored.
            Spanned spanned = Html.fromHtml("【"+cityName+"<font color='#FC9801'>"+name+"</font>"+categoryName+company_type+"】");
            myHolder.company_name.setText(spanned);
            Spanned fenxi = Html.fromHtml("<font color='#287df0'>“"+name+"”</font>周易卦象分析");
            myHolder.fenxi.setText(fenxi);

            myHolder.detail_tv.setText(nameListBean.getZhouyiguaxiangfenxi());
//            返回姓名列表
            List<NameList.NameListBean.CharacterListBean> characterListBeans = nameListBean.getCharacterList();
            // A new NameAdapter and layout manager are built on every bind, so a recycled nested
            // list always shows the current row's characters.
            NameAdapter nameAdapter = new NameAdapter(characterListBeans,context);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            myHolder.recyclerView.setLayoutManager(linearLayoutManager);
            // A recycled holder keeps its decorations, so the count check adds the spacing only
            // once. Without it, each rebind would stack another offset.
            if (myHolder.recyclerView.getItemDecorationCount() == 0) {
                myHolder.recyclerView.addItemDecoration(new ItemDecoration(0, 5, 0, 0));
            }
            myHolder.recyclerView.setAdapter(nameAdapter);
        }
        // Posts the position boxed as an Integer. Subscribers tell it apart from the sticky bean
        // event by its type.
        myHolder.look_detail.setOnClickListener((view -> EventBus.getDefault().post(i)));

        myHolder.check.setOnClickListener((v -> {
            Log.i(TAG, "onClick: ");
            // A sticky post keeps the bean on the bus, so a subscriber that registers after the
            // click still receives it.
            EventBus.getDefault().postSticky(list.get(i));
        }));
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list. The null check in onBindViewHolder does not cover this call.
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView company_name;
        TextView detail_tv;
        TextView check;
        TextView fenxi;
        ImageView look_detail;

        public MyHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerview);
            company_name = itemView.findViewById(R.id.company_name);
            check = itemView.findViewById(R.id.check);
            detail_tv = itemView.findViewById(R.id.detail_tv);
            fenxi = itemView.findViewById(R.id.fenxi);
            look_detail = itemView.findViewById(R.id.look_detail);
        }
    }
}
