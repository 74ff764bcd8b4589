/*
 * onModel takes a ModelWrapper and onEvent takes nothing; both must be implemented.
 */
package app.messaging;

/** Callback bearing a model payload. */
public interface ModelWrapperListener {
  void onModel(ModelWrapper model);
  void onEvent();
}
