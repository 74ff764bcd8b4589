/*
 * Section list whose TypedEntry children are read through getCachedTreeList, each resolving its
 * own header theme node through MessengerUtils.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class EntryList7 extends GraphQlTree implements SectionList4 {
    public EntryList7(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ImmutableList getSections() {
        return getCachedTreeList(1420059507, TypedEntry.class, -1440069161);
    }
}
