/*
 * Selects a snippet config carrying the item's text when the first row has type 7 and the text at
 * the index is not empty; otherwise returns null.
 */
package app.messaging;

public final class TextBodySelector implements RuleSelector {
    public static final TextBodySelector INSTANCE = new TextBodySelector(0);
    public static final MessageIconProvider iconProvider = TextIconProvider.INSTANCE;

    public TextBodySelector() {
    }

    @Override
    public MessageIconProvider getIconProvider() {
        return iconProvider;
    }

    @Override
    public RowConfig select(CqlRowSource rowSource, IndexedItemList items, RowState rowState, StringListProvider stringProvider, MessageContext messageContext, LayoutParams layoutParams, Extras extras, int index) {
        Preconditions2.checkNotNullParam(items, 1);
        if (rowSource == null || rowSource.getCount() == 0) {
            return null;
        }
        // Type 7 is checked first, so the item's text is only read for type-7 rows.
        if (rowSource.getContentType(0) != 7) {
            return null;
        }
        String text = items.textAt(index);
        boolean isEmpty = text == null || StringUtils.isEmpty(text);
        if (isEmpty) {
            return null;
        }
        return new XmaSnippetMetadata(text);
    }

    @Override
    public Integer getPriority() {
        return null;
    }

    public TextBodySelector(int unused) {
    }
}
