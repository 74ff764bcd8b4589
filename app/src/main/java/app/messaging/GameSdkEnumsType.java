package app.messaging;

/**
 * The message, dialog and request types of a game SDK call (GameSdkEnums).
 */
public interface GameSdkEnumsType {
    String getMessageType();
    String getDialogType();
    String getRequestType();
}
