/*
 * Groups two optional flag nodes, a ReadyFlagNode and a DoneFlagNode, under separate field keys.
 */
package app.messaging;

public final class StateNode2 extends GraphQlTree implements StateHolder {

    public StateNode2(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * Each getter builds its own child class, so the two flags come from different child nodes
     * even though both read the same inner key.
     */
    @Override
    public DismissHolder getReadyState() {
        return (DismissHolder) getCachedNullableTree(-1787470212, ReadyFlagNode.class, -1779351935);
    }

    @Override
    public ShareHolder getDoneState() {
        return (ShareHolder) getCachedNullableTree(67040184, DoneFlagNode.class, -1759863375);
    }
}
