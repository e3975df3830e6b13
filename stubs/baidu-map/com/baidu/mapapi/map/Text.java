// Stand-in for the Baidu Map SDK's Text overlay (SDK not served: native renderer): the text centred on its position, over its background colour.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.baidu.mapapi.model.LatLng;

public final class Text extends Overlay {
    private String text;
    private LatLng position;
    private int fontSize, fontColor, bgColor;

    Text(TextOptions o) {
        text = o.text;
        position = o.position;
        fontSize = o.fontSize;
        fontColor = o.fontColor;
        bgColor = o.bgColor;
    }

    public void setText(String text) {
        this.text = text;
        changed();
    }

    public String getText() {
        return text;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        changed();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        changed();
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
        changed();
    }

    public int getFontColor() {
        return fontColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        changed();
    }

    public int getBgColor() {
        return bgColor;
    }

    @Override
    void draw(Canvas c, Projection p, Paint paint) {
        if (text == null || position == null) return;
        double[] s = p.project(position.latitude, position.longitude);
        paint.setTextSize(fontSize);
        float w = paint.measureText(text), x = (float) s[0], y = (float) s[1];
        Paint.FontMetrics fm = paint.getFontMetrics();
        if (bgColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(bgColor);
            c.drawRect(x - w / 2 - 4, y + fm.ascent / 2 - 4, x + w / 2 + 4, y - fm.ascent / 2 + 4, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fontColor);
        c.drawText(text, x - w / 2, y - fm.ascent / 2, paint);
    }
}
