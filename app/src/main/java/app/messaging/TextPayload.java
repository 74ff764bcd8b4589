/*
 * Typed payload that carries a single text string in its text field.
 */
package app.messaging;

public final class TextPayload extends TypedPayloadBase {
   public String text;
}
