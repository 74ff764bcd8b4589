/*
 * Lets a Kotlin Function0 be used wherever a Runnable is taken; run calls invoke on it once.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class RunOnDueRunnable implements Runnable {
    public static final String __redex_internal_original_name = "IdleAfterSettle$runOnDue$1";
    public final Function0 function;

    public RunOnDueRunnable(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
