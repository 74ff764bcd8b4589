/*
 * The encrypted placeholder's error codes, as the six ordinals that LazyMode.values(6) gives, and
 * their values in the native core's enum, which numbers them in the same order from zero.
 */
package app.messaging;

public final class PlaceholderErrorCode {
    private PlaceholderErrorCode() {
    }

    /** The native core's value of the error code with this ordinal. */
    public static int toNativeValue(Integer code) {
        return code.intValue();
    }
}
