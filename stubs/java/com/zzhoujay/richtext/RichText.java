// Stand-in for the RichText library (not served).
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Stand-in for the RichText library: renders the HTML into the TextView with Html.fromHtml; images load
 * through Glide (which caches them) and fill the given size, Integer.MAX_VALUE meaning the text's width.
 */
public class RichText {
    private final String html;
    private ImageHolder.ScaleType scaleType;
    private int width = Integer.MAX_VALUE;
    private int height = Integer.MIN_VALUE;

    private RichText(String html) {
        this.html = html;
    }

    public static void initCacheDir(Context context) {
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    public RichText bind(Object tag) {
        return this;
    }

    public RichText showBorder(boolean showBorder) {
        return this;
    }

    public RichText scaleType(ImageHolder.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /** Image size in px; Integer.MAX_VALUE for the text's width, Integer.MIN_VALUE to keep the aspect ratio. */
    public RichText size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    @SuppressWarnings("deprecation")
    public RichText into(TextView textView) {
        textView.setText(Html.fromHtml(html, source -> {
            LevelListDrawable drawable = new LevelListDrawable();
            Glide.with(textView.getContext().getApplicationContext()).asBitmap().load(source).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    int w = width != Integer.MAX_VALUE ? width : textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    if (w <= 0 || scaleType == ImageHolder.ScaleType.center_inside && w > bitmap.getWidth()) w = bitmap.getWidth();
                    int h = height != Integer.MIN_VALUE ? height : bitmap.getHeight() * w / bitmap.getWidth();
                    drawable.addLevel(1, 1, new BitmapDrawable(textView.getResources(), bitmap));
                    drawable.setLevel(1);
                    drawable.setBounds(0, 0, w, h);
                    textView.setText(textView.getText());
                }
            });
            return drawable;
        }, null));
        return this;
    }
}
