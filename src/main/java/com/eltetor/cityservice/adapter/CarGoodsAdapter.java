/*
 * Lists the items of one store inside a cart row, each with a quantity stepper and a checkbox.
 * Every change is sent to the server through DataManager: reduceOrAddCartNum for counts and
 * updateCatShoppingStatus for checks. Each change is also broadcast as changeCarGoods, with the
 * store index taken from tag and the item index from the row position. The count on screen changes
 * locally at once, while the bound bean is not modified here. Network subscriptions are collected
 * in this adapter's CompositeDisposable.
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
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.GoodsContentActivity;
import com.eltetor.cityservice.bean.cart;
import com.eltetor.cityservice.databinding.ItemShopcarItemBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.HttpRequest;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.util.BigDecimalUtils;
import com.eltetor.util.BoradcastType;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class CarGoodsAdapter  extends RecyclerView.Adapter<CarGoodsAdapter.ViewHolder>{
    List<cart.RecordsBean.ShoppingCartsBean> beans;
    Context context;
    private CompositeDisposable compositeDisposable;
    /**
     * The position of the owning store in CarAdapter. It is used only as the tag extra of
     * broadcasts.
     */
    int tag;
    private DataManager dataManager;

    CarGoodsAdapter(List<cart.RecordsBean.ShoppingCartsBean> beans, Context context,int tag){
        this.beans = beans;
        this.context = context;
        this.tag = tag;
        compositeDisposable = new CompositeDisposable();
        dataManager = new DataManager(context);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopcar_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final cart.RecordsBean.ShoppingCartsBean bean = beans.get(position);
        // Captured once per bind, and the plus and minus handlers start from this value rather
        // than from the text shown. With a bound count of 3, plus shows 4 and minus shows 2.
        final String num = bean.getBuyNum()+"";
        holder.binding.goodsName2.setText(bean.getCommodityName());
        holder.binding.goodsImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context,GoodsContentActivity.class);
                i.putExtra("id",bean.getCommodityId());
                context.startActivity(i);
            }
        });
        holder.binding.num.setText(bean.getBuyNum()+"");
        holder.binding.price.setText(bean.getPrice()+"/"+bean.getTitle());
        // Glide loads the image into the same view that opens the goods page when clicked.
        Glide.with(context).load(bean.getImgUrl()).into(holder.binding.goodsImg2);

        holder.binding.jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds 1 at scale 0 to the count captured at bind, so "3" becomes "4". The new
                // text is then read back for the broadcast.
                holder.binding.num.setText(BigDecimalUtils.add(num,"1" , 0));
                String  nums = holder.binding.num.getText().toString();
                // Asks the server to add one unit. num is the step "1", and type "0" marks an
                // increase, as type "1" marks a decrease below.
                reduceOrAddCartNum("1",bean.getUnitId(),"0");
                // The broadcast state follows the checkbox: "1" for a checked item, "2" for a
                // count change on an unchecked one.
                if(holder.binding.goodsCheckbox2.isChecked()){
                    sendCarGoodsBroadcast(nums,"1",position);
                }else {
                    sendCarGoodsBroadcast(nums,"2",position);
                }

            }
        });

        // Only an isChecked value of 1 shows the item as checked. The previous row's listener is
        // dropped first, so that setChecked here sends nothing.
        holder.binding.goodsCheckbox2.setOnCheckedChangeListener(null);
        if(bean.getIsChecked() == 1){
            holder.binding.goodsCheckbox2.setChecked(true);
        }else {
            holder.binding.goodsCheckbox2.setChecked(false);
        }

        // Each toggle updates the server flag, then broadcasts the count captured at bind, with
        // "1" for checked and "0" for unchecked.
        holder.binding.goodsCheckbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    updateCatShoppingStatus(bean.getUnitId(),"1");
                    sendCarGoodsBroadcast(num,"1",position);
                }else {
                    updateCatShoppingStatus(bean.getUnitId(),"0");
                    sendCarGoodsBroadcast(num,"0",position);
                }
            }
        });


        holder.binding.jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The count decreases only when BigDecimalUtils.compare of the bound count against
               // "1" returns true. Otherwise the tap does nothing.
               if( BigDecimalUtils.compare(bean.getBuyNum()+"","1")){
                   holder.binding.num.setText(BigDecimalUtils.sub(num,"1" , 0));
                   String  nums = holder.binding.num.getText().toString();
                   reduceOrAddCartNum("1",bean.getUnitId(),"1");

                   if(holder.binding.goodsCheckbox2.isChecked()){
                       sendCarGoodsBroadcast(nums,"1",position);
                   }else {
                       sendCarGoodsBroadcast(nums,"2",position);
                   }
               }
            }
        });
    }

    /**
     * Same broadcast format as CarAdapter.sendCarGoodsBroadcast, with this adapter's tag used as
     * the store index.
     */
    private void sendCarGoodsBroadcast(String num, String checkState, int position) {

        Intent i = new Intent(BoradcastType.changeCarGoods);
        i.putExtra("tag",tag+"");
        i.putExtra("position",position+"");
        i.putExtra("num",num);
        i.putExtra("isCheckd",checkState);

        LocalBroadcastManager.getInstance(context).sendBroadcast(i);
        context.sendBroadcast(i);

    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemShopcarItemBinding binding;
        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }



    /**
     * 减.加商品
     */
    public void reduceOrAddCartNum(String num, String unitId,String type) {
        // The map from HttpRequest.getRequest is filled with the member, the step, the unit and
        // the direction before it is passed to DataManager.
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId",App.memberId);
        request.put("num",num);
        request.put("unitId",unitId);
        request.put("type",type);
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
        HttpRxObservable.getObservable(dataManager.reduceOrAddCartNum(request)).subscribe(httpRxObserver);
    }

    /**
     * Takes a single unit id and appends a comma, giving the same comma-ended list form that
     * CarAdapter sends for a whole store. For example, "u7" becomes "u7,".
     */
    public void updateCatShoppingStatus(String unitIds, String isChecked) {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId",App.memberId);
        request.put("unitIds",unitIds+",");
        request.put("isChecked",isChecked);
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
}
