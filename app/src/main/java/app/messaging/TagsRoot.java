/*
 * Outer tags link that resolves a KindHolder2 through a reinterpret lookup, which leads on to
 * KindBlock and then KindRef2.
 */
package app.messaging;

public final class TagsRoot extends GraphQlTree implements TagsRootView {
    public TagsRoot(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.TagsRootView
    public KindHolderView getTagsHolder() {
        return (KindHolderView) getCachedReinterpret(2064195460, KindHolder2.class, -2135801034);
    }
}
