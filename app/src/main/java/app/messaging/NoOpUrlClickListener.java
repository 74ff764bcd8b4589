/*
 * A shared stateless listener that ignores every URL string it receives.
 */
package app.messaging;

public final class NoOpUrlClickListener implements StringListenerN {
  public static final NoOpUrlClickListener INSTANCE = new NoOpUrlClickListener();

  @Override
  public final void onString(String str) {
  }
}
