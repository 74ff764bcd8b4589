/*
 * Rule handler that returns a sticker-style model labelled with the item's media id, but only for
 * CTA-target items of type 1 and subtype 4 that have an id; every other item gets null.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class MediaTypeRuleHandler implements RowBuilder4 {
    /**
     * Shared instance built with the int constructor; the handler keeps no state.
     */
    public static final MediaTypeRuleHandler INSTANCE = new MediaTypeRuleHandler(0);

    public MediaTypeRuleHandler() {
    }

    @Override
    public StickerBaseModel buildRowItem(CqlRowSource rowSource, IndexedItemList items, StringListProvider stringProvider, Capabilities capabilities, LayoutParams layoutParams, Extras extras, int index, int position) {
        Preconditions2.checkNotNullParam(items, 1);
        Long mediaId = items.longAt(index);
        Number type = items.typeAt(index);
        // Type and subtype are checked before the id and the CTA test, so a missing id matters
        // only for matching items.
        if (type == null || type.intValue() != 1) {
            return null;
        }
        Number subtype = items.subtypeAt(index);
        if (subtype == null || subtype.intValue() != 4) {
            return null;
        }
        if (mediaId == null || !CtaTargetFactory.isCtaTarget(items, index)) {
            return null;
        }
        MutableStickerModel model = new MutableStickerModel();
        model.label = ProviderFactory.stringOf(mediaId);
        return model;
    }

    public MediaTypeRuleHandler(int unused) {
    }
}
