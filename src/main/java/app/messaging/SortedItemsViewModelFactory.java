/*
 * Creates a sorted list ViewModel over the session's items. A null sort request flow and an
 * editable flag flow are combined with the items through SortedListTransform. The result becomes a
 * producer in the ViewModel's scope on the IO dispatcher provider, seeded from MapTrimmer.trim
 * applied to the current items. A sort timer records its start time, and the session is asked to
 * refresh once everything is wired.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import android.os.SystemClock;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.text.Collator;

public final class SortedItemsViewModelFactory extends ViewModelFactoryBase {
    public AnalyticsLogger sortKey;
    public SessionHolder sessionHolder;

    @Override
    public ViewModel createViewModel() {
        SessionHolder sessionState = sessionHolder;
        AnalyticsLogger initialSort = sortKey;
        boolean canEditSession = RuntimeHelpers.shouldShow(sessionState, initialSort);

        SortedListViewModel viewModel = new SortedListViewModel();
        viewModel.resource = sessionState;
        SortTimer sortTimer = new SortTimer();
        sortTimer.logger = initialSort;
        // elapsedRealtimeNanos is monotonic and keeps counting through deep sleep, so later
        // subtractions give real elapsed time.
        sortTimer.startNanos = SystemClock.elapsedRealtimeNanos();
        viewModel.adapter = sortTimer;

        Holder2 sortRequestFlow = (Holder2) (viewModel.eventFlow = FlowFactory.of((Object) null));

        // The editable flow starts from the same flag that the trim step receives below.
        Holder2 editableFlow = (Holder2) (viewModel.stateFlow = StateHelpers.newBooleanHolder(canEditSession));

        // The collator follows the default locale, giving locale-aware string order instead of
        // plain code-point order.
        viewModel.collator = Collator.getInstance();

        MutableStateFlow items = sessionState.items;
        CombinedFlow sortedItemsFlow = ChannelFlowBuilder.combine(
                new SortedListTransform(viewModel, 1),
                items,
                sortRequestFlow,
                editableFlow
        );

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        SortedItems trimmedItems = (SortedItems) items.getValue();

        viewModel.scope = ProducerFactory.create(
                MapTrimmer.trim(trimmedItems, viewModel, null, canEditSession),
                viewModelScope,
                sortedItemsFlow,
                IoDispatcherProvider.INSTANCE
        );
        // A refresh is requested only after the items flow has been combined and handed to the
        // producer.
        sessionState.refresher.refresh();
        return viewModel;
    }
}
