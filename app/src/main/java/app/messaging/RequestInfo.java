/*
 * Groups a request status holder and a sender name. The sender name key is also used by ImageOwner
 * and MediaDetails2, and each reads it as a different class.
 */
package app.messaging;

public final class RequestInfo extends BaseModelWithTree implements RefApi {
    @Override
    public final RequestStatusHolderType getRequestStatusHolder() {
        return (RequestStatusHolderType) getCachedNullableTree(-835443858, RequestStatusHolder.class, 1977893127);
    }

    public RequestInfo(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final OwnerApi getSenderName() {
        return (OwnerApi) getCachedNullableTree(1254546617, SenderName.class, 1544778436);
    }
}
