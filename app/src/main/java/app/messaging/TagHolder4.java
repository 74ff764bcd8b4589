/*
 * One-link node: getTagsList builds a TagList9 under its key and returns it typed as TagListView.
 */
package app.messaging;

public final class TagHolder4 extends GraphQlTree implements TagHolderView {
    public TagHolder4(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.TagHolderView
    public TagListView getTagsList() {
        return (TagListView) getCachedNullableTree(-1101799434, TagList9.class, -731528956);
    }
}
