/*
 * Holds a set of three exact error code strings.
 */
package app.messaging;

public abstract class ErrorCodeSet {
    public static final java.util.Set errorCodes = ComposeHelpers.setOfThree("reauth_not_required", "account_reconnect_required", "not_found");
}
