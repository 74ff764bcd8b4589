/*
 * Names three card input fields: expiry date, security code and billing ZIP.
 */
package app.messaging;

public enum CardInputField {
    EXPIRATION_DATE_FIELD,
    SECURITY_CODE_FIELD,
    BILLING_ZIP_FIELD
}
