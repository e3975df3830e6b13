// Stand-in for the Baidu Map SDK's CircleOptions (SDK not served: native renderer). The radius is in metres.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class CircleOptions extends OverlayOptions {
    LatLng center;
    int radius;
    int fillColor = 0xFF000000;
    Stroke stroke = new Stroke(5, 0xFF000000);

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(int radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public CircleOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    public CircleOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public CircleOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public CircleOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    public int getRadius() {
        return radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public Stroke getStroke() {
        return stroke;
    }

    @Override
    Overlay create() {
        return new Circle(this);
    }
}
