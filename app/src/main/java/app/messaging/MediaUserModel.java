package app.messaging;

/**
 * The user of a media item: name and verified badge (MediaUser).
 */
public interface MediaUserModel {
    String getUserName();
    boolean isVerified();
}
