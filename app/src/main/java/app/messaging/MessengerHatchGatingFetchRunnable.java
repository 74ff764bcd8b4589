/*
 * Passes Kotlin's Unit to the gating object's complete method when run. Unit carries no data, so
 * the call only signals that this step has happened.
 */
package app.messaging;

import kotlin.Unit;

public final class MessengerHatchGatingFetchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MessengerHatchKitGating$enabledAfterFetch$1$onFetch$1";
    public final MessengerHatchGating gating;

    public MessengerHatchGatingFetchRunnable(MessengerHatchGating messengerHatchGating) {
        this.gating = messengerHatchGating;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.gating.complete(Unit.INSTANCE);
    }
}
