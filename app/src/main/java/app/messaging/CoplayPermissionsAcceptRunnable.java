/*
 * Defers a call to onPause on the held PauseCallback. Each run makes that one call, with no checks
 * and no stored state.
 */
package app.messaging;

public final class CoplayPermissionsAcceptRunnable implements Runnable {
  public static final String __redex_internal_original_name =
      "CoplayPermissionsUtils$acceptPermissionsIfNecessary$1";
  public final PauseCallback callback;

  public CoplayPermissionsAcceptRunnable(PauseCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    this.callback.onPause();
  }
}
