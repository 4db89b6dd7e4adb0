/*
 * Shows one cell per character of a name: the character, its stroke count, its wuxing text, the
 * text from getShengdiaopinyin, and an icon that setImageView chooses from the wuxing value. The
 * list is held by reference, and setNameBeans swaps it and redraws all cells. Binding skips a null
 * list, a null entry or a null wuxing, so those cells keep whatever a recycled holder showed
 * before.
 */
package com.bribevio.appgsqm.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.util.http.response.NameList;

import java.util.List;

public class NameAdapter extends RecyclerView.Adapter<NameAdapter.ItemViewHolder> {
    private static final String TAG = "NameAdapter";

    /**
     * Kept by reference. getItemCount reads its size, so it must be set to a non-null list before
     * layout.
     */
    List<NameList.NameListBean.CharacterListBean> characterListBeanList;
    private Context context;

    public NameAdapter(List<NameList.NameListBean.CharacterListBean> characterListBeanList, Context context) {
        this.characterListBeanList = characterListBeanList;
        this.context = context;
    }

    public void setNameBeans(List<NameList.NameListBean.CharacterListBean> characterListBeanList) {
        this.characterListBeanList = characterListBeanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the cell's root layout params from the XML are not applied
        // against the RecyclerView.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_name_fenxi, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        //显示姓的文字和拼音
        if (characterListBeanList != null) {
            if (characterListBeanList.get(position) != null) {
                // Logs the wuxing value at error level on every bind.
                Log.e(TAG, "NNNNNNNNNNNNN" + characterListBeanList.get(position).getWuxing());
                holder.xing.setText(characterListBeanList.get(position).getName());
                // The stroke count is joined by string concatenation, so a count of 8 is shown as
                // 8画.
                holder.bihua.setText(characterListBeanList.get(position).getBihua() + "画");
                holder.wuxing.setText(characterListBeanList.get(position).getWuxing());
                holder.pinyin.setText(characterListBeanList.get(position).getShengdiaopinyin());
                // This check guards setImageView, which calls equals on the value. A null wuxing
                // leaves the recycled icon unchanged.
                if (characterListBeanList.get(position).getWuxing() != null) {
                    setImageView(characterListBeanList.get(position).getWuxing(),holder);
                }
            }
        }
    }

    /**
     * Only the five values 金, 木, 水, 火 and 土 set an icon; any other value leaves the previous
     * background in place.
     */
    public void setImageView(String wuxing ,ItemViewHolder holder){
        if(wuxing.equals("金")){
            holder.imageView.setBackground(context.getResources().getDrawable(R.drawable.icon_jin));
        }
        if(wuxing.equals("木")){
            holder.imageView.setBackground(context.getResources().getDrawable(R.drawable.icon_mu));
        }
        if(wuxing.equals("水")){
            holder.imageView.setBackground(context.getResources().getDrawable(R.drawable.icon_shui));
        }
        if(wuxing.equals("火")){
            holder.imageView.setBackground(context.getResources().getDrawable(R.drawable.icon_huo));
        }
        if(wuxing.equals("土")){
            holder.imageView.setBackground(context.getResources().getDrawable(R.drawable.icon_tu));
        }
    }

    @Override
    public int getItemCount() {
        return characterListBeanList.size();
    }

    /**
     * Holds the five views found once per inflated cell, so binding does not look them up again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView xing;
        TextView pinyin;
        TextView bihua;
        TextView wuxing;
        ImageView imageView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            xing = itemView.findViewById(R.id.xing);
            pinyin = itemView.findViewById(R.id.pinyin);
            bihua = itemView.findViewById(R.id.bihua);
            wuxing = itemView.findViewById(R.id.wuxing);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }

}
