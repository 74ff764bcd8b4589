package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

/**
 * Overrides no onCleared; both state holders and the source stay open.
 */
public final class MultiFlowViewModel extends ViewModel {
    public MutableStateFlow scope;
    public MutableStateFlow stateFlow;
    public ItemState mapper;
    public MutableStateFlow eventFlow;
    public SourceFlow source;
}
