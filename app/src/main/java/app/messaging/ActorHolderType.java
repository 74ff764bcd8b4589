package app.messaging;

/**
 * A GraphQL node with: actor holder.
 */
public interface ActorHolderType extends GraphQlNodeMarker {
    ActorType2 getActorHolder();
}
