package app.messaging;

/**
 * transform maps an Object to an Object, so callers must cast the result.
 */
public interface FlagProvider {
    boolean isActive();

    boolean isEnabled();

    default Object transform(Object obj) {
        return null;
    }

    boolean isDisabled();
}
