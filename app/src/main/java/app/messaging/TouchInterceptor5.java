/*
 * The interface that HorizontalSwipeInterceptor implements under the name TouchInterceptor, which
 * the first commit also gives to a class (TouchInterceptor.java); it stands here under its own
 * name.
 */
package app.messaging;

import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;

public interface TouchInterceptor5 {
    boolean onInterceptTouchEvent(MotionEvent ev, RecyclerView recyclerView);
    void onTouchEvent(MotionEvent ev, RecyclerView recyclerView);
    void onRequestDisallowInterceptTouchEvent(boolean disallow);
}
