/*
 * Shows one commodity's details in a tab and lets the user favourite it, add it to the cart or buy
 * it. The view stays empty until a local broadcast delivers a getCommodityDetail object; the
 * receiver fills the binding and caches the units, date list, store id and first image that later
 * clicks need. A second local broadcast replaces the chosen service date and time. Clicks go
 * through onClick: the like button calls add or delete, and the buy and add buttons open
 * SlideFromBottomPopup, which posts to the cart or starts ConfirmOrderActivity. Every request's
 * disposable goes into one CompositeDisposable, which is disposed in onDestroy.
 */
package com.eltetor.cityservice.fragment.tabFragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.ConfirmOrderActivity;
import com.eltetor.cityservice.activity.LoginActivity;
import com.eltetor.cityservice.activity.LookImgActivity;
import com.eltetor.cityservice.activity.ShopCarActivity;
import com.eltetor.cityservice.activity.StoreContentActivity;
import com.eltetor.cityservice.adapter.ImageAdapter;
import com.eltetor.cityservice.adapter.TextAdapter;
import com.eltetor.cityservice.bean.MytoGenerateOrder;
import com.eltetor.cityservice.bean.getCommodityDetail;
import com.eltetor.cityservice.databinding.FragmentServiceBinding;
import com.eltetor.cityservice.fragment.base.BaseFragment;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.HttpRequest;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.cityservice.views.ChoseTimePop;
import com.eltetor.cityservice.views.InvestPopup;
import com.eltetor.util.BigDecimalUtils;
import com.eltetor.util.BoradcastType;
import com.eltetor.util.GlideImageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;

/**
 * Most click actions are skipped while data is still null, so the fragment does nothing useful
 * until the getCommodityDetail broadcast has arrived.
 */
public class ServiceFragment extends BaseFragment {

    FragmentServiceBinding binding;
    /**
     * Tracks whether the commodity is already favourited, first from the detail payload and then
     * from successful add or delete calls; onClick reads it to choose between those two requests.
     */
    boolean collect = false;

    DataManager dataManager;
    CompositeDisposable compositeDisposable;
    String commodityId;
    List<getCommodityDetail.DateDescListBean> dataList;
    String shopid;

