/*
 * Top of the badge chain: holds one nullable BadgeList8 field, from which the Badge9 entries and
 * BadgeInfo are reached.
 */
package app.messaging;

public final class BadgeListHolder extends GraphQlTree implements ItemListParentView {
    public BadgeListHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ItemListView getBadgeList() {
        return (ItemListView) getCachedNullableTree(-2058424980, BadgeList8.class, 2109151148);
    }
}
