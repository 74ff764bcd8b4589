/*
 * Exposes an event key, read with the same key, class and arguments that EventNode.getEventKey()
 * uses.
 */
package app.messaging;

public final class FlaggedEvent extends GraphQlTree implements KeyHolderC {
    public FlaggedEvent(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final EventKey getEventKey() {
        return (EventKey) getCachedReinterpret(-2059828486, EventKeyNode.class, 454822121);
    }
}
