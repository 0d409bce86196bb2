/*
 * Loads a list of image URL strings through Glide, one ImageView per entry. type picks the row
 * layout: 1 uses item_img4 and any other value uses item_img. The layout is chosen only when a row
 * is inflated, and since type is fixed for the adapter, recycled rows always have the right
 * layout.
 */
package com.eltetor.cityservice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eltetor.cityservice.R;

import java.util.List;

public class ImageAdapter extends BaseAdapter {
    private Context context;
    private List<String> imgs;
    /**
     * Fixed at construction; only the value 1 is treated differently, when new rows are inflated.
     */
    int type;

    public ImageAdapter(Context context, List<String> imgs, int type) {
        this.context = context;
        this.imgs = imgs;
        this.type = type;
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
        if (convertView == null) {
            if (type == 1) {
                convertView = View.inflate(context, R.layout.item_img4, null);
            } else {
                convertView = View.inflate(context, R.layout.item_img, null);
            }

            hoder = new ViewHoder();
            hoder.img = convertView.findViewById(R.id.img);
            convertView.setTag(hoder);
        } else {
            // A recycled row already has the layout chosen by type, so only its holder is fetched
            // from the tag.
            hoder = (ViewHoder) convertView.getTag();
        }

        String imgUrl = imgs.get(position);

        // The image is loaded on every bind, so a recycled row gets the image for its current
        // position.
        Glide.with(context).load(imgUrl).into(hoder.img);
        return convertView;
    }

    public class ViewHoder {
        ImageView img;
    }
}
