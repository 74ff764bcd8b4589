/*
 * Lists address lines as PlaceHolder trees, so a line's id is at getPlace().getId().
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Address4 extends GraphQlTree implements RefListView {
    public Address4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getLines() {
        return getItemTreeList(1697234247, PlaceHolder.class);
    }
}
