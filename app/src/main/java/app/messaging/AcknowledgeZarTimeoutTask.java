/*
 * Runnable that invokes the Function0 it holds, with no null check and no guard against running
 * more than once.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class AcknowledgeZarTimeoutTask implements Runnable {
    public static final String __redex_internal_original_name = "PreloadsSocialProofInstallScreen$acknowledgeZar$timeout$1";
    public final Function0 action;

    public AcknowledgeZarTimeoutTask(Function0 function0) {
        this.action = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.action.invoke();
    }
}
