/*
 * Shows one row per OrderBean on an order-confirmation list: store name, rates, delivery time,
 * coupon, delivery fee, a nested goods list and the price to pay. Choices made in a row are not
 * written into the beans here. They go out as broadcasts tagged with the row position as a string:
 * remark text on OrderRemake, a time slot picked in ChoseTimePop on OrderchoseTime, and an empty
 * coupon choice on choseCoupon. Each of these is sent twice, first through LocalBroadcastManager
 * and then as a normal broadcast limited to this app's package. Coupon picking is handed to
 * CouponActivity, which gets the goods subtotal as orderAmount.
 */
package com.eltetor.cityservice.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.CouponActivity;
import com.eltetor.cityservice.bean.OrderBean;
import com.eltetor.cityservice.bean.getCommodityDetail;
import com.eltetor.cityservice.databinding.ItemOrderGoodsBinding;
import com.eltetor.util.BigDecimalUtils;
import com.eltetor.util.BoradcastType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;

public class ConfirmOrderAdapter extends RecyclerView.Adapter<ConfirmOrderAdapter.ViewHolder> {


    /**
     * Held by reference: getItemCount and every bind read this list directly, so changes to it
     * appear only after the adapter is notified.
     */
    private List<OrderBean> beans;
    /**
     * Used for both broadcast channels, for starting CouponActivity and as the context of
     * ChoseTimePop.
     */
    private Activity context;

    public ConfirmOrderAdapter(List<OrderBean> allOrderInfo, Activity context) {
        this.beans = allOrderInfo;
        this.context = context;
    }

