/*
 * Pairs a query key with an item cell and decides whether two pairs denote the same item. Both
 * keys must be equal by Objects.equals and the cells' packedKey values must be identical.
 */
package app.messaging;

import java.util.Objects;

public final class ItemKeyPair {
    public final GarvoriaScreenQuery itemKey;
    public final ItemCell cell;

    public final boolean isSameKey(ItemKeyPair other) {
        boolean same = false;
        Preconditions2.checkArgNotNull(other, 0);
        if (Objects.equals(this.itemKey, other.itemKey)) {
            long packedKey = this.cell.packedKey;
            long otherPackedKey = other.cell.packedKey;
            long unspecified = SignalLevelReader.UNSPECIFIED;
            // Equal keys with different packedKey values, such as cells packed from different x
            // and y, still give false.
            if (packedKey == otherPackedKey) {
                same = true;
            }
        }
        return same;
    }

    public ItemKeyPair(ItemCell cell, GarvoriaScreenQuery itemKey) {
        Preconditions2.checkArgNotNull(itemKey, 0);
        this.itemKey = itemKey;
        this.cell = cell;
    }
}
