package app.messaging;

public interface StatusHolder extends GraphQlNodeMarker {
    /**
     * Returns a StatusInfo object; the status is not a primitive.
     */
    default StatusInfo getStatusInfo() {
        return null;
    }
}
