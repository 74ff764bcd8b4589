/*
 * Holder interface that returns its SpecNode; SpecContainer reaches SpecNode through it.
 */
package app.messaging;

/**
 * SpecContainer, SpecContainerHolder and SpecContainerOwner all reach SpecNode through this
 * getter.
 */
public interface SpecHolder extends GraphQlNodeMarker {
    SpecNode getSpec();
}
