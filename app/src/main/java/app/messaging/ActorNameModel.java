package app.messaging;

/**
 * A GraphQL node with: actor type label, actor subtype label and name.
 */
public interface ActorNameModel extends GraphQlNodeMarker {
    String getActorTypeLabel();

    String getActorSubtypeLabel();

    String getName();
}
