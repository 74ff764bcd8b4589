package app.messaging;

/**
 * A view that a card form's controller adds to the form's extra fields (a shipping or P2P view, or
 * a payments row); the form adds it as a View.
 */
public interface ShippingView {
}
