/*
 * Shows the characters of a favorite record as rows. The constructor or setNameBeans supplies the
 * list. onBindViewHolder copies each entry's name, bihua, wuxing and tone pinyin into the row's
 * text views, then hands the wuxing value to setImageView to choose the icon background. The same
 * list reference backs both getItemCount and binding, so it must stay non-null and be replaced
 * only through setNameBeans.
 */
package com.bribevio.appgsqm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.util.http.response.FavoriteList;

import java.util.List;

public class NameAdapterFavorite extends RecyclerView.Adapter<NameAdapterFavorite.ItemViewHolder> {
    /**
     * Holds the caller's list reference as given. setNameBeans swaps the reference rather than
     * editing the list.
     */
    List<FavoriteList.FavoriteListBean.CharacterListBean> characterListBeanList;
    private Context context;

    public NameAdapterFavorite(List<FavoriteList.FavoriteListBean.CharacterListBean> characterListBeanList, Context context) {
        this.characterListBeanList = characterListBeanList;
        this.context = context;
    }

    /**
     * notifyDataSetChanged makes RecyclerView query getItemCount again and rebind every visible
     * row, which it needs because the whole list has been replaced.
     */
    public void setNameBeans(List<FavoriteList.FavoriteListBean.CharacterListBean> characterListBeanList) {
        this.characterListBeanList = characterListBeanList;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent, the inflater does not apply the root view's layout_ attributes from
        // item_name_fenxi.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_name_fenxi, null));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        itemViewHolder.xing.setText(characterListBeanList.get(i).getName());
        // String concatenation turns the bihua value into text with 画 appended, so 8 is shown as
        // "8画".
        itemViewHolder.bihua.setText(characterListBeanList.get(i).getBihua()+"画");
        itemViewHolder.wuxing.setText(characterListBeanList.get(i).getWuxing());
        itemViewHolder.pinyin.setText(characterListBeanList.get(i).getShengdiaopinyin());
        setImageView(characterListBeanList.get(i).getWuxing(),itemViewHolder);
    }

    /**
     * Compares the value against five single-character strings and sets at most one drawable. The
     * value must be non-null because equals is called on it. A value matching none of them leaves
     * the background unchanged, so a recycled holder keeps the drawable from its earlier row.
     */
    public void setImageView(String wuxing,ItemViewHolder itemViewHolder){
        if (wuxing.equals("金")) {
            itemViewHolder.imageView.setBackground(context.getResources().getDrawable(R.drawable.icon_jin));
        }
        if (wuxing.equals("木")) {
            itemViewHolder.imageView.setBackground(context.getResources().getDrawable(R.drawable.icon_mu));
        }
        if (wuxing.equals("水")) {
            itemViewHolder.imageView.setBackground(context.getResources().getDrawable(R.drawable.icon_shui));
        }
        if (wuxing.equals("火")) {
            itemViewHolder.imageView.setBackground(context.getResources().getDrawable(R.drawable.icon_huo));
        }
        if (wuxing.equals("土")) {
            itemViewHolder.imageView.setBackground(context.getResources().getDrawable(R.drawable.icon_tu));
        }
    }
    @Override
    public int getItemCount() {
        // The row count is the current list's size, which requires the list to be non-null.
        return characterListBeanList.size()
                ;
    }

    /**
     * Looks up the child views once when the holder is created, so binding reuses them instead of
     * searching the layout each time.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView xing,bihua,wuxing,pinyin;
        ImageView imageView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            xing = itemView.findViewById(R.id.xing);
            pinyin = itemView.findViewById(R.id.pinyin);
            bihua = itemView.findViewById(R.id.bihua);
            wuxing = itemView.findViewById(R.id.wuxing);
            imageView = itemView.findViewById(R.id.imageView);

        }
    }
}
