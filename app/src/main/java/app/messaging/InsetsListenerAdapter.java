/*
 * Adapts a four-argument function to KeyEventFilter, passing the four inset values through in the
 * same order.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

public final class InsetsListenerAdapter implements KeyEventFilter {
    public final Function4 callback;


    public InsetsListenerAdapter(Function4 listener) {
        callback = listener;
    }

    @Override
    public boolean handleKeys(int systemWindowInsetLeft, int systemWindowInsetTop, int systemWindowInsetRight, int bottom) {
        this.callback.invoke(systemWindowInsetLeft, systemWindowInsetTop, systemWindowInsetRight, bottom);
        // Always returning false means OneShotInsetsListener never sees the insets as handled, so
        // it stays attached to the view.
        return false;

    }
}
