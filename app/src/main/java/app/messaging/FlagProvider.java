/*
 * Only isDisabled must be implemented; the other flags default to false, and transform defaults to
 * null, discarding its input.
 */
package app.messaging;

public interface FlagProvider {
    default boolean isActive() {
        return false;
    }

    default boolean isEnabled() {
        return false;
    }

    default Object transform(Object obj) {
        return null;
    }

    boolean isDisabled();
}
