package app.messaging;

/**
 * A node that holds its actor.
 */
public interface PageNodeApi extends GraphQlNodeMarker {
    ActorNodeApi getActor();
}
