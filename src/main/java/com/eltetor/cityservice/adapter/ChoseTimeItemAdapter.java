/*
 * Shows a list of time strings and colours at most one of them red. A tap reports the row's
 * position through OnItemClickListener. The highlight moves only when the caller passes that
 * position to changeSelected, and passing -1 clears it.
 */
package com.eltetor.cityservice.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.databinding.ItemTimeBinding;

import java.util.List;

/**
 * Time-slot column of the service-time picker. Nothing is selected until a slot is tapped; the
 * selected slot is shown in red.
 */
public class ChoseTimeItemAdapter extends RecyclerView.Adapter<ChoseTimeItemAdapter.ViewHolder> implements View.OnClickListener {
    private List<String> timeArr;
    private Context context;
    /**
     * -1 matches no position, so no slot is red after construction.
     */
    private int selectedPosition = -1;
    private OnItemClickListener mOnItemClickListener = null;

    public ChoseTimeItemAdapter(List<String> timeArr, Context context) {
        this.timeArr = timeArr;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_time, parent, false);
        // All rows share this listener; onClick finds the row from its tag.
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.time.setText(timeArr.get(position));
        // Refreshed on each bind, since recycled views move between positions.
        holder.itemView.setTag(position);
        // Example: with selectedPosition 2, row 2 gets "#FF3333" and every other row gets
        // "#333333".
        holder.binding.time.setTextColor(Color.parseColor(selectedPosition == position ? "#FF3333" : "#333333"));
    }

    @Override
    public int getItemCount() {
        return timeArr.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void changeSelected(int position) {
        // Skips the redraw when the position is unchanged.
        if (position != selectedPosition) {
            selectedPosition = position;
            // Rebinding the whole list repaints both the old and the new selected row.
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemTimeBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
