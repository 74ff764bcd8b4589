package app.messaging;

/**
 * Node interface pairing a name string with the ThumbnailHolder from getProfileInfo.
 */
public interface ProfileInfoHolder extends GraphQlNodeMarker, SlotBounds {
    default ThumbnailHolder getProfileInfo() {
        return null;
    }
    String getName();

    ThumbnailHolder getActionUri();
}
