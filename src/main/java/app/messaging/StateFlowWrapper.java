/*
 * Creates a state holder that starts at false and an action flow wrapping that same holder, so
 * both share one state.
 */
package app.messaging;

public final class StateFlowWrapper {
  public final StateFlowHolder state;
  public final ActionFlow action;

  public StateFlowWrapper() {
    StateFlowHolder stateHolder = StateFlows.create(false);
    this.state = stateHolder;
    this.action = SharedProviders.wrap(stateHolder);
  }
}
