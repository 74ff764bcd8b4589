/*
 * Immutable group of a header and an item list, with value equality and a hash seeded from the
 * header and then folded with the items.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ItemGroup3 extends DataClassSuper {
    public final FlagHolder3 header;
    public final List items;

    public ItemGroup3(FlagHolder3 header, List items) {
        super(0);
        // Both arguments are checked through Preconditions2 before either field is stored.
        Preconditions2.checkArgumentNotNull(header);
        Preconditions2.checkNotNull(items);
        this.header = header;
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ItemGroup3 &&
                    Preconditions2.areEqual(this.header, ((ItemGroup3) obj).header) &&
                    Preconditions2.areEqual(this.items, ((ItemGroup3) obj).items);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return CoroutineErrors.combineNullSafeHash(items,
                CoroutineErrors.nullSafeHash(this.header));
    }
}
