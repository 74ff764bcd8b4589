/*
 * Creates the task permissions ViewModel from a repository and an update callback, both
 * null-checked. It seeds the state with no task, empty permissions and the DEFAULT mode, and calls
 * refresh before returning.
 */
package app.messaging;

import androidx.lifecycle.ViewModel;

import com.meta.hatch.ui.status.upcoming.TaskPermissionsViewModel;
import com.meta.hatch.ui.status.upcoming.data.TaskPermissionsRepository;

import kotlin.jvm.functions.Function1;

public final class TaskPermissionsViewModelFactory extends ViewModelFactoryBase {
    public TaskPermissionsRepository taskPermissionsRepository;
    public Function1 callback;

    @Override
    public ViewModel createViewModel() {
        TaskPermissionsRepository repository = taskPermissionsRepository;
        Function1 updateCallback = callback;

        // Both inputs are checked before the ViewModel is constructed, so a null aborts creation.
        Preconditions2.checkNotNullValue(repository);
        Preconditions2.checkNotNullArgument(updateCallback);

        TaskPermissionsViewModel viewModel = new TaskPermissionsViewModel();
        viewModel.repository = repository;
        viewModel.callback = updateCallback;

        TaskPermissionsState initialState = new TaskPermissionsState(0);
        initialState.task = null;
        initialState.permissions = EmptyState8.EMPTY;
        initialState.mode = LazyMode.DEFAULT;
        initialState.error = null;
        initialState.selected = null;

        viewModel.stateFlow = BundleReader.createState(initialState);
        viewModel.scope = LayoutHelpers.newWithNull(viewModel.stateFlow);

        // refresh runs during construction, after both state fields are set, so the first load
        // begins as soon as the ViewModel exists.
        viewModel.refresh();
        return viewModel;
    }
}
