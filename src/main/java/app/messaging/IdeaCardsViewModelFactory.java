/*
 * Creates the idea-cards view model with its initial UI state, a shared flow source with a
 * collector over it, and two channels. It then launches the model's detached background task in
 * the view-model scope.
 */
package app.messaging;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;

import redex.$StoreFenceHelper;

public final class IdeaCardsViewModelFactory extends ViewModelFactoryBase {
    public IdeaCardsDataSource dataSource;

    @Override
    public ViewModel create() {
        final IdeaCardsDataSource source = this.dataSource;
        Preconditions2.checkParam(source, 0);
        final ViewModelState viewModelState = new ViewModelState();
        viewModelState.ideaCardsDataSource = source;
        final FlowStatus loading = FlowStatus.INITIAL;
        final EmptyState emptyState = EmptyState.INSTANCE;
        final OrderedItemMap items = OrderedItemMap.empty();
        // The initial FlowState has status INITIAL, the empty-state value, an empty item map, no
        // loading or error flags and version 0. uiState keeps it and stateHolder wraps it.
        final FlowState flowState = new FlowState(0);
        flowState.status = loading;
        flowState.value = emptyState;
        flowState.items = items;
        flowState.isLoading = false;
        flowState.hasError = false;
        flowState.version = 0;
        viewModelState.stateHolder = LayoutHelpers.newWithNull(viewModelState.uiState = DeltaCalculator.read(flowState));
        // The shared source is created with LazyMode.LAZY, and the collector reads from that same
        // instance. The two channels are created separately and kept as channel and effects.
        final SharedFlowSource flowSource = (SharedFlowSource)(viewModelState.flowSource = SingleValueFlow.create(LazyMode.LAZY, 0, 4));
        viewModelState.collector = new FlowCollector4(null, flowSource);
        viewModelState.channel = CoroutineUtils.createChannel();
        viewModelState.effects = CoroutineUtils.createChannel();
        HatchSuspendTask.launchDetached(viewModelState, ViewModelKt.getViewModelScope(viewModelState), 48);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModelState;
    }
}
