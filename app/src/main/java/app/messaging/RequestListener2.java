/*
 * Follows a request through its start with an attempt number, its download progress as a
 * percentage, and its failure with the exception.
 */
package app.messaging;

/**
 * An event listener for request progress.
 */
public interface RequestListener2 {

  void onRequestStarted(
      RequestParams6 originalRequest,
      RequestInfo2 request,
      int attemptNumber
  );

  void onRequestProgress(
      RequestInfo2 request,
      int percentDownloaded
  );

  void onRequestFailed(
      RequestInfo2 request,
      Exception ex
  );
}
