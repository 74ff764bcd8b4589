/*
 * Builds a file-attachment sticker model for items of type 19. The model is keyed by the item's
 * long value, titled by its title, and both URL arguments point at the resolved URI string.
 */
package app.messaging;

import android.net.Uri;

public final class FileAttachmentFactory implements SpectraActionsSource {
    public static final FileAttachmentFactory INSTANCE = new FileAttachmentFactory(0);

    public FileAttachmentFactory() {
    }

    @Override
    public StickerBaseModel createAttachment(CqlRowSource cursor, IndexedItemList items, LayoutParams params, Extras context, int position) {
        Preconditions2.checkNotNullItems(items);
        Preconditions2.checkNotNullValue(context);
        if (items.getString(position) == null) {
            return null;
        }
        Number type = items.getType(position);
        if (type == null || type.intValue() != 19) {
            return null;
        }
        Number messageId = items.getLong(position);
        if (messageId == null) {
            return null;
        }
        String contentType = items.getTitle(position);
        if (contentType == null) {
            // A missing title becomes a fixed placeholder instead of dropping the row.
            contentType = "not available";
        }
        Uri resolvedUri = InternalHelpers.getLocalANE().resolveUri(items, position);
        String uriString = resolvedUri != null ? resolvedUri.toString() : null;
        if (uriString == null) {
            // A missing URI does not drop the row here; it becomes an empty string.
            uriString = "";
        }
        // The long was checked non-null above, so a value of 7 gives "7".
        String attachmentIdentifier = String.valueOf(items.getLong(position));
        // Always reads cursor slot 0 and passes false as the last flag, so no reversed ordering
        // applies.
        return MediaStickerFactory.create(LazyMode.FILE_ATTACHMENT, attachmentIdentifier, contentType, uriString, uriString, cursor != null && cursor.getCount() > 0 ? cursor.getValueAt(0) : null, null, false);
    }

    public FileAttachmentFactory(int ignored) {
    }
}
