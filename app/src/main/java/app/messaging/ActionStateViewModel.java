/*
 * Holds a details-state handler and two mutable state flows; the class defines no methods.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

public final class ActionStateViewModel extends ViewModel {

    public DetailsState actionHandler;
    public MutableStateFlow scope;
    public MutableStateFlow stateFlow;
}
