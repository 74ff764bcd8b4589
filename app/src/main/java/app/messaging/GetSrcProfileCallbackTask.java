/*
 * Hands a stored CheckoutError unchanged to the SRC profile callback when run; the task only
 * delays the call to whichever thread executes it.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class GetSrcProfileCallbackTask implements Runnable {
    public final /* synthetic */ Function1 $callback;
    public final /* synthetic */ CheckoutError $error;
    public static final String __redex_internal_original_name = "ApiThirdPartyBridge$getSrcProfile$2$1";
    public GetSrcProfileCallbackTask(CheckoutError checkoutError, Function1 function1) {
        this.$callback = function1;
        this.$error = checkoutError;
    }

    @Override
    public final void run() {
        this.$callback.invoke(this.$error);
    }
}
