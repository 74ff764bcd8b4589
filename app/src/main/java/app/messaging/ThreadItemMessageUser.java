package app.messaging;

/**
 * A GraphQL user node of a thread item: identifier, caption fields and title (MediaCaptionNode2), or description, subheading, last seen text and user node (ProfileNode18).
 */
public interface ThreadItemMessageUser extends GraphQlNodeMarker {
    default String getCaptionA() {
        return null;
    }

    default String getCaptionB() {
        return null;
    }

    default UserFieldsB getCaptionTitle() {
        return null;
    }

    default String getCaptionUri() {
        return null;
    }

    default String getDescription() {
        return null;
    }

    default String getIdentifier() {
        return null;
    }

    default String getLastSeenText() {
        return null;
    }

    default String getSubheading() {
        return null;
    }

    default UserFieldsB getUserNode() {
        return null;
    }
}
