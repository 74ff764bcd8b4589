/*
 * A payment error whose code is always 0. The title and description are stored both in the base
 * fields and in its own final fields.
 */
package app.messaging;

public final class PaymentExceptionError extends PaymentErrorBase {
    public final String buttonText;
    public final CtaType ctaType;
    public final String exceptionDescription;
    public final int exceptionErrorCode;
    public final String exceptionErrorTitle;

    public PaymentExceptionError(
            CtaType type, String title, String description, String ctaText) {
        // The code 0 goes to the CueSummary, the payment code and the exception code alike.
        super(0, title, description);
        super.paymentErrorCode = 0;
        super.paymentErrorTitle = title;
        super.paymentErrorDescription = description;
        this.exceptionErrorCode = 0;
        this.exceptionErrorTitle = title;
        this.exceptionDescription = description;
        this.buttonText = ctaText;
        // A new, empty PaymentCta each time. ctaText and type are kept only in buttonText and
        // ctaType, not in the CTA.
        PaymentCta primaryCta = new PaymentCta();
        super.primaryCta = primaryCta;
        super.secondaryCta = null;
        super.errorFormFieldId = null;
        super.extraData = null;
        this.ctaType = type;
    }
}
