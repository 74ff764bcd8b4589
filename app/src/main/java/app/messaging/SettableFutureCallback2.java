/*
 * Callback that exposes the SettableFuture given at construction; GraphQlFutureHelper wraps each
 * new request future in one before submitting.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

public final class SettableFutureCallback2 extends FutureCallbackBase {

  /**
   * The {@link SettableFuture} backing this callback.
   */
  public final SettableFuture future;

  public SettableFutureCallback2(SettableFuture future) {
    this.future = future;
  }

  @Override
  public SettableFuture getFuture() {
    return future;
  }
}
