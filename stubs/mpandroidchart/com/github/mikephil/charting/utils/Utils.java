// Stand-in for MPAndroidChart v3.1.0 Utils (the JitPack artifact is not served): dp to pixel conversion only.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public abstract class Utils {
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
