/*
 * A singly linked queue node that holds a payload, the mailbox that owns it, and the next node.
 */
package app.messaging;

public final class QueueNode {
    public final EffectMailbox mailbox;
    public Object payload;
    public QueueNode next;

    public QueueNode(final EffectMailbox mb, final Object body) {
        mailbox = mb;
        payload = body;
    }
}
