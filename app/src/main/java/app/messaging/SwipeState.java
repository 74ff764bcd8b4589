/*
 * Collects swipe settings such as velocity, slop and minimum velocity with a down time,
 * VelocityTracker, RecyclerView, callback and ViewPager2. This class does not feed touch events
 * into the tracker; callers do.
 */
package app.messaging;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class SwipeState {
    public float velocity;
    public int touchSlop;
    public int minVelocity;
    public long downTime;
    public VelocityTracker tracker;
    public RecyclerView recycler;
    public SwipeCallback callback;
    public ViewPager2 pager;
}
