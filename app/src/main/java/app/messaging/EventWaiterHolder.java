/*
 * Abstract base that exposes a mutable EventWaiter field to its subclasses.
 */
package app.messaging;

public abstract class EventWaiterHolder {

  public EventWaiter waiter;
}
