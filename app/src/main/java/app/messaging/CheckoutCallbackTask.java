/*
 * Passes a stored CheckoutError straight to a checkout callback when run, with no wrapping, so a
 * null error reaches the callback as null.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class CheckoutCallbackTask implements Runnable {
    public final /* synthetic */ Function1 $callback;
    public final /* synthetic */ CheckoutError $error;
    public static final String __redex_internal_original_name = "ApiThirdPartyBridge$checkout$2$1";
    public CheckoutCallbackTask(CheckoutError checkoutError, Function1 function1) {
        this.$callback = function1;
        this.$error = checkoutError;
    }

    @Override
    public final void run() {
        this.$callback.invoke(this.$error);
    }
}
