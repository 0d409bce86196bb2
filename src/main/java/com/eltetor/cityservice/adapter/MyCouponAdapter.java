/*
 * Lists the user's own coupons in the item_mycoupon layout, also used by FoundCouponAdapter. Each
 * row shows name, price, spending threshold and validity period. The background and the button
 * depend on expiry. An expired coupon gets the yoguoqi background and no button action. A valid
 * one gets the lijishiyong background, and its button starts StoreContentActivity with the store
 * id under "id". Taps on a whole row go to the registered OnItemClickListener, with the position
 * taken from the row's tag.
 */
package com.eltetor.cityservice.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.StoreContentActivity;
import com.eltetor.cityservice.bean.myCoupons;
import com.eltetor.cityservice.databinding.ItemMycouponBinding;

import java.util.List;

public class MyCouponAdapter extends RecyclerView.Adapter<MyCouponAdapter.ViewHolder>
        implements View.OnClickListener {
    List<myCoupons.RecordsBean> beans;
    Context context;
    private int selected = 0;
    private OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public MyCouponAdapter(List<myCoupons.RecordsBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    @NonNull
    public MyCouponAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int
            viewType) {
        // The adapter is the click handler of every row; the position comes from the tag set in
        // onBindViewHolder.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mycoupon, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final myCoupons.RecordsBean bean = beans.get(position);
        // onClick casts this tag to int, so it is set before anything else on every bind.
        holder.itemView.setTag(position);

        holder.binding.name.setText(bean.getCouponName());
        holder.binding.price.setText(bean.getUsePrice() + "");
        // An order price of 50 reads as "满50可用", usable when spending at least 50.
        holder.binding.tiaojian.setText("满" + bean.getOrderPrice() + "可用");
        holder.binding.time.setText("使用期限：" + bean.getUseStartTime() + "至" + bean.getUseEndTime());
        if (bean.isExpire()) {
            holder.binding.rl.setBackgroundResource(R.mipmap.yoguoqi);
            // Clearing the listener is needed because a recycled row may still hold the
            // store-opening listener of a valid coupon.
            holder.binding.btn.setOnClickListener(null);
        } else {
            holder.binding.rl.setBackgroundResource(R.mipmap.lijishiyong);
            holder.binding.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, StoreContentActivity.class);
                    // The store id is passed under "id" and read by StoreContentActivity.
                    intent.putExtra("id", bean.getStoreId());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemClickListener(OnItemClickListener
                                               mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Rebinds all rows only when the position differs; calling with 0 right after construction
     * does nothing.
     */
    public void changeSelected(int positon) {
        if (positon != selected) {
            selected = positon;
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemMycouponBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
