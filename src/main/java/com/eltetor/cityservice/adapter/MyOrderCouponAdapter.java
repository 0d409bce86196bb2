/*
 * Lists the coupons that can be used on the current order in a RecyclerView. When a row's button
 * is tapped, it reports that coupon through a broadcast and closes the host Activity. The
 * constructor takes the coupon list and the Activity. onBindViewHolder reads one bean per row to
 * fill the row's text and attaches a button listener that captures that bean. The list is read
 * only by index and size, so changes to it must be followed by a notify call on the adapter.
 */
package com.eltetor.cityservice.adapter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.CouponActivity;
import com.eltetor.cityservice.bean.getStoreAbleCoupon;
import com.eltetor.cityservice.databinding.ItemMycouponBinding;
import com.eltetor.util.BoradcastType;

import java.util.List;

public class MyOrderCouponAdapter extends RecyclerView.Adapter<MyOrderCouponAdapter.ViewHolder> implements View.OnClickListener {
    private int selectedIndex = 0;
    List<getStoreAbleCoupon> beans;
    Activity context;

    public MyOrderCouponAdapter(List<getStoreAbleCoupon> beans, Activity context) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mycoupon, parent, false);
        inflate.setOnClickListener(this);
        ViewHolder mViewHolder = new ViewHolder(inflate);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrderCouponAdapter.ViewHolder holder, int position) {

        getStoreAbleCoupon bean = beans.get(position);

        holder.binding.name.setText(bean.getCouponName());
        holder.binding.price.setText(bean.getUsePrice() + "");
        // The condition line is built from orderPrice; for orderPrice 100 it reads "满100可用".
        holder.binding.tiaojian.setText("满" + bean.getOrderPrice() + "可用");
        holder.binding.time.setText("使用期限：" + bean.getUseStartTime() + "至" + bean.getUseEndTime());
        holder.binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(BoradcastType.choseCoupon);
                // For orderPrice 100 and usePrice 10 the receiver gets content "满100减10" and price
                // "10". Price is sent as a String, while orderPrice keeps its own type.
                intent.putExtra("content", "满" + bean.getOrderPrice() + "减" + bean.getUsePrice());
                intent.putExtra("price", bean.getUsePrice() + "");
                intent.putExtra("couponRecordId", bean.getCouponRecordId());
                intent.putExtra("orderPrice", bean.getOrderPrice());
                // The static CouponActivity.position is read when the button is tapped, not when
                // the row is bound, and is sent back unchanged.
                intent.putExtra("position", CouponActivity.position);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                // The same Intent goes out both in-process through LocalBroadcastManager and as a
                // system broadcast, so a receiver registered either way gets it.
                context.sendBroadcast(intent);

                // Closes the coupon list right after the choice has been broadcast.
                context.finish();

            }
        });


    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        ItemMycouponBinding binding;


        ViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated ItemMycouponBinding to the inflated row,
            // so onBindViewHolder reaches the row's views as binding fields.
            binding = DataBindingUtil.bind(itemView);

        }
    }


}
