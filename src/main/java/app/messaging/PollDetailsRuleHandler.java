/*
 * Builds poll details for CTA-target items whose first row has type 7, but only in a folder-like
 * thread or when the fallback condition holds.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class PollDetailsRuleHandler implements RowBuilder4 {
    public final FbUserSession userSession;

    public PollDetailsRuleHandler(FbUserSession userSession) {
        this.userSession = userSession;
    }

    @Override
    public StickerBaseModel buildRowItem(CqlRowSource rowSource, IndexedItemList items, StringListProvider stringProvider, Capabilities capabilities, LayoutParams layoutParams, Extras extras, int index, int position) {
        Preconditions2.checkNotNullParam(layoutParams, 0);
        Preconditions2.checkNotNullParam(items, 1);
        Preconditions2.checkNotNullParam(stringProvider, 3);
        Preconditions2.checkNotNullParam(capabilities, 6);
        Preconditions2.checkNotNullParam(extras, 7);
        if (!CtaTargetFactory.isCtaTarget(items, index)) {
            return null;
        }
        if (rowSource == null || rowSource.getCount() == 0) {
            return null;
        }
        if (rowSource.getContentType(0) != 7) {
            return null;
        }
        // The fallback needs capability 45 and a first row not named xma_poll_details_card.
        // Example: without capability 45 and with a null thread folder, isFolderLike is false and
        // null is returned.
        boolean fallbackVisible = capabilities.has(45) ? !"xma_poll_details_card".equals(rowSource.nameAt(0)) : false;
        String threadFolder = extras.threadFolder;
        boolean isFolderLike = threadFolder == null ? fallbackVisible : ThreadFolder.of(threadFolder).isFolderLike() || fallbackVisible;
        if (!isFolderLike) {
            return null;
        }
        // A new factory is made on each call, bound to this handler's session.
        FbUserSession session = this.userSession;
        PollDetailsFactory factory = new PollDetailsFactory(session);
        return factory.create(items, layoutParams, index, position);
    }
}
