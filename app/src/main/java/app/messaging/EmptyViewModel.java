/*
 * A view model that holds no state: EmptyViewModelFactory creates a new one for each request.
 */
package app.messaging;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel extends ViewModel {
    /** The int is not read; EmptyViewModelFactory passes 0. */
    public EmptyViewModel(int variant) {
    }
}
