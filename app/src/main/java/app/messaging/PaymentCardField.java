/*
 * Payment card fields: address, ZIP, expiry, security code, or unknown.
 */
package app.messaging;

public enum PaymentCardField {
    ADDRESS,
    ZIP,
    EXP,
    CSC,
    UNKNOWN
}
