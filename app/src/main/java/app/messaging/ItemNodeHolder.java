/*
 * Yields the price as an ItemNode6, read through getCachedNullableTree and cast to ItemLabel.
 */
package app.messaging;

public final class ItemNodeHolder extends GraphQlTree implements PriceProvider {
    public ItemNodeHolder(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public ItemLabel getPrice() {
        return (ItemLabel) getCachedNullableTree(-1308771354, ItemNode6.class, 264341661);
    }
}
