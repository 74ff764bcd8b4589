package app.messaging;

/**
 * A GraphQL node with: owner holder.
 */
public interface OwnerHolderType extends GraphQlNodeMarker {
    ActorHolderType getOwnerHolder();
}
