/*
 * Shows a list of dates and a list of times for the chosen date. When a time is tapped, it is
 * marked, and after one second on the main thread the date description, the time and the date's
 * dataValue are broadcast under the choseTime action and the popup closes. Tapping a date marks it
 * and swaps in a new time adapter with that date's times. At start the time list shows the first
 * date's times.
 */
package com.eltetor.cityservice.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.adapter.ChoseTimeAdapter;
import com.eltetor.cityservice.adapter.ChoseTimeItemAdapter;
import com.eltetor.cityservice.bean.getCommodityDetail;
import com.eltetor.util.BoradcastType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;

public class ChoseTimePop extends BasePopupWindow implements View.OnClickListener {
    private RelativeLayout cancelLayout = findViewById(R.id.cancle);
    private RecyclerView dateRecycler = findViewById(R.id.rv1);
    private RecyclerView timeRecycler = findViewById(R.id.rv2);
    private Context context;

    /**
     * beans must hold at least one entry, since the first date's times are shown right away
     * through beans.get(0).
     */
    public ChoseTimePop(Context context,final List<getCommodityDetail.DateDescListBean> beans) {
        super(context);
        this.context = context;
        setRycv(dateRecycler);
        setRycv(timeRecycler);
        setViewClickListener(this, cancelLayout);
        final ChoseTimeAdapter adapter = new ChoseTimeAdapter(beans, context);
        dateRecycler.setAdapter(adapter);
        final ChoseTimeItemAdapter adapter2 = new ChoseTimeItemAdapter(beans.get(0).getTimeArr(),context);
        timeRecycler.setAdapter(adapter2);
        // index is captured by the new time adapter's listener, so a time picked after this tap is
        // reported with this date.
        adapter.setOnItemClickListener(new ChoseTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int index) {
                adapter.changeSelected(index);
                // Each date tap builds a new adapter, dropping the previous time list's selection
                // and its listener.
                final ChoseTimeItemAdapter adapter1 = new ChoseTimeItemAdapter(beans.get(index).getTimeArr(),context);
                timeRecycler.setAdapter(adapter1);
                adapter1.setOnItemClickListener(new ChoseTimeItemAdapter.OnItemClickListener() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onItemClick(View view, final int position) {
                        adapter1.changeSelected(position);
                        // The one-second timer keeps the marked time visible before the popup
                        // closes; observeOn moves the broadcast and dismiss onto the main thread.
                        Observable.timer(1, TimeUnit.SECONDS).
                                observeOn(AndroidSchedulers.mainThread()).
                                subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(@NonNull Long aLong) {
                                        sendBoradcast(BoradcastType.choseTime, beans.get(index).getDateDesc(),
                                                beans.get(index).getTimeArr().get(position),
                                                beans.get(index).getDataValue());
                                        dismiss();
                                    }
                                });
                    }
                });
            }
        });

        // Attached only to the first time list, so it always reports date 0; once a date is
        // tapped, this adapter is no longer shown.
        adapter2.setOnItemClickListener(new ChoseTimeItemAdapter.OnItemClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onItemClick(View view, final int position) {
                adapter2.changeSelected(position);
                Observable.timer(1, TimeUnit.SECONDS).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(@NonNull Long aLong) {
                                sendBoradcast(BoradcastType.choseTime, beans.get(0).getDateDesc(),
                                        beans.get(0).getTimeArr().get(position),
                                        beans.get(0).getDataValue());
                                dismiss();
                            }
                        });
            }
        });
    }

    /**
     * Gives both lists a vertical LinearLayoutManager using the popup's context.
     */
    private void setRycv(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_chose_time);
    }

    /**
     * 发送广播
     *
     * @param action 广播发送的Action
     */
    private void sendBoradcast(String action, String date, String time, String value) {
        Intent intent = new Intent(action);
        intent.putExtra("date", date);
        intent.putExtra("time", time);
        intent.putExtra("dataValue", value);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        context.sendBroadcast(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the cancel area is registered, so it is the sole case; it closes without
            // broadcasting.
            case R.id.cancle:      //取消
                dismiss();
                break;
        }
    }
}
