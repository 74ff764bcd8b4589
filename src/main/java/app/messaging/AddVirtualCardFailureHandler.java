/*
 * Handles a failed virtual card addition in two steps: it logs an add_virtual_card_failed event
 * built from the card details and the two stored codes. It then hands the binding context, the
 * card and a code derived from the card's string to BindingFailureReporter.
 */
package app.messaging;

import com.fbpay.w3c.CardDetails;

/**
 * Failure callback for adding a virtual card.
 *
 * Logs add_virtual_card_failed and reports the failure for the card.
 */
public final class AddVirtualCardFailureHandler implements ErrorListener3 {

    public final Integer primaryCode;
    public final CardDetails details;
    public final Integer secondaryCode;
    public final AutofillService2 service;
    public final BindingContext bindingContext;

    public AddVirtualCardFailureHandler(BindingContext v, AutofillService2 service, CardDetails details,
                                         Integer primaryCode, Integer secondaryCode) {
        this.details = details;
        this.service = service;
        this.primaryCode = primaryCode;
        this.secondaryCode = secondaryCode;
        this.bindingContext = v;
    }

    @Override
    public final void onFailure(Throwable error) {
        Preconditions2.checkNotNull(error);
        // details is read without a null check, so this handler needs a non-null card, unlike the
        // initiate-binding handler.
        CardDetails details = this.details;
        String codeInfo = details.A0C;
        Boolean isEstimated = details.A06;
        Boolean fallback = details.A03;
        AutofillService2 w3cTarget = this.service;
        Integer primary = this.primaryCode;
        Integer secondary = this.secondaryCode;
        BindingLogger.logFailure(w3cTarget, isEstimated, fallback, primary, secondary, codeInfo,
                "add_virtual_card_failed", null);
        // The reporter's code comes from codeFor applied to the same string that was logged as the
        // event key.
        BindingFailureReporter.report(this.bindingContext, BindingFailureReporter.codeFor(codeInfo), w3cTarget,
                details);
    }
}
