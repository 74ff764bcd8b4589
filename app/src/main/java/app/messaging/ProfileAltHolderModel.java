package app.messaging;

/**
 * A node with its profile alt.
 */
public interface ProfileAltHolderModel extends GraphQlNodeMarker {
    Strings7 getProfileAlt();
}
