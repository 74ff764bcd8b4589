/*
 * Error payload with no fields; the int constructor ignores its argument.
 */
package app.messaging;

public final class ErrorPayload extends PayloadBase {
   public ErrorPayload() {
   }

   public ErrorPayload(int ignored) {
   }
}
