/*
 * The builder of a thread's message list that a ContextThreadKeyHolder keeps beside its data
 * source; the holder only stores it.
 */
package app.messaging;

public interface MessageListBuilder {
}
