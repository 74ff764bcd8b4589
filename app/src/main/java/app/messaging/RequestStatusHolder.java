/*
 * Pairs a nested RequestStatus with an integer status code and an id.
 */
package app.messaging;

public final class RequestStatusHolder extends BaseModelWithTree implements RequestStatusHolderType {
    @Override
    public final RequestStatusType getRequestStatus() {
        return (RequestStatusType) getCachedNullableTree(-19951839, RequestStatus.class, 119469187);
    }

    public RequestStatusHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final int getStatusCode() {
        return getIntValue(-2017242462);
    }

    @Override
    public final boolean hasStatusCode() {
        // Reads the same key as getStatusCode, which always returns an int, so this is the only
        // way to tell a stored code from an absent one.
        return hasFieldValue(-2017242462);
    }

    @Override
    public final String getId() {
        return getIdValue();
    }
}
