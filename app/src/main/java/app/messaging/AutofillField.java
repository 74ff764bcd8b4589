/*
 * A form field that autofill can fill: contact, shipping and billing address parts, and card details.
 */
package app.messaging;

public enum AutofillField {
    EMAIL,
    PHONE,
    SHIPPING_NAME,
    SHIPPING_FIRST_NAME,
    SHIPPING_LAST_NAME,
    SHIPPING_ADDRESS_LINE,
    SHIPPING_ADDRESS_LINE_2,
    SHIPPING_CITY,
    SHIPPING_REGION,
    SHIPPING_POSTAL_CODE,
    SHIPPING_COUNTRY,
    BILLING_NAME,
    BILLING_FIRST_NAME,
    BILLING_LAST_NAME,
    BILLING_ADDRESS_LINE,
    BILLING_ADDRESS_LINE_2,
    BILLING_CITY,
    BILLING_REGION,
    BILLING_POSTAL_CODE,
    BILLING_COUNTRY,
    CARD_NUMBER,
    CARD_CSC,
    CARD_EXPIRY,
    CARD_EXPIRY_MONTH,
    CARD_EXPIRY_YEAR
}
