/*
 * Media action callback with host and item, plus an item selection callback.
 */
package app.messaging;

public interface MediaActionListener {
    void onMediaAction(MediaHost mediaHost, MediaItem mediaItem, MediaAction mediaAction);

    void onMediaSelected(MediaItem mediaItem);
}
