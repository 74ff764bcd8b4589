/*
 * Payload that carries a media event as its UI model in one field.
 */
package app.messaging;

public final class UiModelPayload extends PayloadBase {
   public MediaEvent model;
}
