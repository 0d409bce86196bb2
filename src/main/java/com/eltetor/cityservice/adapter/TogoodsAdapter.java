/*
 * Lists the goods of an order for rating, with one button per row whose state follows the item's
 * comment status. Unrated items get an enabled red button that opens ToEvaluateActivity. It passes
 * the whole item plus order, store and courier ids, which it reads from static fields of
 * ToGoodsEvaluateActivity at click time, so those fields must be set before the button is tapped.
 * Rated items get a grey, disabled button. Separately, a click on the whole row goes through its
 * position tag to an optional OnItemClickListener.
 */
package com.eltetor.cityservice.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.ToEvaluateActivity;
import com.eltetor.cityservice.activity.ToGoodsEvaluateActivity;
import com.eltetor.cityservice.bean.getMyOrderList;
import com.eltetor.cityservice.databinding.ItemTogoodsBinding;

import java.util.List;

public class TogoodsAdapter extends RecyclerView.Adapter<TogoodsAdapter.ViewHolder> implements View.OnClickListener {

    List<getMyOrderList.RecordsBean.OmOrderCommodityVosBean> beans;
    private int selectedPosition=0;
    Context context;
    private OnItemClickListener mOnItemClickListener=null;
    public TogoodsAdapter(List<getMyOrderList.RecordsBean.OmOrderCommodityVosBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_togoods, viewGroup, false);
        v.setOnClickListener(this);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        getMyOrderList.RecordsBean.OmOrderCommodityVosBean bean = beans.get(i);
        holder.itemView.setTag(i);
        holder.binding.price.setText("￥"+bean.getPrice()+"/"+bean.getUnit());
        holder.binding.goodsName.setText(bean.getCommodityName());
        // Unlike the other goods lists, no corner-rounding transform is applied here.
        Glide.with(context)
                .load(bean.getImgUrl())
                .into(holder.binding.goodsImg);
        // Status 2 means the item is already rated. Any other value leaves the button active. Both
        // branches set text, background and enabled state, because rows are recycled.
        if (bean.getCommentStatus()==2){
            holder.binding.btn1.setBackgroundResource(R.drawable.gary_30_backgroud);
            holder.binding.btn1.setText("已评价");
            // A click listener from an earlier bind stays attached, but a disabled button does not
            // fire it.
            holder.binding.btn1.setEnabled(false);
        }else {
            holder.binding.btn1.setEnabled(true);
            holder.binding.btn1.setBackgroundResource(R.drawable.red_30_backgroud);
            holder.binding.btn1.setText("评价");
            holder.binding.btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,ToEvaluateActivity.class);
                    Bundle bundle = new Bundle();
                    // putSerializable requires the bean type to be Serializable. The receiving
                    // screen finds the bean under the key "bean".
                    bundle.putSerializable("bean",bean);
                    // These ids are read when the button is tapped, not when the row is bound, so
                    // each tap uses whatever the static fields hold at that moment.
                    intent.putExtra("orderId", ToGoodsEvaluateActivity.orderId);
                    intent.putExtra("storeId", ToGoodsEvaluateActivity.storeId);
                    intent.putExtra("courierId", ToGoodsEvaluateActivity.courierId);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemTogoodsBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }
    @Override
    public void onClick(View v) {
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
