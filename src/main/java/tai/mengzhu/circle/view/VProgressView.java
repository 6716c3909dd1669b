/*
 * Custom bar that draws its full area light gray and then paints the filled part orange by
 * clipping to the bottom share. Both setters redraw at once.
 */
package tai.mengzhu.circle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical bar filled from the bottom to current/max.
 */
public class VProgressView extends View {
    private float maxCount = 100;
    private float currentCount;

    public VProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(float currentCount) {
        this.currentCount = currentCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.LTGRAY);
        // The share is clamped to 0 through 1, so counts below zero or above max draw an empty or
        // a full bar.
        float filled = Math.max(0, Math.min(1, currentCount / maxCount));
        // With max 100 and current 30, filled is 0.3, so the clip runs from 70% of the height down
        // to the bottom.
        canvas.clipRect(0, getHeight() * (1 - filled), getWidth(), getHeight());
        canvas.drawColor(0xFFFF7043);
    }
}
