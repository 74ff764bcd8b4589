/*
 * Runnable that reports a failed call-log load: it invokes the captured onFailure callback and
 * then tells the MutableStateHolder2 presenter to finish loading.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class CallLogLoadFailureTask implements Runnable {
    public static final String ORIGINAL_NAME =
            "CallsTabRootComponent$Companion$loadCallLogs$1$onFailure$1";

    public final MutableStateHolder2 presenter;
    public final Function0 onFailure;

    public CallLogLoadFailureTask(MutableStateHolder2 presenter, Function0 onFailure) {
        this.onFailure = onFailure;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // The failure callback runs before finishLoading, so it sees the presenter while loading
        // is still in progress.
        this.onFailure.invoke();
        this.presenter.finishLoading();
    }
}
