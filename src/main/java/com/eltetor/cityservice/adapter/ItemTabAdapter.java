/*
 * Lists stores that have vouchers. Each row shows a rounded store image, name, star rating, sales
 * volume, description and distance, plus a grid of the store's voucher names. The grid gets a
 * fresh ArrayAdapter over item_grid on every bind. Taps on a whole row go through the adapter's
 * onClick to the registered OnItemClickListener, with the position read from the tag set during
 * binding.
 */
package com.eltetor.cityservice.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.bean.getHaveVoucherStoreList;
import com.eltetor.cityservice.databinding.ItemTabBinding;

import java.util.ArrayList;
import java.util.List;

public class ItemTabAdapter extends RecyclerView.Adapter<ItemTabAdapter.ViewHolder> implements View.OnClickListener {
    List<getHaveVoucherStoreList.RecordsBean> beans;
    Activity context;
    private int selected = 0;
    private OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public ItemTabAdapter(List<getHaveVoucherStoreList.RecordsBean> beans, Activity context) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int
            viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tab, parent, false);
        // Every row shares the adapter as its click handler; which row was tapped comes only from
        // the tag.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final getHaveVoucherStoreList.RecordsBean bean = beans.get(position);

        Glide.with(context).load(bean.getPicUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(12))).into(holder.binding.img);
        holder.binding.nameTv.setText(bean.getStoreName());
        holder.binding.rating.setRating(bean.getStartLevel());
        // The prefix means "sales" and the one on the next line means "distance from me", so the
        // rows read as the label followed by the value.
        holder.binding.xiaoliang.setText("销量" + bean.getSalesVolums());
        holder.binding.content.setText(bean.getStoreInfo());
        holder.binding.juli.setText("距我" + bean.getDistanceDesc());

        // getCiVouchers must not be null, or the loop throws a NullPointerException; an empty list
        // gives an empty grid.
        List<String> msgs = new ArrayList<>();
        for (getHaveVoucherStoreList.RecordsBean.CiVouchersBean bean1 : bean.getCiVouchers()) {
            msgs.add(bean1.getVoucherName());
        }
        // When ArrayAdapter gets only a layout id, that layout's root must be a TextView, because
        // each voucher name is written straight into it.
        ArrayAdapter gridAdapter = new ArrayAdapter<String>(context, R.layout.item_grid, msgs);
        holder.binding.grid.setAdapter(gridAdapter);

        // The tag is set on every bind, so onClick reports the current position even for recycled
        // rows.
        holder.itemView.setTag(position);
    }

    public void setOnItemClickListener(OnItemClickListener
                                               mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
//           注意这里使用getTag方法获取position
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
        ItemTabBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
