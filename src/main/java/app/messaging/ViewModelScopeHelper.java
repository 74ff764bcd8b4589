/*
 * Launches the task in the ViewModel's viewModelScope, so it is cancelled when that ViewModel is
 * cleared.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public abstract class ViewModelScopeHelper {
    public static final CoroutineDispatcher launchInViewModelScope(ViewModel viewModel, ScopedTask scopedTask) {
        Preconditions2.checkNotNullArg(scopedTask);
        return CoroutineLauncher2.launch(scopedTask, ViewModelKt.getViewModelScope(viewModel));
    }
}
