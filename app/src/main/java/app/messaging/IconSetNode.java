/*
 * Pairs a large icon held as IconNode17 with a small icon held as BadgeNode8, each fetched by its
 * own cached lookup; MetaNode9 exposes this set.
 */
package app.messaging;

public final class IconSetNode extends GraphQlTree implements IconSetParent {
    public IconSetNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final IconTitleLeaf getLargeIcon() {
        return (IconTitleLeaf) getCachedNullableTree(-1466137445, IconNode17.class, 329553315);
    }

    @Override
    public final TextLeaf3 getSmallIcon() {
        return (TextLeaf3) getCachedNullableTree(1258734948, BadgeNode8.class, 1327124430);
    }
}
