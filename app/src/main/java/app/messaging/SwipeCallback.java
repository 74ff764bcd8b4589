/*
 * Declares swipe behaviour for a RecyclerView list: flags, a threshold, a swipeability test, the
 * available actions, a maximum distance, drawing during the swipe, and the swiped notice.
 */
package app.messaging;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface SwipeCallback {
    int getSwipeFlags(int flags);

    Integer getSwipeThreshold(View viewHolder, int actionDirections);

    boolean canSwipe(View direction, float velocityFlags, int swipeAction);

    List getSwipeActions(RecyclerView.ViewHolder swipeDirs);

    float getMaxSwipeDistance();

    void drawSwipe(Canvas dX, RecyclerView.ViewHolder actionsArray, RecyclerView dY, Integer isCurrentlyActive, float actionState);

    void onSwiped(View viewHolder, int direction);
}
