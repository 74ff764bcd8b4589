/*
 * Exposes an event's key and, unless a named boolean variable rules it out, the event that follows
 * it.
 */
package app.messaging;

public final class EventNode extends GraphQlTree implements EventHolder3 {
    public EventNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final EventKey getEventKey() {
        return (EventKey) getCachedReinterpret(-2059828486, EventKeyNode.class, 454822121);
    }

    @Override
    public final NextEvent getNextEvent() {
        // When that variable equals CollectionFactory's default value, null is returned and the
        // next-event field is never read.
        if (CollectionFactory.getDefaultValue().equals(getBooleanVariable(StringTable5.lookupString(496)))) {
            return null;
        }
        return (NextEvent) getCachedNullableReinterpret(482723571, NextEventNode.class, -767353875);
    }
}
