/*
 * Tracks one image request. fetch checks the current state and, only when it is IDLE, starts a
 * future for the request's PNG and registers a FetchCallback with the listener on the given
 * executor.
 */
package app.messaging;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.Executor;

/**
 * Loads the PNG file for an image request. A request without a positive size resolves to
 * {@link Uri#EMPTY}.
 */
public final class ImageUriLoader {

  public final ImageRequest request;
  public final long timestamp;

  public Integer loadState;
  public Uri uri;
  public final LazyValue4 pendingFuture;

  @NeverInline
  public ImageUriLoader(ImageRequest request) {
    this.request = request;
    timestamp = request.cacheKey;
    loadState = LazyMode.IDLE;
    pendingFuture = LambdaFactory.createLazy(LazyMode.EMPTY, this, 54);
  }

  public void fetch(ImageLoadListener listener, Executor executor) {
    Preconditions2.checkNotNull(executor);

    Object result;
    // A uri already equal to Uri.EMPTY counts as the EMPTY state whatever loadState holds. Any
    // state other than IDLE makes fetch do nothing.
    if (Preconditions2.areEqual(uri, Uri.EMPTY)) {
      result = LazyMode.EMPTY;
    } else {
      result = loadState;
    }

    if (result == LazyMode.IDLE) {
      ImageRequest request = this.request;
      int size = request.size;
      Uri empty;

      ListenableFuture future;
      if (size <= 0) {
        empty = Uri.EMPTY;
        future = FutureCallbacks.immediate(empty);
      } else {
        long cacheKey = request.cacheKey;
        // The file name is the cache key followed by .png; for example, cacheKey 42 gives
        // "42.png".
        String cacheKeyStr = Strings2.concatLongString(cacheKey, ".png");

        future = ImageCacheFile.getFuture(request.cacheDir, cacheKeyStr, size);
      }

      FetchCallback callback = new FetchCallback(
          this,
          listener,
          3);
      FutureCallbacks.add(callback, future, executor);
    }
  }
}