    @NonNull
    @Override
    public ConfirmOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_goods, parent, false);

        return new ConfirmOrderAdapter.ViewHolder(mView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ConfirmOrderAdapter.ViewHolder holder, final int position) {

        final OrderBean bean = beans.get(position);
        // Amounts are kept as strings because BigDecimalUtils takes and returns strings;
        // couponPrice stays "0" when the row has no coupon, so it subtracts nothing at the end.
        String totalPrice = "0";
        String couponPrice = "0";
        holder.itemView.setTag(position);
        holder.binding.jdl.setText("接单率" + bean.getReceiptProbabilityStr());

        holder.binding.hpl.setText("好评率" + bean.getPraiseProbabilityStr());

        // Every change to the remark is broadcast. Empty text is sent as "" rather than skipped,
        // so receivers can clear an earlier remark. The watcher of an earlier bind is removed
        // first, so the remark goes out for this row's position only.
        holder.binding.edit.removeTextChangedListener(holder.watcher);
        holder.watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (holder.binding.edit.getText().toString().isEmpty()) {
                    Intent intent = new Intent(BoradcastType.OrderRemake);
                    intent.putExtra("remake", "");
                    // The position is the one captured when the row was bound, sent as a string,
                    // so receivers must parse it back to a number.
                    intent.putExtra("position", "" + position);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    // The package is set only after the local send, so the local copy goes out
                    // without it and the global copy reaches only this app's package.
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);
                } else {
                    Intent intent = new Intent(BoradcastType.OrderRemake);
                    intent.putExtra("remake", holder.binding.edit.getText().toString());
                    intent.putExtra("position", "" + position);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);

                }
            }
        };
        holder.binding.edit.addTextChangedListener(holder.watcher);


        holder.binding.shopName.setText(bean.getStoreName());
        // With no chosen date, the first date entry and its first time slot are shown; this needs
        // dateDescList and that entry's timeArr to be non-empty, or get(0) throws
        // IndexOutOfBoundsException.
        if (bean.getDate() != null) {
            holder.binding.time.setText(bean.getDate() + " " + bean.getTime());
        } else {
            holder.binding.time.setText(bean.getDateDescList().get(0).getDateDesc() + " " + bean.getDateDescList().get(0).getTimeArr().get(0));
        }

        // A coupon counts only when couponRecordId is non-null and non-empty; both other cases
        // clear the two labels and leave couponPrice at "0".
        if (bean.getCouponRecordId() != null) {
            if (bean.getCouponRecordId().length() > 0) {
                holder.binding.youhuiquanContetn.setText(bean.getCouponContent());
                holder.binding.youhuiMoney.setText(bean.getCouponPrice());
                couponPrice = bean.getCouponPrice();
            } else {
                holder.binding.youhuiquanContetn.setText("");
                holder.binding.youhuiMoney.setText("");
            }
        } else {
            holder.binding.youhuiquanContetn.setText("");
            holder.binding.youhuiMoney.setText("");
        }
        // Each bind gives the nested list a fresh vertical LinearLayoutManager before its adapter
        // is set.
        setRycv(holder.binding.rv);
        holder.binding.timeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup gets this row's date list and position, so the time it broadcasts is
                // tied to this row.
                ChoseTimePop choseTimePop = new ChoseTimePop(context, bean.getDateDescList(), position);
                choseTimePop.showPopupWindow();
            }
        });
        // The nested goods adapter also gets the row position.
        final ConfirmOrderAGoodsdapter confirmOrderAPIdapter = new ConfirmOrderAGoodsdapter(bean.getGoodsBeanList(), context, position);
        holder.binding.rv.setAdapter(confirmOrderAPIdapter);
        // Subtotal is the sum of price × quantity over the row's goods, each step using scale 2;
        // for example items at 12.5 × 2 and 3 × 1 add up to 28.
        for (int i = 0; i < beans.get(position).getGoodsBeanList().size(); i++) {
            totalPrice = BigDecimalUtils.add(BigDecimalUtils.mul(beans.get(position).getGoodsBeanList().get(i).getGoodsPrice(), beans.get(position).getGoodsBeanList().get(i).getGoodsNum(), 2), totalPrice, 2);
        }
        holder.binding.yunfeiTv.setText(bean.getDeliveryFeeDesc());
        // Captured before the delivery fee is added, so CouponActivity receives the goods subtotal
        // only.
        final String finalPrice = totalPrice;
        holder.binding.youhuiquanRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CouponActivity.class);
                intent.putExtra("type", "0");
                intent.putExtra("position", "" + position);
                intent.putExtra("storeId", bean.getStoreId());
                intent.putExtra("orderAmount", finalPrice);
                context.startActivity(intent);
            }
        });
        // When compare holds for the stored order price against the subtotal, an empty coupon
        // choice (no couponRecordId) is broadcast for this row with orderPrice 0.0. This check
        // runs on every bind of the row.
        if (BigDecimalUtils.compare("" + bean.getOrderPrice(), totalPrice)) {
            Intent intent = new Intent(BoradcastType.choseCoupon);
            intent.putExtra("content", "");
            intent.putExtra("price", "");
            intent.putExtra("orderPrice", 0.0);
            intent.putExtra("position", "" + position);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }

        // The fee is added after finalPrice and the coupon check above, so neither of them
        // includes it; a null fee adds nothing and shows "0.00元".
        if (bean.getFee() != null) {
            totalPrice = BigDecimalUtils.add(bean.getFee(), totalPrice, 2);
            holder.binding.yunfeiMoney.setText(bean.getFee() + "元");
        }else {
            holder.binding.yunfeiMoney.setText("0.00元");
        }

        // The price shown is total plus fee minus coupon, e.g. goods 28 + fee 5 − coupon 10 = 23;
        // when compare does not hold for that difference against "0", "0.0元" is shown instead.
        if (BigDecimalUtils.compare(BigDecimalUtils.sub(totalPrice, couponPrice, 2), "0")) {

            holder.binding.price.setText(BigDecimalUtils.sub(totalPrice, couponPrice, 2) + "元");
        } else {
            holder.binding.price.setText("0.0元");
        }
    }


    /**
     * The watcher is kept on the holder so the next bind of the same view can remove it before
     * adding its own.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemOrderGoodsBinding binding;
        TextWatcher watcher;
        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Vertical LinearLayoutManager for a nested list; the popup class has its own copy that uses
     * the popup's context.
     */
    private void setRycv(RecyclerView rv) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(layoutManager);
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(OrientationHelper.VERTICAL);

    }


    @Override
    public int getItemCount() {

        // One row per order bean.
        return beans.size();
    }

    /**
     * Two-level time picker: rv1 lists dates and rv2 lists the time slots of one date. Tapping a
     * slot marks it, waits one second, then on the main thread broadcasts the chosen date, time
     * and dataValue for this row and closes the popup.
     */
    public class ChoseTimePop extends BasePopupWindow implements View.OnClickListener {

        /**
         * Java runs these field initializers only after super(context) returns, so they depend on
         * the content view from onCreateContentView being in place by then.
         */
        private RelativeLayout cancelLayout = findViewById(R.id.cancle);
        private RecyclerView rv1 = findViewById(R.id.rv1);
        private RecyclerView rv2 = findViewById(R.id.rv2);
        /**
         * Row index copied into every broadcast so receivers know which order the time belongs to.
         */
        int position;
        private Context context;


        public ChoseTimePop(final Context context, final List<getCommodityDetail.DateDescListBean> beans, int position) {
            super(context);
            this.position = position;
            this.context = context;
            setRycv(rv1);
            setRycv(rv2);
            setViewClickListener(this, cancelLayout);

            // At first rv2 shows the slots of the first date, so the date list must be non-empty.
            final ChoseTimeAdapter adapter = new ChoseTimeAdapter(beans, context);
            rv1.setAdapter(adapter);

            final ChoseTimeItemAdapter adapter2 = new ChoseTimeItemAdapter(beans.get(0).getTimeArr(), context);
            rv2.setAdapter(adapter2);

            adapter.setOnItemClickListener(new ChoseTimeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, final int index) {
                    adapter.changeSelected(index);
                    // Every date tap replaces rv2's adapter with a new one for that date, so
                    // adapter2 and its listener no longer handle what is on screen.
                    final ChoseTimeItemAdapter adapter1 = new ChoseTimeItemAdapter(beans.get(index).getTimeArr(), context);
                    rv2.setAdapter(adapter1);

                    adapter1.setOnItemClickListener(new ChoseTimeItemAdapter.OnItemClickListener() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void onItemClick(View view, final int position) {
                            adapter1.changeSelected(position);
                            // The one-second timer keeps the selected slot visible before the
                            // popup closes; the broadcast and dismiss run on the main thread.
                            Observable.timer(1, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(@io.reactivex.annotations.NonNull Long aLong) {
                                            // index is the tapped date and position the tapped
                                            // slot inside it.
                                            sendBoradcast(BoradcastType.OrderchoseTime, beans.get(index).getDateDesc(), beans.get(index).getTimeArr().get(position), beans.get(index).getDataValue());
                                            dismiss();
                                        }
                                    });
                        }
                    });
                }
            });

            // adapter2 only ever lists the first date's slots, so its broadcast reads
            // beans.get(0).
            adapter2.setOnItemClickListener(new ChoseTimeItemAdapter.OnItemClickListener() {
                @SuppressLint("CheckResult")
                @Override
                public void onItemClick(View view, final int position) {
                    adapter2.changeSelected(position);
                    Observable.timer(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(@io.reactivex.annotations.NonNull Long aLong) {
                                    sendBoradcast(BoradcastType.OrderchoseTime, beans.get(0).getDateDesc(), beans.get(0).getTimeArr().get(position), beans.get(0).getDataValue());
                                    dismiss();

                                }
                            });
                }
            });

        }

        private void setRycv(RecyclerView rv) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rv.setLayoutManager(layoutManager);
            //设置为垂直布局，这也是默认的
            layoutManager.setOrientation(OrientationHelper.VERTICAL);

        }


        @Override
        public View onCreateContentView() {
            return createPopupById(R.layout.pop_chose_time);
        }

        /**
         * Sends the same intent locally and then as a package-limited global broadcast, with the
         * popup's row position added as a string.
         */
        private void sendBoradcast(String type, String date, String time, String dataValue) {
            Intent intent = new Intent(type);
            intent.putExtra("date", date);
            intent.putExtra("time", time);
            intent.putExtra("dataValue", dataValue);
            intent.putExtra("position", "" + position);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }

        @Override
        public void onClick(View v) {
            // Only the cancel area closes the popup without sending anything.
            if (v.getId() == R.id.cancle) {
                dismiss();
            }

        }
    }
}
