/*
 * Creates the thread-details view model. Its UI state combines five sources: the thread's action
 * and status flows, two holders owned by the view model that start at false, and a constant false
 * flow. The combined state is produced in the view-model scope on the IO dispatcher. It starts
 * from a ThreadDetailsConfig built from the action flow's current value, the header setting and
 * the fixed tab list, with loading, refreshing and errored all false.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.chat.view.HatchThreadDetailsViewModel$uiState$1;

import redex.$StoreFenceHelper;

public final class HatchThreadDetailsViewModelFactory extends ViewModelFactoryBase {
    public ThreadDetailsState threadState;

    @Override
    public ViewModel create() {
        final ThreadDetailsState threadDetailsState = this.threadState;
        Preconditions2.checkParam(threadDetailsState, 0);
        final MultiFlowViewModel multiFlowViewModel = new MultiFlowViewModel();
        multiFlowViewModel.source = threadDetailsState;
        final MutableStateHolder stateFlow = (MutableStateHolder)(multiFlowViewModel.stateFlow = DrawableFactory.create(false));
        final MutableStateHolder eventFlow = (MutableStateHolder)(multiFlowViewModel.eventFlow = DrawableFactory.create(false));
        // The tab order is fixed here as activity, approvals, upcoming, browser. The same
        // immutable list serves as the mapper and as the initial config's tabs.
        final ImmutableList2 tabs = ExtensionsKt.toImmutableList(new ThreadTab[] { ThreadTab.ACTIVITY, ThreadTab.APPROVALS, ThreadTab.UPCOMING, ThreadTab.BROWSER });
        multiFlowViewModel.mapper = tabs;
        final MutableStateFlow actionFlow = threadDetailsState.actionFlow;
        // This array order is the order in which the sources are handed to CombinedFlow, together
        // with the uiState block built for this view model.
        final FlowSource[] vec = { actionFlow, threadDetailsState.statusFlow, stateFlow, eventFlow, new SingleValueFlow2(false) };
        final int i = 4;
        final HatchThreadDetailsViewModel$uiState$1 uiStateBlock = new HatchThreadDetailsViewModel$uiState$1(multiFlowViewModel, null);
        final CombinedFlow combinedFlow = new CombinedFlow(uiStateBlock, vec, i);
        final CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(multiFlowViewModel);
        final DispatcherGroup dispatcher = IoDispatcherProvider.dispatcher;
        // The initial value is read once here, and the cast requires the action flow to hold a
        // ThreadDetailsValue.
        final ThreadDetailsValue value = (ThreadDetailsValue)actionFlow.getValue();
        final boolean showHeader = threadDetailsState.showHeader;
        Preconditions2.checkParam(value, 0);
        Preconditions2.checkListNotNull(tabs);
        final ThreadDetailsConfig config = new ThreadDetailsConfig();
        config.value = value;
        config.showHeader = showHeader;
        config.loading = false;
        config.refreshing = false;
        config.errored = false;
        config.tabs = tabs;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        multiFlowViewModel.scope = ProducerFactory.create(config, viewModelScope, combinedFlow, dispatcher);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return multiFlowViewModel;
    }
}
