/*
 * Shows vouchers as RecyclerView rows, each filled from one daijinquan.RecordsBean with name,
 * usable amount, store, member phone and validity period. The row position is stored as the view
 * tag at bind time and handed to an optional OnItemClickListener when the row is clicked.
 * changeSelected stores a position and rebinds every row.
 */
package com.eltetor.cityservice.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.bean.daijinquan;
import com.eltetor.cityservice.databinding.ItemNouserBinding;

import java.util.List;

public class nouserAdapter extends RecyclerView.Adapter<nouserAdapter.ViewHolder> implements View.OnClickListener {

    List<daijinquan.RecordsBean> beans;
    private int selectedPosition=0;
    Context context;
    private OnItemClickListener mOnItemClickListener=null;
    public nouserAdapter(List<daijinquan.RecordsBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_nouser, viewGroup, false);
        // One listener, the adapter itself, serves every row. The position comes from the tag, not
        // from the holder.
        v.setOnClickListener(this);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        daijinquan.RecordsBean bean = beans.get(i);
        holder.itemView.setTag(i);
        holder.binding.title.setText(bean.getVoucherName());
        // getUsePrice is printed after the ￥ sign without any formatting.
        holder.binding.price.setText("￥"+bean.getUsePrice());
        holder.binding.gongsi.setText(bean.getStoreName());
        holder.binding.phone.setText("用户电话："+bean.getMemberPhone());
        // Start and end are joined exactly as given, as in "使用期限：A至B". The values are not parsed
        // or formatted here.
        holder.binding.time.setText("使用期限："+bean.getUseStartTime()+"至"+bean.getUseEndTime());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemNouserBinding binding;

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
