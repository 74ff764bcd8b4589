/*
 * Adapts a Kotlin Function0 to Runnable. The constructor passes the action through
 * Preconditions2.checkNotNull before storing it, so run does no null check of its own.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class Function0ToRunnableAdapter implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapPendingStateHolderKt$sam$java_lang_Runnable$0";
    public final Function0 action;

    public Function0ToRunnableAdapter(Function0 function0) {
        Preconditions2.checkNotNull(function0);
        this.action = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.action.invoke();
    }
}
