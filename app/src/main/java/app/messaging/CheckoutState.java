/*
 * The state of a checkout screen, as the cart summary shows it and its style wraps it. Only the
 * type is used so far; its members come with the files that read them.
 */
package app.messaging;

public final class CheckoutState {
}
