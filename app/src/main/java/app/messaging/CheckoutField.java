/*
 * Lists the checkout form sections, covering contact, address, payment, shipping, pricing and
 * trial options.
 */
package app.messaging;

public enum CheckoutField {
    CHECKOUT_OPTIONS,
    CONTACT_INFO,
    CONTACT_NAME,
    COUPON_CODE,
    CHECKOUT_INFO,
    MAILING_ADDRESS,
    NOTE,
    PAYMENT_METHOD,
    AUTHENTICATION,
    SHIPPING_OPTION,
    PRICE_SELECTOR,
    PRICE_AMOUNT_INPUT,
    MEMO,
    FREE_TRIAL
}
