/*
 * Shows store search results as RecyclerView rows, each filled from one Search.RecordsBean with a
 * rounded picture, name, star rating, sales, description and distance. Row clicks reach an
 * optional OnItemClickListener with the position read back from the tag set in onBindViewHolder.
 * The adapter itself does no navigation. changeSelected stores a position and rebinds every row.
 */
package com.eltetor.cityservice.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.bean.Search;
import com.eltetor.cityservice.databinding.ItemSearchBinding;

import java.util.List;

public class searchAdapter extends RecyclerView.Adapter<searchAdapter.ViewHolder> implements View.OnClickListener {

    List<Search.RecordsBean> beans;
    private int selectedPosition=0;
    Activity context;
    private OnItemClickListener mOnItemClickListener=null;
    public searchAdapter(List<Search.RecordsBean> beans, Activity context) {
        this.beans = beans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_search, viewGroup, false);
        v.setOnClickListener(this);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        Search.RecordsBean bean = beans.get(i);
        // The tag is refreshed on every bind, so a reused view reports its new position when
        // clicked.
        holder.itemView.setTag(i);
        Glide.with(context)
                .load(bean.getPicUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                .into(holder.binding.img);
        holder.binding.nameTv.setText(bean.getStoreName());
        holder.binding.rating.setRating(bean.getStartLevel());
        holder.binding.xiaoliang.setText("销量"+bean.getSalesVolums());
        holder.binding.content.setText(bean.getStoreInfo());
        String distanceDesc = bean.getDistanceDesc();
        // The distance text comes from the bean already formatted and is only prefixed here.
        holder.binding.juli.setText("距我"+distanceDesc);
        holder.binding.qisong.setText("满多是都不送");
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }
    @Override
    public void onClick(View v) {
        // With no listener set, the click is ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int)v.getTag());
        }
    }

    /**
     * An equal position causes no rebind. Any other value triggers notifyDataSetChanged, which
     * rebinds every visible row.
     */
    public void changeSelected(int positon){ //刷新方法
        if(positon != selectedPosition){
            selectedPosition = positon;
            notifyDataSetChanged();
        }
    }

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSearchBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

}
