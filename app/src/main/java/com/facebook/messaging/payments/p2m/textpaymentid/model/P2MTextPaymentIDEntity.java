/*
 * A payment ID found in a message's text, as PaymentIdEntry and PaymentIdListEntry tie it to its
 * span. Its holders only store it.
 */
package com.facebook.messaging.payments.p2m.textpaymentid.model;

public final class P2MTextPaymentIDEntity {
}
