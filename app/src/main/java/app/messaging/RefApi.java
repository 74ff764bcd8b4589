package app.messaging;

/**
 * A request's reference: its status holder and its owner. Element models read them as getVersion
 * and getOwnerInfo, tree models as getRequestStatusHolder and getSenderName (the same fields), so
 * each name hands on to its pair.
 */
public interface RefApi extends GraphQlNodeMarker {
    default RequestStatusHolderType getVersion() {
        return getRequestStatusHolder();
    }

    default RequestStatusHolderType getRequestStatusHolder() {
        return getVersion();
    }

    default OwnerApi getOwnerInfo() {
        return getSenderName();
    }

    default OwnerApi getSenderName() {
        return getOwnerInfo();
    }
}
