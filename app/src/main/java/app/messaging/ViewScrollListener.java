/*
 * Callback receiving a View plus its accumulated horizontal and vertical scroll totals.
 */
package app.messaging;

import android.view.View;

public interface ViewScrollListener {
    void onViewScrolled(View view, int totalScrollX, int totalScrollY);
}
