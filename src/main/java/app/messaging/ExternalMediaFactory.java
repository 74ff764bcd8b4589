/*
 * Turns an item of type 4 into an external-media sticker model. It uses the item's long value as
 * identifier, its title as content type, and its resolved URI string for both URL arguments. Each
 * missing piece returns null instead of throwing.
 */
package app.messaging;

import android.net.Uri;

public final class ExternalMediaFactory implements SpectraActionsSource {
    public static final ExternalMediaFactory INSTANCE = new ExternalMediaFactory(0);

    public ExternalMediaFactory() {
    }

    @Override
    public StickerBaseModel createAttachment(CqlRowSource cursor, IndexedItemList items, LayoutParams params, Extras context, int position) {
        // Computed first because it decides which cursor slot supplies the value passed at the
        // end.
        boolean isReversed = RuntimeHelpers.isReversed(params, items);
        Preconditions2.checkNotNullAt(context, 4);
        Number messageId = items.getLong(position);
        if (messageId == null) {
            return null;
        }
        long id = messageId.longValue();
        // A disabled params object drops every row, even otherwise valid ones.
        if (!params.enabled || items.getString(position) == null) {
            return null;
        }
        Number type = items.getType(position);
        if (type == null || type.intValue() != 4) {
            return null;
        }
        String contentType = items.getTitle(position);
        if (contentType == null) {
            // A missing title is replaced by a fixed placeholder rather than dropping the row.
            contentType = "not available";
        }
        Uri resolvedUri = InternalHelpers.getLocalANE().resolveUri(items, position);
        if (resolvedUri == null) {
            return null;
        }
        String uriString = resolvedUri.toString();
        // An empty URI string is rejected as well as a null one.
        if (uriString == null || uriString.length() == 0) {
            return null;
        }
        String attachmentIdentifier = String.valueOf(id);
        // With a non-empty cursor, slot 1 is read when reversed and slot 0 otherwise; an empty or
        // null cursor passes null. For example, message id 42 becomes identifier "42".
        return MediaStickerFactory.create(LazyMode.EXTERNAL_MEDIA, attachmentIdentifier, contentType, uriString, uriString, cursor != null && cursor.getCount() > 0 ? cursor.getValueAt(isReversed ? 1 : 0) : null, null, isReversed);
    }

    public ExternalMediaFactory(int ignored) {
    }
}
