/*
 * Payload that carries a single string in its value field.
 */
package app.messaging;

public final class LabelPayload extends PayloadBase {
   public String value;
}
