/*
 * Shows one row per entry of NameDetail's hangyefenlei list: the entry's name, its count followed
 * by 个, and a bar set to a fixed value. It works like DiQuAdapter apart from the layout and the
 * bar value. updateList swaps the list and redraws all rows.
 */
package com.bribevio.appgsqm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.util.http.response.NameDetail;
import com.bribevio.appgsqm.util.ui.BarPercentView;

import java.util.ArrayList;
import java.util.List;

public class HangYeAdapter extends RecyclerView.Adapter<HangYeAdapter.MyHolder> {
    List<NameDetail.HangyefenleiBean> hangyefenlei = new ArrayList<>();

    private Context context;


    public HangYeAdapter(Context context, List<NameDetail.HangyefenleiBean> hangyefenlei) {
        this.context = context;
        this.hangyefenlei = hangyefenlei;
    }

    public void updateList(List<NameDetail.HangyefenleiBean> hangyefenlei) {
        this.hangyefenlei = hangyefenlei;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout params from the XML are not measured
        // against the RecyclerView.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.hangye, null));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.hangye_item.setText(hangyefenlei.get(position).getName());
        // The count is concatenated with 个, so a count of 7 shows as 7个.
        holder.number_item.setText(hangyefenlei.get(position).getCount()+"个");
        // All rows share the bar value 90, unrelated to each row's count.
        holder.hangye_bar.setPercentage(90);

    }

    @Override
    public int getItemCount() {
        return hangyefenlei.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView hangye_item,number_item;
        BarPercentView hangye_bar;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            hangye_item = itemView.findViewById(R.id.hangye_item);
            number_item = itemView.findViewById(R.id.number_item);
            hangye_bar = itemView.findViewById(R.id.hangye_bar);
        }
    }
}
