/*
 * Shows a detailed card for each character of a NameDetail. The card fills ten text views from one
 * CharacterListBean: name, bihua, wuxing, pinyin, fanti, bushou, fantibihua and three explanation
 * texts. The list comes from the constructor or setNameBeans and is read by both binding and
 * getItemCount, so it must stay non-null for counting.
 */
package com.bribevio.appgsqm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.util.http.response.NameDetail;

import java.util.List;

public class WenhuaAdapter extends RecyclerView.Adapter<WenhuaAdapter.ItemViewHolder> {
     private List<NameDetail.CharacterListBean> characterListBeanList;
     private Context context;

  public  WenhuaAdapter(List<NameDetail.CharacterListBean> characterListBeanList, Context context) {
        this.characterListBeanList = characterListBeanList;
        this.context = context;
    }

    /**
     * Replaces the list and makes RecyclerView recount and rebind every row.
     */
    public void setNameBeans(List<NameDetail.CharacterListBean> characterListBeanList) {
        this.characterListBeanList = characterListBeanList;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent, the inflater ignores the layout_ attributes on the root of
        // item_culture_layout.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_culture_layout, null));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        // Leaves the holder unbound when the list is null or empty. getItemCount still reads the
        // list's size.
        if (null==characterListBeanList||characterListBeanList.size()<=0)return;
        itemViewHolder.xing.setText(characterListBeanList.get(i).getName());
        itemViewHolder.tv_hua.setText(characterListBeanList.get(i).getBihua());
        itemViewHolder.tv_xing.setText(characterListBeanList.get(i).getWuxing());
        itemViewHolder.tv_yin.setText(characterListBeanList.get(i).getPinyin());
        itemViewHolder.tv_fan.setText(characterListBeanList.get(i).getFanti());
        itemViewHolder.tv_pian.setText(characterListBeanList.get(i).getBushou());
        // Appending "" turns the value into a String, so setText shows it as text. An int passed
        // directly would go to setText(int), which looks it up as a resource id.
        itemViewHolder.tv_kangxi.setText(characterListBeanList.get(i).getFantibihua()+"");
        itemViewHolder.ziyijieshi_content.setText(characterListBeanList.get(i).getZiyijieshi());
        itemViewHolder.yongzijieshi_content.setText(characterListBeanList.get(i).getYongzijieshi());
        itemViewHolder.laiyuanjieshi_content.setText(characterListBeanList.get(i).getLaiyuanjieshi());

    }

    @Override
    public int getItemCount() {
        // The row count is the current list's size.
        return characterListBeanList.size()
                ;
    }

    /**
     * Finds all ten text views once per holder, so each bind only assigns text.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView xing,tv_hua,tv_xing,tv_yin,tv_fan,tv_pian,tv_kangxi,ziyijieshi_content,
                yongzijieshi_content,laiyuanjieshi_content;

        public ItemViewHolder(View itemView) {
            super(itemView);
            xing = itemView.findViewById(R.id.xing);
            tv_hua = itemView.findViewById(R.id.tv_hua);
           tv_xing = itemView.findViewById(R.id.tv_xing);
           tv_yin = itemView.findViewById(R.id.tv_yin);
           tv_fan = itemView.findViewById(R.id.tv_fan);
           tv_pian = itemView.findViewById(R.id.tv_pian);
           tv_kangxi = itemView.findViewById(R.id.tv_kangxi);
           ziyijieshi_content = itemView.findViewById(R.id.ziyijieshi_content);
           yongzijieshi_content = itemView.findViewById(R.id.yongzijieshi_content);
           laiyuanjieshi_content = itemView.findViewById(R.id.laiyuanjieshi_content);
        }
    }
}
