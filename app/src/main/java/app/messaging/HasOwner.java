package app.messaging;

/**
 * An owner: its profile and name.
 */
public interface HasOwner {
    HasIcon getProfile();

    String getName();
}
