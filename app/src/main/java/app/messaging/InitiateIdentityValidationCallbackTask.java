/*
 * Delivers a stored CheckoutError unchanged to the identity-validation start callback when run;
 * the task holds nothing but that error and the callback.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class InitiateIdentityValidationCallbackTask implements Runnable {
    public final /* synthetic */ Function1 $callback;
    public final /* synthetic */ CheckoutError $error;
    public static final String __redex_internal_original_name = "ApiThirdPartyBridge$initiateIdentityValidation$2$1";
    public InitiateIdentityValidationCallbackTask(CheckoutError checkoutError, Function1 function1) {
        this.$callback = function1;
        this.$error = checkoutError;
    }

    @Override
    public final void run() {
        this.$callback.invoke(this.$error);
    }
}
