/*
 * Creates a state holder that starts at false and an action flow wrapping that same holder, so
 * both share one state.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowWrapper {
  public final MutableStateFlow state;
  public final MutableStateFlow action;

  public StateFlowWrapper() {
    MutableStateFlow stateHolder = StateFlows.mutableOf(false);
    this.state = stateHolder;
    this.action = SharedProviders.wrap(stateHolder);
  }
}
