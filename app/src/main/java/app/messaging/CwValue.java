package app.messaging;

/**
 * A value handed out by a {@link CwValueProvider}, with or without a String key.
 */
public interface CwValue {
}
