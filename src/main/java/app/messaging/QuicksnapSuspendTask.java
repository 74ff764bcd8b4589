/*
 * Packs seven coroutine bodies into one SuspendLambda subclass, and the tag picks which body runs.
 * Tag 0 collects audience candidates, tag 1 combines three count flows for the viewer, and tag 2
 * maps a load status onto a share view model. Tag 3 settles engine run requests, tag 4 checks for
 * repeated crashes around opening an archive, tag 5 loads a custom audience selection and tag 6
 * fetches music tracks. create copies primary, secondary and enabled into a fresh instance, invoke
 * builds and starts one, and invokeSuspend runs the body, using label to resume. Tags 3 and 4
 * never suspend, and every throwable leaves invokeSuspend through rethrow unchanged.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceKey;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapEngineWorkRequests;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapEngineWorkerRuns;
import com.facebook.messaging.socialmessenger.creation.audience.fragment.ShareWithAudienceFragment;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceSelection;
import com.facebook.messaging.socialmessenger.creation.audience.viewmodel.ShareWithAudienceViewModel;
import com.facebook.presence.note.music.musicpicker.MusicPickerBottomSheetFragment;
import com.facebook.presence.note.music.musicpicker.fetcher.MusicListGraphQLOptimalFetcher;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.BooleanRef;

// Several suspend lambdas share this class; the tag selects which body runs.
public final class QuicksnapSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 on first entry and 1 once the body has suspended, so the next invokeSuspend resumes past
     * the suspending call; tags 3 and 4 reject any non-zero value.
     */
    public int label;
    public final int tag;
    /**
     * Tag-specific input: the audience sheet factory for 0, the theme provider for 1, a suspending
     * Function1 for 2, a BooleanRef for 3, the value handed to onCrashLoop for 4 and the
     * onboarding callback for 5; tag 6 writes its fragment here before suspending so the resumed
     * call can find it.
     */
    public Object primary;
    /**
     * Tag-specific owner: the collector target for 0, the MutableStateFlow handed to the collector
     * for 1, the share view model for 2, the engine worker runs for 3, the crash loop guard for 4,
     * the share fragment for 5 and the music picker fragment for 6.
     */
    public final Object secondary;
    /**
     * Tag-specific flag: passed to observeAudience in 0, picks the deleting or syncing error in 2,
     * blocks the run start in 3, turns on the crash check in 4, and is passed to selectAudience in
     * 5 and to the fetch in 6; tag 1 stores its feature check here.
     */
    public boolean enabled;

    /**
     * Used for tags 0 and 2 to 5, and by create to copy their state into a fresh instance.
     */
    public QuicksnapSuspendTask(Object primary, Object secondary, Continuation completion, int tag, boolean enabled) {
        super(2, completion);
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
    }

    /**
     * Tag 6 task; primary stays null until the body stores the fragment there.
     */
    public QuicksnapSuspendTask(MusicPickerBottomSheetFragment fragment, Continuation completion, boolean enabled) {
        super(2, completion);
        tag = 6;
        secondary = fragment;
        this.enabled = enabled;
    }

    /**
     * Tag 1 task; enabled starts false and takes the feature check's result when the body runs.
     */
    public QuicksnapSuspendTask(ThemeProvider2 provider, MutableStateFlow flow, Continuation completion) {
        super(2, completion);
        tag = 1;
        primary = provider;
        secondary = flow;
    }

    /**
     * Returns a fresh instance bound to completion with the same captured state and ignores value;
     * any tag other than 0 to 5 builds the music picker task, which drops primary because the body
     * fills it again.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (tag) {
            case 0:
                return new QuicksnapSuspendTask(primary, secondary, completion, 0, enabled);
            case 1:
                return new QuicksnapSuspendTask((ThemeProvider2) primary, (MutableStateFlow) secondary, completion);
            case 2:
                return new QuicksnapSuspendTask(primary, secondary, completion, 2, enabled);
            case 3:
                return new QuicksnapSuspendTask(primary, secondary, completion, 3, enabled);
            case 4:
                return new QuicksnapSuspendTask(primary, secondary, completion, 4, enabled);
            case 5:
                return new QuicksnapSuspendTask(primary, secondary, completion, 5, enabled);
            default:
                return new QuicksnapSuspendTask((MusicPickerBottomSheetFragment) secondary, completion, enabled);
        }
    }

    /**
     * Has CoroutineUtils.createTask build the instance for completion and value, then starts its
     * body with Unit as the first result.
     */
    @Override
    public Object invoke(Object value, Object completion) {
        QuicksnapSuspendTask task = (QuicksnapSuspendTask) CoroutineUtils.createTask(completion, value, this);
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (tag) {
                case 0: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // label is set before collect so that, if collection suspends, the resumed
                    // call takes the else branch and finishes with Unit.
                    if (label == 0) {
                        ResultUnwrapper2.unwrapResult(result);
                        label = 1;
                        result = AudienceSheetFactory.getHolder((AudienceSheetFactory) primary).observeAudience(enabled, false).collect(CandidateCollector.create(secondary, 27), this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultUnwrapper2.unwrapResult(result);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label == 0) {
                        ResultUnwrapper2.unwrapResult(result);
                        MsgrQuicksnapViewerFragment viewerFragment = ViewUtils2.getViewerFragment((ThemeProvider2) primary);
                        // With no viewer fragment the flag is false and the feature check is never
                        // called.
                        boolean featureEnabled = viewerFragment != null && CoroutineUtils.isFeatureEnabled(CoroutineUtils.getUserContext(viewerFragment.userSession), 72344124192799274L);
                        FlowSource leftFlow = ((ThemeProvider2) primary).getLeftFlow();
                        FlowSource rightFlow = ((ThemeProvider2) primary).getRightFlow();
                        // The fragment is looked up again to reach its close friends count flow;
                        // when it is missing, or that flow is null, the shared empty flow from
                        // AudienceSheetHolder stands in, so combine always gets three sources.
                        MsgrQuicksnapViewerFragment currentFragment = ViewUtils2.getViewerFragment((ThemeProvider2) primary);
                        FlowSource closeFriendsFlow;
                        if (currentFragment == null || (closeFriendsFlow = currentFragment.getQuicksnapViewModel().countCloseFriendsTab) == null) {
                            closeFriendsFlow = AudienceSheetHolder.emptyFlow;
                        }
                        enabled = featureEnabled;
                        label = 1;
                        // The combined left, right and close friends flow is collected into an
                        // ArchiveGridCollector that also gets the output flow, the provider and
                        // the feature flag; the body ends with Unit once collect returns.
                        result = FlowCombiner.combine(new CombineTransform(0, null), leftFlow, rightFlow, closeFriendsFlow).collect(new ArchiveGridCollector(1, secondary, primary, featureEnabled), this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultUnwrapper2.unwrapResult(result);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultUnwrapper2.unwrapResult(result);
                    } else {
                        ResultUnwrapper2.unwrapResult(result);
                        label = 1;
                        // primary is a suspending function called with this as its continuation;
                        // if it suspends, the resumed call receives its LoadStatus through result.
                        result = ((Function1) primary).invoke(this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // Ordinal 0 sets the loading flag, 1 marks the list with a deleting error when
                    // enabled and a syncing error otherwise, 2 records a cancel request, and 3
                    // updates the audience state and adds a loading error; any other ordinal is an
                    // illegal state.
                    switch (((LoadStatus) result).ordinal()) {
                        case 0:
                            ((ShareViewModel) secondary).loadingFlag.emit(true);
                            break;
                        case 1: {
                            ShareViewModel viewModel = (ShareViewModel) secondary;
                            InitialListUiModel listModel = MutableStateFlow.readState(viewModel.audienceFlow);
                            viewModel.audienceFlow.emit(enabled ? InitialListUiModel.withError(listModel, ErrorKind.ERROR_DELETING)
                                    : InitialListUiModel.withError(listModel, ErrorKind.ERROR_SYNCING));
                            break;
                        }
                        case 2:
                            ((ShareViewModel) secondary).cancelRequested = true;
                            break;
                        case 3: {
                            ShareViewModel viewModel = (ShareViewModel) secondary;
                            MutableStateFlow state = viewModel.audienceState;
                            AudienceUiState value = (AudienceUiState) state.getValue();
                            boolean isEditing = value.isEditing;
                            String subtitle = value.subtitle;
                            MsgrQuicksnapAudienceKey selectedKey = value.selectedKey;
                            MsgrQuicksnapAudienceKey fallbackKey = value.fallbackKey;
                            // Rebuilds the audience state with the same keys, subtitle and editing
                            // flag, changing only the fourth argument to true.
                            UiFactory.invokeBinder(state, new AudienceUiState(selectedKey, fallbackKey, subtitle, true, isEditing));
                            viewModel.audienceFlow.emit(InitialListUiModel.withError(MutableStateFlow.readState(viewModel.audienceFlow), ErrorKind.ERROR_LOADING));
                            break;
                        }
                        default:
                            throw CoroutineUtils.createIllegalState();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    if (label != 0) {
                        throw CoroutineUtils.createAlreadyCalled();
                    }
                    ResultUnwrapper2.unwrapResult(result);
                    // While the shared BooleanRef is still false, the engine first gets a
                    // SendOptions event with active set to false.
                    if (!((BooleanRef) primary).element) {
                        QuicksnapEngine engine = ((MsgrQuicksnapEngineWorkerRuns) secondary).engine;
                        SendOptions options = new SendOptions();
                        options.active = false;
                        engine.handleEvent2(options);
                    }
                    MsgrQuicksnapEngineWorkerRuns runs = (MsgrQuicksnapEngineWorkerRuns) secondary;
                    MsgrQuicksnapEngineWorkRequests requests = runs.requests;
                    Integer lazyMode = requests.lazyMode;
                    // The unset check is taken before lazyMode is replaced by the default, so the
                    // start test below still sees the value as it came in.
                    boolean isNullLazyMode = lazyMode == LazyMode.UNSET;
                    if (isNullLazyMode) {
                        requests.lazyMode = LazyMode.DEFAULT;
                    }
                    // A run starts only when enabled is false, lazyMode was unset on entry and the
                    // engine state is not finished; every other case just returns.
                    if (!enabled && isNullLazyMode && !runs.engine.state.isFinished) {
                        runs.startRun(false);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    if (label != 0) {
                        throw CoroutineUtils.createAlreadyCalled();
                    }
                    ResultUnwrapper2.unwrapResult(result);
                    // The crash check runs only when enabled; a marker file left by an earlier
                    // process, together with a previous exit whose reason is in crashExitReasons,
                    // counts as a crash loop.
                    if (enabled) {
                        CrashLoopGuard guard = (CrashLoopGuard) secondary;
                        boolean crashedBefore = false;
                        try {
                            AppExitState previousExit = AppExitState.previous;
                            if (((File) guard.markerFile.getValue()).exists() && previousExit != null
                                    && CrashLoopGuard.crashExitReasons.contains(AppExitReader.read(previousExit, false).getReason())) {
                                crashedBefore = true;
                            }
                        } catch (Exception e) {
                            Logger4.logException("ArchiveCrashLoopGuard", e, "couldn't read how the previous process died");
                        }
                        // Once a loop is detected the guard keeps a flag, and primary is passed to
                        // ArchiveSourceUtils.onCrashLoop.
                        if (crashedBefore) {
                            guard.crashLoopDetected = true;
                            ArchiveSourceUtils.onCrashLoop(primary);
                        }
                    }
                    // The marker is written after the check, whether or not the check ran, so it
                    // is the file a later run's check finds; createNewFile leaves an existing file
                    // in place, and a write failure is only logged.
                    try {
                        ((File) ((CrashLoopGuard) secondary).markerFile.getValue()).createNewFile();
                        return Unit.INSTANCE;
                    } catch (IOException e) {
                        Logger4.logException("ArchiveCrashLoopGuard", e, "couldn't write the open-archive marker");
                        return Unit.INSTANCE;
                    }
                }
                case 5: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // onStart is called only on first entry, and the finally below calls onFinish
                    // once the load has an outcome, so one onFinish follows each onStart even when
                    // the load suspends in between.
                    boolean resumed = label != 0;
                    if (!resumed) {
                        ResultUnwrapper2.unwrapResult(result);
                    }
                    // onFinish runs on every exit except a suspension.
                    boolean isSuspended = false;
                    AudienceSelection selection;
                    try {
                        try {
                            // On resume the unwrap runs inside the try, so an exception it raises
                            // takes the same logging and reporting path as a failed first call.
                            if (resumed) {
                                ResultUnwrapper2.unwrapResult(result);
                            } else {
                                ((OnboardingCallback) primary).onStart();
                                ShareWithAudienceFragment fragment = (ShareWithAudienceFragment) secondary;
                                ShareWithAudienceViewModel model = ViewHelpers4.getShareAudienceViewModel(fragment);
                                label = 1;
                                result = model.loadSelection(this);
                                if (result == suspended) {
                                    isSuspended = true;
                                    return suspended;
                                }
                            }
                            selection = (AudienceSelection) result;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            Logger4.logWarning("ShareWithAudienceFragment", e, "Failed to read the Custom audience roster");
                            ShareWithAudienceFragment fragment = (ShareWithAudienceFragment) secondary;
                            ErrorReportHelpers.report(FragmentHelpers.getReporter(fragment.reporterHolder),
                                    "custom_audience_roster_read_unexpected_exception",
                                    "ShareWithAudienceFragment", e);
                            selection = null;
                        }
                    } finally {
                        if (!isSuspended) {
                            ((OnboardingCallback) primary).onFinish();
                        }
                    }
                    // A null selection shows the failure banner, an empty one shows the loading
                    // error, and only a non-empty selection is applied together with enabled.
                    if (selection == null) {
                        ShareWithAudienceFragment.showFailureBanner((ShareWithAudienceFragment) secondary);
                        return Unit.INSTANCE;
                    }
                    boolean isEmpty = selection.isEmpty();
                    ShareWithAudienceFragment fragment = (ShareWithAudienceFragment) secondary;
                    if (isEmpty) {
                        ShareWithAudienceFragment.showLoadingError(fragment);
                        return Unit.INSTANCE;
                    }
                    fragment.selectAudience(selection, enabled);
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    MusicPickerBottomSheetFragment musicPickerBottomSheetFragment;
                    // On resume the fragment comes back from primary, where the first entry stored
                    // it, because locals do not survive the suspension.
                    if (this.label != 0) {
                        musicPickerBottomSheetFragment = (MusicPickerBottomSheetFragment) this.primary;
                        ResultUnwrapper2.unwrapResult(result);
                    } else {
                        ResultUnwrapper2.unwrapResult(result);
                        musicPickerBottomSheetFragment = (MusicPickerBottomSheetFragment) secondary;
                        MusicListGraphQLOptimalFetcher musicListGraphQLOptimalFetcher = musicPickerBottomSheetFragment.fetcher;
                        // A missing fetcher is reported by name, and the body ends with an
                        // exception.
                        if (musicListGraphQLOptimalFetcher == null) {
                            Preconditions2.failRequired("musicListGraphQLOptimalFetcher");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // Android's requireContext throws when the fragment is not attached to a
                        // context, so a detached fragment stops here before any fetch; its return
                        // value is not needed.
                        musicPickerBottomSheetFragment.requireContext();
                        String sessionId = musicPickerBottomSheetFragment.sessionId;
                        String surface;
                        // entryPoint values 0 to 5 map to the surface name sent with the fetch;
                        // any other value is an illegal state.
                        switch (musicPickerBottomSheetFragment.entryPoint.intValue()) {
                            case 0:
                                surface = "MSGR_STORIES";
                                break;
                            case 1:
                                surface = "MSGR_NOTES";
                                break;
                            case 2:
                                surface = "MSGR_DIRECT_MUSIC_STICKER";
                                break;
                            case 3:
                                surface = "MSGR_MUSIC_MIMICRY";
                                break;
                            case 4:
                                surface = "MSGR_DIRECT_SUGGESTED_MUSIC_STICKER";
                                break;
                            case 5:
                                surface = "MSGR_STATUS";
                                break;
                            default:
                                throw CoroutineUtils.createIllegalState();
                        }
                        String query = musicPickerBottomSheetFragment.query;
                        // An empty query is sent as null, so "" becomes null while "rock" is sent
                        // as typed.
                        String queryOrNull = query.length() != 0 ? query : null;
                        boolean isEnabled = enabled;
                        this.primary = musicPickerBottomSheetFragment;
                        this.label = 1;
                        result = musicListGraphQLOptimalFetcher.fetch(sessionId, surface, queryOrNull, this, 20, isEnabled);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // The fetched list replaces tracks, the empty state follows from whether it
                    // has no items, and the picker moves to LOADED.
                    List list = (List) result;
                    musicPickerBottomSheetFragment.tracks = list;
                    ((MusicPickerBottomSheetFragment) secondary).isEmptyState = ((MusicPickerBottomSheetFragment) secondary).tracks.isEmpty();
                    MusicPickerBottomSheetFragment.setState((MusicPickerBottomSheetFragment) secondary, LoadingState.LOADED);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from a body, checked or not, leaves through rethrow unchanged; the
            // outer throw only marks for the language that this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Relies on type erasure: the cast to T is not checked at run time, so th is thrown as it is
     * whatever its type, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
