/*
 * ThreadActions with no backing data: both availability checks report false, and each fetch
 * returns null directly instead of a suspension marker, so a coroutine caller gets null without
 * waiting and the continuation is never stored.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/** No-op [ThreadActions] that always returns null values and reports no availability. */
public final class NoOpValueProvider implements ThreadActions {

  public static final NoOpValueProvider INSTANCE = new NoOpValueProvider();

  @Override
  public boolean isAvailable() {
    return false;
  }

  @Override
  public Object fetchValue(final String key, final SuspendContinuation continuation) {
    return null;
  }

  @Override
  public Object fetchValueAsync(final String key, final SuspendContinuation continuation) {
    return null;
  }

  @Override
  public boolean hasValueFor(final ThreadKey threadKey, final String key) {
    return false;
  }

  @Override
  public final Object fetchValueOrNull(String key, SuspendContinuation continuation) {
    return null;
  }
}
