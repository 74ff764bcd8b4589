package app.messaging;

/**
 * A GraphQL node with a picture link, an id and a name; some models read the link as getLinkTarget
 * and others as getProfilePicture (the same field), so each name hands on to the other.
 */
public interface NamedProfileSource extends GraphQlNodeMarker, SlotBounds {
    default UriSource getLinkTarget() {
        return getProfilePicture();
    }

    default UriSource getProfilePicture() {
        return getLinkTarget();
    }

    String getId();

    String getName();
}
