/*
 * Cancels the captured SettableFuture with mayInterruptIfRunning set to true. If the future is
 * already done or cancelled, Guava's cancel leaves it unchanged.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

public final class MsgGarvoriaLaunchCancelTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgGarvoriaActionLauncher$launchActionTemp$1$1";
    public final SettableFuture future;

    public MsgGarvoriaLaunchCancelTask(SettableFuture settableFuture) {
        this.future = settableFuture;
    }

    @Override
    public final void run() {
        this.future.cancel(true);
    }
}
