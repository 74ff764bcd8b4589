/*
 * A node with its actor's kind view and its id. Its nodes read the actor as getActor or getPrimary,
 * so each hands on to its pair.
 */
package app.messaging;

public interface ActorView extends GraphQlNodeMarker {
    default TypedKindView getActor() {
        return getPrimary();
    }

    default TypedKindView getPrimary() {
        return getActor();
    }

    String getId();

    default LinkView getSecondary() {
        return null;
    }
}
