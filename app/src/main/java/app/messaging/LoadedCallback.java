package app.messaging;

/**
 * Interface to receive a callback when the data is loaded.
 */
public interface LoadedCallback {

  /**
   * Called when the data is loaded.
   */
  void onLoaded(LabelHolderType stickers);

  /**
   * Called on failure.
   *
   * @param errorMessage the error
   */
  void onFailure(Throwable errorMessage);
}
