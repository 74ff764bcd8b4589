/*
 * Starts a load in a coroutine unless the current state shows that a load is running or has
 * failed.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;

public final class LoadingViewModel extends ViewModel {

    public Function1 loader;
    public MutableStateFlow stateFlow;
    public MutableStateFlow scope;

    public final void load() {
        if (((LoadingState) this.stateFlow.getValue()).loading || ((LoadingState) this.stateFlow.getValue()).failed) {
            return;
        }
        // The new LoadingState is written before the coroutine is launched, so the launched work
        // starts from that state.
        LayoutHelpers.updateState(this.stateFlow, null, new LoadingState(true, false, false));
        Launchers.launch(new HatchGenericSuspendLambda(this, null, 32), ViewModelKt.getViewModelScope(this));
    }
}
