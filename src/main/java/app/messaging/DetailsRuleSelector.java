/*
 * Selects a prompt response for a first row of type 7 whose number is 10, gathering the video id,
 * duration, subscription flag, channel id, description and subtitle from that row.
 */
package app.messaging;

public final class DetailsRuleSelector implements RuleSelector {
    public static final DetailsRuleSelector INSTANCE = new DetailsRuleSelector(0);
    public static final MessageIconProvider iconProvider = ProviderFactory4.INSTANCE;

    public DetailsRuleSelector() {
    }

    @Override
    public MessageIconProvider getIconProvider() {
        return iconProvider;
    }

    @Override
    public RowConfig select(CqlRowSource rowSource, IndexedItemList items, RowState rowState, StringListProvider stringProvider, MessageContext messageContext, LayoutParams layoutParams, Extras extras, int index) {
        if (rowSource == null || rowSource.getCount() == 0) {
            return null;
        }
        if (rowSource.getContentType(0) != 7) {
            return null;
        }
        Number type = rowSource.numberAt(0);
        if (type == null || type.intValue() != 10) {
            return null;
        }
        Long videoId = rowSource.longAt(0);
        Integer durationSeconds = rowSource.intAt(0);
        Boolean subscribed = rowSource.booleanAt(0);
        String channelId = rowSource.stringAt(0);
        Number subscriptionType = rowSource.sizeAt(0);
        // A missing subscription type becomes 0; otherwise the long is cast to int, keeping the
        // low 32 bits, so 4294967297 becomes 1.
        int subscriptionTypeInt = subscriptionType != null ? (int) subscriptionType.longValue() : 0;
        String description = rowSource.textAt(0);
        String subtitle = rowSource.subtitleAt(0);
        // Every field except the subscription type may be null when passed on.
        return new PromptResponse(subscribed, durationSeconds, videoId, channelId, description, subtitle, subscriptionTypeInt);
    }

    @Override
    public Integer getPriority() {
        return null;
    }

    public DetailsRuleSelector(int unused) {
    }
}
