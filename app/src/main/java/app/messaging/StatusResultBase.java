package app.messaging;

/**
 * A node that holds its status result.
 */
public interface StatusResultBase extends GraphQlNodeMarker {
    StatusQueryBase getStatusResult();
}
