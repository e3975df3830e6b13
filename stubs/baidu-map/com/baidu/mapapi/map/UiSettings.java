// Stand-in for the Baidu Map SDK's UiSettings (SDK not served: native renderer): gesture and compass flags; the stand-in map honours only scrolling.
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean compass = true, rotate = true, overlooking = true;
    boolean scroll = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public boolean isCompassEnabled() {
        return compass;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotate = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotate;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlooking = enabled;
    }

    public boolean isOverlookingGesturesEnabled() {
        return overlooking;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        rotate = overlooking = scroll = enabled;
    }
}
