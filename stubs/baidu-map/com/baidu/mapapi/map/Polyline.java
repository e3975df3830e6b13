// Stand-in for the Baidu Map SDK's Polyline (SDK not served: native renderer). With textures, each segment takes the centre colour of its texture.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {
    private List<LatLng> points;
    private int color, width;
    private boolean dottedLine;
    private final List<BitmapDescriptor> textures;
    private final List<Integer> textureIndex;

    Polyline(PolylineOptions o) {
        points = o.points;
        color = o.color;
        width = o.width;
        dottedLine = o.dottedLine;
        textures = o.customTextureList;
        textureIndex = o.textureIndex;
    }

    public void setPoints(List<LatLng> points) {
        this.points = points;
        changed();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setColor(int color) {
        this.color = color;
        changed();
    }

    public int getColor() {
        return color;
    }

    public void setWidth(int width) {
        this.width = width;
        changed();
    }

    public int getWidth() {
        return width;
    }

    public void setDottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        changed();
    }

    public boolean isDottedLine() {
        return dottedLine;
    }

    private int segmentColor(int i) {
        if (textures == null || textures.isEmpty()) return color;
        int t = textureIndex != null && i < textureIndex.size() ? textureIndex.get(i) : 0;
        BitmapDescriptor d = textures.get(Math.max(0, Math.min(t, textures.size() - 1)));
        Bitmap b = d == null ? null : d.getBitmap();
        return b == null ? color : b.getPixel(b.getWidth() / 2, b.getHeight() / 2) | 0xFF000000;
    }

    @Override
    void draw(Canvas c, Projection p, Paint paint) {
        if (points == null || points.size() < 2) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setPathEffect(dottedLine ? new DashPathEffect(new float[]{width * 2f, width * 2f}, 0) : null);
        double[] a = p.project(points.get(0).latitude, points.get(0).longitude);
        for (int i = 1; i < points.size(); i++) {
            double[] b = p.project(points.get(i).latitude, points.get(i).longitude);
            paint.setColor(segmentColor(i - 1));
            c.drawLine((float) a[0], (float) a[1], (float) b[0], (float) b[1], paint);
            a = b;
        }
        paint.setPathEffect(null);
        paint.setStrokeCap(Paint.Cap.BUTT);
    }
}
