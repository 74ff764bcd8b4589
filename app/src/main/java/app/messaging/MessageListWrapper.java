/*
 * Wraps MessageListHolder one level deeper, and callers unwrap it through getMessageListWrapper.
 */
package app.messaging;

public interface MessageListWrapper extends GraphQlNodeMarker {
   MessageListHolder getMessageListWrapper();
}
