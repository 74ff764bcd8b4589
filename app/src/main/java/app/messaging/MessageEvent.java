/*
 * The common type of EditMessageSavedEvent, MessageScheduledEvent, NoneEvent,
 * OpenFacebookProfileEvent, OpenRelatedMessagesEvent, SendNowRequestedEvent, ShowErrorEvent,
 * ShowLoadingDialogEvent and UpdateMessageTextEvent.
 */
package app.messaging;

public interface MessageEvent {
}
