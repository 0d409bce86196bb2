/*
 * Shows a list of date labels and highlights one of them. Every row shares this adapter as its
 * click listener. A tap reports the row's position through OnItemClickListener but does not move
 * the highlight. The listener has to call changeSelected, which then redraws all rows.
 */
package com.eltetor.cityservice.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.bean.getCommodityDetail;
import com.eltetor.cityservice.databinding.ItemDataBinding;

import java.util.List;

/**
 * Date column of the service-time picker. The selected date is white with red text, the others grey.
 */
public class ChoseTimeAdapter extends RecyclerView.Adapter<ChoseTimeAdapter.ViewHolder> implements View.OnClickListener {
    private List<getCommodityDetail.DateDescListBean> beans;
    private Context context;
    /**
     * Starts at 0, so the first date is highlighted before anything is tapped.
     */
    private int selectedPosition = 0;
    private OnItemClickListener mOnItemClickListener = null;

    public ChoseTimeAdapter(List<getCommodityDetail.DateDescListBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_data, parent, false);
        // One listener serves all rows; onClick finds the row from the tag set in
        // onBindViewHolder.
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.date.setText(beans.get(position).getDateDesc());
        // Set again on every bind, because a recycled view can show a different position; onClick
        // reads it back.
        holder.itemView.setTag(position);
        if (selectedPosition == position) {
            holder.binding.date.setBackgroundResource(R.color.white);
            holder.binding.date.setTextColor(Color.parseColor("#FF3333"));
        } else {
            holder.binding.date.setBackgroundResource(R.color.garyF2);
            holder.binding.date.setTextColor(Color.parseColor("#666666"));
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer stored by onBindViewHolder, unboxed here.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void changeSelected(int index) {
        // If the index is the same, nothing changes, so the full redraw is skipped.
        if (index != selectedPosition) {
            selectedPosition = index;
            // Rebinds every row, so the old date loses its highlight and the new one gains it.
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemDataBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int index);
    }
}
