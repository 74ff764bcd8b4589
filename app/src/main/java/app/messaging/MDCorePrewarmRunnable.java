/*
 * Invokes the stored Function0 task each time it runs, adapting it to the Runnable interface.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class MDCorePrewarmRunnable implements Runnable {
    public final Function0 task;

    public MDCorePrewarmRunnable(Function0 task) {
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.task.invoke();
    }
}
