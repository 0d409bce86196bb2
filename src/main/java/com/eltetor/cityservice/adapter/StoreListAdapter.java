/*
 * Lists stores, each row filled from one GetStoreList.RecordsBean with name, description, sales,
 * minimum order fee, delivery fee, star rating, distance and a rounded picture. Tapping the row's
 * rl view opens StoreContentActivity for that store. Unlike the other adapters here, it offers no
 * external click listener.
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
import com.eltetor.cityservice.activity.StoreContentActivity;
import com.eltetor.cityservice.bean.GetStoreList;
import com.eltetor.cityservice.databinding.ItemClassfiyBinding;

import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.ViewHolder> {

    List<GetStoreList.RecordsBean> beans;
    Activity context;

    public StoreListAdapter(List<GetStoreList.RecordsBean> beans, Activity context) {
        this.beans = beans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_classfiy, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // The click listener below captures bean, so each bind installs a fresh listener for the
        // store this recycled row now shows.
        GetStoreList.RecordsBean bean = beans.get(i);
        holder.binding.nameTv.setText(bean.getStoreName());
        holder.binding.content.setText(bean.getStoreInfo());
        holder.binding.xiaoliang.setText("销量"+bean.getSalesVolums());
        // Each fee follows the ￥ sign as is; for example, startFee 20 shows "起送 ￥20".
        holder.binding.qisongTv.setText("起送 ￥"+bean.getStartFee());
        holder.binding.peisong.setText("配送 ￥"+bean.getDeliveryFee());
        holder.binding.rating.setRating(bean.getStartLevel());
        holder.binding.juli.setText("距我"+bean.getDistanceDesc());
        Glide.with(context)
                .load(bean.getPicUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                .into(holder.binding.img);
        holder.binding.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StoreContentActivity.class);
                // The store id travels under the extra key "id", so the receiving screen must look
                // it up by that key.
                intent.putExtra("id",bean.getStoreId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemClassfiyBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
