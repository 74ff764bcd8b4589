/*
 * Outer tag link that resolves TagHolder4 through a reinterpret lookup, which leads on to the
 * TagList9 string values.
 */
package app.messaging;

public final class TagRootRef extends GraphQlTree implements TagRootRefView {
    public TagRootRef(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.TagRootRefView
    public TagHolderView getTagHolder() {
        return (TagHolderView) getCachedReinterpret(1287257544, TagHolder4.class, -821895030);
    }
}
