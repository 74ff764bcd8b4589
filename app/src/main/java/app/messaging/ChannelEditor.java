/*
 * The channel editor that the chat channel creation, editing and suggestion implementations hold;
 * they read no member of it.
 */
package app.messaging;

public interface ChannelEditor {
}
