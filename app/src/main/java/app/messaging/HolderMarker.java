package app.messaging;

/**
 * Marks the small holders of a payment's references (order, product, purchase, its state).
 */
public interface HolderMarker {
}
