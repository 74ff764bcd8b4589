/*
 * Error reasons with numeric ids: 0 for no error, 1 for unknown.
 */
package app.messaging;

public enum ErrorReason {
    NO_ERROR(0),
    UNKNOWN(1);

    public final int mReasonId;

    ErrorReason(int reasonId) {
        this.mReasonId = reasonId;
    }

}
