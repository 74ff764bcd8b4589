/*
 * A view that MontageShareSelector, NumericPairSelector, TextBodySelector, AnrAttachmentSelector,
 * DetailsRuleSelector implement. It holds only the methods that the implementers mark @Override.
 */
package app.messaging;

public interface RuleSelector {
    MessageIconProvider getIconProvider();

    RowConfig select(CqlRowSource rowSource, IndexedItemList items, RowState rowState, StringListProvider stringProvider, MessageContext messageContext, LayoutParams layoutParams, Extras extras, int index);

    Integer getPriority();
}
