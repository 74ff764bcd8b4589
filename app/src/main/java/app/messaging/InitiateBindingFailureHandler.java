/*
 * On a failed binding initiation, logs an initiate_binding_failed event for the card key with the
 * stored detail and two fixed LazyMode codes, then runs the stored callback with no argument.
 */
package app.messaging;

import com.fbpay.w3c.CardDetails;

import kotlin.jvm.functions.Function0;

public final class InitiateBindingFailureHandler implements ErrorListener3 {

    public final String cardKey;
    public final Function0 function;
    public final String detail;
    public final AutofillService2 service;
    public final CardDetails details;

    public InitiateBindingFailureHandler(AutofillService2 w3c, CardDetails details, String cardKey,
                                         String detail, Function0 function) {
        this.details = details;
        this.service = w3c;
        this.cardKey = cardKey;
        this.detail = detail;
        this.function = function;
    }

    @Override
    public final void onFailure(Throwable error) {
        Integer described = LazyMode.DESCRIBED;
        Integer degraded = LazyMode.NETWORK_TYPE;
        Boolean isVirtual;
        Boolean isSystem;
        // details may be null; both card flags are then logged as null instead of being read.
        if (details != null) {
            isVirtual = details.A06;
            isSystem = details.A03;
        } else {
            isVirtual = null;
            isSystem = null;
        }
        BindingLogger.logFailure(service, isVirtual, isSystem, described, degraded, cardKey, "initiate_binding_failed",
                detail);
        // The callback runs after logging whatever the error was; the throwable itself is neither
        // logged nor passed on.
        function.invoke();
    }
}
