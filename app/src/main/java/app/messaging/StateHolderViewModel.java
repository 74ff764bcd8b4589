/*
 * Holds one state field; both constructors leave it null and do nothing else.
 */
package app.messaging;

import androidx.lifecycle.ViewModel;

public final class StateHolderViewModel extends ViewModel {
    public HeldState state;

    public StateHolderViewModel() {
    }

    public StateHolderViewModel(int i) {
    }
}
