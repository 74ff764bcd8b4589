/*
 * Forwards a dismiss event to the wrapped combined listener, passing Unit because the listener
 * takes a value and a dismissal carries none.
 */
package app.messaging;

import kotlin.Unit;

public final class DismissBridge implements DismissListener {
    public final CombinedListener callback;

    @Override
    public void onDismiss() {
        this.callback.notifyListener(Unit.INSTANCE);
    }

    public DismissBridge(CombinedListener listener) {
        this.callback = listener;
    }
}
