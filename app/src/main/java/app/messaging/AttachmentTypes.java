/*
 * Decides whether a message attachment counts as an image. It checks the MIME type first and then
 * falls back to the declared attachment type.
 */
package app.messaging;

import com.facebook.messaging.model.attachment.Attachment;

public abstract class AttachmentTypes {

    public final static boolean isImageAttachment(Attachment attachment) {
        boolean isImage;

        NullChecks.checkNotNullAt(attachment, 0);
        String str = attachment.mimeType;
        if (str == null || !str.startsWith("image/")) {
            AttachmentType attachmentType = attachment.type;
            // An IMAGE type always passes. An ANIMATED_IMAGE passes unless its MIME type starts
            // with video/, so an animated attachment with a video MIME type returns false.
            if (attachmentType != AttachmentType.IMAGE
                    && (attachmentType != AttachmentType.ANIMATED_IMAGE || (str != null && str.startsWith("video/")))) {
                isImage = false;
                return isImage;
            }
        }
        isImage = true;
        return isImage;
    }
}
