/*
 * Builds a sticker message for items that carry a sticker_id on their node, are of type 1 and are
 * CTA targets; all others get null. Missing values fall back: the label to "not available", the
 * media URL to an empty string, and the image URL to null when the row source is absent or empty.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class StickerRuleHandler implements RowBuilder4 {
    public final FbUserSession userSession;

    public StickerRuleHandler(FbUserSession userSession) {
        this.userSession = userSession;
    }

    @Override
    public StickerBaseModel buildRowItem(CqlRowSource rowSource, IndexedItemList items, StringListProvider stringProvider, Capabilities capabilities, LayoutParams layoutParams, Extras extras, int index, int position) {
        Preconditions2.checkNotNullParam(items, 1);
        Preconditions2.checkNotNullParam(capabilities, 6);
        Preconditions2.checkNotNullParam(extras, 7);
        AdminMessageItem item = items.itemAt(index);
        GraphQlNode node = item != null ? item.getNode() : null;
        String stickerId = node != null ? node.getString("sticker_id") : null;
        if (stickerId == null) {
            return null;
        }
        Number type = items.typeAt(index);
        if (type == null || type.intValue() != 1) {
            return null;
        }
        if (!CtaTargetFactory.isCtaTarget(items, index)) {
            return null;
        }
        String stickerLabel = items.stringAt(index);
        if (stickerLabel == null) {
            String fallback = "not available";
            stickerLabel = fallback;
        }
        Uri mediaUri = InternalHelpers.getLocalANE().getUri(items, index);
        String mediaUrl = mediaUri != null ? mediaUri.toString() : null;
        if (mediaUrl == null) {
            mediaUrl = "";
        }
        ConfigSnapshot configSnapshot = MobileConfigProvider.getConfig();
        // A boolean mobile-config parameter, read on every call, is passed through as the last
        // factory argument.
        boolean useFocusedName = CoroutineErrors.getBooleanParam(configSnapshot, 72343763414366092L);
        String imageUrl = null;
        // The image URL comes from the first row only.
        if (rowSource != null && rowSource.getCount() > 0) {
            imageUrl = rowSource.textAt(0);
        }
        // The media URL fills two arguments and the sticker id two others, alongside the ready
        // state constant.
        return StickerMessageFactory.create(LazyMode.STATE_READY, stickerId, stickerLabel, mediaUrl, mediaUrl, imageUrl, stickerId, useFocusedName);
    }
}
