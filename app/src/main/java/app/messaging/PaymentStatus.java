/*
 * The status of a payment as PaymentStatusMapper gives it from a status code: still pending, or
 * one of the ways a payment ends.
 */
package app.messaging;

public enum PaymentStatus {
    PENDING,
    CANCELED,
    REJECTED,
    DECLINED,
    EXPIRED,
    FAILED,
    COMPLETED,
    REFUNDED
}
