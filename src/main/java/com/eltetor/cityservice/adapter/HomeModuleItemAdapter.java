/*
 * Shows the commodities of one home module, one row each. A row shows a coupon badge when the
 * commodity has one, the name, the minimum price with a yuan sign, the unit and up to three
 * rounded images. Tapping a row starts GoodsContentActivity with the commodity id under "id". The
 * Activity passed in is used both to start that screen and as Glide's context.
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
import com.eltetor.cityservice.activity.GoodsContentActivity;
import com.eltetor.cityservice.bean.HomeModule;
import com.eltetor.cityservice.databinding.ItemRecordsItemBinding;

import java.util.List;

public class HomeModuleItemAdapter extends RecyclerView.Adapter<HomeModuleItemAdapter.ViewHolder> {
    List<HomeModule.RecordsBean.CmCommoditiesBean> beans;
    Activity context;

    public HomeModuleItemAdapter(List<HomeModule.RecordsBean.CmCommoditiesBean> beans, Activity context) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    @NonNull
    public HomeModuleItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int
            viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_records_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeModuleItemAdapter.ViewHolder holder, final int position) {
        final HomeModule.RecordsBean.CmCommoditiesBean bean = beans.get(position);
        // The badge is set both ways because rows are recycled; setting only VISIBLE would leave
        // it on for rows whose commodity has no coupon.
        if (bean.isHaveCoupon()) {
            holder.binding.hasImg.setVisibility(View.VISIBLE);
        } else {
            holder.binding.hasImg.setVisibility(View.GONE);
        }
        holder.binding.nameTv.setText(bean.getCommodityName());
        // A minimum price of 9.9 and a unit of kg read as "￥9.9" and "/kg".
        holder.binding.price.setText("￥" + bean.getMinPrice());
        holder.binding.title.setText("/" + bean.getUnit());
        holder.binding.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An Activity context is used, so starting the screen needs no
                // FLAG_ACTIVITY_NEW_TASK.
                Intent intent = new Intent(context, GoodsContentActivity.class);
                intent.putExtra("id", bean.getCommodityId());
                context.startActivity(intent);
            }
        });

        // RoundedCorners takes its radius in pixels, so the corners stay 12 px on every screen
        // density.
        int radius = 12;
        // At most three images are loaded. One image fills img1, two fill img1 and img2, and three
        // or more fill all three while the rest are ignored. All three slots are
        // cleared first, so a recycled row keeps none of the previous row's images.
        Glide.with(context).clear(holder.binding.img1);
        Glide.with(context).clear(holder.binding.img2);
        Glide.with(context).clear(holder.binding.img3);
        // The three size checks exclude one another, and a null or empty image list leaves all
        // three slots cleared.
        if (bean.getImgArr() != null && bean.getImgArr().size() == 1) {
            Glide.with(context).load(bean.getImgArr().get(0)).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(holder.binding.img1);
        }
        if (bean.getImgArr() != null && bean.getImgArr().size() == 2) {
            Glide.with(context).load(bean.getImgArr().get(0)).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(holder.binding.img1);
            Glide.with(context).load(bean.getImgArr().get(1)).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(holder.binding.img2);
        }
        // With five images, indices 0, 1 and 2 are loaded into img1, img2 and img3.
        if (bean.getImgArr() != null && bean.getImgArr().size() > 2) {
            Glide.with(context).load(bean.getImgArr().get(0)).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(holder.binding.img1);
            Glide.with(context).load(bean.getImgArr().get(1)).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(holder.binding.img2);
            Glide.with(context).load(bean.getImgArr().get(2)).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(holder.binding.img3);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemRecordsItemBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
