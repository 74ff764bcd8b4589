/*
 * A sender of one kind of attachment: what an attachment's state holds as its sender and what the
 * composer hands its send handler, one per kind (photo, video, sticker, GIF, audio, file, link).
 */
package app.messaging;

public interface AttachmentSender {
}
