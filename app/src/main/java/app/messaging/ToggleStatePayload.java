/*
 * Toggle-state payload with no fields; the int constructor ignores its argument.
 */
package app.messaging;

public final class ToggleStatePayload extends PayloadBase {
   public ToggleStatePayload() {
   }

   public ToggleStatePayload(int ignored) {
   }
}
