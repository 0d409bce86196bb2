/*
 * Shows a list of records as RecyclerView rows, fills each row's bound views from one record and
 * forwards row taps to an optional listener. The adapter registers itself as the click listener on
 * each row it creates. The row position travels through the item view's tag, written at bind time
 * and read in onClick.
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

public class userAdapter extends RecyclerView.Adapter<userAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Held by reference, not copied, so outside changes to the list need a notify call before the
     * rows reflect them.
     */
    List<daijinquan.RecordsBean> beans;
    Context context;

    public userAdapter(List<daijinquan.RecordsBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nouser, parent, false);
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        daijinquan.RecordsBean bean = beans.get(i);
        // onClick reads the position back from the tag
        viewHolder.itemView.setTag(i);
        // Every row gets this same background, whatever the record holds.
        viewHolder.binding.rl.setBackgroundResource(R.mipmap.yishiyong);
        viewHolder.binding.title.setText(bean.getVoucherName());
        viewHolder.binding.price.setText("￥" + bean.getUsePrice());
        viewHolder.binding.gongsi.setText(bean.getStoreName());
        viewHolder.binding.phone.setText("用户电话：" + bean.getMemberPhone());
        // Builds the period as the label, the start value, the joining character, then the end
        // value, each as its getter returns it.
        viewHolder.binding.time.setText("使用期限：" + bean.getUseStartTime() + "至" + bean.getUseEndTime());


    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemNouserBinding binding;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    //定义一个ItemClickListener点击事件的接口
    public interface OnItemClickListener {

        /**
         * 接口中的点击每一项的实现方法
         *
         * @param view     点击的item的视图
         * @param position 点击的item的位置
         */
        void onItemClick(View view, int position);
    }

    private int selectedPosition = 0;

    /**
     * Redraws all rows only when the position differs from the stored one; passing 0 right after
     * construction changes nothing.
     */
    public void changeSelected(int position) {
        if (position != selectedPosition) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    /**
     * 自定义的ItemClickListener声明
     */
    private OnItemClickListener mOnItemClickListener = null;

    //点击事件的接口实现引出方法
    public void setOnItemClickListener(OnItemClickListener listener) {

        // Replaces any earlier listener; null turns forwarding off, since onClick checks for it.
        this.mOnItemClickListener = listener;

    }

    //点击事件的回调方法
    @Override
    public void onClick(View view) {

        if (mOnItemClickListener != null) {
            // Unboxes the Integer stored at bind time, so a tap on the third row reports position
            // 2.
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }
}
