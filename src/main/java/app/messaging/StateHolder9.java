/*
 * Keeps a MutableStateFlow of ScreenState that starts loading with empty contents, plus a second
 * flow built from it for readers.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Holds a screen state flow and its read-only view. */
public final class StateHolder9 {

  public long firstValue;
  public long secondValue;

  public final MutableStateFlow stateFlow;
  public final MutableStateFlow stateFlowReadOnly;
  public Integer selectedIndex;

  public StateHolder9() {
    EmptyContents contents = EmptyContents.EMPTY;
    LoadingState12 loadingState = LoadingState12.INSTANCE;
    LoadingListState contentLoadingState = LoadingListState.INSTANCE;

    ScreenState defaultState =
        new ScreenState(loadingState,null,null,contentLoadingState, contents, 0L, false, false, false, false);
    stateFlow = DrawableFactory.createStateFlow(defaultState);
    stateFlowReadOnly = LayoutHelpers.newWithNull(stateFlow);
  }

  public final void refresh() {
    MutableStateFlow flow = stateFlow;

    ScreenState current = (ScreenState) flow.getValue();

    // refresh reads the current state and passes it, together with the flow itself rather than a
    // new value, to ScreenState.copyDefaults.
    ScreenState.copyDefaults(current, null, flow, 511);
  }
}
