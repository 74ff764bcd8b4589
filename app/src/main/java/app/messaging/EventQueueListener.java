/*
 * The listener that ThreadEventQueueState keeps beside its queue of pending thread events; no
 * caller calls a member of it yet.
 */
package app.messaging;

public interface EventQueueListener {
}
