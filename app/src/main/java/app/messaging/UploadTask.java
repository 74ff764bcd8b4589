/*
 * One media upload, as the upload queues hand it to their listeners when its state changes or it
 * is updated. Callers here only hold and pass it.
 */
package app.messaging;

public final class UploadTask {
}
