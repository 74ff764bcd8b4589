/*
 * Wraps a ListenableFuture as a one-argument Kotlin function that cancels the future when invoked
 * and returns Unit.
 */
package app.messaging;

import kotlin.Function;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FutureCanceller implements Function, Function1 {
    public final int type;
    public final Object future;

    public FutureCanceller(ListenableFuture listenableFuture, int i) {
        this.type = i;
        if (i != 0) {
            this.future = listenableFuture;
            return;
        }
        this.future = listenableFuture;
    }

    /**
     * Passing false to cancel lets a task that is already running finish. The invocation argument
     * is ignored.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Future) this.future).cancel(false);
        return Unit.INSTANCE;
    }
}
