/*
 * ErrorBase error with the fixed message recovery code unavailable, plus a shared INSTANCE.
 */
package app.messaging;

public final class RecoveryCodeUnavailableError extends ErrorBase {
   public static final RecoveryCodeUnavailableError INSTANCE = new RecoveryCodeUnavailableError();

   public RecoveryCodeUnavailableError() {
      super("recovery code unavailable");
   }
}
