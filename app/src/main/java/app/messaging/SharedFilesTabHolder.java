/*
 * Wraps a SharedFilesTabContentHolder, so the implementation is reached through
 * filesTab.implementation.
 */
package app.messaging;

public final class SharedFilesTabHolder {
    public final SharedFilesTabContentHolder filesTab;

    public SharedFilesTabHolder(final SharedFilesTabContentHolder filesTabContentHolder) {
        this.filesTab = filesTabContentHolder;
    }
}
