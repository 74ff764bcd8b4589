package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import androidx.lifecycle.ViewModel;

/**
 * Overrides no onCleared; both state holders and the source stay open.
 */
public final class MultiFlowViewModel extends ViewModel {
    public ActionFlow scope;
    public StateFlowHolder stateFlow;
    public ImmutableList mapper;
    public StateFlowHolder eventFlow;
    public SourceFlow source;
}
