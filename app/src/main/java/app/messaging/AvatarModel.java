package app.messaging;

/**
 * An avatar image given by its URI (Avatar4).
 */
public interface AvatarModel {
    String getUri();
}
