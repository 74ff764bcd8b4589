/*
 * Exposes a GraphQlTree node as GroupHolder with three children: an entry list, a meta bundle
 * built as MetaSourceHolder, and a list of Group2 groups.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class GroupHolder2 extends GraphQlTree implements GroupHolder {

    public GroupHolder2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public EntryList getEntryList() {
        // ItemGroup2 reads the same key 1403966503 but builds ItemList5 there.
        return (EntryList) getCachedNullableTree(1403966503, EntryList2.class, 953331453);
    }

    @Override
    public SpanProvider4 getMetaBundle() {
        return (SpanProvider4) getRequiredConcreteTree(MetaSourceHolder.class, 626840503);
    }

    @Override
    public ImmutableList getGroups() {
        return getCachedTreeList(1231590090, Group2.class, 1309564642);
    }
}
