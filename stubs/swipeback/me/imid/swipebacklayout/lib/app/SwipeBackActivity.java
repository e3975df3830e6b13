// Stand-in for SwipeBackLayout's SwipeBackActivity (me.imid.swipebacklayout.lib:library), which no
// registry here serves. An AppCompatActivity whose content follows a drag that starts at the left
// edge; released past a third of the width (or flung right) it finishes the screen.
package me.imid.swipebacklayout.lib.app;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AppCompatActivity;

public class SwipeBackActivity extends AppCompatActivity {
    private boolean swipeBackEnable = true;
    private boolean tracking;
    private boolean dragging;
    private float downX;
    private float downY;
    private VelocityTracker velocityTracker;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!swipeBackEnable) {
            return super.dispatchTouchEvent(ev);
        }
        View content = findViewById(android.R.id.content);
        float edge = 20 * getResources().getDisplayMetrics().density;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = ev.getX() <= edge;
                dragging = false;
                downX = ev.getX();
                downY = ev.getY();
                if (tracking) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(ev);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!tracking) {
                    break;
                }
                velocityTracker.addMovement(ev);
                float dx = ev.getX() - downX;
                if (!dragging) {
                    int slop = ViewConfiguration.get(this).getScaledTouchSlop();
                    if (Math.abs(ev.getY() - downY) > slop && Math.abs(ev.getY() - downY) > dx) {
                        tracking = false;
                        break;
                    }
                    if (dx > slop) {
                        dragging = true;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (dragging) {
                    content.setTranslationX(Math.max(0, dx));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float velocity = 0;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    velocityTracker.computeCurrentVelocity(1000);
                    velocity = velocityTracker.getXVelocity();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                tracking = false;
                if (dragging) {
                    dragging = false;
                    int width = content.getWidth();
                    boolean finish = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && (content.getTranslationX() > width / 3f
                            || velocity > ViewConfiguration.get(this).getScaledMinimumFlingVelocity() * 8);
                    if (finish) {
                        content.animate().translationX(width).setDuration(150).withEndAction(() -> {
                            finish();
                            overridePendingTransition(0, 0);
                        });
                    } else {
                        content.animate().translationX(0).setDuration(150);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
