/*
 * A node of a doubly linked, timestamped list: it keeps the link, payload and code it was made
 * with; subclasses keep its neighbours and its timestamp.
 */
package app.messaging;

public abstract class TimedNodeBase {
    public final ListNode link;
    public final Object payload;
    public final int code;

    public TimedNodeBase(ListNode link, Object payload, int code) {
        this.link = link;
        this.payload = payload;
        this.code = code;
    }

    public abstract ListNode getNext();

    public abstract ListNode getPrevious();

    public abstract long getTimestamp();

    public abstract void setNext(ListNode next);

    public abstract void setPrevious(ListNode previous);

    public abstract void setTimestamp(long timestamp);
}
