/*
 * Shows the signed-in member's saved addresses and, when opened with type "2", lets the user pick
 * one to send back. initView inflates the layout. setEvent reads the intent, builds the
 * DataManager and the disposable set, and registers a local receiver. memberaddress fetches the
 * list for App.memberId and switches between the empty view and the list. memberaddress reads
 * dataManager and compositeDisposable, so setEvent has to run before initData calls it.
 */
package com.eltetor.cityservice.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.adapter.AddressAdapter;
import com.eltetor.cityservice.bean.memberaddress;
import com.eltetor.cityservice.databinding.ActivityAddressBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.util.BoradcastType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.List;

public class AddressActivity extends BaseActivity {

  ActivityAddressBinding binding;
  private CompositeDisposable compositeDisposable;
  private DataManager dataManager;
  LocalBroadcastManager broadcastManager;
  /**
   * Mode passed in by the caller as the "type" extra; only "2" makes rows selectable.
   */
  String type;

  @Override
  protected void initView() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_address, null);
  }

  @Override
  protected void initData() {
    memberaddress();
  }

  @Override
  protected void setEvent() {
    type = getIntent().getStringExtra("type");
    // Pull to refresh and load more are both off; memberaddress takes no page argument and builds
    // a new adapter on each call.
    binding.refreshLayout.setEnableLoadMore(false);
    binding.refreshLayout.setEnableRefresh(false);
    dataManager = new DataManager(this);
    compositeDisposable = new CompositeDisposable();
    setRycv();
    broadcastManager = LocalBroadcastManager.getInstance(this);
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(BoradcastType.changeCity);
    // Any changeCity broadcast runs memberaddress again, which replaces the adapter and the
    // empty-view state.
    receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        memberaddress();
      }
    };
    broadcastManager.registerReceiver(receiver, intentFilter);
  }
  
  
  /**
   * Stays null until setEvent runs; unregister skips the call in that case.
   */
  BroadcastReceiver receiver;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    unregister(receiver);
  }

  private void unregister(BroadcastReceiver receiver) {
    if (receiver != null) {
      broadcastManager.unregisterReceiver(receiver);
    }
  }

  
  private void setRycv() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    binding.rv.setLayoutManager(linearLayoutManager);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.back_rl:
        finish();
        break;
      case R.id.add:
        // Opens the add form, also with type "2". The list here reloads only through initData or a
        // changeCity broadcast.
        Intent intent = new Intent(AddressActivity.this, AddAddressActivity.class);
        intent.putExtra("type", "2");
        startActivity(intent);
        break;
    }
  }

  public void memberaddress() {
    // The tag string goes to HttpRxObserver; onStart adds each subscription to
    // compositeDisposable.
    HttpRxObserver httpRxObserver = new HttpRxObserver("memberaddress") {
      @Override
      protected void onStart(Disposable d) {
        compositeDisposable.add(d);
      }

      @Override
      protected void onSuccess(Object response) {
        Gson gson = new Gson();
        // This local type names the Gson list type and hides the field of the same name, which is
        // why the check below reads AddressActivity.this.type.
        Type type = new TypeToken<List<memberaddress>>() {
        }.getType();
        final List<memberaddress> bean = gson.fromJson(response.toString(), type);
        // An empty array hides the list and shows the nodata view; any rows rebuild the adapter
        // around the new list.
        if (bean.size() == 0) {
          binding.nodata.setVisibility(View.VISIBLE);
          binding.refreshLayout.setVisibility(View.GONE);
        } else {
          binding.nodata.setVisibility(View.GONE);
          binding.refreshLayout.setVisibility(View.VISIBLE);
          AddressAdapter addressAdapter = new AddressAdapter(bean, AddressActivity.this);
          binding.rv.setAdapter(addressAdapter);
          if ("2".equals(AddressActivity.this.type)){
            addressAdapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
              @Override
              public void onItemClick(View view, int Position) {
                // Sets the static flag on ConfirmOrderActivity before broadcasting. The address
                // extra is one string joined from province, city, district and street with no
                // separator, e.g. "A"+"B"+"C"+"12 Road" gives "ABC12 Road".
                ConfirmOrderActivity.IsAddress = true;
                Intent intent = new Intent(BoradcastType.choseAddress);
                intent.putExtra("name",bean.get(Position).getMemberName());
                intent.putExtra("phone",bean.get(Position).getReceivePhone());
                intent.putExtra("address",bean.get(Position).getProvinceName()
                    +bean.get(Position).getCityName()
                    +bean.get(Position).getDictrictName()
                    +bean.get(Position).getAddress()
                );
                intent.setPackage(getPackageName());
                LocalBroadcastManager.getInstance(AddressActivity.this).sendBroadcast(intent);
                // The same intent goes out both locally and as a package-restricted system
                // broadcast, so receivers registered either way get it.
                sendBroadcast(intent);
                // Closes the list once the choice has been sent.
                finish();
              }
            });
          }
        }
        
      }

      @Override
      protected void onError(ApiException e) {
      }
    };

    // The request is keyed by the static App.memberId.
    Observable observable = dataManager.memberaddress(App.memberId);
    HttpRxObservable.getObservable(observable).subscribe(httpRxObserver);

  }
}
