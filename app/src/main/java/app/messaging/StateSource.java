/*
 * Abstract source that subclasses implement to supply the current BringIntoViewRequest.
 */
package app.messaging;

public abstract class StateSource {
  public abstract BringIntoViewRequest getState();
}
