/*
 * Wraps the target_type enum of the first content entry's attachment in a TargetTypeItem when that
 * entry has type 7. Null is returned for a null or empty source, another content type, a missing
 * attachment or a null enum.
 */
package app.messaging;

public final class TargetTypeFilter implements ParticipantFilter {
    public static final TargetTypeFilter DEFAULT = new TargetTypeFilter(0);
    public static final ComposerFactory filter = TargetTypeFilterFactory.INSTANCE;

    public TargetTypeFilter() {
    }

    public TargetTypeFilter(int i) {
    }

    @Override
    public ComposerFactory getFilterFactory() {
        return filter;
    }

    @Override
    public FilterResult buildItem(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, RowConfig rowConfig, StringListProvider stringListProvider, MessageContext messageContext, LayoutParams layoutParams, Extras extras, int i) {
        TargetTypeItem targetTypeItem = null;
        if (cqlRowSource != null && cqlRowSource.getCount() != 0 && cqlRowSource.getContentType(0) == 7) {
            AttachmentData attachmentData = cqlRowSource.getAttachment(0);
            if (attachmentData != null) {
                // The attachment is read as a GraphQlNode, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                // given as the default for the field.
                TargetType targetType = (TargetType) ((GraphQlNode) attachmentData).getEnumField("target_type", TargetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                if (targetType != null) {
                    targetTypeItem = new TargetTypeItem(targetType);
                }
            }
        }
        return targetTypeItem;
    }

    @Override
    public Integer getPriority() {
        return null;
    }
}
