/*
 * Returns the error code carried by a CueSummary, PaymentServerException or PaymentErrorBase
 * throwable, and 0 for anything else, including null.
 */
package app.messaging;

public abstract class PaymentErrorCodeExtractor {
    public static final int getErrorCode(Throwable th) {
        if ((th instanceof CueSummary) || (th instanceof PaymentServerException)) {
            return ((CueSummary) th).errorCode;
        }
        if (th instanceof PaymentErrorBase) {
            return ((PaymentErrorBase) th).paymentErrorCode;
        }
        return 0;
    }
}
