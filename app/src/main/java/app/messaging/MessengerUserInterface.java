package app.messaging;

/**
 * A GraphQL node with: profile summary, messenger user. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface MessengerUserInterface extends GraphQlNodeMarker {
    default Holder6 getProfileSummary() {
        return null;
    }

    default ProfileInterface getMessengerUser() {
        return null;
    }
}
