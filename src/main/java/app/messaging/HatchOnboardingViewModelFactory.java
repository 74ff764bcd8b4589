/*
 * Builds the onboarding view model as a CardRetryController. It is wired to the chat client's
 * onboarding state and event flows, an OptionParser, a launcher, a HatchOnboardingStateManager
 * holding the dispatch config, and a dispatch context. The factory then resolves the asset
 * prefetch repository through the client and starts its prefetch at most once per repository
 * instance. Next it launches the controller's background task in the controller's view-model scope
 * and calls CardRetryController.start. Every controller field is assigned before any coroutine or
 * the start call receives the controller.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.network.controlplane.HatchControlPlaneClient;
import com.meta.hatch.onboarding.HatchOnboardingAssetPrefetchRepo;
import com.meta.hatch.onboarding.HatchOnboardingStateManager;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import redex.$StoreFenceHelper;

public final class HatchOnboardingViewModelFactory extends ViewModelFactoryBase {
    public ChatClientHolder clientHolder;

    @Override
    public ViewModel create() {
        final HatchChatClient client = this.clientHolder.client;
        // The network client and dispatcher holder are cast to concrete types, so any other
        // implementation fails here with a ClassCastException.
        final HatchNoiseNetworkClient hatchNoiseNetworkClient = (HatchNoiseNetworkClient)client.networkClient;
        final MutableStateFlow onboardingState = hatchNoiseNetworkClient.onboardingState;
        final MutableStateFlow onboardingEvents = hatchNoiseNetworkClient.onboardingEvents;
        final OptionParser parser = new OptionParser(client, 53);
        final ChatDispatchConfig config = ((ChatDispatcherHolder)client.dispatcherHolder).config;
        Preconditions2.checkNotNull(config);
        final HatchOnboardingStateManager hatchOnboardingStateManager = new HatchOnboardingStateManager();
        hatchOnboardingStateManager.config = config;
        // This volatile write comes after the manager's config is set, ordering that store before
        // the later stores that build and share the controller.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        final DispatchContext context = ChatDispatcherHolder.createContext(client);
        final ModelLambda launcher = ModelLambda.create(client, null, 40);
        Preconditions2.checkParam(onboardingState, 0);
        Preconditions2.checkContextNotNull(context);
        Preconditions2.checkFlowNotNull(onboardingEvents);
        final CardRetryController cardRetryController = new CardRetryController();
        cardRetryController.stateFlow = onboardingState;
        cardRetryController.parser = parser;
        cardRetryController.launcher = launcher;
        cardRetryController.manager = hatchOnboardingStateManager;
        cardRetryController.context = context;
        cardRetryController.eventFlow = onboardingEvents;
        final Integer startMode = LazyMode.DEFAULT;
        // The initial retry state is not in progress, has status LazyMode.DEFAULT and no result.
        // retryState keeps this value and retryHolder wraps it.
        final RetryStateValue retryStateValue = new RetryStateValue(0);
        retryStateValue.inProgress = false;
        retryStateValue.status = startMode;
        retryStateValue.result = null;
        cardRetryController.retryHolder = LayoutHelpers.newWithNull(cardRetryController.retryState = DeltaCalculator.read(retryStateValue));
        final ChatDispatcherHolder holder = (ChatDispatcherHolder)client.dispatcherHolder;
        final HatchControlPlaneClient hatchControlPlaneClient = new HatchControlPlaneClient(holder.transport, holder.httpClient);
        // The config is read again from the holder and checked separately before it is passed to
        // the action invoker used to resolve the repository.
        final ChatDispatchConfig config2 = ((ChatDispatcherHolder)client.dispatcherHolder).config;
        Preconditions2.checkConfigNotNull(config2);
        final HatchOnboardingAssetPrefetchRepo prefetchRepo = (HatchOnboardingAssetPrefetchRepo)client.resolve(HatchOnboardingAssetPrefetchRepo.class, HatchActionInvoker.create(hatchControlPlaneClient, config2, client, 23));
        final Object lock = prefetchRepo.lock;
        // Start the asset prefetch only once per repository
        prefetch: {
            // The test and the set of started happen together under the repository's lock, so
            // concurrent create calls cannot both launch the prefetch. The launch itself runs
            // outside the lock, in the repository's own scope.
            synchronized (lock) {
                if (prefetchRepo.started) {
                    break prefetch;
                }
                prefetchRepo.started = true;
            }
            LayoutHelpers.runWithIntegerKey(startMode, new FileSaveLauncher(prefetchRepo, null, 1), prefetchRepo.scope);
        }
        // The task runs in the controller's viewModelScope, so it is canceled when the view model
        // is cleared.
        LayoutHelpers.runWithIntegerKey(startMode, HatchSuspendTask.newInstance(cardRetryController, null, 64), ViewModelKt.getViewModelScope(cardRetryController));
        CardRetryController.start(cardRetryController);
        // A second volatile write follows all wiring and comes before the model is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return cardRetryController;
    }
}
