/*
 * Keeps one OffsetListener and a subscription, and only destroy acts on them: it clears the
 * listener and disposes the subscription, which must have been assigned beforehand or destroy
 * throws.
 */
package app.messaging;

import android.app.Activity;

public final class ListenerLifecycle implements SyncController2 {
    public OffsetListener listener;
    public Disposable3 subscription;

    @Override
    public final void setOffsetListener(OffsetListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void destroy() {
        this.listener = null;
        this.subscription.dispose();
    }

    @Override
    public final void onActivityCreated(Activity activity) {
    }
}
