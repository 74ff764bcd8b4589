/*
 * A Runnable whose run does nothing, for callers that must be given one.
 */
package app.messaging;

public final class NoOpRunnable implements Runnable {
   public static final String __redex_internal_original_name = "ZeroNativeTemplateDialogController$$ExternalSyntheticLambda0";

   public NoOpRunnable() {
   }

   @Override
   public final void run() {
   }
}
