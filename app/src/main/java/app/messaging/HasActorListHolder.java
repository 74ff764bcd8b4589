package app.messaging;

/**
 * A GraphQL node with: actor list.
 */
public interface HasActorListHolder extends GraphQlNodeMarker {
    HasActorList getActorList();
}
