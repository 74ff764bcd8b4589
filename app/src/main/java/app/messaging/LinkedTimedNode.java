/*
 * Doubly linked list node carrying a timestamp, stored in plain fields behind the base class's
 * accessors.
 */
package app.messaging;

public final class LinkedTimedNode extends TimedNodeBase {
    public ListNode next;
    public ListNode previous;
    /**
     * Volatile, so a timestamp written on one thread is seen by readers on other threads; next and
     * previous are plain fields without that guarantee.
     */
    public volatile long timestamp;

    @Override
    public final ListNode getNext() {
        return this.next;
    }

    @Override
    public final ListNode getPrevious() {
        return this.previous;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final void setNext(ListNode next) {
        this.next = next;
    }

    @Override
    public final void setPrevious(ListNode previous) {
        this.previous = previous;
    }

    @Override
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public LinkedTimedNode(ListNode link, Object payload, int code) {
        super(link, payload, code);
    }
}
