/*
 * Returns a fresh placeholder model for any item whose type is 10, and null for every other item,
 * without reading cursor, params or context.
 */
package app.messaging;

public final class PlaceholderFactory implements SpectraActionsSource {
    public static final PlaceholderFactory INSTANCE = new PlaceholderFactory(0);

    public PlaceholderFactory() {
    }

    @Override
    public StickerBaseModel createAttachment(CqlRowSource cursor, IndexedItemList items, LayoutParams params, Extras context, int position) {
        Preconditions2.checkNotNullItems(items);
        Number type = items.getType(position);
        if (type == null || type.intValue() != 10) {
            return null;
        }
        // A new instance per call, so callers never share one model.
        return new PlaceholderModel(0);
    }

    public PlaceholderFactory(int ignored) {
    }
}
