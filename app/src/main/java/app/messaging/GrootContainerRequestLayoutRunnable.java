/*
 * Asks the captured container view group for a new layout when run, so it is measured and laid out
 * again on a later pass.
 */
package app.messaging;

import android.view.ViewGroup;

public final class GrootContainerRequestLayoutRunnable implements Runnable {
    public static final String __redex_internal_original_name = "FbGrootPlayer$GrootPlayerListenerImpl$maybeRecoverZeroSizedContainer$1";
    public final ViewGroup container;

    public GrootContainerRequestLayoutRunnable(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    @Override
    public final void run() {
        this.container.requestLayout();
    }
}
