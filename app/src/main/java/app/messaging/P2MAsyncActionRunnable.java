/*
 * Wraps a Kotlin Function0 as a Runnable so an asynchronous action can be passed to any
 * Runnable-based executor. run invokes the function and ignores its result.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class P2MAsyncActionRunnable implements Runnable {
    public static final String __redex_internal_original_name = "P2MAsyncActionLauncher$launchAsyncAction$4$1";
    public final Function0 action;

    public P2MAsyncActionRunnable(Function0 function0) {
        this.action = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.action.invoke();
    }
}
