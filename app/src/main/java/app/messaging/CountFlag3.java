package app.messaging;

/**
 * A node's primary flag.
 */
public interface CountFlag3 {
    default boolean isPrimary() {
        return false;
    }
}
