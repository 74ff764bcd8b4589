package app.messaging;

/**
 * Single int getter, so it can be supplied as a lambda.
 */
public interface CountProvider {
    int getCount();

    default String getLabelText() {
        return null;
    }

    default boolean isVisible() {
        return false;
    }
}
