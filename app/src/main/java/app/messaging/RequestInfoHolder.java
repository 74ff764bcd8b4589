/*
 * Holds request info, read with getNonNullTree as a RequestInfo and returned as RefApi.
 */
package app.messaging;

public final class RequestInfoHolder extends BaseModelWithTree implements GroupApi {
    @Override
    public final RefApi getRequestInfo() {
        return (RefApi) getNonNullTree(RequestInfo.class, -1662503911);
    }

    public RequestInfoHolder(int i, int[] iArr) {
        super(i, iArr);
    }
}
