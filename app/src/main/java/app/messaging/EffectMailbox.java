/*
 * The queue of effects waiting on a channel: a singly linked list of QueueNode from head to tail.
 * A put appends at the tail; an empty mailbox has neither.
 */
package app.messaging;

public final class EffectMailbox {
	public QueueNode head;
	public QueueNode tail;

	public EffectMailbox() {
	}
}
