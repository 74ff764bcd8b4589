/*
 * Load lifecycle: start, failure with a Throwable, or a loaded ButtonListWrapperType.
 */
package app.messaging;

public interface LoadStartListener {
  void onStart();

  void onFailure(Throwable e);

  void onLoaded(ButtonListWrapperType wrapperType);
}
