package app.messaging;

/**
 * The host that screens navigate in.
 */
public interface NavigationHost {
    boolean isStateSaved();

    boolean isChannelCreationAllowed();
}
