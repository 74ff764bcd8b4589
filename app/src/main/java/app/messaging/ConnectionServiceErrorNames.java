/*
 * Turns a numeric reason code into a ConnectionServiceNotPermitted label, adding a dot and a
 * specific cause for codes 0 through 5.
 */
package app.messaging;

public abstract class ConnectionServiceErrorNames {

    public static final String name(Integer num) {
        // Unboxing means a null code throws NullPointerException rather than reaching the default.
        switch (num.intValue()) {
            case 0:
                return "ConnectionServiceNotPermitted.SystemNotPermitted";
            case 1:
                return "ConnectionServiceNotPermitted.PermissionCheckException";
            case 2:
                return "ConnectionServiceNotPermitted.CallSubmissionException";
            case 3:
                return "ConnectionServiceNotPermitted.AsyncCreateFailed";
            case 4:
                return "ConnectionServiceNotPermitted.LocalRequestInvalid";
            case 5:
                return "ConnectionServiceNotPermitted.TelecomAsyncRejected";
            // Unknown codes, including negatives and 6 or above, get the bare prefix with no cause
            // suffix.
            default:
                return "ConnectionServiceNotPermitted";
        }
    }
}
