/*
 * Groups badges: getBadges builds a list whose entries are Badge9 trees, and getBadgeInfo reads a
 * single BadgeInfo through getInfoTree, typed as ActionLink3.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class BadgeList8 extends GraphQlTree implements ItemListView {
    public BadgeList8(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getBadges() {
        return getWrapperTreeList(1343655746, Badge9.class);
    }

    @Override
    public ActionLink3 getBadgeInfo() {
        return (ActionLink3) getInfoTree(BadgeInfo.class, -2042778557);
    }
}
