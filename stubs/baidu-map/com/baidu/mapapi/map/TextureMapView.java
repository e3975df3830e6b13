// Stand-in for the Baidu Map SDK's TextureMapView: the real view is a native GL renderer, not served here.
// A plain ViewGroup, built in code: child 0 draws its BaiduMap, then the logo label, the zoom buttons and the scale label.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextureMapView extends ViewGroup {
    private final BaiduMap map;
    private final View logo, zoomControls, scale;
    private LogoPosition logoPosition = LogoPosition.logoPostionleftBottom;

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Surface surface = new Surface(context);
        map = new BaiduMap(surface);
        surface.map = map;
        logo = label(context, "Map stand-in");
        LinearLayout zoom = new LinearLayout(context);
        zoom.setOrientation(LinearLayout.VERTICAL);
        zoom.addView(zoomButton(context, "+", MapStatusUpdateFactory.zoomIn()));
        zoom.addView(zoomButton(context, "−", MapStatusUpdateFactory.zoomOut()));
        zoomControls = zoom;
        TextView scaleLabel = label(context, "");
        scale = scaleLabel;
        map.scaleView = scaleLabel;
        map.updateScale();
        addView(surface);
        addView(logo);
        addView(zoomControls);
        addView(scale);
    }

    private static TextView label(Context context, String text) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextSize(10);
        t.setTextColor(0xFF444444);
        return t;
    }

    private TextView zoomButton(Context context, String text, MapStatusUpdate update) {
        TextView b = label(context, text);
        b.setTextSize(20);
        b.setGravity(Gravity.CENTER);
        b.setBackgroundColor(0xE6FFFFFF);
        b.setPadding(28, 4, 28, 4);
        b.setOnClickListener(v -> map.animateMapStatus(update));
        return b;
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    public void showScaleControl(boolean show) {
        scale.setVisibility(show ? VISIBLE : GONE);
    }

    public void setLogoPosition(LogoPosition position) {
        logoPosition = position;
        requestLayout();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int h = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(w, h);
        measureChildren(MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST));
        map.surface.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l, h = b - t, m = 12;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            int cw = v.getMeasuredWidth(), ch = v.getMeasuredHeight();
            if (v == map.surface) {
                v.layout(0, 0, w, h);
            } else if (v == logo) {
                int top = logoPosition == LogoPosition.logoPostionleftTop ? m : h - ch - m;
                v.layout(m, top, m + cw, top + ch);
            } else if (v == zoomControls) {
                v.layout(w - cw - m, h - ch - 6 * m, w - m, h - 6 * m);
            } else {
                v.layout((w - cw) / 2, h - ch - m, (w + cw) / 2, h - m);
            }
        }
    }

    static final class Surface extends View {
        BaiduMap map;

        Surface(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            map.draw(canvas);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            if (w > 0 && h > 0) map.onSurfaceSized();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return map.onTouch(event);
        }
    }
}
