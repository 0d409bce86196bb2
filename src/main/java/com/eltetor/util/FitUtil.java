/*
 * Overwrites density, scaledDensity and densityDpi in both the activity's and the application's
 * display metrics. Views built from either context then use the same scale.
 */
package com.eltetor.util;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Screen adaptation: true scales density so 360dp fill the screen width, false restores the system metrics. */
public class FitUtil {
    private static final float DESIGN_WIDTH_DP = 360f;

    public static void autoFit(Activity activity, boolean fit) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        // Example: a screen 1080 px wide gives density 3.0 and densityDpi 480.
        float density = fit ? system.widthPixels / DESIGN_WIDTH_DP : system.density;
        // Keeps the user's font scale by carrying the system's scaledDensity/density ratio over to
        // the new density.
        float scaledDensity = density * (system.scaledDensity / system.density);
        DisplayMetrics[] targets = {activity.getResources().getDisplayMetrics(),
                activity.getApplication().getResources().getDisplayMetrics()};
        for (DisplayMetrics metrics : targets) {
            metrics.density = density;
            metrics.scaledDensity = scaledDensity;
            metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        }
    }
}
