/*
 * Exposes a StatusState2 enum that reads the same key as StatusDetails.
 */
package app.messaging;

public final class RequestStatus extends BaseModelWithTree implements RequestStatusType {
    public RequestStatus(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final StatusState2 getStatusState() {
        return (StatusState2) getCachedEnum(-611806518, StatusState2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
