/*
 * Flag payload with no fields; the int constructor ignores its argument.
 */
package app.messaging;

public final class FlagPayload extends PayloadBase {
   public FlagPayload() {
   }

   public FlagPayload(int ignored) {
   }
}
