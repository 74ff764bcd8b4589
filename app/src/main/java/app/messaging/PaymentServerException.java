/*
 * A payment error that the server reported: its error code, title and description.
 */
package app.messaging;

public class PaymentServerException extends CueSummary {
    public PaymentServerException(int errorCode, String title, String description) {
        super(errorCode, title, description);
    }
}
