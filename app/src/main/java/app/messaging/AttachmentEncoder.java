/*
 * The encoder that an attachment's state holds beside its sender and uploader.
 */
package app.messaging;

public interface AttachmentEncoder {
}
