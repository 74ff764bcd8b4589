/*
 * Which form field a payment error points at (PaymentErrorBase.errorFormFieldId); the callers
 * only store it.
 */
package app.messaging;

public interface FormFieldId {
}
