/*
 * Renders saved company names as cards. Each card builds a styled full company name and an
 * analysis heading from HTML, shows the analysis text, and nests a horizontal list of the name's
 * characters. Two taps are forwarded over the default EventBus: the expand icon posts the row's
 * position as an Integer, and the detail text posts the whole bean as a sticky event.
 */
package com.bribevio.appgsqm.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.tool.ItemDecoration;
import com.bribevio.appgsqm.util.http.response.FavoriteList;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FavoriteListAdapter extends RecyclerView.Adapter<FavoriteListAdapter.MyHolder> {

    private Context context;
    private List<FavoriteList.FavoriteListBean> list;

    public FavoriteListAdapter(Context context, List<FavoriteList.FavoriteListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void updateAdapter(List<FavoriteList.FavoriteListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.favorite_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // The text and nested list are bound only when the list holds items. The click listeners
        // below are attached either way.
        if (list != null && list.size() > 0) {
            FavoriteList.FavoriteListBean name = list.get(position);
            String cityName = name.getCityName();
            String name1 = name.getName();
            // Builds 【city + highlighted name + category + ending】. The ending is 有限公司 when the
            // type equals company and the bean's suffix otherwise. For city 北京, name 天乐 and
            // category 科技 of type company, the text reads 【北京天乐科技有限公司】 with 天乐 colored.
            Spanned spannedName = Html.fromHtml("【" + cityName
                    + "<font color='#FC9801'>" + name1 + "</font>"
                    + name.getCategoryName()
                    + (name.getType().equals("company") ? "有限公司":name.getSuffix()) + "】");
            holder.company_name.setText(spannedName);
            // The quoted name is colored and followed by the fixed heading text 周易卦象分析.
            Spanned spannedFenXi = Html.fromHtml("<font color='#287df0'>“" + name1 + "”</font>" + "周易卦象分析");
            holder.fenxi.setText(spannedFenXi);

            holder.detail_tv.setText(name.getZhouyiguaxiangfenxi());
            List<FavoriteList.FavoriteListBean.CharacterListBean> characterList = name.getCharacterList();
            // A new NameAdapterFavorite on each bind replaces the recycled row's character list.
            // The horizontal LinearLayoutManager lays the characters out in one line.
            NameAdapterFavorite adapter = new NameAdapterFavorite(characterList, context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recyclerView.setLayoutManager(layoutManager);
            if (holder.recyclerView.getItemDecorationCount() == 0) {
                holder.recyclerView.addItemDecoration(new ItemDecoration(0, 5, 0, 0));
            }
            holder.recyclerView.setAdapter(adapter);
        }

        holder.look_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boxed Integer position is posted, so only subscribers taking Integer events
                // receive it.
                EventBus.getDefault().post(position);
            }
        });

        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted as sticky, so the bean stays available to a subscriber that registers
                // after the tap.
                EventBus.getDefault().postSticky(list.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView detail_tv, check, company_name, fenxi;
        ImageView look_detail;//展开详情图标

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerview);
            company_name = itemView.findViewById(R.id.company_name);//公司的名字
            check = itemView.findViewById(R.id.check);//查看详情文本
            detail_tv = itemView.findViewById(R.id.detail_tv);//具体的易卦详情
            fenxi = itemView.findViewById(R.id.fenxi);//“xxxxx”的周易卦象分析
            look_detail = itemView.findViewById(R.id.look_detail);
        }
    }
}
