package app.messaging;

/**
 * Node interface pairing a name string with the ThumbnailHolder from getProfileInfo.
 */
public interface ProfileInfoHolder extends GraphQlNodeMarker {
    ThumbnailHolder getProfileInfo();
    String getName();

    ThumbnailHolder getActionUri();
}
