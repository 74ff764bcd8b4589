/*
 * Builds a video attachment model for the item at a given position of an indexed item list, and
 * returns null when the row is not a video item. The resolved URI, the item's string (used as the
 * attachment id), and the width and height feed a single VideoAttachment. That attachment is
 * stored in a builder object, which is returned as the result.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.xapp.messaging.threadview.model.video.VideoAttachment;

import java.util.HashSet;

public final class VideoAttachmentFactory implements SpectraActionsSource {
    /**
     * Shared instance, because the class has no instance fields.
     */
    public static final VideoAttachmentFactory INSTANCE = new VideoAttachmentFactory(0);

    public VideoAttachmentFactory() {
    }

    @Override
    public StickerBaseModel createAttachment(CqlRowSource cursor, IndexedItemList items, LayoutParams params, Extras context, int position) {
        Preconditions2.checkNotNullItems(items);
        // A row with no string has no attachment id, so it yields no model rather than an error.
        if (items.getString(position) == null) {
            return null;
        }
        Number type = items.getType(position);
        // Only rows whose type is 2 and that carry a payload continue; all others give null.
        if (type == null || type.intValue() != 2 || items.getPayload(position) == null) {
            return null;
        }
        VideoAttachmentBuilder2 videoAttachmentBuilder = new VideoAttachmentBuilder2();
        Uri uri = InternalHelpers.getLocalANE().resolveUri(items, position);
        if (uri == null) {
            // Once the checks above pass, a missing URI is a hard error instead of a skipped row.
            throw CollectionFactory.createException("Required value was null.");
        }
        HashSet set = CollectionFactory.newHashSet();
        String attachmentId = items.getString(position);
        if (attachmentId == null) {
            throw CollectionFactory.createException("Required value was null.");
        }
        Number width = items.getWidth(position);
        // Absent dimensions become -1; a row with width 640 and no height gives width 640 and
        // height -1.
        int widthValue = width != null ? width.intValue() : -1;
        Number height = items.getHeight(position);
        int heightValue = height != null ? height.intValue() : -1;
        // Positional constructor: the URI, enum kind, attachment id, empty set, height and width
        // are filled in; the other numeric, long and boolean arguments are zero or false, and the
        // other references are null.
        videoAttachmentBuilder.videoAttachment = new VideoAttachment(null, uri, EnumType.VIDEO_ATTACHMENT, null, null, attachmentId, null, set, 0, 0, 0, heightValue, 0, 0, widthValue, 0L, 0L, 0L, 0L, false, false, false, false, false, false);
        return videoAttachmentBuilder;
    }

    public VideoAttachmentFactory(int ignored) {
    }
}
