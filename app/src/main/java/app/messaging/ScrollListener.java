/*
 * onScrollChange is the only abstract method, so a lambda can implement it; start and end default
 * to empty.
 */
package app.messaging;

import androidx.core.widget.NestedScrollView;

public interface ScrollListener {
    default void onScrollEnd() {
    }

    default void onScrollStart() {
    }

    void onScrollChange(NestedScrollView nestedScrollView, int n, int n2);
}
