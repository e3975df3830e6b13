// Stand-in for the Baidu Map SDK's Overlay (SDK not served: native renderer): kept in its BaiduMap's list and drawn plainly.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    int zIndex;
    boolean visible = true;
    Bundle extraInfo;

    public void setVisible(boolean visible) {
        this.visible = visible;
        changed();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        changed();
    }

    public int getZIndex() {
        return zIndex;
    }

    public void remove() {
        if (map != null) map.remove(this);
    }

    void changed() {
        if (map != null) map.surface.invalidate();
    }

    abstract void draw(Canvas c, Projection p, Paint paint);
}
