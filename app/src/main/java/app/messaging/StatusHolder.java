package app.messaging;

public interface StatusHolder extends GraphQlNodeMarker {
    /**
     * Returns a StatusInfo object; the status is not a primitive.
     */
    StatusInfo getStatusInfo();
}
