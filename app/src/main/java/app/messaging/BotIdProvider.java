/*
 * Node interface with bot id and subtitle strings plus a TextProvider4 node.
 */
package app.messaging;

public interface BotIdProvider extends GraphQlNodeMarker {
    String getBotId();
    TextProvider4 getTextProvider();
    String getSubtitle();
}
