package app.messaging;

import java.io.File;

/**
 * Groups a file source, a OneCameraController and a File. The constructor takes the source first,
 * then the controller, then the file, and assigns them to fields declared in a different order.
 */
public final class FileDescriptorHolder {
    public final OneCameraController cameraController;
    public final FileSource fileSource;
    public final File file;

    public FileDescriptorHolder(FileSource fileSource, OneCameraController oneCameraController, File file) {
        this.cameraController = oneCameraController;
        this.fileSource = fileSource;
        this.file = file;
    }
}
