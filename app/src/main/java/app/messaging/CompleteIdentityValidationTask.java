/*
 * Delivers a stored CheckoutError to the identity-validation completion callback when run,
 * unchanged; the task keeps no other state, so running it twice calls the callback twice.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class CompleteIdentityValidationTask implements Runnable {
    public final /* synthetic */ Function1 $callback;
    public final /* synthetic */ CheckoutError $error;
    public static final String __redex_internal_original_name = "ApiThirdPartyBridge$completeIdentityValidation$2$1";
    public CompleteIdentityValidationTask(CheckoutError checkoutError, Function1 function1) {
        this.$callback = function1;
        this.$error = checkoutError;
    }

    @Override
    public final void run() {
        this.$callback.invoke(this.$error);
    }
}
