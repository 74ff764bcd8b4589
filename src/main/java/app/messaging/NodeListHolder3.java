/*
 * Root of the slot chain, exposing a NodeList3 through the cached nullable accessor under key
 * -2063308306.
 */
package app.messaging;

public final class NodeListHolder3 extends GraphQlTree implements SlotListHolder {
    public NodeListHolder3(int index, int[] data) {
        super(index, data);
    }

    @Override
    public SlotList getSlotList() {
        return (SlotList) getCachedNullableTree(-2063308306, NodeList3.class, 989730223);
    }
}
