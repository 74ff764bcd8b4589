/*
 * Slot wrapper whose schedule source is a TypedNode3 fetched through the non-null accessor under
 * key 256462049.
 */
package app.messaging;

public final class NodeWrapper2 extends GraphQlTree implements ScheduleHolder {
    public NodeWrapper2(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ScheduleSource getScheduleSource() {
        return (ScheduleSource) getNonNullTree(TypedNode3.class, 256462049);
    }
}
