/*
 * The result handed to a checkout callback when the checkout fails: the failure code, which may
 * be null.
 */
package app.messaging;

public final class CheckoutFailure {
    public Integer code;

    @Override
    public String toString() {
        return "CheckoutFailure(code=" + code + ")";
    }
}
