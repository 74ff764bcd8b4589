/*
 * Adds sticker footer metadata to a message row whose integer flag column is non-zero. resolve
 * looks up the row's message id in two CQL result sets, reads an integer column from the first
 * match, and when it is set combines a titled StickerMetadataBuilder, the footer helper's binding
 * and the delegate's metadata into one wrapper.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mci.CQLResultSet;

public final class UnreadStickerPolicy implements MessageMetadataProvider
{
    public final Context context;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final MessageMetadataProvider delegate;
    public final ServiceLocator7 mobileConfigProvider = ServiceLocator8.create(82165);
    public final StickerFooterHelper footerHelper;
    public final ComposerFactory provider = PresenceComposerFactory.INSTANCE;

    public UnreadStickerPolicy(Context context, FbUserSession userSession, ThreadKey threadKey, MessageMetadataProvider delegate)
    {
        this.context = context;
        this.userSession = userSession;
        this.threadKey = threadKey;
        this.delegate = delegate;
        this.footerHelper = new StickerFooterHelper(context);
    }

    @Override
    public SingleValueWrapper provide(CqlRowSource rowSource, IndexedItemList rows, RowConfig rowType, StringListProvider stringListProvider, MessageContext uiProps, LayoutParams layoutParams, Extras extras, int index)
    {
        Preconditions2.checkNotNullArg(layoutParams, 0);
        Preconditions2.checkNotNullArg(rows, 0x1);
        Preconditions2.checkNotNullArg(stringListProvider, 0x3);
        Preconditions2.checkNotNullArg(rowType, 0x4);
        Preconditions2.checkNotNullArg(uiProps, 0x5);
        Preconditions2.checkNotNullArg(extras, 0x6);
        // A disabled presence check for this session and thread returns null before any row is
        // read.
        StickerPresenceChecker presenceChecker = (StickerPresenceChecker) mobileConfigProvider.idiomInspectorProvider.get();
        if (!presenceChecker.isEnabled(userSession, threadKey)) {
            return null;
        }
        Number msgId = rows.numberAt(index);
        if (msgId == null) {
            return null;
        }
        // The id is compared as a decimal string, so id 42 matches only rows whose string is "42".
        String msgIdStr = String.valueOf(msgId.longValue());
        CQLResultSet resultSet = null;
        // Both loops cast their providers to AbstractCqlRow to reach the result set, so each must
        // be an AbstractCqlRow; -1 marks no match yet.
        int msgCol = -1;
        int msgRow = -1;

        // The first matching row wins; the string rows are searched before the row config.
        for (int i = 0, count = ((AbstractCqlRow) stringListProvider).resultSet.getCount(); i < count; i++) {
            String rowValue = stringListProvider.getString(i);
            if (!msgIdStr.equals(rowValue)) {
                continue;
            }
            // A match here reads column 8; a rowType match reads column 4 instead.
            resultSet = ((AbstractCqlRow) stringListProvider).resultSet;
            msgRow = i;
            msgCol = 8;
            break;
        }

        if (resultSet == null) {
            for (int i = 0, count = ((AbstractCqlRow) rowType).resultSet.getCount(); i < count; i++) {
                String rowValue = rowType.getString(i);
                if (!msgIdStr.equals(rowValue)) {
                    continue;
                }
                resultSet = ((AbstractCqlRow) rowType).resultSet;
                msgRow = i;
                msgCol = 4;
                break;
            }
            if (resultSet == null) {
                return null;
            }
        }

        Number unreadFlag = resultSet.getNullableInteger(msgRow, msgCol);
        // Example: with the value at (3, 8) equal to 1 metadata is built, while null or 0 returns
        // null and the delegate is never asked.
        if (unreadFlag == null || unreadFlag.intValue() == 0) {
            return null;
        }
        MessageMetadataProvider provider = delegate;
        // The delegate sees the same arguments and is consulted only for flagged rows; its null
        // result just omits its entry.
        MessageMetadata3 delegateMetadata = provider.provide(rowSource, rows, rowType, stringListProvider, uiProps, layoutParams, extras, index);
        StickerMetadataBuilder builder = new StickerMetadataBuilder(0);
        builder.title = context.getString(2132025559);
        builder.subtitle = context.getString(2132025558);
        // bind fills the builder after the two fixed strings are set, using extras.extraFlags.
        footerHelper.bind(rows, rowType, stringListProvider, null, builder, index, extras.extraFlags);
        if (delegateMetadata != null) {
            // The delegate's metadata is keyed by the delegate's own composer factory.
            builder.addMetadata(provider.getKey(), delegateMetadata);
        }
        return new SingleValueWrapper(new StickerMetadata(builder));
    }

    @Override
    public ComposerFactory getKey()
    {
        return provider;
    }

    @Override
    public Integer getRequiredCapability()
    {
        return null;
    }
}
