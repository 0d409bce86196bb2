package com.zzhoujay.richtext;

/** Stand-in for RichText's ImageHolder: the image scale type. */
public class ImageHolder {
    public enum ScaleType {
        /** Scaled down to fit the width, never up. */
        center_inside
    }
}
