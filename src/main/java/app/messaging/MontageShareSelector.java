/*
 * Selects the montage share row config when the first row has type 7 and the name
 * xma_montage_share, returning one shared result object; icons come from MontageShareIconProvider.
 */
package app.messaging;

public final class MontageShareSelector implements RuleSelector {
    public static final MontageShareSelector INSTANCE = new MontageShareSelector(0);
    public static final MessageIconProvider iconProvider = MontageShareIconProvider.INSTANCE;

    public MontageShareSelector() {
    }

    @Override
    public MessageIconProvider getIconProvider() {
        return iconProvider;
    }

    @Override
    public RowConfig select(CqlRowSource rowSource, IndexedItemList items, RowState rowState, StringListProvider stringProvider, MessageContext messageContext, LayoutParams layoutParams, Extras extras, int index) {
        // An absent or empty row source never matches.
        if (rowSource == null || rowSource.getCount() == 0) {
            return null;
        }
        if (rowSource.getContentType(0) != 7 || !"xma_montage_share".equals(rowSource.nameAt(0))) {
            return null;
        }
        return MontageShareResult.INSTANCE;
    }

    @Override
    public Integer getPriority() {
        return null;
    }

    public MontageShareSelector(int unused) {
    }
}
