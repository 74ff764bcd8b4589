/*
 * The state of a peer-to-peer payment. Callers read only the ordinal: the first is a group
 * payment, the next eight are the states that end a payment without paying it (shown as
 * canceled), and the states after them are paid or still on their way.
 */
package app.messaging;

public enum PaymentState {
    GROUP_PENDING,
    CANCELED,
    DECLINED,
    EXPIRED,
    FAILED,
    REFUNDED,
    REVERSED,
    REJECTED,
    ABANDONED,
    COMPLETED,
    PENDING
}
