/*
 * Holds a Compose PagerState with its PagerConfig, an untyped key, a visible flag, and a
 * FloatConsumer and FloatSink for the first and second items.
 */
package app.messaging;

import androidx.compose.foundation.pager.PagerState;

public final class PagerScreenState {
  public boolean visible;

  public Object key;

  public FloatSink secondItem;

  public PagerConfig pagerConfig;

  public FloatConsumer firstItem;

  public PagerState pagerState;
}
