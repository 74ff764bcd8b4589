/*
 * Creates the permissions summary ViewModel over either the pending list flow or the full list
 * flow of the repository, chosen by showPending. A selection state, a counts flow and the
 * repository's pending flow are combined with the chosen list through SummaryTransform. The result
 * becomes a producer in the ViewModel's scope on the IO dispatcher provider, seeded from the
 * current list and two derived flags. One more coroutine is launched before the ViewModel is
 * returned.
 */
package app.messaging;

import kotlin.collections.EmptySet;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;

import java.util.Collection;
import java.util.List;

public final class PermissionsSummaryViewModelFactory extends ViewModelFactoryBase {
    public HatchAgentPermissionsRepository agentPermissionsRepository;
    public boolean showPending;

    @Override
    public ViewModel createViewModel() {
        HatchAgentPermissionsRepository repository = agentPermissionsRepository;
        boolean pendingOnly = showPending;
        Preconditions2.checkNotNullValue(repository);

        ApprovalRequestHandler viewModel = new ApprovalRequestHandler();
        viewModel.repository = repository;
        // When showPending is true, the list and pendingFlow are the same flow, so it feeds the
        // combine twice.
        MutableStateFlow listFlow = pendingOnly
                ? repository.pendingFlow
                : repository.allFlow;
        viewModel.sourceFlow = listFlow;

        EmptySet emptySelection = EmptySet.INSTANCE;
        SummaryState selectionState = new SummaryState(0);
        selectionState.selected = emptySelection;
        Holder2 selectionFlow = (Holder2) (viewModel.uiState = BundleReader.createState(selectionState));

        // This is a new flow holding the repository's current count value, not the repository's
        // flow itself.
        Holder2 countsFlow = FlowFactory.of(repository.countFlow.getValue());
        viewModel.counts = countsFlow;

        MutableStateFlow pendingFlow = repository.pendingFlow;
        CombinedFlow summaryFlow = ChannelFlowBuilder.combineWithArgs(
                new SummaryTransform(1, null),
                listFlow,
                selectionFlow,
                pendingFlow,
                countsFlow
        );

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        List items = (List) listFlow.getValue();
        // hasPending is true when the pending list has at least one entry, whichever list is
        // shown.
        boolean hasPending = !((Collection) pendingFlow.getValue()).isEmpty();
        // showEmpty needs both an empty list and counts for which hasNoCount is false. For
        // example, an empty list with counts where hasNoCount is true gives false.
        boolean showEmpty = ((List) listFlow.getValue()).isEmpty()
                && !CollectionFactory.hasNoCount(countsFlow.getValue());
        // This SummaryState is separate from the one inside uiState but holds the same empty
        // selection.
        SummaryState initialState = new SummaryState(0);
        initialState.selected = emptySelection;

        Preconditions2.checkNotNullValue(items);
        SummaryConfig summaryConfig = new SummaryConfig(0);
        summaryConfig.items = items;
        summaryConfig.state = initialState;
        summaryConfig.hasPending = hasPending;
        summaryConfig.showEmpty = showEmpty;

        viewModel.scope = ProducerFactory.create(
                summaryConfig,
                viewModelScope,
                summaryFlow,
                IoDispatcherProvider.INSTANCE
        );
        // The launch comes after the producer is in place.
        HatchSuspendWork.launch(viewModel, ViewModelKt.getViewModelScope(viewModel), 86);
        return viewModel;
    }
}
