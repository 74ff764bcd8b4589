/*
 * Marks identifier rows whose admin sender has an identifier_name equal to a string from
 * StringTable7, returning the shared BlockedIdentifierItem and null otherwise. The primary sender
 * node is read first, and the fallback sender node only when the primary is missing or has no such
 * field.
 */
package app.messaging;

public final class BlockedIdentifierFilter implements ParticipantFilter {
    public static final BlockedIdentifierFilter DEFAULT = new BlockedIdentifierFilter(0);
    public static final ComposerFactory filter = BlockedIdentifierFilterFactory.INSTANCE;

    public BlockedIdentifierFilter() {
    }

    public BlockedIdentifierFilter(int i) {
    }

    @Override
    public ComposerFactory getFilterFactory() {
        return filter;
    }

    @Override
    public FilterResult buildItem(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, RowConfig rowConfig, StringListProvider stringListProvider, MessageContext messageContext, LayoutParams layoutParams, Extras extras, int i) {
        ExternalID.checkNotNullAt(indexedItemList, 1);
        boolean isIdentifierRow = indexedItemList.isIdentifierRow(i);
        BlockedIdentifierItem blockedIdentifierItem = null;
        if (isIdentifierRow) {
            AdminMessageItem adminItem = indexedItemList.getAdminItem(i);
            String str;
            if (adminItem != null) {
                GraphQlNode senderNode = adminItem.getSenderNode();
                // The assignment inside the condition keeps the primary node's value whenever it
                // is non-null, so the fallback is read only when that value is null.
                if (senderNode == null || (str = senderNode.getString("identifier_name")) == null) {
                    GraphQlNode fallbackSenderNode = adminItem.getFallbackSenderNode();
                    if (fallbackSenderNode != null) {
                        str = fallbackSenderNode.getString("identifier_name");
                    } else {
                        str = null;
                    }
                }
            } else {
                str = null;
            }
            // Calling equals on the table string rather than on str lets a null str simply fail
            // the match instead of throwing.
            if (StringTable7.getString(50).equals(str)) {
                blockedIdentifierItem = BlockedIdentifierItem.INSTANCE;
            }
        }
        return blockedIdentifierItem;
    }

    @Override
    public Integer getPriority() {
        return null;
    }
}
