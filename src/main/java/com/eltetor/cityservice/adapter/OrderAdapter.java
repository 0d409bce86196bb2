/*
 * Renders the user's order list as one card per order and runs the actions each card offers.
 * onBindViewHolder uses getOrderStatus to pick the status label and the text, colours and click
 * handlers of the two buttons. It fills a nested vertical list of the order's goods through
 * OrderItemAdapter, and it routes taps on the store header and on goods by getOrderType. Button
 * handlers either open another Activity or call deleteOrder, deleteOrder2, toPay or markSureOrder.
 * Each of these sends a request through DataManager and, on success, broadcasts the result or
 * opens a screen rather than changing the list itself. Every request's Disposable goes into the
 * compositeDisposable created in the constructor.
 */
package com.eltetor.cityservice.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.GoodsContentActivity;
import com.eltetor.cityservice.activity.OrderContentActivity;
import com.eltetor.cityservice.activity.PayActivity;
import com.eltetor.cityservice.activity.ShopDiscountActivity;
import com.eltetor.cityservice.activity.StoreContentActivity;
import com.eltetor.cityservice.activity.ToEvaluateActivity;
import com.eltetor.cityservice.activity.ToGoodsEvaluateActivity;
import com.eltetor.cityservice.activity.commitOrder;
import com.eltetor.cityservice.bean.getMyOrderList;
import com.eltetor.cityservice.databinding.FragmentOrderTabBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.cityservice.views.BasePops;
import com.eltetor.util.BoradcastType;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> implements View.OnClickListener {
    private int selectedIndex = 0;
    /**
     * Stays null until setOnItemClickListener is called, and onClick checks for that.
     */
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Order records shown by the adapter. They are read by index in onBindViewHolder and by size
     * in getItemCount, and this class never modifies them.
     */
    private List<getMyOrderList.RecordsBean> beans;
    private Activity context;
    /**
     * Holds the Disposable of each request started by the four network methods.
     */
    private CompositeDisposable compositeDisposable;
    private DataManager dataManager;

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }


    public OrderAdapter(List<getMyOrderList.RecordsBean> beans, Activity context) {
        this.beans = beans;
        this.context = context;
        compositeDisposable = new CompositeDisposable();
        // A single DataManager, built from the Activity, serves every request this adapter makes.
        dataManager = new DataManager(context);
    }

    @Override
    public void onClick(View v) {
        // Until a listener is set, taps on an order card do nothing. The position comes from the
        // tag written in onBindViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_order_tab, parent, false);
        // The adapter itself is the one click listener shared by all cards, which is why the
        // position has to travel in the view tag.
        inflate.setOnClickListener(this);
        return new ViewHolder(inflate);
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull OrderAdapter.ViewHolder holder, int position) {


        final getMyOrderList.RecordsBean bean = beans.get(position);

        // Rewritten on every bind because holders are recycled and the tag must match the order
        // the card now shows.
        holder.itemView.setTag(position);

        holder.binding.storeName.setText(bean.getStoreName());

        // For a payAmount of 35.5 the price reads "￥35.5".
        holder.binding.price.setText("￥" + bean.getPayAmount());

        //商家名点击
        holder.binding.shopRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // orderType 1 opens the store page; any other value opens the discount shop page.
                // Both pages get the store id as "id".
                if (bean.getOrderType() == 1) {
                    Intent intent = new Intent(context, StoreContentActivity.class);
                    intent.putExtra("id", bean.getStoreId());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ShopDiscountActivity.class);
                    intent.putExtra("id", bean.getStoreId());
                    context.startActivity(intent);
                }

            }
        });

        // Because holders are recycled, each status branch sets the label and the button texts,
        // backgrounds and listeners it uses. Branches 1, 2 and 4 set btn2 back to VISIBLE, because
        // a card last bound to a refunded or awaiting-review order had it hidden.
        if (bean.getOrderStatus() == 1) {//待付款1


            holder.binding.type.setText("等待支付");
            holder.binding.type.setTextColor(context.getResources().getColor(R.color.colorRed));
            holder.binding.btn1.setText("立即支付");
            holder.binding.btn2.setText("取消订单");
            holder.binding.btn1.setBackgroundResource(R.drawable.red_30_backgroud);
            holder.binding.btn2.setBackgroundResource(R.drawable.alpah_30_gary);


            holder.binding.btn2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {


                    // Nothing is sent until the user confirms in the popup. commit cancels the
                    // order through deleteOrder, while cacle only closes the popup.
                    final BasePops pops = new BasePops(context, "确定要取消该订单吗？");

                    pops.showPopupWindow();

                    pops.setClick(new BasePops.clicke() {
                        @Override
                        public void commit() {
                            // The card is not removed here; on success deleteOrder only broadcasts
                            // the order id.
                            deleteOrder(bean.getOrderId(), position);
                            pops.dismiss();
                        }

                        @Override
                        public void cacle() {
                            pops.dismiss();
                        }
                    });
                }
            });


            holder.binding.btn1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Payment starts with a request: toPay opens PayActivity only after the server
                    // answers.
                    toPay(bean.getOrderId());

                }
            });


            holder.binding.btn1.setTextColor(context.getResources().getColor(R.color.white));

            holder.binding.btn2.setTextColor(context.getResources().getColor(R.color.black));

            holder.binding.btn2.setVisibility(View.VISIBLE);

        } else if (bean.getOrderStatus() == 2) {//进行中2


            holder.binding.type.setText("正在进行中");
            holder.binding.type.setTextColor(context.getResources().getColor(R.color.colorRed));

            holder.binding.btn1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Asks for confirmation before calling markSureOrder, which on success
                    // broadcasts the order id and then a general order update.
                    final BasePops pops = new BasePops(context, "该订单是否已经完成？");

                    pops.showPopupWindow();

                    pops.setClick(new BasePops.clicke() {
                        @Override
                        public void commit() {
                            markSureOrder(bean.getOrderId());
                            pops.dismiss();
                        }

                        @Override
                        public void cacle() {
                            pops.dismiss();
                        }
                    });


                }
            });

            holder.binding.btn1.setText("确认完成");
            holder.binding.btn2.setText("查看详情");
            holder.binding.btn1.setBackgroundResource(R.drawable.blue_30_backgroud);
            holder.binding.btn2.setBackgroundResource(R.drawable.orong_30_backgroud);


            holder.binding.btn1.setTextColor(context.getResources().getColor(R.color.white));

            holder.binding.btn2.setTextColor(context.getResources().getColor(R.color.white));

            holder.binding.btn2.setVisibility(View.VISIBLE);

            holder.binding.btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, OrderContentActivity.class);
                    intent.putExtra("orderId", bean.getOrderId());
                    // The same detail screen is opened with type "1" from in-progress orders and
                    // with type "2" from completed ones.
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            });

        } else if (bean.getOrderStatus() == 3) {//待评价3


            holder.binding.type.setText("等待评价");
            holder.binding.type.setTextColor(context.getResources().getColor(R.color.colorRed));
            // btn2 is hidden for orders awaiting review, so only the review button shows.
            holder.binding.btn2.setVisibility(View.GONE);

            holder.binding.btn1.setText("评价");
            holder.binding.btn2.setText("查看详情");
            holder.binding.btn1.setBackgroundResource(R.drawable.red_30_backgroud);
            holder.binding.btn2.setBackgroundResource(R.drawable.orong_30_backgroud);


            holder.binding.btn1.setTextColor(context.getResources().getColor(R.color.white));

            holder.binding.btn2.setTextColor(context.getResources().getColor(R.color.white));


            holder.binding.btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // With more than one goods line, the whole order bean goes to
                    // ToGoodsEvaluateActivity; otherwise the first goods line alone goes to
                    // ToEvaluateActivity. Both get orderId, storeId and courierId as extras, and
                    // the beans travel as Serializable values in a Bundle.
                    if (bean.getOmOrderCommodityVos().size() > 1) {
                        Intent intent = new Intent(context, ToGoodsEvaluateActivity.class);
                        intent.putExtra("orderId", bean.getOrderId());
                        intent.putExtra("storeId", bean.getStoreId());
                        intent.putExtra("courierId", bean.getCourierId());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bean);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, ToEvaluateActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bean.getOmOrderCommodityVos().get(0));
                        intent.putExtra("orderId", bean.getOrderId());
                        intent.putExtra("storeId", bean.getStoreId());
                        intent.putExtra("courierId", bean.getCourierId());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }


                }
            });


        } else if (bean.getOrderStatus() == 4) {//已完成4


            holder.binding.type.setText("已完成");
            holder.binding.type.setTextColor(context.getResources().getColor(R.color.gary6));
            holder.binding.btn1.setText("查看详情");
            holder.binding.btn2.setText("删除订单");
            holder.binding.btn2.setVisibility(View.VISIBLE);

            holder.binding.btn2.setBackgroundResource(R.drawable.red_30_backgroud);
            holder.binding.btn1.setBackgroundResource(R.drawable.orong_30_backgroud);


            holder.binding.btn1.setTextColor(context.getResources().getColor(R.color.white));

            holder.binding.btn2.setTextColor(context.getResources().getColor(R.color.white));

            holder.binding.btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, OrderContentActivity.class);
                    intent.putExtra("orderId", bean.getOrderId());
                    intent.putExtra("type", "2");
                    context.startActivity(intent);
                }
            });

            holder.binding.btn2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    final BasePops pops = new BasePops(context, "确定要删除该订单吗？");

                    pops.showPopupWindow();

                    pops.setClick(new BasePops.clicke() {
                        @Override
                        public void commit() {

                            Log.e("bean.getOrderId()", bean.getOrderId());

                            // Completed orders go through deleteOrder2. It makes the same
                            // DataManager call as deleteOrder but broadcasts a different action,
                            // so receivers can handle a cancelled unpaid order and a deleted
                            // completed order separately.
                            deleteOrder2(bean.getOrderId(), position);
                            pops.dismiss();
                        }

                        @Override
                        public void cacle() {
                            pops.dismiss();
                        }
                    });
                }
            });

        } else {//已退款

            holder.binding.type.setText("已退款");
            holder.binding.type.setTextColor(context.getResources().getColor(R.color.gary6));
            holder.binding.btn1.setText("退款订单");
            // Refunded orders turn btn1 into a plain label with no background and no click
            // listener. This also clears any listener left from the card's previous binding.
            holder.binding.btn1.setBackground(null);
            holder.binding.btn1.setOnClickListener(null);
            holder.binding.btn2.setVisibility(View.GONE);

        }



        // The nested list gets a new vertical LinearLayoutManager and a new OrderItemAdapter on
        // every bind, so a recycled card shows only the current order's goods.
        setRycv(holder.binding.rv);


        OrderItemAdapter adapter = new OrderItemAdapter(bean.getOmOrderCommodityVos(), context);

        holder.binding.rv.setAdapter(adapter);

        /**
         * 子列表监听器
         */
        adapter.setOnItemClickListener(new OrderItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // For orderType 1, a tapped goods line opens its detail page using the commodityId
                // at the tapped index; for other order types it only shows a toast.
                if (bean.getOrderType() == 1) {
                    Intent intent = new Intent(context, GoodsContentActivity.class);
                    intent.putExtra("id", bean.getOmOrderCommodityVos().get(pos).getCommodityId());
                    context.startActivity(intent);
                } else {

                    Toasty.normal(context, "该商品为虚拟商品").show();

                }
            }
        });
    }

    /**
     * 监听回调
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;


    }

    private void setRycv(RecyclerView rv) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(layoutManager);
        // Setting the orientation after attaching the manager still takes effect, and VERTICAL is
        // also LinearLayoutManager's default.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }


    @Override
    public int getItemCount() {
        return beans.size();
    }



    /**
     * Redraws all cards only when the index changes. With selectedIndex 0, changeSelected(3)
     * stores 3 and calls notifyDataSetChanged; repeating changeSelected(3) does nothing.
     */
    public void changeSelected(int positions) {
        if (positions != selectedIndex) {
            selectedIndex = positions;
            notifyDataSetChanged();
        }
    }


    /**
     * Cancels an order by id through DataManager.deleteOrder. On success it broadcasts the
     * deleteOrder action with the id as "orderid"; on failure it shows the server message in a
     * toast. The adapter's list is not touched.
     */
    public void deleteOrder(String orderId, int position) {
        HttpRxObserver o = new HttpRxObserver("deleteGoods") {
            @Override
            protected void onStart(Disposable d) {
                // onStart hands over the Disposable as the request begins, so it is kept in
                // compositeDisposable along with the adapter's other requests.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // Errors arrive as ApiException, and only their getMsg text is shown; no other
                // state changes.
                Toasty.error(context, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object data) {

                Intent intent = new Intent(BoradcastType.deleteOrder);
                intent.putExtra("orderid", orderId);

                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                // Sent both through LocalBroadcastManager and as a system broadcast, so receivers
                // registered either way get it.
                context.sendBroadcast(intent);

            }
        };
        HttpRxObservable.getObservable(dataManager.deleteOrder(orderId)).subscribe(o);
    }


    /**
     * Sends the same request as deleteOrder but announces success with the deleteOrder2 action.
     * The completed-order branch uses it.
     */
    public void deleteOrder2(String orderId, int position) {
        HttpRxObserver o = new HttpRxObserver("deleteGoods") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(context, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object data) {

                Intent intent = new Intent(BoradcastType.deleteOrder2);

                Log.e("orderId", orderId);

                intent.putExtra("orderid", orderId);

                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                context.sendBroadcast(intent);

            }
        };
        HttpRxObservable.getObservable(dataManager.deleteOrder(orderId)).subscribe(o);
    }


    /**
     * Requests payment data for order orderId. The response is parsed by Gson into commitOrder and
     * handed to PayActivity with type "2".
     */
    public void toPay(String orderId) {
        HttpRxObserver o = new HttpRxObserver("getHaveVoucherStoreList") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(context, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object data) {


                Gson gson = new Gson();
                // Parsing goes through data.toString(), so the payload's string form must be the
                // JSON that commitOrder expects.
                commitOrder orderlist = gson.fromJson(data.toString(), commitOrder.class);


                Intent intent = new Intent(context, PayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", orderlist);

                intent.putExtra("type", "2");

                intent.putExtras(bundle);
                context.startActivity(intent);


            }
        };
        // The request is built from the order id and subscribed to at once; the result reaches the
        // user only through the observer callbacks.
        HttpRxObservable.getObservable(dataManager.toPay(orderId)).subscribe(o);
    }


    /**
     * Marks an order as finished. On success it broadcasts markSureOrder with the id as "orderid",
     * then UpOrder with no extras, each both locally and system-wide.
     */
    public void markSureOrder(String orderId) {
        HttpRxObserver o = new HttpRxObserver("deleteGoods") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(context, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object data) {

                Intent intent = new Intent(BoradcastType.markSureOrder);
                intent.putExtra("orderid", orderId);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                context.sendBroadcast(intent);

                Intent intent2 = new Intent(BoradcastType.UpOrder);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent2);
                context.sendBroadcast(intent2);

            }
        };
        HttpRxObservable.getObservable(dataManager.markSureOrder(orderId)).subscribe(o);
    }


    class ViewHolder extends RecyclerView.ViewHolder {


        FragmentOrderTabBinding binding;


        ViewHolder(View itemView) {
            super(itemView);

            // Attaches FragmentOrderTabBinding to the inflated card so onBindViewHolder reaches
            // its views as fields.
            binding = DataBindingUtil.bind(itemView);


        }
    }


}
