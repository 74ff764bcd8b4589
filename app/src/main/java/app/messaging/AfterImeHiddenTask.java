/*
 * Runnable that invokes the Function0 it was built with; the action is not null-checked, so it
 * must be non-null when the task runs.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class AfterImeHiddenTask implements Runnable {
    public static final String __redex_internal_original_name = "StatusPogUseCase$afterImeHidden$2";
    public final Function0 action;

    public AfterImeHiddenTask(Function0 function0) {
        this.action = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.action.invoke();
    }
}
