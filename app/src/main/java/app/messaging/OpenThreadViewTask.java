/*
 * Runnable that invokes the stored callback. Unlike the similar tasks, it tolerates a null
 * callback and does nothing when none was given.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class OpenThreadViewTask implements Runnable {
    public static final String __redex_internal_original_name = "ThreadOpeningHelper$openThreadViewForUser$1$1";
    public final Function0 callback;

    public OpenThreadViewTask(Function0 function0) {
        this.callback = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Function0 function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
