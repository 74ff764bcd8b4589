/*
 * Wraps a status.
 */
package app.messaging;

public interface StatusWrapperModel extends GraphQlNodeMarker {
    StatusModel getStatus();
}
