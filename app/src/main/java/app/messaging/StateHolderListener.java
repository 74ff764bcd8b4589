/*
 * onStateHolder receives a MutableStateHolder2, and the two other callbacks take no arguments.
 */
package app.messaging;

/** State holder callback and two no-arg callbacks. */
public interface StateHolderListener {
  void onStateHolder(MutableStateHolder2 holder);
  void onFirstEvent();
  void onSecondEvent();
}
