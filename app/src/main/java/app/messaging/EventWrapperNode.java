/*
 * Pairs an optional signal holder, read as a SignalNode, with an event child built as an EventNode
 * by getFieldTree; FlaggedHolder reads its flagged node at the same key.
 */
package app.messaging;

public final class EventWrapperNode extends GraphQlTree implements EventWrapper2 {
    public EventWrapperNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final SignalHolder getSignalHolder() {
        return (SignalHolder) getCachedNullableTree(-930538508, SignalNode.class, -1251761111);
    }

    @Override
    public final EventHolder3 getEvent() {
        return (EventHolder3) getFieldTree(EventNode.class, -2075570612);
    }
}
