/*
 * The state of one download: whether it still takes the file it waits for, and the file it got.
 */
package app.messaging;

import java.io.File;

public final class DownloadState {
    public volatile boolean accepting = true;
    public volatile File downloadedFile;
}
