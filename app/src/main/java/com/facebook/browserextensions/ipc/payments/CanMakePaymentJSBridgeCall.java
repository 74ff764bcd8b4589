/*
 * The JS bridge call by which a page asks whether it can make a payment, as PaymentCallSessionPair
 * pairs it with a user session. Its holders only store it.
 */
package com.facebook.browserextensions.ipc.payments;

public final class CanMakePaymentJSBridgeCall {
}
