/*
 * True only for the two failed statuses; a null argument gives false.
 */
package app.messaging;

public abstract class FailureStatusChecker {
    public static final boolean isFailedStatus(String str) {
        return "failed_transient".equals(str) || "failed_permanent".equals(str);
    }
}
