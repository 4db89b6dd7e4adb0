/*
 * Binds a list of dictionary entries to rows that each show one entry's name. Tapping a row posts
 * that entry on the default EventBus as a sticky event for a subscriber to pick up. updateAdapter
 * swaps the whole list and redraws every row.
 */
package com.bribevio.appgsqm.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.util.http.response.Dictionary;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AboutUsAdapter extends RecyclerView.Adapter<AboutUsAdapter.MyHolder>{

    private static final String TAG = "AboutUsAdapter";

    /**
     * Held by reference, not copied. getItemCount reads its size, so it must be non-null before
     * the RecyclerView first lays out.
     */
    private List<Dictionary.ResultBean> mList;
    private Context context;

    public AboutUsAdapter(Context context, List<Dictionary.ResultBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void updateAdapter(List<Dictionary.ResultBean> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.about_us_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        holder.textView.setText(mList.get(position).getName());
        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "onClick: 执行了点击事件");
                // postSticky keeps this entry as the latest event of its type, so a subscriber
                // that registers after the tap still receives it.
                EventBus.getDefault().postSticky(mList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder{

        TextView textView;
        ConstraintLayout constraintLayout;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.txt);
            constraintLayout = itemView.findViewById(R.id.about_cl);
        }
    }
}
