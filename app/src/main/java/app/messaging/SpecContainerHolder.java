package app.messaging;

/**
 * Link in the chain from SpecContainerOwner down through SpecContainer to SpecNode.
 */
public interface SpecContainerHolder extends GraphQlNodeMarker {
    SpecContainer getSpecContainer();
}
