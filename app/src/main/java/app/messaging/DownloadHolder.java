/*
 * Holds the download of a media item: the store whose item the player updates while the video
 * downloads.
 */
package app.messaging;

public class DownloadHolder {
    public ItemStore itemStore;
}
