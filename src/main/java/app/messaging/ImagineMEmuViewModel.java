/*
 * Holds the state of the MEmu screen in MutableStateFlow fields and drives generation, retry and
 * navigation with coroutines in the view model scope. Its static helpers and instance methods
 * update imageState, baseState and phaseState through compare-and-set loops. They also start or
 * cancel the canvas, refresh, generation and auto-navigation jobs, and hand navigation to
 * MEmuNavigationManager according to that manager's current state and the launch audience.
 * Audience selection, reset and retry log events through the reporter. onCleared cancels jobs,
 * stops and releases the generation controller, and recycles the bitmaps it holds.
 */
package app.messaging;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.collections.immutable.ImmutableList;
import android.app.Application;
import android.graphics.Bitmap;

import androidx.lifecycle.ViewModelKt;

import com.meta.metaai.imagine.memu.impl.data.MEmuDataRepository;
import com.meta.metaai.imagine.memu.impl.service.MEmuNetworkService;
import com.meta.metaai.imagine.memu.model.ImagineMEmuParams;

import java.util.List;

public final class ImagineMEmuViewModel extends DraftViewModel {
    public int generationCount;
    public Application application;
    public ScreenHolder flowController;
    public ContentDetails contentDetails;
    public MEmuDataRepository dataRepository;
    public AudienceParams audienceParams;
    public InputState inputState;
    public ImagineUiState uiState;
    public MEmuNetworkService networkService;
    public ImmutableList itemState;
    public MEmuNavigationManager navigationManager;
    public ImagineMEmuParams launchParams;
    public String errorMessage;
    public String originalPrompt;
    /**
     * Guarded with isInitialized before stop or release in cancelPendingOperations and onCleared,
     * while restartGeneration reads it unconditionally to start generation.
     */
    public LazyValue4 generationController;
    public Channel eventChannel;
    public Job resetJob;
    public Job retryJob;
    public Job autoNavigateJob;
    public Job startupJob;
    public Job refreshJob;
    public Job delayJob;
    public MutableStateFlow phaseState;
    public MutableStateFlow loadingState;
    public MutableStateFlow errorState;
    public MutableStateFlow navigatingState;
    public MutableStateFlow imageState;
    public MutableStateFlow errorFlow;
    public MutableStateFlow promptFlow;
    public MutableStateFlow navigationFlow;
    public MutableStateFlow toastFlow;
    public MutableStateFlow dialogFlow;
    public MutableStateFlow resultFlow;
    public boolean isGenerating;
    public boolean isNavigating;
    public boolean hasAutoNavigated;
    public boolean isPaused;
    public Job generationJob;
    public Job canvasJob;

    /**
     * Full reset. It sets baseState to VOICE_CLONING_ERROR and rewrites imageState, keeping
     * bitmap, url, path, caption and hasResult but setting the three middle flags to true, false,
     * false. It then submits null input, returns phaseState to IDLE and launches a follow-up
     * coroutine in the view model scope. handleRegenerateClick performs only the first two of
     * these steps.
     */
    public static final void resetGenerationState(ImagineMEmuViewModel viewModel) {
        MutableStateFlow statusState = viewModel.baseState;
        // retry until the compare-and-set succeeds
        while (!statusState.compareAndSet(statusState.getValue(), ImagineStatus.VOICE_CLONING_ERROR)) {}
        MutableStateFlow imageState = viewModel.imageState;
        Object expected;
        ProfileImageState current;
        // Read-modify-write loop. If another writer changes imageState between getValue and
        // compareAndSet, the set fails and the loop rereads, so a concurrent update is never
        // overwritten with stale fields.
        do {
            expected = imageState.getValue();
            current = (ProfileImageState) expected;
        } while (!imageState.compareAndSet(expected, ProfileImageState.of(current.bitmap, current.url, current.path, current.caption, true, false, false, current.hasResult)));
        InputState.submitInput(viewModel.inputState, viewModel, null);
        MutableStateFlow phaseState = viewModel.phaseState;
        while (!phaseState.compareAndSet(phaseState.getValue(), UiPhase.IDLE)) {}
        ImagineCanvasCoroutine.launchDetached(viewModel, ViewModelKt.getViewModelScope(viewModel), 98);
    }

    /**
     * Logs EVENT_RESET, then applies the same baseState and imageState updates as
     * resetGenerationState. It does not submit input, reset the phase or launch a coroutine.
     */
    public static final void handleRegenerateClick(ImagineMEmuViewModel viewModel) {
        ErrorReporter3 reporter = viewModel.reporter;
        ErrorReporter3.logEvent(LogEventKey.EVENT_RESET, reporter);
        MutableStateFlow statusState = viewModel.baseState;
        while (!statusState.compareAndSet(statusState.getValue(), ImagineStatus.VOICE_CLONING_ERROR)) {}
        MutableStateFlow imageState = viewModel.imageState;
        Object expected;
        ProfileImageState current;
        do {
            expected = imageState.getValue();
            current = (ProfileImageState) expected;
        } while (!imageState.compareAndSet(expected, ProfileImageState.of(current.bitmap, current.url, current.path, current.caption, true, false, false, current.hasResult)));
    }

