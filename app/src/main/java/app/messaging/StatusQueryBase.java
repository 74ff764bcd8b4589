package app.messaging;

/**
 * A node that holds its status query.
 */
public interface StatusQueryBase extends GraphQlNodeMarker {
    StatusContainerBase getStatusQuery();
}
