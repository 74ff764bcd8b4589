package app.messaging;

/**
 * Holds the views that a ViewRegistry keeps for its container.
 */
public final class LongSheHolder {
}
