package app.messaging;

import androidx.lifecycle.ViewModel;

/**
 * Overrides no onCleared; both state holders and the source stay open.
 */
public final class MultiFlowViewModel extends ViewModel {
    public ActionFlow scope;
    public StateFlowHolder stateFlow;
    public ItemState mapper;
    public StateFlowHolder eventFlow;
    public SourceFlow source;
}
