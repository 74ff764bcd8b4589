/*
 * The interface that GameDialogTypes implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface GameDialogTypesLike {
    String getDialogType();
    String getMessageType();
    String getRequestType();
}
