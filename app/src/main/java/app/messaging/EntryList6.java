/*
 * Implements EntryList; getEntries returns the superclass's tree list of LinkWrapper11 for key
 * 1524094581 as a raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EntryList6 extends GraphQlTree implements EntryList {
    public EntryList6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.EntryList
    public ImmutableList getEntries() {
        return super.getTreeList(1524094581, LinkWrapper11.class);
    }
}
