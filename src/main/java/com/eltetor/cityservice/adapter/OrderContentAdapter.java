/*
 * Shows the goods lines of one order's detail in a RecyclerView, with name, quantity, unit price
 * and a rounded thumbnail for each line. Holders are inflated with the adapter as their click
 * listener and filled in onBindViewHolder. A tap on a row is passed to the optional
 * OnItemClickListener along with the row position, which onBindViewHolder stores as the view's
 * tag.
 */
package com.eltetor.cityservice.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.eltetor.cityservice.bean.getMyOrderDetail;
import com.eltetor.cityservice.databinding.ItemOrderlistGoodsBinding;

import java.util.List;

public class OrderContentAdapter extends RecyclerView.Adapter<OrderContentAdapter.ViewHolder> implements View.OnClickListener {
    private int selectedIndex = 0;
    private OnItemClickListener mOnItemClickListener = null;
    private List<getMyOrderDetail.OmOrderCommodityVosBeanX> beans;
    private Activity context;

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }


    public OrderContentAdapter(List<getMyOrderDetail.OmOrderCommodityVosBeanX> beans, Activity context) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Row taps are ignored until setOnItemClickListener has been called.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderlist_goods, parent, false);
        inflate.setOnClickListener(this);
        return new ViewHolder(inflate);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull OrderContentAdapter.ViewHolder holder, int position) {


        final getMyOrderDetail.OmOrderCommodityVosBeanX bean = beans.get(position);

        // The tag lets the single shared onClick tell rows apart, and it is rewritten on every
        // bind because holders are recycled.
        holder.itemView.setTag(position);


        holder.binding.goodsName.setText(bean.getCommodityName());

        holder.binding.num.setText("x" + bean.getBuyNum());

        // For price 5.5 and unit "kg" this reads "￥5.5/kg".
        holder.binding.price.setText("￥" + bean.getPrice() + "/" + bean.getUnit());


        // RoundedCorners(12) rounds the loaded image with a 12-pixel radius, and
        // Glide.with(context) ties the request to the Activity's lifecycle.
        Glide.with(context)
                .load(bean.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                .into(holder.binding.goodsImg);


    }

    /**
     * 监听回调
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;


    }

    @Override
    public int getItemCount() {
        return beans.size();
    }


    /**
     * Redraws every row only when the index changes. With selectedIndex 0, changeSelected(2)
     * stores 2 and calls notifyDataSetChanged; a second changeSelected(2) does nothing.
     */
    public void changeSelected(int positions) {
        if (positions != selectedIndex) {
            selectedIndex = positions;
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        ItemOrderlistGoodsBinding binding;


        ViewHolder(View itemView) {
            super(itemView);

            // Attaches ItemOrderlistGoodsBinding to the row so onBindViewHolder can set its views
            // as fields.
            binding = DataBindingUtil.bind(itemView);


        }
    }


}
