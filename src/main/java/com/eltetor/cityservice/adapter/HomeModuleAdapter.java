/*
 * Builds the home page's outer list of modules, where each row shows the module name and a nested
 * vertical list of that module's commodities. Every bind gives the nested RecyclerView a new
 * LinearLayoutManager and a new HomeModuleItemAdapter over the module's commodity list. A recycled
 * row therefore shows only the commodities of the module bound last.
 */
package com.eltetor.cityservice.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.bean.HomeModule;
import com.eltetor.cityservice.databinding.ItemRecordsBinding;

import java.util.List;

public class HomeModuleAdapter extends RecyclerView.Adapter<HomeModuleAdapter.ViewHolder> {
    List<HomeModule.RecordsBean> beans;
    Activity context;

    public HomeModuleAdapter(List<HomeModule.RecordsBean> beans, Activity context) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int
            viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_records, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeModule.RecordsBean bean = beans.get(position);

        holder.binding.title.setText(bean.getModuleName());
        // A layout manager is attached to the nested list on every bind, so recycled rows get a
        // new one each time.
        setRycv(holder.binding.recy);
        // A new child adapter replaces whatever the recycled row held; it gets the Activity so its
        // rows can start GoodsContentActivity.
        HomeModuleItemAdapter adapter = new HomeModuleItemAdapter(bean.getCmCommodities(), context);
        holder.binding.recy.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    private void setRycv(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager
                (context);
        recyclerView.setLayoutManager(layoutManager);
        // Orientation is set after attaching; vertical is also LinearLayoutManager's default, so
        // the nested list scrolls vertically either way.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemRecordsBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
