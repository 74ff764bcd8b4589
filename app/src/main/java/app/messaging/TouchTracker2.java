/*
 * Records one touch: pointer id, start point and down time, the target view, a velocity tracker
 * with its scale, and a location array.
 */
package app.messaging;

import android.view.VelocityTracker;
import android.view.View;

public final class TouchTracker2 {
    public int pointerId;
    public float startX;
    public float startY;
    public long downTime;
    public View targetView;
    public VelocityTracker velocityTracker;
    public float velocityScale;
    public int[] location;
}
