/*
 * Posts a later call to onPause on the held PauseCallback. Every run makes that single call and
 * does nothing else.
 */
package app.messaging;

public final class CoplayPermissionsSuccessRunnable implements Runnable {
  public static final String __redex_internal_original_name =
      "CoplayPermissionsUtils$handleSuccess$2";
  public final PauseCallback callback;

  public CoplayPermissionsSuccessRunnable(PauseCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    this.callback.onPause();
  }
}
