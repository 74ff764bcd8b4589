/*
 * ErrorBase error with the fixed message lockbox error and a shared INSTANCE.
 */
package app.messaging;

public final class LockboxError extends ErrorBase {
   public static final LockboxError INSTANCE = new LockboxError();

   public LockboxError() {
      super("lockbox error");
   }
}
