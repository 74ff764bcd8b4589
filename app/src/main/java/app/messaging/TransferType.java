/*
 * Enumerates four transfer kinds, including a cash-out kind and a subscription kind.
 */
package app.messaging;

public enum TransferType {
    SIMPLE,
    P2P,
    MFS_CASHOUT,
    SUBSCRIPTION
}
