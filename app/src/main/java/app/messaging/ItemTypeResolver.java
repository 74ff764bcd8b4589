/*
 * Returns an item's variant, requiring a non-null item and turning a null variant into an
 * IllegalStateException.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public abstract class ItemTypeResolver {
    @NeverInline
    public static final ItemDataProvider getVariant(Attachment2 item) {
        Preconditions2.checkNotNull(item, 0);
        ItemDataProvider variant = item.getVariant();

        if (variant == null) {
            throw CollectionFactory.illegalState("SearchResultItem.variant returned null");
        }

        return variant;
    }
}
