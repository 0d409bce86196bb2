/*
 * Shows one store's goods with name, title, price, count and image. Plus and minus work out the
 * new count as a decimal string. They send it in a local broadcast together with the store's
 * position and the goods position. Neither the bean nor the row changes here, so the count on
 * screen changes only after the receiver updates the data and rebinds.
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

import com.bumptech.glide.Glide;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.bean.OrderBean;
import com.eltetor.cityservice.databinding.ItemOrderItemGoodsBinding;
import com.eltetor.util.BigDecimalUtils;
import com.eltetor.util.BoradcastType;

import java.util.List;

/**
 * Goods of one store on the order form. tag is that store's position; plus and minus broadcast the
 * new count with it, and ConfirmOrderActivity updates the goods and the total.
 */
public class ConfirmOrderAGoodsdapter extends RecyclerView.Adapter<ConfirmOrderAGoodsdapter.ViewHolder> {
    private List<OrderBean.GoodsBean> beans;
    private Activity context;
    /**
     * The store's position within the order form; it is sent as the "tag" extra.
     */
    private int tag;

    public ConfirmOrderAGoodsdapter(List<OrderBean.GoodsBean> beans, Activity context, int tag) {
        this.beans = beans;
        this.context = context;
        this.tag = tag;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_item_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final OrderBean.GoodsBean bean = beans.get(position);
        holder.binding.goodsName.setText(bean.getGoodsName());
        holder.binding.unit.setText(bean.getTitle());
        holder.binding.price.setText("￥" + bean.getGoodsPrice());
        // goodsNum is already a String, so setText shows it as text rather than reading it as a
        // resource id.
        holder.binding.num.setText(bean.getGoodsNum());
        Glide.with(context).load(bean.getGoodsImg()).into(holder.binding.goodsImg);
        holder.binding.jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: goodsNum "2" is broadcast as "3".
                sendGoodsNumBroadcast(BigDecimalUtils.add(bean.getGoodsNum(), "1", 0), position);
            }
        });
        // The count never goes below 1.
        holder.binding.jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with goodsNum "3", the new count "2" is broadcast.
                if (BigDecimalUtils.compare(bean.getGoodsNum(), "1")) {
                    sendGoodsNumBroadcast(BigDecimalUtils.sub(bean.getGoodsNum(), "1", 0), position);
                }
            }
        });
    }

    private void sendGoodsNumBroadcast(String num, int position) {
        Intent i = new Intent(BoradcastType.changeOrderGoodsnum);
        // All three extras are strings, so the receiver must parse tag and position back to ints;
        // for example, tag 1, position 0 and num "3" arrive as "1", "0" and "3".
        i.putExtra("tag", tag + "");
        i.putExtra("position", position + "");
        i.putExtra("num", num);
        // A local broadcast reaches only receivers registered inside this app's process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(i);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemOrderItemGoodsBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
