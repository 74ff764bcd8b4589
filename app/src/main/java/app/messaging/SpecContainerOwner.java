package app.messaging;

/**
 * Top of the chain; callers descend through four getters to reach SpecNode.
 */
public interface SpecContainerOwner extends GraphQlNodeMarker {
    SpecContainerHolder getSpecContainerHolder();
}
