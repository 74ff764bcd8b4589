/*
 * ErrorBase error with the fixed message Unknown error; its shared INSTANCE is created in a static
 * initializer.
 */
package app.messaging;

public final class UnknownError extends ErrorBase {
   public static final UnknownError INSTANCE;

   static {
      UnknownError error = new UnknownError();
      INSTANCE = error;
   }

   public UnknownError() {
      super("Unknown error");
   }
}
