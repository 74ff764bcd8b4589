/*
 * The type of a call-to-action button, as PaymentExceptionError keeps it; its members come with the
 * files that call them.
 */
package app.messaging;

public class CtaType {
}
