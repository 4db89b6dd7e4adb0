/*
 * Shows each city's name in a row and posts that city bean on the default EventBus when the name
 * text is tapped, so a subscriber can take the choice. update replaces the backing list and
 * redraws all rows.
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
import com.bribevio.appgsqm.util.http.response.CityList;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseCityAdapter extends RecyclerView.Adapter<ChooseCityAdapter.MyHolder>{

    private Context context;
    private List<CityList.CityListBean> list;

    public ChooseCityAdapter( Context context,List<CityList.CityListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void update(List<CityList.CityListBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row's root layout params from the XML are not applied
        // against the RecyclerView.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_city,null));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.type.setText(list.get(position).getName());
        holder.type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain post, unlike a sticky one, only reaches subscribers that are registered
                // at the moment of the tap.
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
