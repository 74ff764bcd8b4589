/*
 * Decoding error that wraps an arbitrary payload and a variant number next to its message.
 */
package app.messaging;

public final class ExceptionWrapper extends ProtoError {
   public final Object payload;
   public final int variant;

   public ExceptionWrapper(String message, Object payload2, int variant2) {
      super(message);
      this.variant = variant2;
      this.payload = payload2;
   }
}
