/*
 * Shows a two-level industry picker: each outer row prints a category name and holds its own
 * two-column grid of that category's subcategories. Each bind builds a fresh inner CategoryAdapter
 * that remembers the outer row's position and reads the outer adapter's mList through it. Tapping
 * a subcategory posts two events on the default EventBus, first the parent category bean and then
 * the subcategory bean, so a subscriber gets both halves of the choice.
 */
package com.bribevio.appgsqm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.tool.ItemDecoration;
import com.bribevio.appgsqm.util.http.response.IndustryCategory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseIndustryAdapter extends RecyclerView.Adapter<ChooseIndustryAdapter.MyHolder> {

    private Context context;
    /**
     * Outer categories. The inner adapters read this field directly when a subcategory is tapped,
     * so replacing it through updateIndustryAdapter also changes which bean outPosition points to.
     */
    private List<IndustryCategory.CategoryListBeanX> mList;

    public ChooseIndustryAdapter(Context context, List<IndustryCategory.CategoryListBeanX> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void updateIndustryAdapter(List<IndustryCategory.CategoryListBeanX> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }


    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_industry,null));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, int position) {
        holder.textView.setText( mList.get(position).getName());
        List<IndustryCategory.CategoryListBeanX.CategoryListBean> list = mList.get(position).getCategoryList();
        // A new inner adapter on each bind means a recycled row drops its old subcategories and
        // shows only those of the category now at position.
        final CategoryAdapter adapter = new CategoryAdapter( context,list,position);


        // A new two-span GridLayoutManager replaces whatever manager the recycled row had. For
        // example, six subcategories fill three rows of two.
        holder.rvItemItem.setLayoutManager(new GridLayoutManager(context,2));
        // A recycled row already holds its decoration, so only a new one gets it.
        if (holder.rvItemItem.getItemDecorationCount() == 0) {
            holder.rvItemItem.addItemDecoration(new ItemDecoration(5, 5, 8, 5));
        }

        holder.rvItemItem.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder{

        RecyclerView rvItemItem;
        TextView textView;


        public MyHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_type);
            rvItemItem = itemView.findViewById(R.id.item_type);


        }
    }

    private class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ItemViewHolder>{

        List<IndustryCategory.CategoryListBeanX.CategoryListBean> mCategoryBeans;
        Context context ;

        /**
         * Index into the outer mList, fixed when this inner adapter is built, so the click handler
         * can name the parent category as well as the child.
         */
        int outPosition;

        public CategoryAdapter(Context context, List<IndustryCategory.CategoryListBeanX.CategoryListBean> mCategoryBeans,int outPosition) {
            this.mCategoryBeans = mCategoryBeans;
            this.context = context;
            this.outPosition = outPosition;
        }


        public void setCategoryBeans(List<IndustryCategory.CategoryListBeanX.CategoryListBean> mCategoryBeans) {
            this.mCategoryBeans = mCategoryBeans;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public  ItemViewHolder  onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_industry_in,null));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {


           holder. mTvCategoryName.setText(mCategoryBeans.get(position).getName());
           holder. mTvCategoryName.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // The parent is posted before the child. A subscriber that pairs the two events
                   // depends on this order.
                   EventBus.getDefault().post(mList.get(outPosition));
                   EventBus.getDefault().post(mCategoryBeans.get(position));
               }
           });

        }

        @Override
        public int getItemCount() {
            return mCategoryBeans.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder{

            TextView mTvCategoryName;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                mTvCategoryName = itemView.findViewById(R.id.item_choose_in);
            }
        }

    }

}
