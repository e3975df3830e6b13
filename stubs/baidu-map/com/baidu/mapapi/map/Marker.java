// Stand-in for the Baidu Map SDK's Marker (SDK not served: native renderer): its icon drawn at the anchor, rotated counter-clockwise, yOffset pixels down.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private LatLng position;
    private BitmapDescriptor icon;
    private float rotate, anchorX, anchorY, alpha;
    private String title;
    private boolean draggable;
    private int yOffset;

    Marker(MarkerOptions o) {
        position = o.position;
        icon = o.icon;
        rotate = o.rotate;
        anchorX = o.anchorX;
        anchorY = o.anchorY;
        alpha = o.alpha;
        title = o.title;
        draggable = o.draggable;
        yOffset = o.yOffset;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        changed();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
        changed();
    }

    public float getRotate() {
        return rotate;
    }

    public void setAnchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        changed();
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        changed();
    }

    public float getAlpha() {
        return alpha;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
        changed();
    }

    public int getYOffset() {
        return yOffset;
    }

    RectF bounds(Projection p) {
        if (position == null || icon == null || icon.getBitmap() == null) return null;
        Bitmap b = icon.getBitmap();
        double[] s = p.project(position.latitude, position.longitude);
        float left = (float) s[0] - anchorX * b.getWidth(), top = (float) s[1] + yOffset - anchorY * b.getHeight();
        return new RectF(left, top, left + b.getWidth(), top + b.getHeight());
    }

    @Override
    void draw(Canvas c, Projection p, Paint paint) {
        RectF r = bounds(p);
        if (r == null) return;
        paint.setColor(Color.BLACK);
        paint.setAlpha(Math.round(alpha * 255));
        c.save();
        c.rotate(-rotate, r.left + anchorX * r.width(), r.top + anchorY * r.height());
        c.drawBitmap(icon.getBitmap(), r.left, r.top, paint);
        c.restore();
    }
}
