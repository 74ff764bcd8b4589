/*
 * Groups a PaymentSurface with two strings; each public field starts out null.
 */
package app.messaging;

public final class PaymentSurfaceStringHolder {
    public PaymentSurface paymentSurface;
    public String first;
    public String second;
}
