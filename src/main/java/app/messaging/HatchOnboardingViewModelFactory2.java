/*
 * Wires the onboarding flow ViewModel from a single chat client. It builds three fresh onboarding
 * repositories and wraps them, together with the share handler, in suspend lambdas and an action
 * handler. It creates a state manager around the share handler's sink and reads two job flows from
 * the connector repository. The ViewModel receives a GREETING step as its initial state, a state
 * holder, an event sink feeding an event collector, a mutex and an empty closeables list. Four
 * coroutines are then launched, with finishFlow called between the third and the fourth. All
 * fields are assigned before the first launch.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.onboarding.HatchOnboardingCompletionRepository;
import com.meta.hatch.onboarding.HatchOnboardingIdentityRepository;
import com.meta.hatch.onboarding.HatchOnboardingStateManager;
import com.meta.hatch.onboarding.HatchOnboardingTasksRepository;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;

public final class HatchOnboardingViewModelFactory2 extends ViewModelFactoryBase {
    public ChatClientHolder source;

    @Override
    public ViewModel createViewModel() {
        // Every dependency below derives from this one client, which is used without a null check.
        HatchChatClient client = source.client;
        ShareHandler shareHandler = client.shareHandler;
        // The three repositories are created anew for each ViewModel built here and are reached
        // only through the lambdas and the handler made from them.
        HatchOnboardingIdentityRepository identityRepository = new HatchOnboardingIdentityRepository(0);
        HatchOnboardingTasksRepository tasksRepository = new HatchOnboardingTasksRepository(0);
        HatchOnboardingCompletionRepository completionRepository = new HatchOnboardingCompletionRepository(0);
        HatchChatSuspendLambda onStart = HatchChatSuspendLambda.newInstance(client, shareHandler, null, 29);
        // The dispatcher is resolved from the client and is used both as the ViewModel's
        // dispatcher and as the startup launch context.
        CoroutineContext dispatcher = ChatDispatcherHolder.dispatcherFor(client);

        HatchChatSuspendLambda onAction = HatchChatSuspendLambda.newInstance(client, identityRepository, null, 30);
        HatchChatSuspendLambda onNavigate = HatchChatSuspendLambda.newInstance(client, tasksRepository, null, 31);
        OnboardingActionHandler ioDispatcher = new OnboardingActionHandler(completionRepository, client, null);
        ReferenceDispatcher3 sendMessage = new ReferenceDispatcher3(client, 11);
        OptionParser onStateChanged = new OptionParser(client, 57);
        // The cast requires the share handler to be a ChatDispatcherHolder; its sink must be
        // non-null, as the next check enforces.
        HatchStateSink stateSink = ((ChatDispatcherHolder) shareHandler).sink;
        Preconditions2.checkNotNullValue(stateSink);
        HatchOnboardingStateManager stateManager = new HatchOnboardingStateManager();
        stateManager.sink = stateSink;
        MutableStateFlow primaryJob = ComposeHelpers.getConnectorRepository(client).primaryJob;
        MutableStateFlow secondaryJob = ComposeHelpers.getConnectorRepository(client).secondaryJob;
        // onError receives the state flow's value at this moment, not the flow itself.
        OptionParser onError = new OptionParser(client.stateFlow.getValue(), 58);
        ChatDispatchLambda onFinished = ChatDispatchLambda.create(client, 154);

        // These checks run after every handler is built but still before the ViewModel exists, so
        // a null aborts creation.
        Preconditions2.checkNotNullArgument(dispatcher);
        Preconditions2.checkNotNullField(primaryJob);
        Preconditions2.checkNotNullState(secondaryJob);

        HatchOnboardingUiFlowViewModel viewModel = new HatchOnboardingUiFlowViewModel();
        viewModel.dispatcher = dispatcher;
        viewModel.onAction = onAction;
        viewModel.onNavigate = onNavigate;
        viewModel.ioDispatcher = ioDispatcher;
        viewModel.sendMessage = sendMessage;
        viewModel.onStateChanged = onStateChanged;
        viewModel.stateManager = stateManager;
        viewModel.primaryJob = secondaryJob;
        viewModel.onError = onError;
        viewModel.onFinished = onFinished;
        viewModel.videoPlayer = new IdeaSource();
        // The initial step is the greeting stage: visible, not completed, neither skippable nor
        // required, with an empty subtitle and empty actions.
        OnboardingStep sentinelState = new OnboardingStep(0);
        sentinelState.stage = IdeaStage.GREETING;
        sentinelState.route = null;
        sentinelState.completed = false;
        sentinelState.subtitle = "";
        sentinelState.primaryAction = EmptyState8.EMPTY;
        sentinelState.secondaryAction = EmptyState8.EMPTY;
        sentinelState.icon = null;
        sentinelState.visible = true;
        sentinelState.skippable = false;
        sentinelState.required = false;
        sentinelState.tag = null;
        // All three sub-states share the single IDLE instance.
        HatchUiState idleState = HatchUiState.IDLE;
        sentinelState.sendState = idleState;
        sentinelState.readState = idleState;
        sentinelState.errorState = idleState;
        OnboardingStep initialState = sentinelState;
        viewModel.uiState = BundleReader.createState(initialState);
        viewModel.secondaryJob = LayoutHelpers.newWithNull(viewModel.uiState);
        // This one mode creates the event sink and serves as the launch mode for all four
        // coroutines below.
        Integer startMode = LazyMode.DEFAULT;
        // The same object is stored as eventSink and handed to the collector behind eventFlow.
        FlowEdge edge = (FlowEdge) (viewModel.eventSink = MutableFlow.create(startMode, 0, 0));
        viewModel.eventFlow = new FlowCollector4(
                null,
                edge
        );
        // A fresh mutex and an empty closeables list belong to this ViewModel alone.
        viewModel.lock = CollectionFactory.createMutex();
        viewModel.closeables = EmptyList.INSTANCE;

        CoroutineScope startupScope = ViewModelKt.getViewModelScope(viewModel);
        HatchSuspendTask2 loadStep = new HatchSuspendTask2(onStart, viewModel, null, 36);
        // The startup step runs onStart on the client's dispatcher.
        CoroutineLauncher2.launch(startMode, dispatcher, loadStep, startupScope);

        CoroutineScope initialScope = ViewModelKt.getViewModelScope(viewModel);
        HatchSuspendLambda3 stateUpdater = new HatchSuspendLambda3(primaryJob, viewModel, null, 21);
        // The state updater observes primaryJob on the default dispatcher.
        CoroutineLauncher2.launch(startMode, DispatcherHolder2.DEFAULT, stateUpdater, initialScope);

        CoroutineScope progressScope = ViewModelKt.getViewModelScope(viewModel);
        HatchSuspendTask sendTask = HatchSuspendTask.newInstance(viewModel, null, 74);
        // This uses viewModel.dispatcher, which holds the client's dispatcher assigned above.
        CoroutineLauncher2.launch(startMode, viewModel.dispatcher, sendTask, progressScope);

        // finishFlow is called directly during construction, after three launches and before the
        // fourth.
        HatchOnboardingUiFlowViewModel.finishFlow(viewModel);

        CoroutineScope completionScope = ViewModelKt.getViewModelScope(viewModel);
        HatchSuspendTask loadTask = HatchSuspendTask.newInstance(viewModel, null, 72);
        // The last task runs on the default dispatcher, like the state updater.
        CoroutineLauncher2.launch(startMode, DispatcherHolder2.DEFAULT, loadTask, completionScope);
        return viewModel;
    }
}
