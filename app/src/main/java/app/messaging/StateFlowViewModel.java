/*
 * Holds two mutable state flows, with no methods and no constructor logic.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

public final class StateFlowViewModel extends ViewModel {
    public MutableStateFlow scope;
    public MutableStateFlow stateFlow;
}
