package app.messaging;

/**
 * Exposes a name string for the implementing object.
 */
public interface Named2 {
    String getName();
}
