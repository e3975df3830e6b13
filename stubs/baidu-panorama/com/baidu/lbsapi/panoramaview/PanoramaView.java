// Stand-in for the Baidu Panorama SDK's PanoramaView: the real one is a native street-view renderer fed by Baidu's service, not served here.
// A plain view (built in code) that shows the requested position; setPanorama reports load begin and end to its listener on the main thread.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

public class PanoramaView extends FrameLayout {
    public enum ImageDefinition {
        ImageDefinitionMiddle
    }

    private final TextView label;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean showTopoLink;
    private ImageDefinition imageLevel;
    private PanoramaViewListener listener;

    public PanoramaView(Context context) {
        this(context, null);
    }

    public PanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF5B6B7A);
        label = new TextView(context);
        label.setTextColor(0xFFFFFFFF);
        label.setGravity(Gravity.CENTER);
        label.setText("Panorama stand-in");
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setShowTopoLink(boolean show) {
        showTopoLink = show;
    }

    public void setPanoramaImageLevel(ImageDefinition level) {
        imageLevel = level;
    }

    public void setPanoramaViewListener(PanoramaViewListener listener) {
        this.listener = listener;
    }

    public void setPanorama(double lon, double lat, int coordType) {
        label.setText(String.format(Locale.US, "Panorama stand-in\n%.6f, %.6f", lat, lon));
        handler.post(() -> {
            if (listener == null) return;
            listener.onLoadPanoramaBegin();
            listener.onLoadPanoramaEnd(String.format(Locale.US, "{\"x\":%f,\"y\":%f}", lon, lat));
        });
    }
}
