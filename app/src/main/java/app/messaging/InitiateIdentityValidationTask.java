/*
 * Hands only the second element of the stored StringPair to the callback, read at run time; the
 * first element is never passed on.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class InitiateIdentityValidationTask implements Runnable {
    public final /* synthetic */ Function1 $callback;
    public final /* synthetic */ StringPair $result;
    public static final String __redex_internal_original_name = "ApiThirdPartyBridge$initiateIdentityValidation$1$1";
    public InitiateIdentityValidationTask(StringPair pair, Function1 function1) {
        this.$callback = function1;
        this.$result = pair;
    }

    @Override
    public final void run() {
        this.$callback.invoke(this.$result.getSecond());
    }
}
