/*
 * Names two extra checkout choices: gift wrapping and a theme.
 */
package app.messaging;

public enum CheckoutOption {
    GIFT_WRAP,
    THEME
}
