/*
 * Displays advertisement records, each row showing a city, a phone number and a text, with no
 * click handling. The list given to the constructor or to updateList is kept by reference, and
 * every row is redrawn on update.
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
import com.bribevio.appgsqm.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonAdapter extends RecyclerView.Adapter<CommonAdapter.MyHolder> {
    /**
     * The empty ArrayList is overwritten by the constructor, so the list passed in decides the
     * item count.
     */
    List<DataUtil.Advertisement> list = new ArrayList<>();

    private Context context;

    public CommonAdapter(Context context, List<DataUtil.Advertisement> list) {
        this.context = context;
        this.list = list;
    }

    public void updateList(List<DataUtil.Advertisement> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row's root layout params from the XML are not applied
        // against the RecyclerView.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.advertisement, null));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // All three fields come from the record at position. Rows have no listener, so taps do
        // nothing.
        holder.tv_city.setText(list.get(position).getCity());
        holder.tv_phone.setText(list.get(position).getPhone());
        holder.tv_text.setText(list.get(position).getText());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        TextView tv_city, tv_phone, tv_text;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_city = itemView.findViewById(R.id.tv_city);
            tv_text = itemView.findViewById(R.id.tv_text);
        }
    }
}
