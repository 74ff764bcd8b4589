/*
 * A node with its actor's kind view, its link, its id and its name. Its nodes read the actor as
 * getActor or getPrimary and the link as getLink or getSecondary, so each hands on to its pair.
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

    String getName();

    default LinkView getLink() {
        return getSecondary();
    }

    default LinkView getSecondary() {
        return getLink();
    }
}
