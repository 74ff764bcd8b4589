package app.messaging;

/**
 * A profile's image node: its id and image (ProfileImageNode).
 */
public interface ProfileImageNodeType {
    TextHolder5 getImage();
    String getId();
}
