/*
 * Renders the shopping cart grouped by store. Each row is one store, with a nested CarGoodsAdapter
 * listing its items, a subtotal of checked items, a store-wide checkbox, and delete and checkout
 * buttons. Binding derives three things from the same shopping-cart list: the subtotal, the
 * all-checked state and a trimmed copy of the store that holds only checked items. Item changes go
 * out as changeCarGoods broadcasts, with the store position as tag and the item index as position.
 * Deletes go out as a changeCar broadcast. Server calls run through DataManager, and their
 * subscriptions are kept in one CompositeDisposable.
 */
package com.eltetor.cityservice.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.ConfirmOrderActivity;
import com.eltetor.cityservice.activity.StoreContentActivity;
import com.eltetor.cityservice.bean.cart;
import com.eltetor.cityservice.databinding.ItemShopcarBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.HttpRequest;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.cityservice.views.BasePops;
import com.eltetor.util.BigDecimalUtils;
import com.eltetor.util.BoradcastType;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CarAdapter extends RecyclerView.Adapter<CarAdapter.ViewHolder> {
    List<cart.RecordsBean> beans;
    Context context;
    private CompositeDisposable compositeDisposable;
    private DataManager dataManager;

    public CarAdapter(List<cart.RecordsBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
        compositeDisposable = new CompositeDisposable();
        dataManager = new DataManager(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopcar, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final cart.RecordsBean bean = beans.get(position);
        // A copy of this store that is passed to checkout. It receives only the checked items
        // collected below.
        final cart.RecordsBean bean1 = new cart.RecordsBean();
        // This local list shadows the beans field. For the rest of this method, beans means the
        // checked items of this store, not the store rows.
        final List<cart.RecordsBean.ShoppingCartsBean> beans = new ArrayList<>();
        holder.binding.jdl.setText("接单率" + bean.getReceiptProbability());
        holder.binding.haopinglv.setText("好评率" + bean.getPraiseProbability());
        holder.binding.shopName.setText(bean.getStoreName());
        holder.binding.shopRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, StoreContentActivity.class);
                i.putExtra("id", bean.getStoreId());
                context.startActivity(i);
            }
        });

        // The layout manager is set on every bind, before a new inner adapter replaces the one
        // from the row's previous use.
        setRycv(holder.binding.rv);
        // The store position is passed as tag, so the inner adapter's broadcasts name this store.
        CarGoodsAdapter carGoodsAdapter = new CarGoodsAdapter(bean.getShoppingCarts(), context, position);
        holder.binding.rv.setAdapter(carGoodsAdapter);


        String allPrice = "0";
        // Sums buyNum times price over the checked items at scale 2. For example, 2 at 3.5 plus 1
        // at 1.2 gives 8.2. Unchecked items add nothing, and the total stays "0" when none are
        // checked.
        for (int i = 0; i < bean.getShoppingCarts().size(); i++) {
            if (bean.getShoppingCarts().get(i).getIsChecked() == 1) {
                allPrice = BigDecimalUtils.add(allPrice, BigDecimalUtils.mul(bean.getShoppingCarts().get(i).getBuyNum() + "", bean.getShoppingCarts().get(i).getPrice() + "", 2), 2);
                beans.add(bean.getShoppingCarts().get(i));
            }
        }


        holder.binding.deleteRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final BasePops basePops = new BasePops(context, "确定删除商品？");
                basePops.showPopupWindow();
                basePops.setClick(new BasePops.clicke() {
                    @Override
                    public void commit() {
                        // Builds a comma-ended list of the cart ids of checked items, such as
                        // "11,12,". With nothing checked, the empty string is sent.
                        String ids = "";
                        for (int i = 0; i < bean.getShoppingCarts().size(); i++) {
                            if (bean.getShoppingCarts().get(i).getIsChecked() == 1) {
                                ids = ids + bean.getShoppingCarts().get(i).getCartId() + ",";
                            }
                        }
                        deleteGoods(ids);
                        basePops.dismiss();
                    }

                    @Override
                    public void cacle() {
                        basePops.dismiss();
                    }
                });
            }
        });


        // Runs after the loop above, so bean1 holds the final checked list. The other fields are
        // copied from the store unchanged.
        bean1.setShoppingCarts(beans);
        bean1.setPraiseProbability(bean.getPraiseProbability());
        bean1.setReceiptProbability(bean.getReceiptProbability());
        bean1.setStoreId(bean.getStoreId());
        bean1.setStoreName(bean.getStoreName());
        bean1.setDateDescList(bean.getDateDescList());


        // length counts the checked items. The store box is ticked only when length equals the
        // item count, which also holds for a store with no items.
        int length = 0;
        for (int i = 0; i < bean.getShoppingCarts().size(); i++) {

            if (bean.getShoppingCarts().get(i).getIsChecked() == 1) {
                length++;
            }
        }
        if (length == bean.getShoppingCarts().size()) {
            holder.binding.checkbox.setChecked(true);
        } else {
            holder.binding.checkbox.setChecked(false);
        }

        // A click listener is used rather than a change listener, so the setChecked calls made
        // during binding send no broadcasts or requests.
        holder.binding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the click has toggled the box, isChecked already reflects the new state.
                // Every item of the store gets its own broadcast, whatever its current state. Then
                // one request carries all unit ids, such as "u1,u2,".
                if (holder.binding.checkbox.isChecked()) {
                    String idd = "";
                    for (int i = 0; i < bean.getShoppingCarts().size(); i++) {
                        idd = idd + bean.getShoppingCarts().get(i).getUnitId() + ",";
                        sendCarGoodsBroadcast(position, bean.getShoppingCarts().get(i).getBuyNum() + "", "1", i);
                    }
                    updateCatShoppingStatus(idd, "1");

                } else {
                    String idd = "";
                    for (int i = 0; i < bean.getShoppingCarts().size(); i++) {
                        idd = idd + bean.getShoppingCarts().get(i).getUnitId() + ",";
                        sendCarGoodsBroadcast(position, bean.getShoppingCarts().get(i).getBuyNum() + "", "0", i);
                    }
                    updateCatShoppingStatus(idd, "0");
                }
            }
        });


        holder.binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bean1 holds only checked items, so an empty list means nothing was ticked, and
                // checkout is refused with a toast.
                if (bean1.getShoppingCarts().size() == 0) {
                    Toasty.error(context, "请勾选商品").show();
                } else {
                    Intent i = new Intent(context, ConfirmOrderActivity.class);
                    // Checkout receives type "2", with the trimmed store under the key "cart".
                    i.putExtra("type", "2");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cart", bean1);
                    i.putExtras(bundle);
                    context.startActivity(i);
                }

            }
        });


        holder.binding.price.setText("￥" + allPrice);

    }

    /**
     * tag is the store index and positon is the item index within it. Numbers are sent as strings,
     * with isCheckd set to "1" or "0". The intent goes out both through LocalBroadcastManager and
     * as a normal broadcast, so receivers registered either way get it.
     */
    private void sendCarGoodsBroadcast(int tag, String num, String cheakd, int positon) {

        Intent i = new Intent(BoradcastType.changeCarGoods);
        i.putExtra("tag", tag + "");
        i.putExtra("position", positon + "");
        i.putExtra("num", num);
        i.putExtra("isCheckd", cheakd);

        LocalBroadcastManager.getInstance(context).sendBroadcast(i);
        context.sendBroadcast(i);

    }

    private void setRycv(RecyclerView rv) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }


    /**
     * Sets the checked flag for every unit id in the comma-ended list in one request. Nothing on
     * screen depends on the reply, since the broadcasts sent by the caller already carry the
     * change.
     */
    public void updateCatShoppingStatus(String unitIds, String isChecked) {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", App.memberId);
        request.put("unitIds", unitIds);
        request.put("isChecked", isChecked);
        HttpRxObserver httpRxObserver = new HttpRxObserver("deleteCar") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(Object result) {

            }

            @Override
            protected void onError(ApiException e) {

            }
        };
        HttpRxObservable.getObservable(dataManager.updateCatShoppingStatus(request)).subscribe(httpRxObserver);
    }

    /**
     * On success, changeCar is broadcast locally and globally. The rows here are not changed
     * directly.
     */
    public void deleteGoods(String cartIds) {
        HttpRxObserver httpRxObserver = new HttpRxObserver("deleteGoods") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(Object result) {
                Intent i = new Intent(BoradcastType.changeCar);
                LocalBroadcastManager.getInstance(context).sendBroadcast(i);
                context.sendBroadcast(i);
            }

            @Override
            protected void onError(ApiException e) {

            }
        };
        HttpRxObservable.getObservable(dataManager.deleteGoods(App.memberId, cartIds)).subscribe(httpRxObserver);
    }

    @Override
    public int getItemCount() {
        // Counts stores, not items. Each store's items are counted by its own CarGoodsAdapter.
        return beans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemShopcarBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
