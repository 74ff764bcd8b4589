/*
 * Holds a set of three error code strings, such as CODE_EXPIRED.
 */
package app.messaging;

public abstract class ErrorCodeSet2 {
    public static final java.util.Set errorCodes = ComposeHelpers.setOfThree("CODE_INVALID", "CODE_EXPIRED", "RETRIES_EXCEEDED");
}
