/*
 * ErrorBase error with the fixed message tpid fetch error and a shared INSTANCE.
 */
package app.messaging;

public final class TpidFetchError extends ErrorBase {
   public static final TpidFetchError INSTANCE = new TpidFetchError();

   public TpidFetchError() {
      super("tpid fetch error");
   }
}
