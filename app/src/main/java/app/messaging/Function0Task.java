/*
 * Runnable that invokes a Kotlin Function0, letting a lambda go where a Runnable is required; the
 * action's return value is discarded.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class Function0Task implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapScreenFlashControllerKt$postOnMainLooper$runnable$1";
    public final Function0 action;

    public Function0Task(Function0 function0) {
        this.action = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.action.invoke();
    }
}
