/*
 * Wraps a counted-list holder reached through getTreeChild with CountedListHolderModel.class;
 * unlike the keyed lookups, no field key is passed.
 */
package app.messaging;

public final class CountedListWrapperModel extends GraphQLTreeNode implements CountedListWrapperShape {
    public CountedListWrapperModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public CountedListHolderShape getCountedListHolder() {
        return (CountedListHolderShape) getTreeChild(CountedListHolderModel.class, -110507798);
    }
}