    /**
     * Chooses the navigation step from the manager's state. Idle, or Ready when the launch
     * audience is ONLY_ME, moves the manager to NavigationDefault. Pending sets navigatingState to
     * false and stops. Every other state goes through navigateAfterDelay with no delay. An
     * uninitialized navigationManager throws.
     */
    public static final void handleBackNavigation(ImagineMEmuViewModel viewModel) {
        boolean onlyMe = CommonUtils.isEqual(viewModel.launchParams.audience, LazyMode.ONLY_ME);
        MEmuNavigationManager navigationManager = viewModel.navigationManager;
        if (navigationManager == null) {
            NullChecks.throwUninitialized("navigationManager");
            throw ThrowHelper.createAndThrow();
        }
        NavigationState state = navigationManager.state;
        if (!(state instanceof NavigationIdle) && (!(state instanceof NavigationReady) || !onlyMe)) {
            if (state instanceof NavigationPending) {
                MutableStateFlow navigatingState = viewModel.navigatingState;
                while (!SharedUtils.checkStateValue(navigatingState, false)) {}
                return;
            }
            navigateAfterDelay(viewModel, null);
            return;
        }
        navigationManager.setState(NavigationDefault.INSTANCE);
    }

    /**
     * Stops the generation controller only when it is initialized and running, then cancels
     * canvasJob and refreshJob. The job fields keep their cancelled references, and
     * autoNavigateJob and delayJob are not touched here.
     */
    public static final void cancelPendingOperations(ImagineMEmuViewModel viewModel) {
        LazyValue4 controller = viewModel.generationController;
        if (controller.isInitialized() && ((GenerationController) controller.getValue()).running) {
            ((GenerationController) controller.getValue()).stop();
        }
        Job job = viewModel.canvasJob;
        if (job != null) {
            job.cancel(null);
        }
        Job job2 = viewModel.refreshJob;
        if (job2 != null) {
            job2.cancel(null);
        }
    }

    /**
     * When items are pending but input is not allowed, any auto-navigation job is cancelled and
     * the check proceeds; otherwise an already active job makes this call a no-op. After that, a
     * state that passes canAutoNavigate navigates at once. A first visit with an audience other
     * than ONLY_ME and no primary photo launches a ViewModelTask without keeping its job. Anything
     * else starts a new autoNavigateJob on the default dispatcher.
     */
    public static final void startAutoNavigationCheck(ImagineMEmuViewModel viewModel) {
        if (!viewModel.inputState.pendingItems.isEmpty() && !viewModel.inputState.allowed) {
            Job job = viewModel.autoNavigateJob;
            if (job != null) {
                job.cancel(null);
            }
        } else {
            Job job = viewModel.autoNavigateJob;
            if (job != null && job.isActive()) {
                return;
            }
        }
        if (canAutoNavigate(viewModel)) {
            handleBackNavigation(viewModel);
            return;
        }
        if (!viewModel.hasAutoNavigated && viewModel.launchParams.audience != LazyMode.ONLY_ME && viewModel.inputState.photos.primary == null) {
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
            AppDispatcher dispatcher = DispatcherHolder3.DEFAULT;
            ViewModelTask.launch(viewModel, LaunchContext.INSTANCE, viewModelScope, 7);
            return;
        }
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        viewModel.autoNavigateJob = ImagineCoroutineTask.startOnDispatcher(DispatcherHolder3.DEFAULT, new ViewModelBlock(viewModel, null, 50), viewModelScope);
    }

    /**
     * The previous generation job is captured before cancelPendingOperations and handed to the
     * delayed coroutine. With a null delay, the manager receives audienceParams at once and
     * generationJob is left unchanged; an uninitialized manager throws. With a delay, the new
     * coroutine is stored as generationJob.
     */
    public static final void navigateAfterDelay(ImagineMEmuViewModel viewModel, Long delay) {
        Job previousJob = JobUtils.toHandle(viewModel.generationJob);
        cancelPendingOperations(viewModel);
        if (delay == null) {
            MEmuNavigationManager navigationManager = viewModel.navigationManager;
            if (navigationManager == null) {
                NavigationErrors.missingNavigationManager();
                throw ThrowHelper.createAndThrow();
            }
            navigationManager.onEvent(viewModel.audienceParams);
            return;
        }
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        viewModel.generationJob = ImagineCoroutineTask.startOnDispatcher(DispatcherHolder3.DEFAULT, ViewModelLambdas.create(delay, viewModel, previousJob, 61), viewModelScope);
    }

