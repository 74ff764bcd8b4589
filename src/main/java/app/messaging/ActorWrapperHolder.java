package app.messaging;

/**
 * A GraphQL node with: actor.
 */
public interface ActorWrapperHolder extends GraphQlNodeMarker {
    ActorHolder getActor();
}
