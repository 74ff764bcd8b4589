/*
 * Holds the optional CheckListNode and returns it as the ListHolder6 behind getEntryList.
 */
package app.messaging;

public final class CheckListWrapper extends GraphQlTree implements ListContainer {

    public CheckListWrapper(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public ListHolder6 getEntryList() {
        return (ListHolder6) getCachedNullableTree(-2065368102, CheckListNode.class, -279344254);
    }
}
