package app.messaging;

/**
 * Hosts the montage viewer; close() dismisses it.
 */
public interface MontageViewerHost {
    void close();
}
