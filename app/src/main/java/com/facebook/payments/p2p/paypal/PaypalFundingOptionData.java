/*
 * A PayPal funding option of a peer-to-peer payment, as a FundingOptionCallback is told of the
 * one selected.
 */
package com.facebook.payments.p2p.paypal;

public class PaypalFundingOptionData {
}
