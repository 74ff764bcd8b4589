/*
 * Implementers must supply onViewLaidOut, while onLayoutChanged defaults to an empty body.
 */
package app.messaging;

import android.view.View;

public interface LayoutListener {
    void onViewLaidOut(View view);

    default void onLayoutChanged(int start, int end, int offset, int delta, int flags) {
    }
}
