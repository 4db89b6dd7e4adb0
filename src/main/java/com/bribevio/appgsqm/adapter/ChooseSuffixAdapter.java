/*
 * Lists company name suffixes as tappable rows and posts the tapped suffix bean on the default
 * EventBus. It reuses the city item layout, and updateList swaps the whole list and redraws it.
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
import com.bribevio.appgsqm.util.http.response.SuffixList;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseSuffixAdapter extends RecyclerView.Adapter<ChooseSuffixAdapter.MyHolder> {

    private Context context;
    private List<SuffixList.SuffixListBean> list;

    public ChooseSuffixAdapter(Context context, List<SuffixList.SuffixListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void updateList(List<SuffixList.SuffixListBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_city,null));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // A name of exactly two spaces is shown as the label (无后缀), meaning no suffix. Any other
        // name is shown as it is.
        holder.type.setText("  ".equals(list.get(position).getName())?"(无后缀)":list.get(position).getName());
        holder.type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subscribers receive the bean itself, still holding the two-space name, not the
                // displayed label.
                EventBus.getDefault().post(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder{

        TextView type;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.item_choose_in);
        }
    }

}
