/*
 * Holder exposing a ButtonSetList edge list through the cached nullable accessor under key
 * 898516428.
 */
package app.messaging;

public final class ButtonSetListHolder extends GraphQlTree implements EdgeListHolder {
    public ButtonSetListHolder(int index, int[] data) {
        super(index, data);
    }

    @Override
    public EdgeList2 getEdgeList() {
        return (EdgeList2) getCachedNullableTree(898516428, ButtonSetList.class, 1237823986);
    }
}
