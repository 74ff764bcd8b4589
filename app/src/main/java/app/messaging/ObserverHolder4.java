/*
 * Immutable pair that holds an androidx Observer together with a ThreadStateHolder6; both
 * references are fixed at construction.
 */
package app.messaging;

import androidx.lifecycle.Observer;

/** Holds an {@link Observer} together with its {@link ThreadStateHolder6}. */
public final class ObserverHolder4 {
  public final Observer observer;
  public final ThreadStateHolder6 stateHolder;

  public ObserverHolder4(final Observer observer,
                   final ThreadStateHolder6 stateHolder) {
    this.stateHolder = stateHolder;
    this.observer = observer;
  }
}
