/*
 * Mutable holder for one LooperObserver, which is null until assigned.
 */
package app.messaging;

public final class LooperObserverHolder {

  public LooperObserver observer;
}
