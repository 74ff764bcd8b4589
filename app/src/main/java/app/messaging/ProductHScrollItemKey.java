/*
 * A key made of a product id and an occurrence count, so two keys with the same product id stay
 * distinct when their occurrences differ.
 */
package app.messaging;

public final class ProductHScrollItemKey {
    public String productId;
    public int occurrence;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductHScrollItemKey)) return false;
        ProductHScrollItemKey o = (ProductHScrollItemKey) other;
        return Preconditions2.areEqual(productId, o.productId)
                && occurrence == o.occurrence;
    }

    @Override
    public int hashCode() {
        // Occurrence is added unscaled, so occurrences 0 and 1 of one product differ in hash by
        // exactly one.
        return HashHelper.leadingStringHash(productId) + occurrence;
    }

    @Override
    public String toString() {
        return ConcatHelper.concatWithInt(occurrence, "ProductHScrollItemKey(productId=", productId, ", occurrence=", ")");
    }
}
