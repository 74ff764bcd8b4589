/*
 * Holds three mutable state flows, an immutable list and a source flow for other code to wire
 * together; the class defines no methods.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.collections.immutable.ImmutableList;
import androidx.lifecycle.ViewModel;

public final class MultiFlowViewModel extends ViewModel {
    public MutableStateFlow scope;
    public MutableStateFlow stateFlow;
    public ImmutableList mapper;
    public MutableStateFlow eventFlow;
    public SourceFlow source;
}
