package app.messaging;

/**
 * A node with its identity info.
 */
public interface IdentityHolderModel extends GraphQlNodeMarker {
    IdFlag getIdentityInfo();
}
