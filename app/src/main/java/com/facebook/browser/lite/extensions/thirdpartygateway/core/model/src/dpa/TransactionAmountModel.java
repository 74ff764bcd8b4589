/*
 * A transaction's amount and its currency code, both as strings, as
 * TransactionAmountModelSerializer reads and writes them.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.dpa;

public final class TransactionAmountModel {
    public String transactionAmount;
    public String transactionCurrencyCode;
}
