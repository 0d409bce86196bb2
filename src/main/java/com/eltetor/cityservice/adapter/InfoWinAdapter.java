/*
 * Builds a map marker's info window from a layout. It fills in the title as plain text and the
 * snippet parsed as HTML.
 */
package com.eltetor.cityservice.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;
import com.eltetor.cityservice.R;

/**
 * Info window of a map marker: its title over its snippet, which may carry HTML font tags.
 */
public class InfoWinAdapter implements AMap.InfoWindowAdapter {
    private Context context;

    public InfoWinAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated on each call; because the root is null, the layout's own root
        // layout parameters are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.info_window, null);
        ((TextView) view.findViewById(R.id.info_title)).setText(marker.getTitle());
        ((TextView) view.findViewById(R.id.info_snippet)).setText(Html.fromHtml(marker.getSnippet()));
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returns null; the map uses the full window that getInfoWindow supplies.
        return null;
    }
}
