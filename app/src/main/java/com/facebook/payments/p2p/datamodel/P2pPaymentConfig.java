/*
 * The configuration of a P2P payment flow, handed with the payment's data to the payment handlers
 * (validate, preprocess) and to the flow's event logging.
 */
package com.facebook.payments.p2p.datamodel;

public final class P2pPaymentConfig {
}
