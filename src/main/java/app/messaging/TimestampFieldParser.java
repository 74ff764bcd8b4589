/*
 * Reads the long value of a type-4 item and stores it, converted to a string, as the label of a
 * new mutable sticker model. Rows without a string, of another type, or without the long value
 * give null.
 */
package app.messaging;

public final class TimestampFieldParser implements SpectraActionsSource {
    public static final TimestampFieldParser INSTANCE = new TimestampFieldParser(0);

    public TimestampFieldParser() {
    }

    @Override
    public StickerBaseModel createAttachment(CqlRowSource cursor, IndexedItemList items, LayoutParams params, Extras context, int position) {
        Preconditions2.checkNotNullItems(items);
        if (items.getString(position) == null) {
            return null;
        }
        Number type = items.getType(position);
        if (type == null || type.intValue() != 4) {
            return null;
        }
        Long timestamp = items.getLong(position);
        if (timestamp == null) {
            return null;
        }
        MutableStickerModel stickerModel = new MutableStickerModel();
        // The long is read once more here; a null at this point throws instead of returning null
        // like the check above.
        Long timestampMs = items.getLong(position);
        if (timestampMs == null) {
            throw ProviderFactory.nullValueException();
        }
        stickerModel.label = ProviderFactory.longToString(timestampMs);
        return stickerModel;
    }

    public TimestampFieldParser(int ignored) {
    }
}
