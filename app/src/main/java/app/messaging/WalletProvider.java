/*
 * The wallet, bank or payment service that a QR payload is detected as coming from; OTHER_BANK for
 * the institutions that share one result.
 */
package app.messaging;

public enum WalletProvider {
    BDO,
    BPI,
    GCASH,
    OTHER_BANK,
    INSTAPAY,
    PAYMAYA,
    LAZADA,
    COINS,
    BEEP,
    GRAB,
    PAYPAL,
    PAYMONGO,
    SMARTMONEY,
    SHOPEEPAY,
    SWIFT
}
