/*
 * AudienceList view that pairs a cached list of LinkedNode2 entries with a nested CountedListNode3
 * summary; FlaggedNode3 reaches it one level up the audience chain.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListNode12 extends GraphQlTree implements AudienceList {
    public ItemListNode12(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final ImmutableList getEntries() {
        return getCachedTreeList(643202204, LinkedNode2.class, 1382842399);
    }
    @Override
    public final AudienceSummary getSummary() {
        return (AudienceSummary) getCachedNullableTree(723663175, CountedListNode3.class, 1353536828);
    }
}
