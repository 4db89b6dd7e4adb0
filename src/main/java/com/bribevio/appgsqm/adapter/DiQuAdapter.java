/*
 * Shows one row per entry of a NameDetail list: the entry's name, its count followed by 个, and a
 * bar. updateList replaces the list wholesale and redraws every row.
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

public class DiQuAdapter extends RecyclerView.Adapter<DiQuAdapter.MyHolder> {
    List<NameDetail.DiqufenbuBean> diqufenbu = new ArrayList<>();

    private Context context;


    public DiQuAdapter(Context context, List<NameDetail.DiqufenbuBean> diqufenbu) {
        this.context = context;
        this.diqufenbu = diqufenbu;
    }

    public void updateList(List<NameDetail.DiqufenbuBean> diqufenbu) {
        this.diqufenbu = diqufenbu;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row's root layout params from the XML are not applied
        // against the RecyclerView.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.diqu, null));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.hangye_item.setText(diqufenbu.get(position).getName());
        // The count is joined to the string by concatenation, so a count of 12 shows as 12个.
        holder.number_item.setText(diqufenbu.get(position).getCount()+"个");
        // Every row gets the same bar value of 85 whatever its count, so the bars do not differ
        // between rows.
        holder.hangye_bar.setPercentage(85);

    }

    @Override
    public int getItemCount() {
        return diqufenbu.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView hangye_item,number_item;
        /**
         * Custom bar view whose fill is set through setPercentage.
         */
        BarPercentView hangye_bar;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            hangye_item = itemView.findViewById(R.id.hangye_item);
            number_item = itemView.findViewById(R.id.number_item);
            hangye_bar = itemView.findViewById(R.id.hangye_bar);
        }
    }
}
