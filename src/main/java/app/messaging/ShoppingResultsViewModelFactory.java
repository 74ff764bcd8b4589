/*
 * Creates the shopping results ViewModel. Its initial state holds the label shopping_results, the
 * shared empty value and a flag saying whether the key matches the default source. It then starts
 * one task with the key, the source and the ViewModel in the ViewModel's scope.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.chat.actions.HatchShoppingResultsKey;

public final class ShoppingResultsViewModelFactory extends ViewModelFactoryBase {
    public ShoppingStore shoppingSource;
    public HatchShoppingResultsKey shoppingResultsKey;

    @Override
    public ViewModel createViewModel() {
        HatchShoppingResultsKey shoppingKey = shoppingResultsKey;
        ShoppingStore defaultSource = shoppingSource;

        // The match result is computed once and stored only in the initial state.
        boolean usesSource = RuntimeHelpers.matches(shoppingKey, defaultSource);

        ShoppingResultsViewModel viewModel = new ShoppingResultsViewModel();
        EmptyState8 idleState = EmptyState8.EMPTY;
        ShoppingResultsUiState initialState = new ShoppingResultsUiState(
                null,
                null,
                "shopping_results",
                idleState,
                usesSource
        );

        viewModel.stateFlow = DrawableFactory.createStateFlow(initialState);
        viewModel.scope = LayoutHelpers.newWithNull(viewModel.stateFlow);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);

        // The task starts only after both state fields exist, because it receives the ViewModel
        // itself.
        CoroutineLauncher2.start(
                HatchSuspendTask2.createTask(shoppingKey, defaultSource, viewModel, null, 9),
                viewModelScope
        );
        return viewModel;
    }
}
