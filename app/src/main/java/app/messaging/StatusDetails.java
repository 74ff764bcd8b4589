/*
 * Exposes a StatusState2 enum under the same key as RequestStatus, but through the StampApi
 * interface.
 */
package app.messaging;

public final class StatusDetails extends BaseModelWithTree implements StampApi {
    public StatusDetails(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final StatusState2 getStatusState() {
        return (StatusState2) getCachedEnum(-611806518, StatusState2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
