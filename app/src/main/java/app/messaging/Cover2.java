/*
 * Cover node whose holder and text are each fetched as nested trees through the inherited
 * getCachedNullableTree, each under its own field key and class.
 */
package app.messaging;

public final class Cover2 extends GraphQlTree implements CoverHolder2 {
    public Cover2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final CoverHolderTree getCoverHolder() {
        // The child is built as StatusDetailsHolder but cast to CoverHolderTree, so that class
        // must implement it or the cast throws.
        return (CoverHolderTree) getCachedNullableTree(-835443858, StatusDetailsHolder.class, -1167484257);
    }

    @Override
    public final DescApi getCoverText() {
        return (DescApi) getCachedNullableTree(1254546617, TextValue10.class, 879020760);
    }
}
