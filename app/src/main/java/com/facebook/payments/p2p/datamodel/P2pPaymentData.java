/*
 * The data of one P2P payment in progress, handed with the flow's configuration to the payment
 * handlers (validate, preprocess) and to the flow's event logging.
 */
package com.facebook.payments.p2p.datamodel;

public final class P2pPaymentData {
}
