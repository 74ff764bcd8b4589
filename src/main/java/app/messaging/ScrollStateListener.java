/*
 * Keeps a ScrollHolder's scrolled flag in step with the listener's first int argument.
 */
package app.messaging;

import androidx.core.widget.NestedScrollView;

public final class ScrollStateListener implements ScrollListener {
    public final ScrollHolder holder;

    public ScrollStateListener(final ScrollHolder th) {
        this.holder = th;
    }

    @Override 
    public final void onScrollChange(final NestedScrollView nestedScrollView, final int n, final int n2) {
        boolean b;
        final ScrollHolder th = this.holder;
        // It turns true when a positive value arrives while unscrolled, and false when 0 arrives
        // while scrolled. For example 0, 40, 10, 0 gives true, true, true, false.
        if (th.scrolled) {
            if (n != 0) {
                return;
            }
            b = false;
        }
        else if (n <= 0) {
            return;
        }
        else {
            b = true;
        }
        th.scrolled = b;
    }
}
