/*
 * Adapts a Kotlin Function0 to a Runnable so it can be handed to delayed posting. run invokes the
 * function and ignores its result.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class CurvedTextUpsellPostDelayedRunnable implements Runnable {
    public static final String __redex_internal_original_name = "CurvedTextUpsellAnimationController$postDelayed$runnable$1";
    public final Function0 function;

    public CurvedTextUpsellPostDelayedRunnable(Function0 function0) {
        this.function = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.function.invoke();
    }
}
