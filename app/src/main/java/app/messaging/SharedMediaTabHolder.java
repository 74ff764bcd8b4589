/*
 * Wraps a SharedMediaTabContentHolder, so the implementation is reached through
 * mediaTab.implementation.
 */
package app.messaging;

public final class SharedMediaTabHolder {
    public final SharedMediaTabContentHolder mediaTab;

    public SharedMediaTabHolder(final SharedMediaTabContentHolder mediaTabContentHolder) {
        this.mediaTab = mediaTabContentHolder;
    }
}
