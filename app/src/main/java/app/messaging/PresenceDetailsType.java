/*
 * A presence details node: a presence state, a status text and a presence kind. PresenceDetails
 * reads the status text as getStatusText and Summary5 as getTitle (the same key); each name
 * answers the other.
 */
package app.messaging;

public interface PresenceDetailsType extends GraphQlNodeMarker {
    default String getStatusText() {
        return getTitle();
    }

    default String getTitle() {
        return getStatusText();
    }

    PresenceState3 getPresenceState();

    PresenceKind getPresenceKind();
}
