package app.messaging;

/**
 * Unboxing of values that come back as Object (reflection, generic calls).
 */
public abstract class BaseUtils {
    /** The boolean in a Boolean; anything else, null included, fails as a cast would. */
    public static boolean unboxBoolean(Object value) {
        return ((Boolean) value).booleanValue();
    }
}
