/*
 * Counter payload with no fields; the int constructor ignores its argument.
 */
package app.messaging;

public final class CounterPayload extends PayloadBase {
   public CounterPayload() {
   }

   public CounterPayload(int ignored) {
   }
}
