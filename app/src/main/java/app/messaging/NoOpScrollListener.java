/*
 * A shared singleton ScrollListener whose onScrollChange ignores every call, for places that need
 * a listener but no reaction.
 */
package app.messaging;

import androidx.core.widget.NestedScrollView;

public final class NoOpScrollListener implements ScrollListener {
    public static final NoOpScrollListener INSTANCE = new NoOpScrollListener();

    @Override 
    public final void onScrollChange(final NestedScrollView nestedScrollView, final int n, final int n2) {
        return;
    }
}
