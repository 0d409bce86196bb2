/*
 * Lists a store's vouchers, showing remaining count, name, usable period and price for each. A
 * row's button opens LoginActivity when App.isLogin is false; otherwise it posts a one-item order
 * for that voucher and, on success, opens PayActivity with the parsed reply. Taps on a whole row
 * are passed to an optional OnItemClickListener together with the position stored in the row's
 * tag. Request subscriptions are gathered in compositeDisposable.
 */
package com.eltetor.cityservice.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.LoginActivity;
import com.eltetor.cityservice.activity.PayActivity;
import com.eltetor.cityservice.activity.commitOrder;
import com.eltetor.cityservice.bean.GenerateOrder;
import com.eltetor.cityservice.bean.getHaveVoucherStoreDetail;
import com.eltetor.cityservice.databinding.ItemDiscountBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.ViewHolder> implements View.OnClickListener {


    private List<getHaveVoucherStoreDetail.CiVouchersBean> beans;
    private Activity context;
    /**
     * Changed only by changeSelected; onBindViewHolder does not read it.
     */
    private int selectedPosition = 0;
    private OnItemClickListener mOnItemClickListener = null;
    DataManager dataManager;
    /**
     * Receives each request's Disposable through the observer's onStart.
     */
    CompositeDisposable compositeDisposable;

    public DiscountAdapter(List<getHaveVoucherStoreDetail.CiVouchersBean> beans, Activity context) {
        this.beans = beans;
        this.context = context;
        dataManager = new DataManager(context);
        compositeDisposable = new CompositeDisposable();
    }

    @NonNull
    @Override
    public DiscountAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount, parent, false);

        // The adapter itself handles taps on the row root and reads the position from its tag.
        mView.setOnClickListener(this);
        return new DiscountAdapter.ViewHolder(mView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(DiscountAdapter.ViewHolder holder, int position) {

        final getHaveVoucherStoreDetail.CiVouchersBean bean = beans.get(position);
        //将数据保存在item的tag中，方便单击或长按时获取该tag
        holder.itemView.setTag(position);
        holder.binding.shengyu.setText("剩余:" + bean.getBuyInfo());

        holder.binding.title2.setText(bean.getVoucherName());

        holder.binding.time.setText(bean.getUseStartTime() + " - " + bean.getUseEndTime() + "可用");
        holder.binding.price2.setText("" + bean.getBuyPrice());

        holder.binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read at tap time, not at bind time, so a row bound before login
                // still orders after the user logs in.
                if (App.isLogin) {
                    commit(bean);
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemDiscountBinding binding;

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
     * Redraws all rows only when the selection really changes; the same index again does nothing.
     */
    public void changeSelected(int positon) { //刷新方法
        if (positon != selectedPosition) {
            selectedPosition = positon;
            notifyDataSetChanged();
        }
    }

    /**
     * Builds a GenerateOrder with one store entry (empty remarks) and one commodity of quantity
     * "1" whose unitId is the voucher id, sends it as JSON, and handles the reply in the observer
     * below.
     */
    public void commit(getHaveVoucherStoreDetail.CiVouchersBean bean) {
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/json; charset=utf-8");
        GenerateOrder order = new GenerateOrder();
        order.setMemberId(App.memberId);
        // Order type 2 and an empty address are sent for voucher orders.
        order.setOrderType(2);
        order.setAddressInfo("");
        List<GenerateOrder.CiStoreBeansBean> ciStoreBeansBeans = new ArrayList<>();
        GenerateOrder.CiStoreBeansBean b = new GenerateOrder.CiStoreBeansBean();
        b.setRemarks("");
        b.setStoreId(bean.getStoreId());
        List<GenerateOrder.CiStoreBeansBean.OmOrderCommoditiesBean> omOrderCommoditiesBeans = new ArrayList<>();
        GenerateOrder.CiStoreBeansBean.OmOrderCommoditiesBean om = new GenerateOrder.CiStoreBeansBean.OmOrderCommoditiesBean();
        om.setBuyNum("1");
        om.setUnitId(bean.getVoucherId());
        omOrderCommoditiesBeans.add(om);
        b.setOmOrderCommodities(omOrderCommoditiesBeans);
        ciStoreBeansBeans.add(b);
        order.setCiStoreBeans(ciStoreBeansBeans);
        Gson gson = new Gson();
        // Gson turns the whole order tree into the JSON request body.
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, gson.toJson(order));
        HttpRxObserver httpRxObserver = new HttpRxObserver("add") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onSuccess(Object result) {
                // The result is turned back into JSON text with toString and parsed into
                // commitOrder, which PayActivity receives as the serializable "data" extra
                // together with type "1".
                commitOrder orderInfo = new Gson().fromJson(result.toString(), commitOrder.class);
                Intent intent = new Intent(context, PayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", orderInfo);
                intent.putExtra("type", "1");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }

            @Override
            protected void onError(ApiException e) {
            }
        };

        // The request starts only when subscribe is called here.
        HttpRxObservable.getObservable(dataManager.generateOrder(requestBody))
                .subscribe(httpRxObserver);
    }
}
