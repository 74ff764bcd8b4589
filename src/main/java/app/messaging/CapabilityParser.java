/*
 * Turns one entry of an indexed item list into a sticker model, built from that entry's string and
 * int. Entries whose type is not 1, or whose string is null, give null.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class CapabilityParser implements MessageFormatter2 {

    public static final CapabilityParser INSTANCE = new CapabilityParser(0);

    public CapabilityParser() {
    }

    @Override
    public StickerBaseModel format(
            CqlRowSource rowSource,
            IndexedItemList indexedItemList,
            StringListProvider strings,
            Capabilities capabilities,
            LayoutSpec layout,
            Extras extras,
            int i,
            int i2) {

        // Only the list is checked and read; the row source, strings, capabilities, layout, extras
        // and i2 are ignored.
        Preconditions2.checkNotNull(indexedItemList, 1);

        Number type = indexedItemList.getTypeAt(i);
        if (type != null && type.intValue() == 1) {

            int intValue = indexedItemList.getIntAt(i);
            String text = indexedItemList.getStringAt(i);

            // A type-1 entry with a null string still gives null, not a sticker with empty text.
            if (text != null) {

                return StickerFactory.create(text, intValue);
            }
        }

        return null;
    }

    public CapabilityParser(int unused) {
    }
}
