/*
 * The interface that VideoChatLinkConfig implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

public interface VideoChatLinkFeatures {
    boolean isEnabled();
}
