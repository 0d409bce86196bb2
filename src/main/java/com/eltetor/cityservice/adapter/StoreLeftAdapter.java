/*
 * Lists store categories as a column in which one row at a time is drawn as selected.
 * selectedPosition starts at 0, so the first category is highlighted until changeSelected moves
 * it, and that call rebinds every row so both the old and the new row repaint. Clicks reach an
 * optional OnItemClickListener with the position kept in each row's tag. The highlight moves only
 * when some caller invokes changeSelected, never from a click by itself.
 */
package com.eltetor.cityservice.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.bean.getStoreClassify;
import com.eltetor.cityservice.databinding.ItemLeftBinding;

import java.util.List;

public class StoreLeftAdapter extends RecyclerView.Adapter<StoreLeftAdapter.ViewHolder> implements View.OnClickListener {

    List<getStoreClassify> beans;
    private int selectedPosition=0;
    Activity context;
    private OnItemClickListener mOnItemClickListener=null;
    public StoreLeftAdapter(List<getStoreClassify> beans, Activity context) {
        this.beans = beans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_left, viewGroup, false);
        v.setOnClickListener(this);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        getStoreClassify bean = beans.get(i);
        holder.binding.title.setText(bean.getClassifyName());
        holder.itemView.setTag(i);
        // Both branches set background, text colour and bold, because a recycled row keeps the
        // look of whatever row it showed last.
        if (selectedPosition==i){
            holder.binding.rl.setBackgroundResource(R.color.white);
            holder.binding.title.setTextColor(Color.parseColor("#000000"));
            // Fake bold is applied by the paint itself, so it works with any font but stays on
            // until the other branch switches it off.
            TextPaint tp = holder.binding.title.getPaint();
            tp.setFakeBoldText(true);
        }else{
            holder.binding.rl.setBackgroundResource(R.color.garyF2);
            holder.binding.title.setTextColor(Color.parseColor("#666666"));
            TextPaint tp = holder.binding.title.getPaint();
            tp.setFakeBoldText(false);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLeftBinding binding;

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
        // With no listener set, clicks do nothing.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int)v.getTag());
        }
    }

    /**
     * Example: with 0 selected, changeSelected(2) rebinds all rows, so row 0 turns grey and row 2
     * turns white and bold. A second changeSelected(2) does nothing.
     */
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
