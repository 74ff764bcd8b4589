/*
 * Handles a failed close-friends feed prefetch. It reports and logs the error, notifies the
 * optional listener, and offers a wrapped error result to the result callback. It then cancels the
 * pending fetch for this page request and cache key. All collaborators are captured at
 * construction; the listener is null-checked, while the result callback is used without a check.
 */
package app.messaging;

public final class CloseFriendsPrefetchFailureHandler implements ResponseCallback {
   public final ErrorListener2 listener;
   public final ComposeParams resultCallback;
   public final CloseFriendsFeedHelper dataSource;
   public final String cacheKey;
   public final PageRequest pageRequest;

   public CloseFriendsPrefetchFailureHandler(PageRequest pageRequest, CloseFriendsFeedHelper dataSource, ErrorListener2 listener, String cacheKey, ComposeParams resultCallback) {
      this.listener = listener;
      this.resultCallback = resultCallback;
      this.dataSource = dataSource;
      this.cacheKey = cacheKey;
      this.pageRequest = pageRequest;
   }

   @Override
   public final void onFailure(Throwable error) {
      Preconditions2.reportFailureAt(error, 0);
      Logger4.error("CloseFriendsFeedDataSource", "Close Friends feed prefetch failed", error);
      if (this.listener != null) {
         this.listener.onError(error);
      }

      this.resultCallback.offer(AlphaMath.A1A(IteratorUtil.wrapError(error)));
      PageRequest request = this.pageRequest;
      String cacheKey = this.cacheKey;
      // Cancellation runs last, after the error has reached both the listener and the result
      // callback. It is a static call, so the stored dataSource field plays no part here.
      CloseFriendsFeedHelper.cancelPendingFetch(request, cacheKey, false);
   }
}
