/*
 * Holds an optional counted list, read by getCachedNullableTree with CountedListModel.class and
 * returned as CountedListShape.
 */
package app.messaging;

public final class CountedListHolderModel extends GraphQLTreeNode implements CountedListHolderShape {
    public CountedListHolderModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public CountedListShape getCountedList() {
        return (CountedListShape) getCachedNullableTree(-787665373, CountedListModel.class, 1644015225);
    }
}
