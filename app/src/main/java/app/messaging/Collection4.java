/*
 * Badge collection returned as an ImmutableList of BadgeHolder22 trees from getCachedTreeList;
 * Group5 and Items2 both reach it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Collection4 extends GraphQlTree implements Collection5 {
    public Collection4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final ImmutableList getBadges() {
        return getCachedTreeList(890675881, BadgeHolder22.class, 1170532522);
    }
}
