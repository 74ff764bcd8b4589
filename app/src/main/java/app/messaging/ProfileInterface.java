package app.messaging;

/**
 * A GraphQL profile node with: id, name node, image, count, pinned flag (ProfileModel2), or a message
 * (ProfileNode21, TextElementModel).
 */
public interface ProfileInterface extends GraphQlNodeMarker {
    default String getId() {
        return null;
    }

    default IdentityInterface getNameNode() {
        return null;
    }

    default ImageModelInterface getImage() {
        return null;
    }

    default int getCount() {
        return 0;
    }

    default boolean isPinned() {
        return false;
    }

    default String getMessage() {
        return null;
    }

    default NameInterface getProfile() {
        return null;
    }

    default NameInterface getDetails() {
        return null;
    }
}
