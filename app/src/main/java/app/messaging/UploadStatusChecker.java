package app.messaging;

/**
 * Tracks the upload state of media; UploadListenerNotifyRunnable is bound to one.
 */
public class UploadStatusChecker {
}
