package app.messaging;

/**
 * A node with its actor.
 */
public interface ActorType2 extends GraphQlNodeMarker {
    ReviewListFields getActor();
}
