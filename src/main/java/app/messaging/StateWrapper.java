/*
 * Reads the current BringIntoViewRequest from the wrapped state holder for LoadedState and
 * EmptyState, and returns null for any other subclass.
 */
package app.messaging;

public abstract class StateWrapper {
  public BringIntoViewRequest getBringIntoViewRequest() {
    if (this instanceof LoadedState) {
      LoadedState loadedState = (LoadedState) this;
      return (BringIntoViewRequest) loadedState.state.getValue();
    }
    if (!(this instanceof EmptyState)) {
      return null;
    }
    EmptyState emptyState = (EmptyState) this;
    return (BringIntoViewRequest) emptyState.state.getValue();
  }
}
