/*
 * Implements EntryList8; getEntries returns getCachedTreeList's Card3 list for key -1068345096 as
 * a raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CardList extends GraphQlTree implements EntryList8 {
    public CardList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.EntryList8
    public ImmutableList getEntries() {
        return super.getCachedTreeList(-1068345096, Card3.class, -1922898852);
    }
}
