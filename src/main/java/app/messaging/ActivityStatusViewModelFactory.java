/*
 * Creates the activity status ViewModel. It resolves the application context, stores the data
 * source, and seeds a state holder with an empty state that is not loading. It then starts two
 * coroutines in the ViewModel's own scope and returns the ViewModel. Every state and job field is
 * assigned before the first launch, so the launched work sees a fully wired ViewModel.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.status.activity.data.ActivityDataSource;

public final class ActivityStatusViewModelFactory extends ViewModelFactoryBase {
    public Context context;
    public ActivityDataSource activityDataSource;

    @Override
    public ViewModel createViewModel() {
        ActivityDataSource statusSource = activityDataSource;
        Context sourceContext = context;

        // The context is resolved before the ViewModel is built, so a failure here leaves no
        // partly built object.
        Context appContext = LayoutHelpers.applicationContextOrThrow(sourceContext);
        Preconditions2.checkNotNullFlag(statusSource, 0);

        ActivityStatusViewModel viewModel = new ActivityStatusViewModel();
        viewModel.activityDataSource = statusSource;
        // The ViewModel keeps the application context rather than the caller's context.
        viewModel.context = appContext.getApplicationContext();

        // The same value serves as the initial count and as the launch mode for the status loop
        // below.
        Integer loopStart = LazyMode.DEFAULT;
        ActivityState initialState = new ActivityState(0);
        initialState.count = loopStart;
        initialState.items = EmptyState8.EMPTY;
        initialState.loading = false;
        initialState.error = null;
        initialState.refreshing = false;
        initialState.selected = null;

        viewModel.stateFlow = BundleReader.createState(initialState);
        viewModel.scope = LayoutHelpers.newWithNull(viewModel.stateFlow);
        viewModel.activeJob = CoroutineErrors.createJob();
        viewModel.pendingJob = CoroutineErrors.createJob();

        // Both coroutines run in viewModelScope, so they are cancelled when the ViewModel is
        // cleared.
        CoroutineScope loopScope = ViewModelKt.getViewModelScope(viewModel);
        StatusLoop statusLoop = new StatusLoop(viewModel, null, 7);
        CoroutineLauncher2.launch(loopStart, DispatcherHolder2.DEFAULT, statusLoop, loopScope);

        CoroutineScope refreshScope = ViewModelKt.getViewModelScope(viewModel);
        HatchUiSuspendLambda refreshTask = new HatchUiSuspendLambda(viewModel, null, 15);
        CoroutineLauncher2.launchAll(DispatcherHolder2.DEFAULT, refreshTask, refreshScope);
        return viewModel;
    }
}
