/*
 * Lists collected commodities with their name, title, price and a rounded image. Each bind
 * attaches two click handlers that pass the bound position to the caller's listeners, if those are
 * set, and the delete handler also passes the commodity id. The adapter never removes rows itself.
 * Whoever handles a delete must change the list and notify the adapter.
 */
package com.eltetor.cityservice.adapter;

import android.content.Context;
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
import com.eltetor.cityservice.bean.Collect;
import com.eltetor.cityservice.databinding.ItemCollectBinding;

import java.util.List;

/**
 * Collected commodities. Tapping a row reports it to the item listener; the delete button, revealed by
 * swiping the row left, reports it to the delete listener with the commodity id.
 */
public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.ViewHolder> {
    private List<Collect.RecordsBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;
    private OnDeleteClickLister onDeleteClickLister;

    public CollectAdapter(List<Collect.RecordsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent's context; the stored context is used only for Glide.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Final so the click handlers below can capture it.
        final Collect.RecordsBean bean = list.get(position);
        holder.binding.name.setText(bean.getCommodityName());
        holder.binding.title.setText(bean.getCommodityTitle());
        // Example: minPrice "30" and unit "hour" give "￥30/hour"; both strings are shown as
        // received.
        holder.binding.price.setText("￥" + bean.getMinPrice() + "/" + bean.getUnit());
        // A corner radius of 12 pixels is applied as a bitmap transform before the image goes into
        // the view.
        Glide.with(context).load(bean.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                .into(holder.binding.img);
        // Replaced on each bind, so a recycled row reports the position it was last bound to.
        holder.binding.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are optional; a tap with none set does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        holder.binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickLister != null) {
                    // The commodity id is passed along so the handler does not need to look it up
                    // in the list.
                    onDeleteClickLister.onDeleteClick(v, position, bean.getCommodityId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickLister onDeleteClickLister) {
        this.onDeleteClickLister = onDeleteClickLister;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCollectBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position, String id);
    }
}
