package app.messaging;

/**
 * A GraphQL node with: actor node.
 */
public interface ActorRefFields extends GraphQlNodeMarker {
    ActorFields getActorNode();
}
