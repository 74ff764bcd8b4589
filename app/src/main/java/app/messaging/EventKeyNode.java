/*
 * EventKey view over a GraphQlTree node, the class that EventNode and FlaggedEvent reinterpret
 * their event key into; it adds nothing beyond the superclass constructor.
 */
package app.messaging;

public final class EventKeyNode extends GraphQlTree implements EventKey {
    public EventKeyNode(int i, int[] iArr) {
        super(i, iArr);
    }
}
