package com.youth.banner.listener;

/** Stand-in for Banner 1.x's OnBannerListener: a tap on the image at position (0-based index into the images). */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
