/*
 * Selects an extensible attachment config for an item: the resolver maps the items and index to an
 * AttachmentRef, and an XmaConverter from the service locator combines it with a first row of type
 * 7.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class AnrAttachmentSelector implements RuleSelector {
    public final FbUserSession userSession;
    public final IndexedFunction resolver;
    public final LazyProvider4 serviceProvider;
    public final MessageIconProvider iconProvider;

    public AnrAttachmentSelector(FbUserSession userSession, IndexedFunction resolver) {
        this.userSession = userSession;
        this.resolver = resolver;
        this.serviceProvider = ServiceLocator8.provide(230192);
        this.iconProvider = PassthroughFactory.INSTANCE;
    }

    @Override
    public MessageIconProvider getIconProvider() {
        return this.iconProvider;
    }

    @Override
    public RowConfig select(CqlRowSource rowSource, IndexedItemList items, RowState rowState, StringListProvider stringProvider, MessageContext messageContext, LayoutParams layoutParams, Extras extras, int index) {
        Preconditions2.checkNotNullParam(items, 1);
        if (rowSource == null) {
            return null;
        }
        // The resolver runs before the row count check, so it is called even when the row source
        // is empty.
        AttachmentRef attachment = (AttachmentRef) this.resolver.apply(items, index);
        if (attachment == null) {
            return null;
        }
        if (rowSource.getCount() == 0) {
            return null;
        }
        if (rowSource.getContentType(0) != 7) {
            return null;
        }
        // The converter is fetched from the lazy provider on each call.
        XmaConverter converter = (XmaConverter) this.serviceProvider.provider.get();
        ExtensibleMessageAttachment attachmentModel = converter.buildAttachment(attachment, rowSource);
        return new ResponseHolder(attachmentModel);
    }

    @Override
    public Integer getPriority() {
        return null;
    }
}
