/*
 * Lists the goods of one store category, each row showing name, subtitle, lowest price, unit,
 * sales count and a rounded image. There are two click paths. A click on the whole row goes
 * through the adapter's onClick to an optional OnItemClickListener, with the position taken from
 * the row's tag. A click on the inner rightRl view opens GoodsContentActivity for that product.
 * changeSelected records a position and rebinds every row.
 */
package com.eltetor.cityservice.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.eltetor.cityservice.activity.GoodsContentActivity;
import com.eltetor.cityservice.bean.getStoreCommodityByClassifyId;
import com.eltetor.cityservice.databinding.ItemRightBinding;

import java.util.List;

public class StoreRightAdapter extends RecyclerView.Adapter<StoreRightAdapter.ViewHolder> implements View.OnClickListener {

    List<getStoreCommodityByClassifyId.RecordsBean> beans;
    private int selectedPosition=0;
    Activity context;
    private OnItemClickListener mOnItemClickListener=null;
    public StoreRightAdapter(List<getStoreCommodityByClassifyId.RecordsBean> beans, Activity context) {
        this.beans = beans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_right, viewGroup, false);
        v.setOnClickListener(this);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        getStoreCommodityByClassifyId.RecordsBean bean = beans.get(i);
        holder.binding.title.setText(bean.getCommodityName());
        holder.binding.content.setText(bean.getCommodityTitle());
        // Price and unit go to separate views; for example, minPrice 9.9 and unit "box" show
        // "￥9.9" next to "/box".
        holder.binding.price.setText("￥"+bean.getMinPrice());
        holder.binding.unit.setText("/"+bean.getUnit());
        holder.binding.xiaoliang.setText("销量："+bean.getSalesVolums());
        Glide.with(context)
                .load(bean.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                .into(holder.binding.img);
        // The tag is rewritten on every bind, so a recycled row reports its current position.
        holder.itemView.setTag(i);
        // A new listener is created on each bind and closes over this row's bean, replacing the
        // one left by the row's previous item.
        holder.binding.rightRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                商品详情
                Intent intent = new Intent(context, GoodsContentActivity.class);
                // The product id travels under the extra key "id".
                intent.putExtra("id",bean.getCommodityId());
                context.startActivity(intent);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemRightBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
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
        // The tag is unboxed to int here. It is present for any row that has been bound.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int)v.getTag());
        }
    }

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

}
