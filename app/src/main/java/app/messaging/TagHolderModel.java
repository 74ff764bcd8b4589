/*
 * Holds an optional tag list, looked up with TagListModel3.class and returned as TagListShape.
 */
package app.messaging;

public final class TagHolderModel extends GraphQLTreeNode implements TagHolderShape {
    public TagHolderModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public TagListShape getTagList() {
        return (TagListShape) getCachedNullableTree(1736553176, TagListModel3.class, -1790014731);
    }
}
