/*
 * Builds a collaboration-request XMA for a message whose sender, or whose secondary sender, is
 * flagged in the key rows or the config rows. buildXma first checks the sender through
 * hasMatchingItem. It then requires the message to be neither unsent nor ephemeral and not already
 * carrying type-7 XMA data. Finally it fills an XmaContentBuilder with two fixed strings plus the
 * send helper's data.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class CollaborationRequestXmaAdder implements MessageMetadataProvider {
    public final FbUserSession userSession;
    public final Context context;
    public final SendHelper sendHelper;
    public final ComposerSpec provider;

    public CollaborationRequestXmaAdder(FbUserSession fbUserSession, Context context) {
        this.userSession = fbUserSession;
        this.context = context;
        ServiceLocator2.ensureLoaded(82209);
        this.sendHelper = new SendHelper(context);
        this.provider = CollaborationRequestSpec.instance;
    }

    /**
     * Searches the key rows first and then the config rows for str. The first row equal to str
     * decides the result from its flag column (8 for key rows, 4 for config rows), which counts
     * only when non-null and non-zero. A key-row match ends the search even if its flag is 0. No
     * match gives false. Both arguments are cast to MailboxValue.
     */
    public static final boolean hasMatchingItem(RowConfig rowConfig, StringListProvider stringListProvider, String str) {
        MailboxValue keyValues = (MailboxValue) stringListProvider;
        int count = keyValues.resultSet.getCount();
        for (int row = 0; row < count; row++) {
            if (stringListProvider.getString(row).equals(str)) {
                Number nullableInteger = keyValues.resultSet.getNullableInteger(row, 8);
                return nullableInteger != null && nullableInteger.intValue() != 0;
            }
        }
        MailboxValue configValues = (MailboxValue) rowConfig;
        int configCount = CoroutineErrors.countOf(configValues);
        for (int row = 0; row < configCount; row++) {
            if (rowConfig.getString(row).equals(str)) {
                Number nullableInteger = configValues.resultSet.getNullableInteger(row, 4);
                return nullableInteger != null && nullableInteger.intValue() != 0;
            }
        }
        return false;
    }

    @Override
    public ComposerSpec getKey() {
        return this.provider;
    }

    @Override
    public Integer getRequiredCapability() {
        return null;
    }

    @Override
    public SendMetadataResult provide(CqlRowSource qplTracer, IndexedItemList itemList, RowConfig rowConfig, StringListProvider stringListProvider, MessageContext messageContext, LayoutParams viewGroupLayoutParams, Extras bindContext, int i) {
        Preconditions2.checkNotNull(itemList, 1);
        Preconditions2.checkNotNull(stringListProvider, 3);
        Preconditions2.checkNotNull(rowConfig, 4);
        Preconditions2.checkNotNull(messageContext, 5);
        Preconditions2.checkNotNull(bindContext, 6);
        // The primary sender id is compared as a String. If it fails, a secondary sender must
        // exist and its id must match; otherwise there is no XMA.
        if (!hasMatchingItem(rowConfig, stringListProvider, String.valueOf(itemList.getSenderId(i)))) {
            if (itemList.getSecondarySender(i) == null) {
                return null;
            }
            Long secondarySenderId = itemList.getSecondarySenderId(i);
            if (secondarySenderId == null || !hasMatchingItem(rowConfig, stringListProvider, ProviderFactory.toStringValue(secondarySenderId))) {
                return null;
            }
        }
        // A null or empty row source counts as having no existing XMA attachment, so content is
        // built.
        if (!itemList.isUnsent(i) && !itemList.isEphemeral(i) &&
                (qplTracer == null || qplTracer.getCount() == 0 ||
                        qplTracer.getContentType(0) != 7 || qplTracer.getAttachment(0) == null))
        {
            XmaContentBuilder builder = new XmaContentBuilder(0);
            builder.title = this.context.getString(2132025559);
            builder.subtitle = this.context.getString(2132025558);
            this.sendHelper.populate(this.userSession, itemList, rowConfig, stringListProvider, null, builder, i, bindContext.payload);
            // Set after populate, so the builder always ends marked POST_PROCESSED.
            builder.changeType = ItemChangeType.POST_PROCESSED;
            XmaContent content = new XmaContent(builder);
            return new XmaContentResult(content);
        }
        return null;
    }
}
