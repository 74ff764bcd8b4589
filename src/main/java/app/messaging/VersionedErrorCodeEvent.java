/*
 * Adds an ErrorType to a VersionedEvent through its own field, since it does not extend
 * ErrorCodeEvent; the constructor leaves errorType null.
 */
package app.messaging;

import com.facebook.oxygen.sdk.app.installapi.contract.common.ErrorType;

import java.util.Objects;

public final class VersionedErrorCodeEvent extends VersionedEvent implements ErrorCodeMarker {
    public ErrorType errorType;

    @Override
    public ErrorType getErrorType() {
        return this.errorType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // After the type check, super.equals compares the base fields plus timestamp, attempt
        // count and reason, and only then errorType.
        if ((other instanceof VersionedErrorCodeEvent) && super.equals(other)) {
            VersionedErrorCodeEvent that = (VersionedErrorCodeEvent) other;
            return this.errorType == that.errorType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.errorType);
    }

    public VersionedErrorCodeEvent(IntLongStringHolder3 details, EventSpec spec) {
        super(details, spec);
    }
}
