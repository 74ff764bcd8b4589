package app.messaging;

/**
 * A GraphQL node with: actor root.
 */
public interface ActorRootHolderModel extends GraphQlNodeMarker {
    ListHolder28 getActorRoot();
}
