/*
 * Exposes one state flow under two field names, and that flow starts at null.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

public final class EmptyStateViewModel extends ViewModel {

    public final MutableStateFlow emptyState;
    public final MutableStateFlow emptyStateFlow;

    public EmptyStateViewModel() {
        // Both fields refer to this one flow, so a write through either field shows up through the
        // other.
        MutableStateFlow stateFlowHolderCreate = FlowFactory.create(null);
        this.emptyState = stateFlowHolderCreate;
        this.emptyStateFlow = stateFlowHolderCreate;
    }
}
