/*
 * Reached from ActionDataNode.getSecondaryMedia; reinterprets as a NodeListNode whose filter list
 * holds IdWrapper2 elements.
 */
package app.messaging;

public final class StateNode3 extends GraphQLTreeNode implements FilterSource {
    public StateNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FilterList getFilter() {
        return (FilterList) getCachedReinterpret(1363708294, NodeListNode.class, 2128256637);
    }
}
