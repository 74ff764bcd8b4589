package app.messaging;

/**
 * Drives one checkout flow; the holders keep it for their screens.
 */
public final class CheckoutController {
}
