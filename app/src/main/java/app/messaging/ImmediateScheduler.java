/*
 * ViewCanceller shared through INSTANCE that runs a function passed to runNow at once on the
 * calling thread, after a null check; runLater and cancel have empty bodies.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ImmediateScheduler implements ViewCanceller {
    public static final app.messaging.ImmediateScheduler INSTANCE = new app.messaging.ImmediateScheduler(0);

    public ImmediateScheduler() {}

    @Override
    public void runNow(Function0 function) {
        Preconditions2.checkNotNull(function);
        function.invoke();
    }

    @Override
    public void runLater(Function0 function) {
    }

    @Override
    public void cancel() {
    }

    public ImmediateScheduler(int i) {}
}
