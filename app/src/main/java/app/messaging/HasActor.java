/*
 * A node with an actor: the page that acts. Models name that field getActor or getDetails; each
 * hands on to the other.
 */
package app.messaging;

public interface HasActor extends GraphQlNodeMarker {
    default HasPage getActor() {
        return getDetails();
    }

    default HasPage getDetails() {
        return getActor();
    }
}
