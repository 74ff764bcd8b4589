/*
 * Holds the fields of a payment error on top of CueSummary. The constructor only forwards code,
 * title and description.
 */
package app.messaging;

public abstract class PaymentErrorBase extends CueSummary {
    public FormFieldId errorFormFieldId;
    public String extraData;
    public int paymentErrorCode;
    public String paymentErrorDescription;
    public String paymentErrorTitle;
    public PaymentCta primaryCta;
    public PaymentCta secondaryCta;

    /**
     * Leaves the payment fields unset; subclasses must assign them, as PaymentExceptionError does.
     */
    public PaymentErrorBase(int errorCode, String paymentErrorTitle, String paymentErrorDescription) {
        super(errorCode, paymentErrorTitle, paymentErrorDescription);
    }
}
