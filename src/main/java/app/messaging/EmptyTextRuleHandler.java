/*
 * Produces a model with a fixed string-resource label for CTA-target items of type 1 whose text is
 * null or empty; items with any text get null.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class EmptyTextRuleHandler implements RowBuilder4 {
    public static final EmptyTextRuleHandler INSTANCE = new EmptyTextRuleHandler(0);
    /**
     * One provider shared by all calls; it is resolved through MessagingHelpers2 each time a label
     * is built.
     */
    public static final LazyProvider4 stringResourceProvider = ProviderFactory.create(114918);

    public EmptyTextRuleHandler() {
    }

    @Override
    public StickerBaseModel buildRowItem(CqlRowSource rowSource, IndexedItemList items, StringListProvider stringProvider, Capabilities capabilities, LayoutParams layoutParams, Extras extras, int index, int position) {
        Preconditions2.checkNotNullParam(items, 1);
        if (!CtaTargetFactory.isCtaTarget(items, index)) {
            return null;
        }
        Number type = items.typeAt(index);
        if (type == null || type.intValue() != 1) {
            return null;
        }
        String text = items.stringValueAt(index);
        // Only null or zero length counts; whitespace-only text such as " " has length 1 and is
        // not treated as blank.
        boolean isBlank = text == null || text.length() == 0;
        if (!isBlank) {
            return null;
        }
        GarvoriaModel model = new GarvoriaModel(0);
        model.label = MessagingHelpers2.resolveResources(stringResourceProvider).getText(2132019984);
        return model;
    }

    public EmptyTextRuleHandler(int unused) {
    }
}
