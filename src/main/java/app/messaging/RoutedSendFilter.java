/*
 * Turns an admin item's routed payload into an AgentRequest when the payload has a value under the
 * key from StringTable8.getConstant(21); otherwise, or without an admin item or payload, it
 * returns null.
 */
package app.messaging;

public final class RoutedSendFilter implements ParticipantFilter {
    public static final RoutedSendFilter DEFAULT = new RoutedSendFilter(0);
    public static final ComposerFactory filter = RoutedSendFilterFactory.INSTANCE;

    public RoutedSendFilter() {
    }

    public RoutedSendFilter(int i) {
    }

    @Override
    public ComposerFactory getFilterFactory() {
        return filter;
    }

    @Override
    public FilterResult buildItem(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, RowConfig rowConfig, StringListProvider stringListProvider, MessageContext messageContext, LayoutParams layoutParams, Extras extras, int i) {
        ExternalID.checkNotNullItems(indexedItemList);
        ExternalID.checkNotNullContext(messageContext);
        ExternalID.checkNotNullExtras(extras);
        AdminMessageItem adminItem = indexedItemList.getAdminItem(i);
        if (adminItem != null) {
            GraphQlNode routedPayload = adminItem.getRoutedPayload();
            if (routedPayload != null) {
                String string = routedPayload.getString(StringTable8.getConstant(21));
                if (string != null) {
                    // Every request built here starts with LazyMode.DEFAULT.
                    Integer num = LazyMode.DEFAULT;
                    String string2 = routedPayload.getString(StringTable3.lookupString(24));
                    String string3 = routedPayload.getString("message_to_send");
                    // A local data id of 0 is treated as absent and passed as null.
                    long j = routedPayload.getLong("routed_send_local_data_id");
                    Long boxed = j;
                    Long localDataId = j != 0L ? boxed : null;
                    // The third argument is always null and the last always false; message_to_send
                    // and the second string may be null.
                    return new AgentRequest(num, localDataId, null, string, string2, string3, false);
                }
            }
        }
        return null;
    }

    @Override
    public Integer getPriority() {
        return null;
    }
}
