/*
 * Graph node interface whose one getter returns a NameSource4 as the message list.
 */
package app.messaging;

public interface MessageListHolder extends GraphQlNodeMarker {
   NameSource4 getMessageList();
}
