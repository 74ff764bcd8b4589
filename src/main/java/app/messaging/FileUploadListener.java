package app.messaging;

import java.io.File;
import java.util.List;

/**
 * Declares file upload callbacks for per-entry start and errors, a raw List batch, double
 * progress, a written File with a long size, a FileState and a start.
 */
public interface FileUploadListener {
    void onFileStart(FileEntry fileEntry);

    void onFileBatch(List files);

    void onFileError(FileEntry fileEntry, Throwable throwable);

    void onFileProgress(double progress);

    void onFileWritten(File file, long size);

    void onFileState(FileState fileState);

    void onStart();
}
