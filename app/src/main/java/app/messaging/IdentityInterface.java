package app.messaging;

/**
 * A tree model node that carries the id of an identity.
 */
public interface IdentityInterface extends GraphQlNodeMarker {
    String getId();
}
