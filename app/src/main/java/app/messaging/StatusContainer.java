package app.messaging;

public interface StatusContainer extends GraphQlNodeMarker {
    /**
     * Two calls reach the info: getStatus, then getStatusInfo.
     */
    default StatusHolder getStatus() {
        return null;
    }

    default StatusHolder getBundleHolder() {
        return null;
    }
}
