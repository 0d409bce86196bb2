/*
 * Shows a member's delivery addresses as rows in a RecyclerView and lets each row be edited,
 * deleted or made the default. Binding fills one row from its memberaddress bean and wires
 * listeners for that row. Delete and set-default go to the server through DataManager, and each
 * success sends a changeCity broadcast both in-process and system-wide. Taps on a whole row go to
 * an optional OnItemClickListener, with the position read from the row's tag. Every network
 * subscription is added to one CompositeDisposable owned by the adapter.
 */
package com.eltetor.cityservice.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.AddAddressActivity;
import com.eltetor.cityservice.bean.memberaddress;
import com.eltetor.cityservice.databinding.ItemAddressBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.cityservice.views.BasePops;
import com.eltetor.util.BoradcastType;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * The adapter is its own click listener for whole rows, so one instance handles taps on every
 * inflated item view.
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> implements View.OnClickListener {
    List<memberaddress> beans;
    Context context;
    private int selectedPosition = 0;//选中位置
    private CompositeDisposable compositeDisposable;
    private DataManager dataManager;

    public AddressAdapter(List<memberaddress> beans, Context context) {
        this.beans = beans;
        this.context = context;
        dataManager = new DataManager(context);
        compositeDisposable = new CompositeDisposable();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
        // Only the row view gets this adapter as its listener. onClick reads the position tag that
        // onBindViewHolder writes, so the two must stay in step.
        view.setOnClickListener(this);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final memberaddress bean = beans.get(position);

        // The tag is stored as a boxed Integer, and onClick casts it back to int, so it must stay
        // an int.
        holder.itemView.setTag(position);
        // The four parts are joined with no separator, so province, city, district and street run
        // together in one string.
        holder.binding.addressTv.setText("收货地址："+bean.getProvinceName() + bean.getCityName() +bean.getDictrictName() + bean.getAddress());
        holder.binding.consigneeTv.setText("收货人："+bean.getMemberName());
        holder.binding.phoneTv.setText(bean.getReceivePhone());
        // Only an isDefualt value of 1 marks the default address. The previous row's listener is
        // dropped first, so that setChecked here sends nothing.
        holder.binding.checkbox.setOnCheckedChangeListener(null);
        if (bean.getIsDefualt() == 1) {
            holder.binding.checkbox.setChecked(true);
        } else {
            holder.binding.checkbox.setChecked(false);
        }

        holder.binding.editRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address being shown travels as the serializable extra "bean", next to type
                // "0".
                Intent i = new Intent(context, AddAddressActivity.class);
                i.putExtra("type", "0");
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                i.putExtras(bundle);
                context.startActivity(i);
            }
        });

        holder.binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // Checking the box asks the server to make this address the default. Unchecking is
                // undone at once. That undo re-enters this listener with true, so it also sends a
                // toDefault request for the same address.
                if(isCheck){
                    toDefault(bean.getAddressId());
                }else {
                    holder.binding.checkbox.setChecked(true);
                }
            }
        });

        holder.binding.deleteRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address is deleted only after the user confirms in the popup. Both buttons
                // dismiss the popup.
                final BasePops basePops = new BasePops(context, "确定删除该地址吗？");
                basePops.showPopupWindow();
                basePops.setClick(new BasePops.clicke() {
                    @Override
                    public void commit() {
                        deleteAddress(bean.getAddressId());
                        basePops.dismiss();
                    }

                    @Override
                    public void cacle() {
                        basePops.dismiss();
                    }
                });
            }
        });





    }

    /**
     * Removes one address of the current member (App.memberId) on the server. The subscription
     * joins compositeDisposable in onStart. Only on success is changeCity broadcast, both locally
     * and globally.
     */
    public void deleteAddress(String addressId) {
        HttpRxObserver httpRxObserver = new HttpRxObserver("deleteAddress") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(Object result) {
                Intent i = new Intent(BoradcastType.changeCity);
                LocalBroadcastManager.getInstance(context).sendBroadcast(i);
                context.sendBroadcast(i);
            }

            @Override
            protected void onError(ApiException e) {

            }
        };
        HttpRxObservable.getObservable(dataManager.deleteAddress(App.memberId, addressId)).subscribe(httpRxObserver);


    }

    /**
     * Uses the same request and broadcast shape as deleteAddress, but marks addressId as the
     * default. The checkbox states come from isDefualt in beans, which this method does not
     * change.
     */
    public void toDefault(String addressId) {
        HttpRxObserver httpRxObserver = new HttpRxObserver("toDefault") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(Object result) {
                Intent i = new Intent(BoradcastType.changeCity);
                LocalBroadcastManager.getInstance(context).sendBroadcast(i);
                context.sendBroadcast(i);
            }

            @Override
            protected void onError(ApiException e) {

            }
        };
        HttpRxObservable.getObservable(dataManager.toDefault(App.memberId, addressId)).subscribe(httpRxObserver);


    }

    @Override
    public int getItemCount() {
        return beans.size();
    }


    /**
     * Stays null until setOnItemClickListener is called. Until then, onClick ignores row taps.
     */
    private OnItemClickListener mOnItemClickListener = null;

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemAddressBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * 接口定义
     */
    public interface OnItemClickListener
    {
        void onItemClick(View view, int postion);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The position comes from the tag set in onBindViewHolder, so a tap on the third row passes 2.
     */
    @Override
    public void onClick(View view) {
        if(mOnItemClickListener != null){
            mOnItemClickListener.onItemClick(view,(int)view.getTag());
        }
    }

    /**
     * Redraws the whole list only when the position actually changes. Calling it with the current
     * value does nothing.
     */
    public void changeSelected(int positon) {
        if (positon != selectedPosition) {
            selectedPosition = positon;
            notifyDataSetChanged();
        }
    }

}
