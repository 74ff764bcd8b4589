/*
 * Maps an integer payment status code to a PaymentStatus. Codes 0 through 4 all collapse to
 * PENDING, and each code from 5 through 11 maps to its own status; for example, 9 gives FAILED.
 */
package app.messaging;

public abstract class PaymentStatusMapper {
    public static final PaymentStatus toPaymentStatus(Integer value) {
        // A null value throws on unboxing. Any code outside 0 to 11 reaches the default and throws
        // the exception from newUnexpectedValueException.
        switch (value.intValue()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return PaymentStatus.PENDING;
            case 5:
                return PaymentStatus.CANCELED;
            case 6:
                return PaymentStatus.REJECTED;
            case 7:
                return PaymentStatus.DECLINED;
            case 8:
                return PaymentStatus.EXPIRED;
            case 9:
                return PaymentStatus.FAILED;
            case 10:
                return PaymentStatus.COMPLETED;
            case 11:
                return PaymentStatus.REFUNDED;
            default:
                throw CoroutineUtils.newUnexpectedValueException();
        }
    }
}
