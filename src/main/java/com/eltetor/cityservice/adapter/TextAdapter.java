/*
 * Feeds an AdapterView with plain strings, one TextView per item. It reuses row views through a
 * holder kept in the view's tag. The item at position 0 gets a red background and every other item
 * a grey one.
 */
package com.eltetor.cityservice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltetor.cityservice.R;

import java.util.List;

public class TextAdapter extends BaseAdapter {
    private Context context;
    private List<String> imgs;

    public TextAdapter(Context context, List<String> imgs) {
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
        // The position doubles as the id, so ids stay stable only while the list keeps its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoder hoder = null;
        // A new row is inflated and its TextView looked up only once. Later reuses read the cached
        // holder from the tag instead of searching the view again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_grid2,null);
            hoder = new ViewHoder();
            hoder.textView = convertView.findViewById(R.id.djq);
            convertView.setTag(hoder);
        }else {
            hoder = (ViewHoder) convertView.getTag();
        }
        String bean = imgs.get(position);
        hoder.textView.setText(bean);
        // Both branches set a background, because a recycled row may still carry the red one from
        // position 0.
        if (position==0){
            hoder.textView.setBackground(context.getResources().getDrawable(R.drawable.red_30_backgroud));
        }else {
            hoder.textView.setBackground(context.getResources().getDrawable(R.drawable.gary_30_backgroud));
        }
        return convertView;
    }
    public class ViewHoder{
        TextView textView;
    }
}
