/*
 * Retry payload with no fields; the int constructor ignores its argument.
 */
package app.messaging;

public final class RetryPayload extends PayloadBase {
   public RetryPayload() {
   }

   public RetryPayload(int ignored) {
   }
}
