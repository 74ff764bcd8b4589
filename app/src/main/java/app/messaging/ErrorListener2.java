/*
 * Error, load and position callbacks. Throwables go to onError and onFailure, ErrorInfo goes to
 * onRefresh and onRetry, and onRetry also carries a long request id.
 */
package app.messaging;

public interface ErrorListener2 {
    void onError(Throwable throwable);
    void onClear();
    void onReset();
    void onLoad(LoadRequest request);
    void onRefresh(ErrorInfo info);
    void onPositionChanged(int position, int index);
    void onVisibilityChanged(int index, boolean isVisible);
    void onFailure(Throwable throwable);
    void onRetry(ErrorInfo info, long requestId);
    void onSourceChanged(FeedResponseSource source);
}
