// Stand-in for the Baidu Map SDK's Polygon (SDK not served: native renderer).
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polygon extends Overlay {
    private List<LatLng> points;
    private int fillColor;
    private Stroke stroke;

    Polygon(PolygonOptions o) {
        points = o.points;
        fillColor = o.fillColor;
        stroke = o.stroke;
    }

    public void setPoints(List<LatLng> points) {
        this.points = points;
        changed();
    }

    public List<LatLng> getPoints() {
        return points;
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
        if (points == null || points.size() < 3) return;
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            double[] s = p.project(points.get(i).latitude, points.get(i).longitude);
            if (i == 0) path.moveTo((float) s[0], (float) s[1]);
            else path.lineTo((float) s[0], (float) s[1]);
        }
        path.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        c.drawPath(path, paint);
        if (stroke != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.strokeWidth);
            paint.setColor(stroke.color);
            c.drawPath(path, paint);
        }
    }
}
