/*
 * Holds a Compose MutableState, an untyped value, three booleans, a ComposeTracker and a
 * SuspendFunction2.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;

public final class ComposeFlagState {
  public MutableState state;

  public Object value;

  public boolean third;

  public boolean second;

  public ComposeTracker holder;

  public SuspendFunction2 tracker;

  public boolean first;
}
