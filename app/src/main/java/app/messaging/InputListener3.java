package app.messaging;

/**
 * A listener for the query input.
 */
public interface InputListener3 {

  /**
   * Called when input is changed by user.
   *
   * @param query the current query.
   */
  public void onInputChanged(String query);

  /**
   * Called when the input is submitted.
   */
  public void onSubmit();

  /**
   * Called when a user cancels input.
   */
  public void onCancel();

  /**
   * Called when a user wants to retry.
   */
  void onRetry();
}
