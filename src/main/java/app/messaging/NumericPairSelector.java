/*
 * Selects a timed value for a first row of type 7 that has an id number, pairing it as a long with
 * the row's optional long id; a null second id is passed through.
 */
package app.messaging;

public final class NumericPairSelector implements RuleSelector {
    public static final NumericPairSelector INSTANCE = new NumericPairSelector(0);
    public static final MessageIconProvider iconProvider = DefaultFactory3.INSTANCE;

    public NumericPairSelector() {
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
        Number primary = rowSource.idNumberAt(0);
        if (primary == null) {
            return null;
        }
        // longValue drops any fraction, so a Number of 2.9 becomes 2.
        long primaryLong = primary.longValue();
        Long secondary = rowSource.idLongAt(0);
        return new XmaTimedValue(primaryLong, secondary);
    }

    @Override
    public Integer getPriority() {
        return null;
    }

    public NumericPairSelector(int unused) {
    }
}
