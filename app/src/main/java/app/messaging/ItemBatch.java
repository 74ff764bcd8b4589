/*
 * Holds an immutable list of items with an Integer count, and compares and hashes instances on
 * both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

public final class ItemBatch extends DataClassSuper {
    public ImmutableList items;
    public Integer count;

    @Override
    @NeverInline
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ItemBatch) && Preconditions2.areEqual(this.items, ((ItemBatch) obj).items) && this.count == ((ItemBatch) obj).count;
        }
        return true;
    }

    /**
     * count must be non-null, because its intValue() is called; the items hash is weighted by 31
     * before count's part is added, so items holds the higher-weighted position.
     */
    @Override
    public int hashCode() {
        int result = StringFormatter3.nullableHash(this.items);
        // count contributes the hash of its constant name plus its raw value
        return (result * 31) + (ValueNames.nullableValue(this.count).hashCode() + this.count.intValue());
    }

    /**
     * All fields start at their defaults, and count stays null until it is set, which hashCode
     * cannot handle.
     */
    public ItemBatch() {
        super(0);
    }
}
