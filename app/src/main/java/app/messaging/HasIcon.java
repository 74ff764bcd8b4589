package app.messaging;

/**
 * A node with an icon.
 */
public interface HasIcon {
    ProfileRefData getIcon();
}
