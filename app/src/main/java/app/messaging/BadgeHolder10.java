/*
 * Holder exposing one badge, built as a Badge23 subtree through the cached nullable tree lookup.
 */
package app.messaging;

public final class BadgeHolder10 extends GraphQlTree implements BadgeHolder11 {
    public BadgeHolder10(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final Badge24 getBadge() {
        return (Badge24) getCachedNullableTree(-1681472806, Badge23.class, 1157416467);
    }
}
