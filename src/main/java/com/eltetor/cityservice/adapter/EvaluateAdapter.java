/*
 * Shows product comments: nickname, date, text, star rating, a circular avatar loaded by Glide and
 * an optional image grid. Tapping a grid image opens LookImgActivity with all of that comment's
 * image URLs and the tapped index. Taps on a whole row are passed to an optional
 * OnItemClickListener together with the position stored in the row's tag.
 */
package com.eltetor.cityservice.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.LookImgActivity;
import com.eltetor.cityservice.bean.getCommodityComment;
import com.eltetor.cityservice.databinding.ItemEvaluateBinding;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.ViewHolder> implements View.OnClickListener {

    private List<getCommodityComment.RecordsBean> beans;
    private Activity context;
    /**
     * Changed only by changeSelected; onBindViewHolder does not read it.
     */
    private int selectedPosition = 0;
    private OnItemClickListener mOnItemClickListener = null;


    public EvaluateAdapter(List<getCommodityComment.RecordsBean> beans, Activity context) {
        this.beans = beans;
        this.context = context;
    }

    @NonNull
    @Override
    public EvaluateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluate, parent, false);

        mView.setOnClickListener(this);
        return new EvaluateAdapter.ViewHolder(mView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(EvaluateAdapter.ViewHolder holder, int position) {

        final getCommodityComment.RecordsBean bean = beans.get(position);
        //将数据保存在item的tag中，方便单击或长按时获取该tag
        holder.itemView.setTag(position);

        holder.binding.nameTv.setText(bean.getNickName());
        holder.binding.timeTv.setText(bean.getCreatedDate());
        holder.binding.contentTv.setText(bean.getContent());
        // getStartLevel supplies the star count for the rating bar.
        holder.binding.rating.setRating(bean.getStartLevel());

        // CircleCrop crops the avatar into a circle before it goes into the head view.
        Glide.with(context)
                .load(bean.getMemberAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.binding.head);


        // The grid is shown whenever imgArr is non-null, so an empty list still makes the grid
        // visible.
        if (bean.getImgArr() != null) {
            holder.binding.grid.setVisibility(View.VISIBLE);
            ImageAdapter imageAdapter = new ImageAdapter(context, bean.getImgArr(), 0);
            // An ArrayList copy is made because putStringArrayListExtra needs an ArrayList, which
            // also makes the cast in the click handler hold.
            final List<String> info = new ArrayList<>();
            info.addAll(bean.getImgArr());
            holder.binding.grid.setAdapter(imageAdapter);

            holder.binding.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(context, LookImgActivity.class);
                    intent.putStringArrayListExtra("imgs", (ArrayList<String>) info);
                    // This position is the tapped grid cell, which hides the row position of the
                    // outer method.
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                }
            });
        } else {
            // Hiding the grid matters on recycled rows, where an earlier comment may have made it
            // visible.
            holder.binding.grid.setVisibility(View.GONE);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemEvaluateBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }

    @Override
    public int getItemCount() {

        return beans.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, row taps are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Redraws all rows only when the index changes; the same index again does nothing.
     */
    public void changeSelected(int positon) { //刷新方法
        if (positon != selectedPosition) {
            selectedPosition = positon;
            notifyDataSetChanged();
        }
    }
}
