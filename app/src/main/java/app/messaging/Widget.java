/*
 * Groups an id with four image-like children: nullable Icon6, Tag6 and Badge13 children, and a
 * Logo built through getCachedImageTree.
 */
package app.messaging;

public final class Widget extends GraphQLTreeNode implements ImageModelInterface {
    public Widget(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public IconModel getIcon() {
        return (IconModel) getCachedNullableTree(-1421463617, Icon6.class, 78953371);
    }

    @Override
    public TagModel getTag() {
        return (TagModel) getCachedNullableTree(-1599248542, Tag6.class, 1806292900);
    }

    @Override
    public LogoModel getLogo() {
        return (LogoModel) getCachedImageTree(Logo.class, 12235258);
    }

    /**
     * Uses field key 2074606664, the same key Tile2 uses for its Hyperlink child, but with a
     * different class and type key.
     */
    @Override
    public BadgeModel getBadge() {
        return (BadgeModel) getCachedNullableTree(2074606664, Badge13.class, -1222675315);
    }

    @Override
    public String getId() {
        return readId();
    }
}
