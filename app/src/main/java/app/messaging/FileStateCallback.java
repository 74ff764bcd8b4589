/*
 * Receives a ready file and records it in the DownloadState passed to the constructor, but only
 * while that state is accepting; otherwise the file is dropped.
 */
package app.messaging;

import java.io.File;

public final class FileStateCallback implements FileCallback {
    public final DownloadState state;

    public FileStateCallback(DownloadState downloadState) {
        this.state = downloadState;
    }

    @Override
    public void onFileReady(File file) {
        // A null file never overwrites a file already recorded.
        if (file != null && this.state.accepting) {
            this.state.downloadedFile = file;
        }
    }
}
