/*
 * Wraps a status.
 */
package app.messaging;

public interface StatusWrapperModel extends GraphQlNodeMarker {
    /**
     * Each getter returns null unless an implementer overrides it.
     */
    default StatusModel getStatus() { return null; }
    default StatusHolderModel3 getStatusHolder() { return null; }
}
