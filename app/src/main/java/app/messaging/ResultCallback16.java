package app.messaging;

/**
 * Callback invoked when a request completes.
 */
public interface ResultCallback16 {
  
  /** 
   * Called when the request produced a result.
   */
  void onResult(FetchResult2 value);

  /**
   * Called if there was a failure while executing the request.
   */
  void onFailure(Throwable t);
}
