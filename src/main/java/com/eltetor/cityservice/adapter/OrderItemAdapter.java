/*
 * Shows the goods of one order as RecyclerView rows, each filled from one OmOrderCommodityVosBean
 * with name, quantity, unit price and a rounded image. A click travels through three steps:
 * onCreateViewHolder makes the adapter the click listener of each row, onBindViewHolder stores the
 * row position as the view tag, and onClick reads that tag back and passes it to the optional
 * OnItemClickListener. changeSelected only records a position and rebinds every row.
 */
package com.eltetor.cityservice.adapter;

import android.annotation.SuppressLint;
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
import com.eltetor.cityservice.bean.getMyOrderList;
import com.eltetor.cityservice.databinding.ItemOrderlistGoodsBinding;

import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Held by reference exactly as passed in. getItemCount and onBindViewHolder read it directly,
     * so a caller that changes the list must call a notify method afterwards.
     */
    private List<getMyOrderList.RecordsBean.OmOrderCommodityVosBean> beans;
    private int selectedPosition = 0;
    private OnItemClickListener mOnItemClickListener = null;
    private Activity context;

    public OrderItemAdapter(List<getMyOrderList.RecordsBean.OmOrderCommodityVosBean> beans, Activity context) {
        this.beans = beans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_orderlist_goods, viewGroup, false);
        v.setOnClickListener(this);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        getMyOrderList.RecordsBean.OmOrderCommodityVosBean bean = beans.get(i);
        // onClick casts this tag back to int, so the tag must be written on every bind before the
        // row can be clicked.
        holder.itemView.setTag(i);
        holder.binding.goodsName.setText(bean.getCommodityName());
        // For example, buyNum 3 shows as "x3".
        holder.binding.num.setText("x"+bean.getBuyNum());
        // For example, price 12.5 and unit "kg" give "￥12.5/kg". A null part prints as "null"
        // through string concatenation.
        holder.binding.price.setText("￥"+bean.getPrice()+"/"+bean.getUnit());
        // Glide.with an Activity ties the load to that activity's lifecycle. RoundedCorners(12)
        // rounds the corners by 12 pixels.
        Glide.with(context)
                .load(bean.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                .into(holder.binding.goodsImg);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * An equal position skips the full rebind that notifyDataSetChanged would trigger.
     */
    public void changeSelected(int positon) {
        if (positon != selectedPosition) {
            selectedPosition = positon;
            notifyDataSetChanged();
        }
    }


    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemOrderlistGoodsBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

}
