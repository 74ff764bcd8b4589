/*
 * Completes a future with the chat head view; Guava's SettableFuture.set has no effect if the
 * future is already done or cancelled.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

public final class PopupChatHeadSuccessRunnable implements Runnable {
    public final SettableFuture future;
    public final ChatHeadThreadButtonView params;

    public PopupChatHeadSuccessRunnable(final ChatHeadThreadButtonView params, final SettableFuture future) {
        this.future = future;
        this.params = params;
    }

    @Override
    public final void run() {
        this.future.set(this.params);
    }
}
