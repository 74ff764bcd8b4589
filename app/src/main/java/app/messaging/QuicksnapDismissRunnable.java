/*
 * Invokes the stored onDismissed Function0 when run, so dismissal can be reported from any
 * executor.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class QuicksnapDismissRunnable implements Runnable {
    public final Function0 onDismissed;

    public QuicksnapDismissRunnable(Function0 onDismissed) {
        this.onDismissed = onDismissed;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.onDismissed.invoke();
    }
}
