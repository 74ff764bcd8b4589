/*
 * Holds two mutable state flows and nothing else; the class defines no methods.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

public final class SettingsFlowViewModel extends ViewModel {

    public MutableStateFlow scope;
    public MutableStateFlow stateFlow;
}
