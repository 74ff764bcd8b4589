/*
 * Assembles the approval history ViewModel. It holds an idle UI state flow and an empty paging
 * flow, and combines the repository's update flow with those two through HistoryTransform. The
 * combined flow becomes a producer in the ViewModel's scope on the IO dispatcher provider, seeded
 * with an idle, empty ApprovalsState. One more coroutine is launched before the ViewModel is
 * returned. The single permissionsReady flag feeds both the initial UI state and the loading
 * field, so the two starting states agree.
 */
package app.messaging;

import kotlin.collections.EmptySet;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.permissions.HatchApprovalHistoryRepository;

public final class AgentPermissionsViewModelFactory extends ViewModelFactoryBase {
    public HatchAgentPermissionsRepository agentPermissionsRepository;
    public HatchApprovalHistoryRepository approvalHistoryRepository;

    @Override
    public ViewModel createViewModel() {
        HatchAgentPermissionsRepository permissionsRepository = agentPermissionsRepository;
        HatchApprovalHistoryRepository historyRepository = approvalHistoryRepository;
        // Computed once from both repositories and reused below for HistoryUiState and for
        // ApprovalsState.loading.
        boolean permissionsReady = RuntimeHelpers.hasPermission(permissionsRepository, historyRepository);

        ApprovalHistoryViewModel viewModel = new ApprovalHistoryViewModel();
        viewModel.agentPermissionsRepository = permissionsRepository;
        viewModel.historyRepository = historyRepository;

        LoadStatus idleStatus = LoadStatus.IDLE;
        // The assignment inside the expression keeps a handle on the very flow stored in
        // stateFlow, so the combine below reads the ViewModel's own state.
        Holder2 permissionsInitialState = (Holder2) (viewModel.stateFlow = DrawableFactory.createStateFlow(
                new HistoryUiState(
                        idleStatus,
                        null,
                        EmptyList.INSTANCE,
                        permissionsReady,
                        false
                )
        ));
        EmptySet emptySelection = EmptySet.INSTANCE;
        // The paging flow starts from the shared empty set, and the same set is later used as the
        // initial selection.
        Holder2 emptyPageFlow = (Holder2) (viewModel.pagingFlow = FlowFactory.of(emptySelection));

        // This is the repository's own flow, not a copy, so values emitted on it reach the
        // combined flow.
        MutableStateFlow approvalUpdates = permissionsRepository.updates;
        HistoryTransform transform = new HistoryTransform(0, null);
        CombinedFlow searchStateFlow = ChannelFlowBuilder.combine(
                transform,
                approvalUpdates,
                permissionsInitialState,
                emptyPageFlow
        );

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        EmptyState8 emptyHistory = EmptyState8.EMPTY;
        // The shared empty values are null-checked before they go into the initial state.
        RuntimeHelpers.checkNotNull3(emptyHistory, emptyHistory, idleStatus);
        Preconditions2.checkNotNullItem(emptySelection);
        ApprovalsState primaryState = new ApprovalsState(0);
        primaryState.history = emptyHistory;
        primaryState.filters = emptyHistory;
        primaryState.status = idleStatus;
        primaryState.loading = permissionsReady;
        primaryState.hasMore = false;
        primaryState.error = null;
        primaryState.selection = emptySelection;

        // The producer is built in viewModelScope with primaryState as its starting value, so its
        // work is tied to the ViewModel's lifetime.
        viewModel.scope = ProducerFactory.create(
                primaryState,
                viewModelScope,
                searchStateFlow,
                IoDispatcherProvider.INSTANCE
        );

        CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(viewModel);
        HatchSuspendWork.launch(viewModel, viewModelScope2, 78);
        return viewModel;
    }
}