    /**
     * True only when input is ready, the text is null or blank, no items are pending or input is
     * allowed, and the audience is not ONLY_ME. For example, ready input with text "  ", no
     * pending items and any other audience returns true, while the same input with text "cat"
     * returns false.
     */
    public static final boolean canAutoNavigate(ImagineMEmuViewModel viewModel) {
        InputState inputState = viewModel.inputState;
        if (inputState.ready) {
            String text = inputState.text;
            if ((text == null || StringChecks.isBlank(text)) && (viewModel.inputState.pendingItems.isEmpty() || viewModel.inputState.allowed) && viewModel.launchParams.audience != LazyMode.ONLY_ME) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rewrites imageState keeping bitmap, url, path and caption, with the fifth and sixth flags
     * set to false and true, the loading flag kept and the last flag cleared, then starts the
     * generation controller. canvasJob and refreshJob are each cancelled before being replaced, so
     * a new one does not run beside the old one. EVENT_RETRY is logged last.
     */
    public final void restartGeneration() {
        MutableStateFlow imageState = this.imageState;
        Object expected;
        ProfileImageState current;
        do {
            expected = imageState.getValue();
            current = (ProfileImageState) expected;
        } while (!imageState.compareAndSet(expected, ProfileImageState.of(current.bitmap, current.url, current.path, current.caption, false, true, current.isLoading, false)));
        ((GenerationController) this.generationController.getValue()).start();
        Job job = this.canvasJob;
        if (job != null) {
            job.cancel(null);
        }
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        ViewModelTask task = new ViewModelTask(this, null, 6);
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        this.canvasJob = ImagineCoroutineTask.startOnDispatcher(context, task, viewModelScope);
        Job job2 = this.refreshJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(this);
        this.refreshJob = ImagineCoroutineTask.startOnDispatcher(context, new RefreshTask(this, null), viewModelScope2);
        ErrorReporter3 reporter = super.reporter;
        ErrorReporter3.logEvent(LogEventKey.EVENT_RETRY, reporter);
    }

    /**
     * Returns without launching or logging when audienceParams lists exactly one audience and it
     * is OnlyMe. Otherwise it launches the selection coroutine only when input is ready, and it
     * always logs an event keyed by the section's ordinal.
     */
    public final void onAudienceSelected(SectionKind sectionKind) {
        AudienceParams params = this.audienceParams;
        if (params != null) {
            List list = params.audiences;
            if (list != null && list.size() == 1 && list.contains(SectionKind.OnlyMe)) {
                return;
            }
        }
        if (this.inputState.ready) {
            ViewModelLambdas.launch(sectionKind, this, ViewModelKt.getViewModelScope(this), 63);
        }
        ErrorReporter3 reporter = super.reporter;
        // Ordinals 0 to 3 map to the first through fourth audience events; for example, ordinal 2
        // logs EVENT_THIRD_AUDIENCE. Any other ordinal throws.
        int ordinal = sectionKind.ordinal();
        LogEventKey eventKey;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw WhenErrors.noBranchMatched();
                    }
                    eventKey = LogEventKey.EVENT_FOURTH_AUDIENCE;
                } else {
                    eventKey = LogEventKey.EVENT_THIRD_AUDIENCE;
                }
            } else {
                eventKey = LogEventKey.EVENT_SECOND_AUDIENCE;
            }
        } else {
            eventKey = LogEventKey.EVENT_FIRST_AUDIENCE;
        }
        ErrorReporter3.logEvent(eventKey, reporter);
    }

    @Override
    public void onCleared() {
        // Cancels the auto-navigation, delay, canvas and refresh jobs when they exist.
        Job job = this.autoNavigateJob;
        if (job != null) {
            job.cancel(null);
        }
        Job job2 = this.delayJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        Job job3 = this.canvasJob;
        if (job3 != null) {
            job3.cancel(null);
        }
        Job job4 = this.refreshJob;
        if (job4 != null) {
            job4.cancel(null);
        }
        // Stops and then releases the controller, but only if it was initialized.
        LazyValue4 controller = this.generationController;
        if (controller.isInitialized()) {
            ((GenerationController) controller.getValue()).stop();
            ((GenerationController) controller.getValue()).release();
        }
        // Recycles the primary photo's bitmap and each listed photo's bitmap, skipping nulls.
        // These bitmaps cannot be drawn after this point.
        PhotoCollection photoCollection = this.inputState.photos;
        PhotoEntry2 primary = photoCollection.primary;
        if (primary != null) {
            Bitmap bitmap = primary.bitmap;
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        for (PhotoEntry2 entry : (List<PhotoEntry2>) photoCollection.photos) {
            Bitmap bitmap = entry.bitmap;
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    public ImagineMEmuViewModel(Application application, ErrorReporter3 errorReporter) {
        super(application, errorReporter);
    }
}
