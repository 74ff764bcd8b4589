/*
 * Callback that receives results with a status, progress values, completion and failure.
 */
package app.messaging;

public interface ResultListener11 {

  void onComplete();

  void onFailure(Throwable t);

  void onNewResult(Object newResult, int status);

  void onProgress(float progress);
}
