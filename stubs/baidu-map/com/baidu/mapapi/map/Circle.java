// Stand-in for the Baidu Map SDK's Circle (SDK not served: native renderer). The radius is in metres.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.baidu.mapapi.model.LatLng;

public final class Circle extends Overlay {
    private LatLng center;
    private int radius;
    private int fillColor;
    private Stroke stroke;

    Circle(CircleOptions o) {
        center = o.center;
        radius = o.radius;
        fillColor = o.fillColor;
        stroke = o.stroke;
    }

    public void setCenter(LatLng center) {
        this.center = center;
        changed();
    }

    public LatLng getCenter() {
        return center;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        changed();
    }

    public int getRadius() {
        return radius;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        changed();
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setStroke(Stroke stroke) {
        this.stroke = stroke;
        changed();
    }

    public Stroke getStroke() {
        return stroke;
    }

    @Override
    void draw(Canvas c, Projection p, Paint paint) {
        if (center == null) return;
        double[] s = p.project(center.latitude, center.longitude);
        float r = (float) (radius / p.metersPerPixel(center.latitude));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        c.drawCircle((float) s[0], (float) s[1], r, paint);
        if (stroke != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.strokeWidth);
            paint.setColor(stroke.color);
            c.drawCircle((float) s[0], (float) s[1], r, paint);
        }
    }
}
