/*
 * The service that tells which kind of attachment a message carries (a sticker, a photo, a video,
 * ...), resolved from the service locator.
 */
package app.messaging;

public interface AttachmentTypeClassifier {
}
