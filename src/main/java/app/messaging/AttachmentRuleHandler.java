/*
 * Builds an XMA attachment for CTA-target items by wrapping the session, items and position in an
 * AttachmentContext and rendering it against the row source.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class AttachmentRuleHandler implements RowBuilder4 {
    public final FbUserSession userSession;

    public AttachmentRuleHandler(FbUserSession userSession) {
        this.userSession = userSession;
    }

    public static final XmaMessageBuilder buildAttachment(FbUserSession session, CqlRowSource rowSource, IndexedItemList items, int position) {
        if (!CtaTargetFactory.isCtaTarget(items, position)) {
            return null;
        }
        // touch runs before the context is built, and only for CTA targets.
        items.touch(position);
        AttachmentContext context = new AttachmentContext(session, items, position);
        return new AttachmentRenderer(context).build(session, rowSource);
    }

    @Override
    public StickerBaseModel buildRowItem(CqlRowSource rowSource, IndexedItemList items, StringListProvider stringProvider, Capabilities capabilities, LayoutParams layoutParams, Extras extras, int index, int position) {
        Preconditions2.checkNotNullParam(items, 1);
        Preconditions2.checkNotNullParam(extras, 7);
        FbUserSession session = this.userSession;
        // The index argument becomes buildAttachment's position.
        return buildAttachment(session, rowSource, items, index);
    }
}
