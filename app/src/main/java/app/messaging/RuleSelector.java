package app.messaging;

/**
 * What AnrAttachmentSelector, DetailsRuleSelector, MontageShareSelector, NumericPairSelector,
 * TextBodySelector implement: getIconProvider, getPriority, select.
 */
public interface RuleSelector {
    MessageIconProvider getIconProvider();

    Integer getPriority();

    RowConfig select(CqlRowSource rowSource, IndexedItemList items, RowState rowState, StringListProvider stringProvider, MessageContext messageContext, LayoutParams layoutParams, Extras extras, int index);
}