    @Override
    protected View setLayout(LayoutInflater inflader, ViewGroup viewGroup) {
        // Passes false for attachToParent because the fragment machinery attaches the returned
        // root view itself.
        binding = DataBindingUtil.inflate(inflader, R.layout.fragment_service, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers two receivers with separate filters, so each receiver sees only its own
        // action; both are unregistered in onDestroy.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter.addAction(BoradcastType.getCommodityDetail);
        intentFilter1.addAction(BoradcastType.choseTime);
        getData = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Expects the extras to carry a Serializable getCommodityDetail under the key
                // "data"; a broadcast without extras would throw here.
                Bundle bundle = intent.getExtras();
                data = (getCommodityDetail) bundle.getSerializable("data");

                binding.banner.setImageLoader(new GlideImageLoader());
                binding.banner.setImages(data.getImgArr());
                binding.banner.setIndicatorGravity(7);
                binding.banner.start();
                binding.name.setText(data.getCommodityName());
                // The trailing slash joins the minimum price to the unit text shown in title2,
                // which is taken from the first unit.
                binding.price.setText(data.getMinPrice() + "/");
                binding.xiaoliang.setText("销量：" + data.getSalesVolums());
                // Requires at least one entry in getCmCommodityUnits; the popup also reads index 0
                // of the same list.
                binding.title2.setText(data.getCmCommodityUnits().get(0).getUnit());
                binding.shopName.setText(data.getStoreName());
                binding.jiedanlv.setText("接单率" + data.getReceiptProbabilityStr());
                binding.haopinglv.setText("好评率" + data.getPraiseProbabilityStr());
                // The instruction text is treated as HTML markup and rendered as styled text
                // rather than shown raw.
                binding.content.setText(Html.fromHtml(data.getCommodityInstr()));
                binding.pinglunNum.setText(data.getCommentCount() + "条评论");
                // These cached fields feed the later clicks: list goes to the popup, commodityId
                // to favourites, shopid to the store page and dataList to the time picker.
                list = data.getCmCommodityUnits();
                commodityId = data.getCommodityId();
                collect = data.isCollect();
                shopid = data.getStoreId();
                dataList = data.getDateDescList();
                // The default selection is the first date and that date's first time slot, so both
                // the date list and its first time array must be non-empty. The same values are
                // kept in date, time and dateValue until timeReceiver replaces them.
                binding.time.setText(data.getDateDescList().get(0).getDateDesc() + " " + data.getDateDescList().get(0).getTimeArr().get(0));
                date = data.getDateDescList().get(0).getDateDesc();
                time = data.getDateDescList().get(0).getTimeArr().get(0);
                dateValue = data.getDateDescList().get(0).getDataValue();
                // Only the favourited icon is set here; when collect is false the icon keeps
                // whatever image it already has.
                if (collect) {
                    binding.like.setImageResource(R.mipmap.havelike);
                }

                // The first image is kept for the popup's thumbnail.
                imgUrl = data.getImgArr().get(0);
                // Only the first comment is previewed. With no comments, the comment row is hidden
                // and the placeholder view is shown instead.
                if (data.getOmCommentVo().size() > 0) {
                    binding.nameTv.setText(data.getOmCommentVo().get(0).getNickName());
                    binding.timeTv.setText(data.getOmCommentVo().get(0).getCreatedDate());
                    binding.contentTv.setText(data.getOmCommentVo().get(0).getContent());
                    binding.rating.setRating(data.getOmCommentVo().get(0).getStartLevel());
                    Glide.with(getActivity()).load(data.getOmCommentVo().get(0).getMemberAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.head);
                    // A comment without images hides the grid; with images, tapping one opens
                    // LookImgActivity at the tapped position.
                    if (data.getOmCommentVo().get(0).getImgArr() != null) {
                        // Here context is the onReceive parameter, not a field of the fragment.
                        ImageAdapter adapter = new ImageAdapter(context, data.getOmCommentVo().get(0).getImgArr(), 1);
                        binding.grid.setAdapter(adapter);
                        binding.grid.setVisibility(View.VISIBLE);
                        binding.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                Intent intent1 = new Intent(getActivity(), LookImgActivity.class);
                                // The cast requires the comment's image list to be an ArrayList at
                                // runtime, or it throws ClassCastException.
                                intent1.putStringArrayListExtra("imgs", (ArrayList<String>) data.getOmCommentVo().get(0).getImgArr());
                                intent1.putExtra("position", position);
                                getActivity().startActivity(intent1);
                            }
                        });

                    } else {
                        binding.grid.setVisibility(View.GONE);
                    }

                } else {
                    binding.pinglunRl.setVisibility(View.GONE);
                    binding.nopinglun.setVisibility(View.VISIBLE);
                }

            }
        };
        timeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Overwrites the selection with whatever was sent on BoradcastType.choseTime. The
                // extra named "dataValue" is stored in dateValue.
                date = intent.getStringExtra("date");
                time = intent.getStringExtra("time");
                dateValue = intent.getStringExtra("dataValue");
                binding.time.setText(date + " " + time);
            }
        };

        broadcastManager.registerReceiver(getData, intentFilter);
        broadcastManager.registerReceiver(timeReceiver, intentFilter1);
    }

    private void unregister(BroadcastReceiver receiver) {
        // Skips receivers that were never created, for example when onActivityCreated did not run.
        if (receiver != null) broadcastManager.unregisterReceiver(receiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister(getData);
        unregister(timeReceiver);
        // Disposing cancels in-flight requests, so their callbacks no longer write to the binding
        // after destruction. This line relies on setEvent having created compositeDisposable.
        compositeDisposable.dispose();
    }


    @Override
    protected void setEvent() {
        // Both objects must exist before any request method runs, because each of them uses
        // dataManager and adds to compositeDisposable.
        dataManager = new DataManager(getActivity());
        compositeDisposable = new CompositeDisposable();
        binding.like.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        binding.buyBtn.setOnClickListener(this);
        binding.addBtn.setOnClickListener(this);
        binding.shop.setOnClickListener(this);
        binding.timeRl.setOnClickListener(this);
        binding.car.setOnClickListener(this);
        binding.pinglunsRl.setOnClickListener(this);
    }

    LocalBroadcastManager broadcastManager;
    BroadcastReceiver getData;
    BroadcastReceiver timeReceiver;
    List<getCommodityDetail.CmCommodityUnitsBean> list;
    getCommodityDetail data;
    String time;
    String date;
    String dateValue;
    public void getShopCartSize() {
        // Fetches the cart count for App.memberId and shows it in binding.num. It is called from
        // initData and again after a successful addShopCar, so the badge updates.
        HttpRxObserver httpRxObserver = new HttpRxObserver("getMyOrderDetail") {
            @Override
            protected void onStart(Disposable d) {
                // Adds the subscription to the shared container so onDestroy can cancel it.
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object response) {
                String data = response.toString();
                // Drops the first and last characters of the response's string form. For example,
                // a response printing as "[4]" shows 4. The string must have at least two
                // characters, or substring throws.
                data = data.substring(1, data.length() - 1);
                binding.num.setText(data);
            }

            // Errors are ignored, so the count keeps its previous text.
            @Override
            protected void onError(ApiException e) {

            }
        };
        HttpRxObservable.getObservable(dataManager.getShopCartSize(App.memberId)).subscribe(httpRxObserver);
    }

    @Override
    protected void initData() {
        // Guests skip the cart request, so the badge keeps its layout default.
        if (App.isLogin) {
            getShopCartSize();
        }

    }

    String imgUrl;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.time_rl:
                if (data != null) {
                    new ChoseTimePop(getActivity(), dataList).showPopupWindow();
                }
                break;
            case R.id.pingluns_rl:
                // The same intent goes out through both the local manager and the system-wide
                // broadcast, so it reaches receivers registered either way.
                Intent intent = new Intent(BoradcastType.pinglun);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                getActivity().sendBroadcast(intent);
                break;
            // The cart button is the only action here that needs neither data nor a login.
            case R.id.car:
                toClass(getActivity(), ShopCarActivity.class);
                break;
            case R.id.shop:
                if (data != null) {
                    Intent intent1 = new Intent(getActivity(), StoreContentActivity.class);
                    intent1.putExtra("id", shopid);
                    startActivity(intent1);
                }

                break;
            case R.id.like:
                if (data != null) {
                    // Guests are sent to LoginActivity instead of having the favourite toggled.
                    if (App.isLogin) {
                        if (collect) {
                            delete();
                        } else {
                            add();
                        }
                    } else {
                        toClass(getActivity(), LoginActivity.class);
                    }

                }
                break;
            case R.id.buy_btn:
                if (data != null) {
                    if (App.isLogin) {
                        // Type 2 means buy now: in the popup, any type other than 1 builds an
                        // order and opens ConfirmOrderActivity.
                        new SlideFromBottomPopup(getActivity(), list, 2).showPopupWindow();
                    } else {
                        toClass(getActivity(), LoginActivity.class);
                    }

                }
                break;
            case R.id.add_btn:
                if (data != null) {
                    if (App.isLogin) {
                        // Type 1 makes the popup's confirm button post the selection to the cart.
                        new SlideFromBottomPopup(getActivity(), list, 1).showPopupWindow();
                    } else {
                        toClass(getActivity(), LoginActivity.class);
                    }

                }

                break;
            default:
                break;
        }

    }

    public void add() {
        // Starts from the shared request map and adds the member and commodity ids.
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", App.memberId);
        map.put("commodityId", commodityId);
        HttpRxObserver httpRxObserver = new HttpRxObserver("add") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            @SuppressLint("CheckResult")
            protected void onSuccess(Object response) {
                // The flag and icon change only after the server confirms, so a failed request
                // leaves the previous state.
                collect = true;
                binding.like.setImageResource(R.mipmap.havelike);
                InvestPopup investPopup = new InvestPopup(getActivity(), "已加入收藏夹");
                investPopup.setBackgroundColor(Color.TRANSPARENT);
                investPopup.showPopupWindow();
                // Dismisses the confirmation popup after two seconds, switching to the main thread
                // because the timer fires on a background scheduler.
                Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) {
                        investPopup.dismiss();
                    }
                });

            }

            @Override
            protected void onError(ApiException e) {

            }
        };
        HttpRxObservable.getObservable(dataManager.add(map)).subscribe(httpRxObserver);
    }

    /**
     * Removes the favourite using the member id and the cached commodityId; on success the flag
     * and icon return to not-favourited.
     */
    public void delete() {
        HttpRxObserver httpRxObserver = new HttpRxObserver("delete") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object response) {
                collect = false;
                binding.like.setImageResource(R.mipmap.like);
            }

            @Override
            protected void onError(ApiException e) {

            }
        };
        HttpRxObservable.getObservable(dataManager.delete(App.memberId, commodityId)).subscribe(httpRxObserver);
    }

    /**
     * Non-static inner class, so it reads the fragment's imgUrl, data, dataManager,
     * compositeDisposable and getShopCartSize directly. price_one holds the chosen unit's price,
     * num_tv the quantity as a decimal string, and UnitId and titles the chosen unit.
     */
    public class SlideFromBottomPopup extends BasePopupWindow implements View.OnClickListener {
        private TextView price, title, num;
        private ImageView imageView;
        private GridView gridView;
        private Button button;
        private ImageView back;
        private ImageView jian, jia;
        String price_tv, price_one, UnitId, titles;
        /**
         * The quantity starts at one, and the plus and minus buttons change it from there.
         */
        String num_tv = "1";
        List<getCommodityDetail.CmCommodityUnitsBean> list;
        Context context;
        int type;

        public SlideFromBottomPopup(Context context, List<getCommodityDetail.CmCommodityUnitsBean> list, int type) {
            // The fields are assigned before bindEvent because bindEvent reads list and context.
            super(context);
            setPopupGravity(Gravity.BOTTOM);
            this.list = list;
            this.context = context;
            this.type = type;
            bindEvent();
        }

        @Override
        protected Animation onCreateShowAnimation() {
            // Slides in vertically from offset 1 to 0 over 500 ms; the dismiss animation reverses
            // it.
            return getTranslateVerticalAnimation(1, 0, 500);
        }

        @Override
        protected Animation onCreateDismissAnimation() {
            return getTranslateVerticalAnimation(0, 1, 500);
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(R.layout.service_pop);
        }

        private void bindEvent() {
            //业务逻辑
            price = findViewById(R.id.price);
            imageView = findViewById(R.id.img);
            title = findViewById(R.id.title);
            gridView = findViewById(R.id.grid);
            button = findViewById(R.id.btn);
            jian = findViewById(R.id.jian);
            jia = findViewById(R.id.jia);
            num = findViewById(R.id.num);
            // Starts with the first unit selected, showing its unit price with a ￥ prefix until a
            // unit is tapped or the quantity changes.
            title.setText(list.get(0).getTitle());
            price.setText("￥" + list.get(0).getPrice());
            price_one = list.get(0).getPrice() + "";
            titles = list.get(0).getTitle() + "";
            UnitId = list.get(0).getUnitId();
            Glide.with(context).load(imgUrl).into(imageView);
            // The grid shows one title per unit, in list order, so a grid position indexes
            // straight into list.
            List<String>  list1 = new ArrayList<>();
            for(getCommodityDetail.CmCommodityUnitsBean cmCommodityUnitsBean:list){
                list1.add(cmCommodityUnitsBean.getTitle());
            }
            TextAdapter adapter = new TextAdapter(context,list1);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SuppressLint("SetTextI18n")
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                    // Recolours every child: the tapped item gets the red background and the rest
                    // get grey. When the first item is tapped, every item's text is also set to
                    // white.
                    int count = adapterView.getCount();
                    for (int i = 0; i < count; i++) {
                        View v = adapterView.getChildAt(i);
                        if (position == 0) {
                            TextView textView = v.findViewById(R.id.djq);
                            textView.setTextColor(getResources().getColor(R.color.white));
                            textView.setBackground(getResources().getDrawable(R.drawable.red_30_backgroud));
                        }
                        if (position == i) {
                            TextView textView = view.findViewById(R.id.djq);
                            textView.setBackground(getResources().getDrawable(R.drawable.red_30_backgroud));
                        } else {
                            TextView textView = v.findViewById(R.id.djq);
                            textView.setBackground(getResources().getDrawable(R.drawable.gary_30_backgroud));
                        }
                    }
                    title.setText(list.get(position).getTitle());
                    price.setText("￥" + list.get(position).getPrice());
                    price_one = list.get(position).getPrice() + "";
                    // Recomputes the total by passing the quantity and the new unit price to
                    // BigDecimalUtils.mul with 2 as the last argument. The result replaces the
                    // ￥-prefixed unit price set just above.
                    price_tv = BigDecimalUtils.mul(num_tv, price_one, 2);
                    price.setText(price_tv);
                    UnitId = list.get(position).getUnitId();
                    titles = list.get(position).getTitle();
                }
            });


            back = findViewById(R.id.back);
            // Sends the back, minus, plus and confirm views to this popup's onClick.
            setViewClickListener(this, back, jian, jia, button);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn:
                    // Builds an order with one store entry holding one commodity line from the
                    // current selection. Only the buy branch uses this object; the cart branch
                    // sends the same values as separate fields.
                    MytoGenerateOrder bean = new MytoGenerateOrder();
                    bean.setMemberId(App.memberId);
                    MytoGenerateOrder.CiStoreBeansBean ciStoreBeansBean = new MytoGenerateOrder.CiStoreBeansBean();
                    MytoGenerateOrder.CiStoreBeansBean.OmOrderCommoditiesBean bean1 = new MytoGenerateOrder.CiStoreBeansBean.OmOrderCommoditiesBean();
                    bean1.setBuyNum(num_tv);
                    bean1.setUnitId(UnitId);
                    bean1.setPrice(price_one);
                    bean1.setTitle(titles);
                    List<MytoGenerateOrder.CiStoreBeansBean.OmOrderCommoditiesBean> list = new ArrayList<>();
                    list.add(bean1);
                    ciStoreBeansBean.setOmOrderCommodities(list);
                    List<MytoGenerateOrder.CiStoreBeansBean> ciStoreBeans = new ArrayList<>();
                    ciStoreBeans.add(ciStoreBeansBean);
                    bean.setCiStoreBeans(ciStoreBeans);
                    if (type == 1) {
                        // The commodity and store ids come from the fragment's data, which onClick
                        // checked for null before opening the popup.
                        addShopCar(data.getCommodityId(), UnitId, data.getStoreId(), num_tv);
                    } else {
                        Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                        // The confirm screen receives type "0" plus both the order request and the
                        // full commodity detail, serialized in one bundle.
                        intent.putExtra("type", "0");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("toGenerateOrder", bean);
                        bundle.putSerializable("getCommodityDetail", data);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        dismiss();
                    }

                    break;
                case R.id.jia:
                    // Reads the displayed count rather than num_tv. The two stay equal because
                    // each branch writes both, and the total is recomputed from the new quantity.
                    num_tv = BigDecimalUtils.add(num.getText().toString(), "1", 0);
                    price_tv = BigDecimalUtils.mul(num_tv, price_one, 2);
                    price.setText(price_tv);
                    num.setText(num_tv);
                    break;
                case R.id.jian:
                    // Decrements only when BigDecimalUtils.compare(num_tv, "1") returns true;
                    // otherwise nothing changes.
                    if (BigDecimalUtils.compare(num_tv, "1")) {
                        num_tv = BigDecimalUtils.sub(num.getText().toString(), "1", 0);
                        price_tv = BigDecimalUtils.mul(num_tv, price_one, 2);
                        num.setText(num_tv);
                        price.setText(price_tv);
                    }
                    break;
                case R.id.back:
                    dismiss();
                    break;
                default:
                    break;
            }
        }

        /**
         * 添加商品到购物车
         */
        public void addShopCar(String commodityId, String UnitId, String storeId, String nums) {
            // Sends the commodity, unit, member, store and quantity; the server response body is
            // not read.
            Map<String, Object> map = HttpRequest.getRequest();
            map.put("commodityId", commodityId);
            map.put("unitId", UnitId);
            map.put("memberId", App.memberId);
            map.put("storeId", storeId);
            map.put("buyNum", nums);
            HttpRxObserver httpRxObserver = new HttpRxObserver("add") {
                @Override
                protected void onStart(Disposable d) {
                    compositeDisposable.add(d);
                }

                @SuppressLint("CheckResult")
                @Override
                protected void onSuccess(Object response) {
                    // Closes the popup first, then shows a two-second confirmation. It broadcasts
                    // changeCar both locally and system-wide, then refreshes this fragment's cart
                    // badge.
                    dismiss();
                    InvestPopup investPopup = new InvestPopup(getActivity(),
                            "已加入购物车");
                    investPopup.setBackgroundColor(Color.TRANSPARENT);
                    investPopup.showPopupWindow();
                    Observable.timer(2, TimeUnit.SECONDS).
                            observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(@NonNull Long aLong) {
                            investPopup.dismiss();
                        }
                    });

                    Intent intent = new Intent(BoradcastType.changeCar);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    context.sendBroadcast(intent);
                    getShopCartSize();
                }

                @Override
                protected void onError(ApiException e) {
                }
            };
            // The disposable is collected in onStart, so leaving the fragment cancels an
            // unfinished cart request.
            HttpRxObservable.getObservable(dataManager.addShopCar(map)).subscribe(httpRxObserver);
        }


    }


}
