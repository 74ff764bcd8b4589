/*
 * Why a mutation failed: an error code and message, and whether it may be retried automatically
 * or by the user.
 */
package app.messaging;

public final class MutationError {
    public final int errorCode;
    public final String message;
    public final boolean autoRetryAllowed;
    public final boolean manualRetryAllowed;

    public MutationError(int errorCode, String message, boolean autoRetryAllowed, boolean manualRetryAllowed) {
        this.errorCode = errorCode;
        this.message = message;
        this.autoRetryAllowed = autoRetryAllowed;
        this.manualRetryAllowed = manualRetryAllowed;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getMessage() {
        return this.message;
    }

    public boolean isAutoRetryAllowed() {
        return this.autoRetryAllowed;
    }

    public boolean isManualRetryAllowed() {
        return this.manualRetryAllowed;
    }
}
