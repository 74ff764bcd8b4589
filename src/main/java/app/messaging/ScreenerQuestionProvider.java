/*
 * Produces screener question metadata for the item at position in ruleChecker, not the one in
 * messageContext. It reads the item's marketplace_jobs_automated_message_metadata child and
 * returns ScreenerQuestionMetadata holding listing_id and the message type only when message_type
 * parses to SCREENER_QUESTION; every other case gives null.
 */
package app.messaging;

import com.facebook.graphql.enums.EnumHelper;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class ScreenerQuestionProvider implements MessageMetadataProvider {

    public static final ScreenerQuestionProvider INSTANCE = new ScreenerQuestionProvider(0);
    public static final ComposerFactory metadataType = ScreenerQuestionType.INSTANCE;

    public ScreenerQuestionProvider() {
    }

    @Override
    public ComposerFactory getKey() {
        return metadataType;
    }

    @Override
    public MessageMetadata3 provide(
            CqlRowSource cursor,
            IndexedItemList ruleChecker,
            RowConfig colIndex,
            StringListProvider promotionProvider,
            MessageContext messageContext,
            LayoutParams cache,
            Extras showTimestamps,
            int position) {
        Preconditions2.checkNotNullArgument(ruleChecker);

        AdminMessageItem aItem = ruleChecker.getItemAt(position);

        if (aItem != null) {
            GraphQlNode cueDoc = ((GraphQlNode) aItem).getChild(MarketplaceJobsMetadataNode.class, "marketplace_jobs_automated_message_metadata");

            if (cueDoc != null) {
                JSONObject json = cueDoc.json;
                MessageType unsetOrUnrecognized = MessageType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

                // A missing or JSON null message_type gives null, and unrecognised strings map to
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so neither passes the check.
                if ((json.isNull("message_type") ? null : EnumHelper.fromString(json.optString("message_type"), unsetOrUnrecognized))
                        == MessageType.SCREENER_QUESTION) {
                    String path = MessagingHelpers2.optStringChecked("listing_id", json);
                    // message_type is parsed again here and gives the same value, so messageType
                    // is SCREENER_QUESTION at this point.
                    MessageType messageType = (MessageType) (json.isNull("message_type") ? null
                            : EnumHelper.fromString(json.optString("message_type"), unsetOrUnrecognized));
                    ScreenerQuestionMetadata metadata = new ScreenerQuestionMetadata(0);
                    metadata.listingId = path;
                    metadata.messageType = messageType;
                    // The volatile write orders the two field assignments before the metadata is
                    // returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return metadata;
                }
            }
        }
        return null;
    }

    @Override
    public Integer getRequiredCapability() {
        return null;
    }

    public ScreenerQuestionProvider(int i) {
    }
}
