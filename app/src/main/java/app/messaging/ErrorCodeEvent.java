/*
 * Event carrying an ErrorType; the constructor leaves errorType null, so subclasses or callers
 * assign it afterward.
 */
package app.messaging;

import com.facebook.oxygen.sdk.app.installapi.contract.common.ErrorType;

import java.util.Objects;

public abstract class ErrorCodeEvent extends InstallEventBase implements ErrorCodeMarker {
    public ErrorType errorType;

    @Override
    public ErrorType getErrorType() {
        return this.errorType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equal only when the other object is also an ErrorCodeEvent, the base fields match and
        // both hold the same errorType instance.
        if ((other instanceof ErrorCodeEvent) && super.equals(other)) {
            ErrorCodeEvent that = (ErrorCodeEvent) other;
            return this.errorType == that.errorType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.errorType);
    }

    public ErrorCodeEvent(EventSpec spec) {
        super(spec);
    }
}
