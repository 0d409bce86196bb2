/*
 * Shows a list of picked images for an evaluation screen, each with a cancel button, and reports
 * taps as broadcasts rather than callbacks. Tapping cancel sends a BoradcastType.img intent that
 * carries the row position under "position". When ToEvaluateActivity.choseNum is non-zero, the
 * last entry works as an add tile: its cancel button is hidden and tapping its image sends
 * BoradcastType.addImg. The adapter reads the list it was given on every call, so the owner must
 * notify it after changing that list.
 */
package com.eltetor.cityservice.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.ToEvaluateActivity;
import com.eltetor.util.BoradcastType;

import java.util.List;

public class EvaluateImageAdapter extends BaseAdapter {
    private Context context;
    /**
     * Each element goes straight to Glide's load, so the list can hold any model type Glide
     * accepts.
     */
    private List<Object> imgs;

    public EvaluateImageAdapter(Context context, List<Object> imgs) {
        this.context = context;
        this.imgs = imgs;
    }

    @Override
    public int getCount() {
        return imgs.size();
    }

    @Override
    public Object getItem(int position) {
        return imgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoder hoder = null;
        // A new row is inflated only when nothing can be reused; a recycled row finds its holder
        // again through the view tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_img3, null);
            hoder = new ViewHoder();
            hoder.img = convertView.findViewById(R.id.img);
            hoder.cancle = convertView.findViewById(R.id.cancle);
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHoder) convertView.getTag();
        }

        Glide.with(context).load(imgs.get(position)).into(hoder.img);
        // The listener is replaced on every bind, so a recycled row reports its current position
        // and not the one it was first bound to.
        hoder.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BoradcastType.img);
                intent.putExtra("position", position);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                // The same intent goes out twice, once through LocalBroadcastManager and once
                // system-wide, so it reaches receivers registered either way.
                context.sendBroadcast(intent);
            }
        });
        // With three entries, position 2 is the add tile: its cancel button is hidden and
        // positions 0 and 1 keep theirs; when choseNum is 0 every row shows cancel and no image
        // listener is set here.
        if (ToEvaluateActivity.choseNum != 0) {
            if (imgs.size() == position + 1) {
                hoder.cancle.setVisibility(View.GONE);
            } else {
                hoder.cancle.setVisibility(View.VISIBLE);
            }
            hoder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imgs.size() == position + 1) {
                        Intent intent = new Intent(BoradcastType.addImg);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        context.sendBroadcast(intent);
                    }
                }
            });
        } else {
            hoder.cancle.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    public class ViewHoder {
        ImageView img;
        ImageView cancle;
    }
}
