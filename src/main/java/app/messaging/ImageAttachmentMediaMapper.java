/*
 * Turns an image attachment and its message into a photo MediaResource. It picks the full-size and
 * media URIs and records the attachment key as the upload result. It then copies size, message id
 * and timestamp, and finally scans the message's attachments for the matching id and MIME type.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.attachments.ImageAttachmentUris;
import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.messages.Message;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.model.MediaUploadResult;

import java.util.Iterator;

public abstract class ImageAttachmentMediaMapper {
    public static final MediaResource toMediaResource(ImageAttachmentData imageAttachmentData, Message message) {
        Uri fullUri;
        MediaUploadResult phase1UploadResult;
        ImageAttachmentUris imageAttachmentUris = imageAttachmentData.previewUris;
        // Preview URIs supply the full-size URI unless the format is MP4; otherwise the main URIs
        // are used.
        if (imageAttachmentUris != null && imageAttachmentData.mediaFormat != VideoFormat.MP4) {
            fullUri = imageAttachmentData.previewUris.fullSizeUri;
        } else {
            fullUri = imageAttachmentData.uris.fullSizeUri;
        }
        String str = imageAttachmentData.attachmentKey;
        phase1UploadResult = new MediaUploadResult(str);
        MediaResourceBuilder newPlaceholder = MessagingHelpers2.newPlaceholder();
        newPlaceholder.type = MediaType3.PHOTO;
        newPlaceholder.source = MediaSource3.ATTACHED_MEDIA;
        newPlaceholder.attachmentFbId = imageAttachmentData.attachmentFbId;
        newPlaceholder.setUri(fullUri);
        // The main URIs are dereferenced unconditionally, so they must be non-null even when
        // preview URIs exist.
        ImageAttachmentUris imageAttachmentUris2 = imageAttachmentData.uris;
        Uri uri = imageAttachmentUris2.largeUri;
        // The media URI falls back from large to medium to small, and stays null if all three are
        // null.
        if (uri == null && (uri = imageAttachmentUris2.mediumUri) == null) {
            uri = imageAttachmentUris2.smallUri;
        }
        newPlaceholder.mediaUri = uri;
        newPlaceholder.mediaUploadResult = phase1UploadResult;
        newPlaceholder.width = imageAttachmentData.width;
        newPlaceholder.height = imageAttachmentData.height;
        newPlaceholder.messageId = message.messageId;
        newPlaceholder.timestampMs = message.timestampMs;
        Iterator nextUserName = message.attachments.iterator();
        while (nextUserName.hasNext()) {
            Object next = nextUserName.next();
            // An attachment whose id equals the attachment key supplies the id and MIME type. With
            // several matches the last one wins; with none, both fields stay unset.
            if (Preconditions2.areEqual(((Attachment) next).id, str)) {
                newPlaceholder.attachmentId = ((Attachment) next).id;
                newPlaceholder.mimeType = ((Attachment) next).mimeType;
            }
        }
        return RectFactory.build(newPlaceholder);
    }
}
