/*
 * Creates a SubscriptionViewModel over a HatchSubscriptionRepository and derives its state from
 * the repository's actions flow. The flow's current value seeds the initial state, and a
 * SuspendFlow over the same flow supplies updates, produced in the view-model scope on the IO
 * dispatcher. A detached task is then launched in that scope.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.settings.subscription.data.HatchSubscriptionRepository;

import redex.$StoreFenceHelper;

public final class HatchSubscriptionViewModelFactory extends ViewModelFactoryBase {
    public HatchSubscriptionRepository repository;

    @Override
    public ViewModel create() {
        final HatchSubscriptionRepository repository = this.repository;
        Preconditions2.checkNotNull(repository);
        final SubscriptionViewModel subscriptionViewModel = new SubscriptionViewModel();
        subscriptionViewModel.subscriptionRepository = repository;
        final MutableStateFlow actions = repository.actions;
        final SuspendFlow h = new SuspendFlow(actions, 28);
        final CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(subscriptionViewModel);
        final DispatcherGroup dispatcher = IoDispatcherProvider.dispatcher;
        // The seed is a snapshot taken at creation, so later values arrive only through the
        // SuspendFlow. The cast requires the current action value to be a SubscriptionStateValue.
        subscriptionViewModel.scope = ProducerFactory.create(StateFlowUtils.asFlow((SubscriptionStateValue)actions.getValue()), viewModelScope, h, dispatcher);
        HatchSuspendTask.launchDetached(subscriptionViewModel, ViewModelKt.getViewModelScope(subscriptionViewModel), 23);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return subscriptionViewModel;
    }
}
