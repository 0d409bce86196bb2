/*
 * Lists coupons the user can claim, and each row's button claims its coupon over the network.
 * Binding fills the shared item_mycoupon layout with name, price, spending threshold and validity
 * period over a fixed claim background. addRecord builds the request from HttpRequest.getRequest
 * plus the member, coupon and store ids, then subscribes an HttpRxObserver whose disposable is
 * collected in compositeDisposable. On success it shows a toast and broadcasts
 * BoradcastType.changeCoupon both locally and system-wide. A tap on a whole row goes through the
 * adapter's own onClick to the registered OnItemClickListener, with the position taken from the
 * row's tag.
 */
package com.eltetor.cityservice.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.bean.findCoupons;
import com.eltetor.cityservice.databinding.ItemMycouponBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.HttpRequest;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.util.BoradcastType;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class FoundCouponAdapter extends RecyclerView.Adapter<FoundCouponAdapter.ViewHolder>
        implements View.OnClickListener {
    List<findCoupons.RecordsBean> beans;
    Context context;
    private int selected = 0;
    private OnItemClickListener mOnItemClickListener = null;
    private DataManager dataManager;
    /**
     * Collects the disposable of every request started by addRecord, handed over in the observer's
     * onStart.
     */
    private CompositeDisposable compositeDisposable;
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public FoundCouponAdapter(List<findCoupons.RecordsBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
        dataManager = new DataManager(context);
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    @NonNull
    public FoundCouponAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int
            viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mycoupon, parent, false);
        // The adapter is the row's click handler; the position comes from the tag set in
        // onBindViewHolder, not from the holder.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final findCoupons.RecordsBean bean = beans.get(position);
        // onClick casts this tag to int, so it must be set on every bind before the row can be
        // tapped.
        holder.itemView.setTag(position);
        holder.binding.rl.setBackgroundResource(R.mipmap.lijilingqu);

        holder.binding.name.setText(bean.getCouponName());
        // Concatenating with an empty string turns the value into text; a bare int passed to
        // setText would be taken as a string resource id.
        holder.binding.price.setText(bean.getUsePrice() + "");
        // An order price of 100 gives "满100可用", that is, usable when spending at least 100.
        holder.binding.tiaojian.setText("满" + bean.getOrderPrice() + "可用");
        holder.binding.time.setText("使用期限：" + bean.getUseStartTime() + "至" + bean.getUseEndTime());
        holder.binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean is captured as final, so the button claims the coupon of the row as it was
                // bound.
                addRecord(bean.getCouponId(),bean.getStoreId());
            }
        });
    }

    public void addRecord(String couponId,String storeId){
        // The base map from HttpRequest.getRequest gets the member id from App.memberId plus this
        // coupon's ids.
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", App.memberId);
        request.put("couponId", couponId);
        request.put("storeId",storeId);
        HttpRxObserver mHttpRxObserver = new HttpRxObserver("addRecord") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(Object reponse) {
                Toasty.normal(context,"领取成功").show();
                Intent intent = new Intent(BoradcastType.changeCoupon);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                context.sendBroadcast(intent);
            }

            @Override
            protected void onError(ApiException e) {

            }
        };
        // Subscribing starts the request; the observer's onStart registers its disposable and
        // onSuccess runs the toast and broadcast.
        HttpRxObservable.getObservable(dataManager.addRecord(request)).subscribe(mHttpRxObserver);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemClickListener(OnItemClickListener
                                               mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Rebinds every row only when the position differs; calling with 0 right after construction
     * does nothing.
     */
    public void changeSelected(int positon) {
        if (positon != selected) {
            selected = positon;
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemMycouponBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
