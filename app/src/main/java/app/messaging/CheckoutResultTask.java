/*
 * Reports a checkout failure by wrapping the stored Integer code, which may be null, in a new
 * CheckoutFailure and passing it to the callback, so the callback receives a failure object rather
 * than the bare code.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CheckoutResultTask implements Runnable {
    public final /* synthetic */ Function1 $callback;
    public final /* synthetic */ Integer $code;
    public static final String __redex_internal_original_name = "ApiThirdPartyBridge$checkout$1$2";
    public CheckoutResultTask(Integer num, Function1 function1) {
        this.$callback = function1;
        this.$code = num;
    }

    @Override
    public final void run() {
        Function1 callback = this.$callback;
        CheckoutFailure failure = new CheckoutFailure();
        failure.code = this.$code;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        callback.invoke(failure);
    }
}
