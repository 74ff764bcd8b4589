package app.messaging;

/**
 * An item with a label to show (see StableKeyed).
 */
public interface DisplayLabeled {
    String getLabel();
}
