/*
 * Holds rows as an ImmutableList of ItemList27 trees, so each row is itself a list of Item6
 * entries.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ListHolder34 extends GraphQlTree implements AddressListWrapperData {
    public ListHolder34(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final ImmutableList getRows() {
        return getCachedTreeList(-309651796, ItemList27.class, 1036797153);
    }
}
