/*
 * Holds an optional media-ref list, read by getCachedNullableTree with MediaRefListModel.class and
 * returned as MediaRefListShape.
 */
package app.messaging;

public final class MediaRefListHolderModel extends GraphQLTreeNode implements MediaRefListHolderShape {
    public MediaRefListHolderModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public MediaRefListShape getMediaRefList() {
        return (MediaRefListShape) getCachedNullableTree(-136130585, MediaRefListModel.class, 1113445719);
    }
}
