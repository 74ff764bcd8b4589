/*
 * Labelled count: a nullable label string and an int count, each read from the node by its own
 * key.
 */
package app.messaging;

public final class CountedItemModel extends GraphQLTreeNode implements CountedItemShape {
    public CountedItemModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public String getItemLabel() {
        return getCachedNullableString(1080916566);
    }

    @Override
    public int getCount() {
        return getIntValue(94851343);
    }
}
