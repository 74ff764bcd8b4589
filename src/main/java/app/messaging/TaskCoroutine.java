/*
 * Runs one of twenty-six suspendable jobs inside a single SuspendLambda subclass, chosen by
 * caseIndex. The jobs cover thread-key, folder and search requests, query emissions, a note-seen
 * mutation, calendar, consent and household lookups, moment and share-link loading, and
 * lifecycle-bound collection. Callers either build an instance and hand it to the coroutine
 * machinery, or call launchTask, which builds one with a null completion and launches it on
 * DefaultScope. For each run, create copies target, argument and caseIndex into a fresh instance.
 * invokeSuspend then follows Kotlin's state-machine convention: label 0 starts the job, label is
 * set before each suspending call, and a COROUTINE_SUSPENDED return means the body is entered
 * again later with that call's result. Some cases start other cases: 14 runs 13 under a timeout,
 * and 18 launches 20 when it finishes.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawE2EESemanticSearchBackendImpl;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawE2EESemanticSearchBackendImpl$resolveServerThreadKeys$2$3$1$serverThreadKey$1;
import com.facebook.messaging.aibot.threading.chats.data.MetaAiFolderGraphQLRepository;
import com.facebook.messaging.homebase.calendars.HomebaseCalendarPickerFragment;
import com.facebook.messaging.homebase.repository.HomebaseNuxConsentSync;
import com.facebook.messaging.homebase.repository.HomebaseRepository;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.photobucket.data.MomentImage;
import com.facebook.messaging.photobucket.data.SavedMoment;
import com.facebook.messaging.photobucket.repository.MomentRepositoryImpl;
import com.facebook.messaging.photobucket.share.ShareMomentLinkViewModel;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.rp.platform.ui.participant.video.surfaceview.SurfaceViewVideoViewController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.Boxing;

// Suspend lambda shared by several call sites; caseIndex selects which body runs.
public final class TaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in both create and invokeSuspend. Values 0 to 24 pick a numbered case, and
     * create maps any other value to 25, which the default branches handle.
     */
    public final int caseIndex;
    /**
     * The object the chosen body works on, cast differently per case: a repository, pager, view
     * model, fragment, controller or session. It is not final because case 2 fills it after
     * construction and clears it again before suspending.
     */
    public Object target;
    /**
     * The single string input for the job, such as a thread, folder, note, moment or link id, or a
     * query. Several cases check it for null before passing it on.
     */
    public final String argument;
    /**
     * Resume point of the state machine. 0 means not yet started; 1, and also 2 in cases 5 and 6,
     * means waiting on the suspending call made right after it was set.
     */
    public int label;

    /**
     * Always builds a case 2 instance with no target; create then assigns the value it receives as
     * the target of the copy it returns.
     */
    public TaskCoroutine(String argument, Continuation completion) {
        // Arity 2 matches the two inputs of Function2: the receiver value and the completion.
        super(2, completion);
        this.caseIndex = 2;
        this.argument = argument;
    }

    /**
     * General constructor for every case. completion is null where the shown code hands the
     * instance to CoroutineLauncher or TimeoutHelper instead of resuming it directly.
     */
    public TaskCoroutine(Object target, String argument, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Sends one failure update for a moment load: args, a fixed 4L, the controller's requestId and
     * an error code derived from the throwable go to updater.update. Cases 16, 17 and 18 call it
     * after logging the error.
     */
    public static void reportFailure(PauseableController controller, MomentsUpdateArgs args, MomentsViewModelUpdater updater, Throwable error) {
        long requestId = controller.requestId;
        long errorCode = ErrorCodeResolver.resolveCode(error);
        updater.update(args, new Long(4L), requestId, errorCode);
    }

    /**
     * Fire-and-forget start of any case: builds an instance with a null completion and launches it
     * in DefaultScope.INSTANCE on the given context. Case 18 uses it to run case 20 on the
     * background dispatcher without waiting for it.
     */
    public static void launchTask(Object target, String argument, CoroutineContext context, int caseIndex) {
        TaskCoroutine task = new TaskCoroutine(target, argument, null, caseIndex);
        CoroutineLauncher.launch(DefaultScope.INSTANCE, task, context);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object owner;
        String text;
        int index;
        switch (caseIndex) {
            case 0:
                owner = target;
                text = argument;
                index = 0;
                break;
            case 1:
                owner = target;
                text = argument;
                index = 1;
                break;
            case 2: {
                // Case 2 goes through the one-argument constructor, so target starts null and is
                // set from value rather than copied from this instance.
                TaskCoroutine coroutine = new TaskCoroutine(argument, completion);
                coroutine.target = value;
                return coroutine;
            }
            case 3:
                owner = target;
                text = argument;
                index = 3;
                break;
            case 4:
                owner = target;
                text = argument;
                index = 4;
                break;
            case 5:
                owner = target;
                text = argument;
                index = 5;
                break;
            case 6:
                owner = target;
                text = argument;
                index = 6;
                break;
            case 7:
                owner = target;
                text = argument;
                index = 7;
                break;
            case 8:
                owner = target;
                text = argument;
                index = 8;
                break;
            case 9:
                owner = target;
                text = argument;
                index = 9;
                break;
            case 10:
                owner = target;
                text = argument;
                index = 10;
                break;
            case 11:
                owner = target;
                text = argument;
                index = 11;
                break;
            case 12:
                owner = target;
                text = argument;
                index = 12;
                break;
            case 13:
                owner = target;
                text = argument;
                index = 13;
                break;
            case 14:
                owner = target;
                text = argument;
                index = 14;
                break;
            case 15:
                owner = target;
                text = argument;
                index = 15;
                break;
            case 16:
                owner = target;
                text = argument;
                index = 16;
                break;
            case 17:
                owner = target;
                text = argument;
                index = 17;
                break;
            case 18:
                owner = target;
                text = argument;
                index = 18;
                break;
            case 19:
                owner = target;
                text = argument;
                index = 19;
                break;
            case 20:
                owner = target;
                text = argument;
                index = 20;
                break;
            case 21:
                owner = target;
                text = argument;
                index = 21;
                break;
            case 22:
                owner = target;
                text = argument;
                index = 22;
                break;
            case 23:
                owner = target;
                text = argument;
                index = 23;
                break;
            case 24:
                owner = target;
                text = argument;
                index = 24;
                break;
            // Any caseIndex below 0 or above 24 arrives here, so the copy always carries 25.
            default:
                owner = target;
                text = argument;
                index = 25;
                break;
        }
        return new TaskCoroutine(owner, text, completion, index);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TaskCoroutine) CoroutineUtils.createContinuation(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        switch (caseIndex) {
            // Resolves the server thread key for one thread id through the backend and returns
            // Pair2 of the id and the key, in that order.
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Preset to resumeResult so that, when the lookup suspended, the key used for the
                // pair is the value delivered on resumption.
                Object threadKey = resumeResult;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultUnwrapper.throwOnFailure(resumeResult);
                } else {
                    ResultUnwrapper.throwOnFailure(resumeResult);
                    MobiClawE2EESemanticSearchBackendImpl backend = (MobiClawE2EESemanticSearchBackendImpl) target;
                    String threadId = argument;
                    MobiClawE2EESemanticSearchBackendImpl$resolveServerThreadKeys$2$3$1$serverThreadKey$1 lookup = new MobiClawE2EESemanticSearchBackendImpl$resolveServerThreadKeys$2$3$1$serverThreadKey$1(backend, threadId, null);
                    // Set before the call so that a suspended lookup resumes in the state 1
                    // branch, which only checks for failure and then builds the pair.
                    label = 1;
                    // The backend runs the lookup lambda with this coroutine as its continuation;
                    // a direct return is the key itself.
                    threadKey = MobiClawE2EESemanticSearchBackendImpl.runWithBackend(backend, this, lookup);
                    if (threadKey == suspended) {
                        return suspended;
                    }
                }
                return Pair2.of(argument, threadKey);
            }
            // Waits 300 ms, then resolves the friends-selection component from the target's
            // provider, launches ArchiveGridMapperWithRefresh on the manager's scope, and marks
            // argument as selected in the store.
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultUnwrapper.throwOnFailure(resumeResult);
                } else {
                    ResultUnwrapper.throwOnFailure(resumeResult);
                    label = 1;
                    // The delay's return value is only compared with COROUTINE_SUSPENDED; after
                    // resumption the body continues past this if without needing it.
                    if (DelayHelper.delay(this, 300L) == suspended) {
                        return suspended;
                    }
                }
                FriendsSelectionComponent component = (FriendsSelectionComponent) ServiceLocator7.resolve(((FriendsSelectionState) target).componentProvider);
                String selectedId = argument;
                // The null check runs after the delay, so a null argument fails only once the 300
                // ms have passed.
                Preconditions.checkNotNull(selectedId);
                // The manager and store come from providers that must be non-null; the refresh is
                // launched before select, but runs on the manager's scope and is not awaited.
                FriendsSelectionManager manager = (FriendsSelectionManager) CoroutineUtils.requireNonNull(component.managerProvider);
                CommonHelpers.launch(manager.scope, null, new ArchiveGridMapperWithRefresh(null));
                ((FriendsSelectionStore) CoroutineUtils.requireNonNull(manager.storeProvider)).select(selectedId);
                return Unit.INSTANCE;
            }
            // Here target is the value create received. It is cast to SearchRepository and then to
            // MetaAiFolderGraphQLRepository, so it must be that concrete class.
            case 2: {
                SearchRepository repository = (SearchRepository) target;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultUnwrapper.throwOnFailure(resumeResult);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper.throwOnFailure(resumeResult);
                String folderId = argument;
                // The local repository variable serves the call, so clearing target drops only
                // this instance's own reference while it waits.
                target = null;
                label = 1;
                MetaAiFolderGraphQLRepository graphQlRepository = (MetaAiFolderGraphQLRepository) repository;
                Preconditions.checkNotNull(folderId);
                Object outcome;
                // Ids starting with optimistic_ go to processOptimisticFolder and all others to
                // processServerFolder; for example, "optimistic_42" takes the first path and "42"
                // the second.
                if (folderId.startsWith("optimistic_")) {
                    outcome = MetaAiFolderGraphQLRepository.processOptimisticFolder(graphQlRepository, folderId, this);
                } else {
                    outcome = MetaAiFolderGraphQLRepository.processServerFolder(graphQlRepository, folderId, this);
                }
                if (outcome == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Runs searchMessages with the pager's query and argument, then removes argument from
            // the pending set held in the pager's stateFlow. Removal happens on success, on
            // cancellation (which is rethrown) and on any other throwable (which is logged and
            // swallowed). An outcome that CollectionFactory.isFailure reports as failed leaves the
            // id in the set.
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Preset to resumeResult so a resumed run checks the value the search delivered.
                Object outcome = resumeResult;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(resumeResult);
                }
                try {
                    // The same state value decides between checking the resumed result and
                    // starting the search. Both sit inside the try, so failures from either reach
                    // the catch blocks.
                    if (state != 0) {
                        ResultUnwrapper.throwOnFailure(resumeResult);
                    } else {
                        ThreadListPager pager = (ThreadListPager) target;
                        SearchRepository repository = pager.repository;
                        String query = pager.query;
                        String conversationId = argument;
                        label = 1;
                        outcome = repository.searchMessages(query, conversationId, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    if (!CollectionFactory.isFailure(outcome)) {
                        MutableStateHolder pending = ((ThreadListPager) target).stateFlow;
                        String conversationId = argument;
                        Object current;
                        // Compare-and-set retry: reread the set and write a copy without
                        // conversationId, repeating until no other writer changed the value
                        // between the read and the write.
                        while (!pending.compareAndSet(current = pending.getValue(),
                                ListUtils.removeElement(conversationId, (java.util.Set) current))) {}
                    }
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    MutableStateHolder pending = ((ThreadListPager) target).stateFlow;
                    String conversationId = argument;
                    Object current;
                    while (!pending.compareAndSet(current = pending.getValue(),
                            ListUtils.removeElement(conversationId, (java.util.Set) current))) {}
                    // The id is removed before rethrowing, so a cancelled search does not leave it
                    // pending.
                    throw e;
                } catch (Throwable e) {
                    MutableStateHolder pending = ((ThreadListPager) target).stateFlow;
                    String conversationId = argument;
                    Object current;
                    while (!pending.compareAndSet(current = pending.getValue(),
                            ListUtils.removeElement(conversationId, (java.util.Set) current))) {}
                    Logger4.logError("MetaAiFolderDetailViewModel", "removeConversation failed", e);
                    return Unit.INSTANCE;
                }
            }
            // Calls searchContacts with the pager's query and argument and ignores the outcome.
            // Ordinary failures are logged under the renameFolder message and swallowed, while
            // CancellationException is rethrown so cancellation still propagates.
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(resumeResult);
                }
                try {
                    // On resumption the only work left is to surface a failure from the resumed
                    // call, which the catch below then handles.
                    if (state != 0) {
                        ResultUnwrapper.throwOnFailure(resumeResult);
                        return Unit.INSTANCE;
                    }
                    ThreadListPager pager = (ThreadListPager) target;
                    SearchRepository repository = pager.repository;
                    String query = pager.query;
                    String newName = argument;
                    label = 1;
                    Object outcome = repository.searchContacts(query, newName, this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    Logger4.logError("MetaAiFolderDetailViewModel", "renameFolder failed", e);
                    return Unit.INSTANCE;
                }
            }
            // Emits argument to the primary observer and then an empty string to the secondary
            // one, suspending on each in turn. Label 1 resumes before the second emit and label 2
            // after it.
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        ResultUnwrapper.throwOnFailure(resumeResult);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper.throwOnFailure(resumeResult);
                } else {
                    ResultUnwrapper.throwOnFailure(resumeResult);
                    InvalidationObserver primary = ((QueryPairEmitter) target).primary;
                    String query = argument;
                    label = 1;
                    if (primary.emit(query, this) == suspended) {
                        return suspended;
                    }
                }
                InvalidationObserver secondary = ((QueryPairEmitter) target).secondary;
                label = 2;
                // Label 2 is set before this second emit so a suspension here resumes in the
                // finishing branch instead of repeating the first emit.
                if (secondary.emit("", this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // The same two-step emit as case 5, except that the secondary observer also receives
            // argument.
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        ResultUnwrapper.throwOnFailure(resumeResult);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper.throwOnFailure(resumeResult);
                } else {
                    ResultUnwrapper.throwOnFailure(resumeResult);
                    InvalidationObserver primary = ((QueryPairEmitter) target).primary;
                    String query = argument;
                    label = 1;
                    if (primary.emit(query, this) == suspended) {
                        return suspended;
                    }
                }
                InvalidationObserver secondary = ((QueryPairEmitter) target).secondary;
                String query = argument;
                label = 2;
                if (secondary.emit(query, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // A single emit of argument into the SearchHolder flow, finishing once the emit
            // completes.
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultUnwrapper.throwOnFailure(resumeResult);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper.throwOnFailure(resumeResult);
                InvalidationObserver flow = ((SearchHolder) target).flow;
                String query = argument;
                label = 1;
                if (flow.emit(query, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Never suspends, so label 0 is the only valid state. Builds a
            // MessengerNotesInteractMutation whose params carry the CONSUMPTION_VIEW_IMPRESSION
            // value and argument as note_id. It hands the request to the session's GraphQL
            // executor with NoteSeenCallback on a direct executor, and returns without waiting for
            // a response.
            case 8: {
                if (label != 0) {
                    throw CoroutineUtils.illegalResumeState();
                }
                ResultUnwrapper.throwOnFailure(resumeResult);
                // Errors thrown while building or dispatching the request land in the catches
                // below: cancellation is rethrown, and anything else is only logged as a warning.
                try {
                    GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();
                    String noteId = argument;
                    // noteId is checked before it is written into the params record under note_id.
                    Preconditions.checkNotNullParameter(noteId, 1);
                    CallInputRecord params = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, "CONSUMPTION_VIEW_IMPRESSION",
                            StringTable.lookup(4));
                    CallInputRecord.setField(params, noteId, "note_id");
                    GraphQlQueryParamSet.setCallInput(params, paramSet, "params");
                    GraphQlRequest request = GraphQlRequestFactory.create(paramSet,
                            new GraphQlRequestDescriptor(NotesInteractMutationModel.class, "MessengerNotesInteractMutation", null, null,
                                    "fbandroid", -1137176885, 0, 551855955L, 551855955L, false, true));
                    // The executor is resolved from the session held in target.
                    GraphQlExecutor executor = (GraphQlExecutor) ServiceLocator.resolveService((FbUserSession) target, 65630);
                    NoteSeenCallback callback = NoteSeenCallback.INSTANCE;
                    executor.execute(NoteSeenFailureLogger.DEFAULT, callback, request, DirectExecutor.INSTANCE);
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    Logger4.logWarning("CFNoteSeenWriter", "Note seen mutation failed to dispatch", e);
                    return Unit.INSTANCE;
                }
            }
            // Fetches the calendar sync result for argument and applies it to the dashboard
            // controller. target is cast both to CalendarDashboardController and to Fragment, so
            // it must be both.
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Object syncResult;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    // On resumption the value comes from ResultHelpers.unwrapResult; the code
                    // below still treats it as possibly a Result.Failure rather than expecting a
                    // throw.
                    syncResult = ResultHelpers.unwrapResult(resumeResult, resumeResult);
                } else {
                    ResultUnwrapper.throwOnFailure(resumeResult);
                    HomebaseRepository repository = ((CalendarDashboardController) target).homebaseRepository;
                    // An unset homebaseRepository ends the job with a not-initialized error before
                    // any request is made.
                    if (repository == null) {
                        Preconditions.throwNotInitialized("homebaseRepository");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String threadId = argument;
                    label = 1;
                    syncResult = repository.fetchCalendarSync(threadId, this);
                    if (syncResult == suspended) {
                        return suspended;
                    }
                }
                // Applies the result only while the controller still shows the same thread and the
                // fragment is still added, so a late answer for an earlier thread or a detached
                // screen is dropped, together with its log.
                if (Preconditions.areEqual(((CalendarDashboardController) target).threadId, argument) && ((Fragment) target).isAdded()) {
                    Throwable error = ResultUnwrapper.extractError(syncResult);
                    if (error != null) {
                        Logger4.logWarning("HomebaseDashboardFragment",
                                "Google Calendar sync discovery failed", error);
                    }
                    CalendarDashboardController controller = (CalendarDashboardController) target;
                    // A failed result sets calendarResult to null rather than keeping the previous
                    // value.
                    controller.calendarResult = (CalendarSyncResult) (!(syncResult instanceof Result.Failure) ? syncResult : null);
                    // Recomputes the dashboard from the view model's current uiState combined with
                    // the new result.
                    CalendarDashboardController.updateState(controller, (HomebaseStateUpdater) ThreadSettingsHelpers.getDashboardViewModel(controller).uiState.getValue());
                }
                return Unit.INSTANCE;
            }
            // Loads calendar sync for the picker sheet and decides what the sheet shows. If the
            // result is discovered and enabled and has selected ids, the sheet is dismissed and
            // onDone runs. If it is discovered and enabled with none selected, no calendars gives
            // NoCalendarsState and some calendars give CalendarListState. A failed, undiscovered
            // or disabled result gives DiscoveryFailedState.
            case 10: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                String selection = null;
                Object syncResult;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    syncResult = ResultHelpers.unwrapResult(resumeResult, resumeResult);
                } else {
                    ResultUnwrapper.throwOnFailure(resumeResult);
                    HomebaseCalendarPickerFragment fragment = (HomebaseCalendarPickerFragment) target;
                    MigBottomSheetCompanion sheetCompanion = MigBottomSheetDialogFragment.companion;
                    HomebaseRepository repository = fragment.repository;
                    if (repository == null) {
                        Preconditions.throwNotInitialized("repository");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String threadId = argument;
                    label = 1;
                    syncResult = repository.fetchCalendarSync(threadId, this);
                    if (syncResult == suspended) {
                        return suspended;
                    }
                }
                HomebaseCalendarPickerFragment fragment = (HomebaseCalendarPickerFragment) target;
                MigBottomSheetCompanion sheetCompanion = MigBottomSheetDialogFragment.companion;
                // pendingDone is cleared on every completion, whichever outcome follows.
                fragment.pendingDone = null;
                CalendarSyncResult calendarResult = (CalendarSyncResult) (syncResult instanceof Result.Failure ? null : syncResult);
                CalendarPickerState pickerState;
                if (calendarResult != null && calendarResult.discovered && calendarResult.enabled) {
                    if (!calendarResult.selectedIds.isEmpty()) {
                        HomebaseCalendarPickerFragment picker = (HomebaseCalendarPickerFragment) target;
                        // onDone is read before dismissSheet runs and invoked afterwards, only if
                        // non-null. This path returns early, so state and selection are left
                        // unchanged.
                        Function0 onDone = picker.onDone;
                        picker.dismissSheet();
                        if (onDone != null) {
                            onDone.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                    List calendars = calendarResult.calendars;
                    if (calendars.isEmpty()) {
                        pickerState = NoCalendarsState.INSTANCE;
                    } else {
                        CalendarListState listState = new CalendarListState();
                        pickerState = listState;
                        listState.items = calendars;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                } else {
                    // This branch also covers a successful result that is not both discovered and
                    // enabled, where there is no failure to extract.
                    Logger4.logWarning("HomebaseCalendarPickerFragment", "Google Calendar discovery failed",
                            ResultUnwrapper.extractError(syncResult));
                    pickerState = DiscoveryFailedState.INSTANCE;
                }
                fragment.state = pickerState;
                HomebaseCalendarPickerFragment picker = (HomebaseCalendarPickerFragment) target;
                // Default selection is the first primary calendar, else the first item, else null.
                // For [A, B(primary), C] it is B; for [A, B] with no primary it is A; any state
                // other than CalendarListState leaves it null.
                CalendarPickerState currentState = picker.state;
                if (currentState instanceof CalendarListState) {
                    CalendarListState listState = (CalendarListState) currentState;
                    if (listState != null) {
                        List items = listState.items;
                        Preconditions.checkNotNull(items);
                        // Prefer the primary calendar, otherwise fall back to the first one.
                        Iterator iterator = items.iterator();
                        Object match = null;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (((CalendarEntry) next).isPrimary) {
                                match = next;
                                break;
                            }
                        }
                        CalendarEntry entry = (CalendarEntry) match;
                        // The firstOrNull fallback runs only when no primary entry was found; an
                        // empty list leaves selection null.
                        if (entry != null || (entry = (CalendarEntry) ListUtils.firstOrNull(items)) != null) {
                            selection = entry.id;
                        }
                    }
                }
                // Selection is written on every path that reaches here, and refresh is called only
                // after both state and selection are set.
                picker.selection = selection;
                HomebaseCalendarPickerFragment.refresh((HomebaseCalendarPickerFragment) target);
                return Unit.INSTANCE;
            }
            // Fetches NUX consent for the thread and records the NUX only when the fetch did not
            // fail; a failed fetch is dropped without logging.
            case 11: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Object consentResult;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    consentResult = ResultHelpers.unwrapResult(resumeResult, resumeResult);
                } else {
                    ResultUnwrapper.throwOnFailure(resumeResult);
                    // The repository comes from the sync's provider through
                    // ProviderHelpers.requireRepository.
                    HomebaseRepository repository = ProviderHelpers.requireRepository(((HomebaseNuxConsentSync) target).repositoryProvider);
                    String threadId = argument;
                    label = 1;
                    consentResult = repository.fetchNuxConsent(threadId, this);
                    if (consentResult == suspended) {
                        return suspended;
                    }
                }
                if (!(consentResult instanceof Result.Failure)) {
                    HomebaseNuxConsentSync.recordNux((HomebaseNuxConsentSync) target, argument);
                }
                return Unit.INSTANCE;
            }
            // Resolves the household for the thread and records its id. Resolver exceptions other
            // than cancellation are logged with the thread id and end the job; a null household is
            // logged at debug level and nothing is recorded.
            case 12: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Preset to resumeResult so a resumed run reads the resolver's delivered value.
                Object outcome = resumeResult;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(resumeResult);
                }
                Household household;
                try {
                    if (state != 0) {
                        ResultUnwrapper.throwOnFailure(resumeResult);
                    } else {
                        HouseholdResolver resolver = (HouseholdResolver) ServiceLocator7.resolve(((HomebaseNuxConsentSync) target).householdProvider);
                        String threadId = argument;
                        label = 1;
                        outcome = resolver.resolve(threadId, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    household = (Household) outcome;
                } catch (Exception e) {
                    // Cancellation is rethrown out of the generic catch so the coroutine still
                    // ends as cancelled instead of being logged as a lookup error.
                    if (e instanceof CancellationException) {
                        throw (CancellationException) e;
                    }
                    Logger4.logErrorFormat("HomebaseNuxConsentSync", e,
                            "Cannot resolve Homebase NUX household: thread=%s", argument);
                    return Unit.INSTANCE;
                }
                if (household == null) {
                    Logger4.logDebug("HomebaseNuxConsentSync",
                            StringHelpers.concat("Cannot record Homebase NUX without a household: thread=",
                                    argument));
                    return Unit.INSTANCE;
                }
                ((HomebaseNuxConsentSync) target).recordHousehold(household.householdId);
                return Unit.INSTANCE;
            }
            // Fetches the household from the resolver's repository and returns the outcome wrapped
            // by ResultWrapper, so a failed fetch reaches the caller as a value. Case 14 runs this
            // case as its timed lookup.
            case 13: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Object household;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    household = ResultHelpers.unwrapResult(resumeResult, resumeResult);
                } else {
                    ResultUnwrapper.throwOnFailure(resumeResult);
                    HomebaseRepository repository = ((HouseholdResolver) target).repository;
                    String threadId = argument;
                    label = 1;
                    household = repository.fetchHousehold(threadId, this);
                    if (household == suspended) {
                        return suspended;
                    }
                }
                return ResultWrapper.wrap(household);
            }
            // Runs a case 13 lookup under TimeoutHelper.withTimeoutOrNull with the resolver's
            // timeoutMs. Returns null on timeout or on a failed lookup, and the household value
            // otherwise. For example, timeoutMs 2000 with no answer in time gives null plus a
            // debug log that names 2000ms.
            case 14: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object outcome = resumeResult;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultUnwrapper.throwOnFailure(resumeResult);
                } else {
                    ResultUnwrapper.throwOnFailure(resumeResult);
                    HouseholdResolver resolver = (HouseholdResolver) target;
                    long timeoutMs = resolver.timeoutMs;
                    String threadId = argument;
                    // A fresh case 13 instance with a null completion is the block handed to the
                    // timeout helper.
                    TaskCoroutine lookup = new TaskCoroutine(resolver, threadId, null, 13);
                    label = 1;
                    outcome = TimeoutHelper.withTimeoutOrNull(this, lookup, timeoutMs);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                // A null here means the timeout expired; otherwise it is case 13's wrapped result,
                // read back through its value field.
                ResultUnwrapper lookupResult = (ResultUnwrapper) outcome;
                if (lookupResult == null) {
                    Logger4.logDebug("HomebaseThreadHouseholdResolver",
                            StringHelpers.concat("Household lookup timed out after ", ((HouseholdResolver) target).timeoutMs, "ms"));
                    return null;
                }
                Object value = lookupResult.value;
                // A wrapped failure is turned into null, the same answer as a timeout but without
                // a log.
                if (value instanceof Result.Failure) {
                    return null;
                }
                return value;
            }
            // Resolves the QueryPublisher for the host's key and emits argument into its flow.
            case 15: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultUnwrapper.throwOnFailure(resumeResult);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper.throwOnFailure(resumeResult);
                QueryPublisher publisher = (QueryPublisher) ServiceLocator7.resolve(((QueryPublisherHost) target).key);
                String query = argument;
                label = 1;
                if (publisher.flow.emit(query, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Loads a saved moment by id and merges it into the viewer state with a
            // compare-and-set loop. On failure it logs, sends reportFailure with sourceType 0 and
            // the moment id, then updates stateFlow through isUpdateStable.
            case 16: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Object momentResult;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    momentResult = ResultHelpers.unwrapValue(resumeResult);
                } else {
                    ResultUnwrapper.throwOnFailure(resumeResult);
                    // The repository is resolved from the controller's provider on the first pass
                    // only; a resumed pass goes straight to the merge.
                    MomentRepositoryImpl repository = (MomentRepositoryImpl) ServiceLocator7.resolve(((PauseableController) target).repositoryProvider);
                    String momentId = argument;
                    label = 1;
                    momentResult = repository.loadMoment(momentId, this);
                    if (momentResult == suspended) {
                        return suspended;
                    }
                }
                PauseableController controller = (PauseableController) target;
                if (!(momentResult instanceof Result.Failure)) {
                    SavedMoment moment = (SavedMoment) momentResult;
                    MutableStateHolder stateFlow = controller.stateFlow;
                    // Each pass reads the latest state and rebuilds the new one from it. If
                    // another writer changes stateFlow between the read and the write,
                    // compareAndSet fails and the whole merge is redone on the fresh value.
                    while (true) {
                        Object current = stateFlow.getValue();
                        MomentViewerState viewState = (MomentViewerState) current;
                        MomentContent content = viewState.content;
                        SavedMomentContent savedContent;
                        if (content instanceof SavedMomentContent) {
                            savedContent = (SavedMomentContent) content;
                        } else {
                            savedContent = null;
                        }
                        // Keep the currently shown image selected if it is still part of the moment.
                        int index;
                        if (savedContent != null) {
                            String selectedUri = savedContent.uri;
                            if (selectedUri != null && selectedUri.length() > 0) {
                                Iterator iterator = moment.images.iterator();
                                int position = 0;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        position = -1;
                                        break;
                                    }
                                    if (selectedUri.equals(((MomentImage) iterator.next()).uri)) {
                                        break;
                                    }
                                    position++;
                                }
                                // For example, images with uris [a, b, c] and selected uri b give
                                // 1. A selected uri z is not found, gives -1, and falls back to
                                // the state's previous index.
                                index = Boxing.boxInt(position).intValue();
                                if (index < 0) {
                                    index = viewState.index;
                                }
                            } else {
                                index = viewState.index;
                            }
                        } else {
                            index = viewState.index;
                        }
                        MomentContent currentContent = viewState.content;
                        MomentContent newContent;
                        // A captioned view keeps its alt text, caption index, location and moment,
                        // and takes only the summary from the loaded moment. Any other content is
                        // replaced by SavedMomentContent built from the moment with the index
                        // found above.
                        if (currentContent instanceof CaptionedMomentContent) {
                            CaptionedMomentContent captioned = (CaptionedMomentContent) currentContent;
                            String summary = moment.summary;
                            String altText = captioned.altText;
                            int captionIndex = captioned.index;
                            String location = captioned.location;
                            SavedMoment captionMoment = captioned.moment;
                            Preconditions.checkNotNullParameter(altText, 0);
                            Preconditions.checkNotNullValue(location);
                            CaptionedMomentContent updated = new CaptionedMomentContent();
                            newContent = updated;
                            updated.altText = altText;
                            updated.index = captionIndex;
                            updated.location = location;
                            updated.summary = summary;
                            updated.moment = captionMoment;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            String linkHash = moment.linkHash;
                            String caption = moment.caption;
                            String location = moment.location;
                            String summary = moment.summary;
                            List participants = moment.participants;
                            boolean isExpired = moment.isExpired;
                            boolean isOwner = moment.isOwner;
                            String ownerName = moment.ownerName;
                            Long savedTimeMs = moment.savedTimeMs;
                            newContent = new SavedMomentContent(savedTimeMs, linkHash, caption, location, summary, null, ownerName, participants, index, isExpired, isOwner);
                        }
                        List images = moment.images;
                        // previewUris skips images with a null preview, while uris keeps one entry
                        // per image, so the two lists can differ in length.
                        ArrayList previewUris = CollectionFactory.newList();
                        for (MomentImage image : (List<MomentImage>) images) {
                            String previewUri = image.previewUri;
                            if (previewUri != null) {
                                previewUris.add(previewUri);
                            }
                        }
                        ArrayList uris = ListHelpers.newSizedList(images);
                        for (MomentImage image : (List<MomentImage>) images) {
                            uris.add(image.uri);
                        }
                        // Clamps the index into the image range: with 3 images lastIndex is 2, so
                        // 5 becomes 2 and -1 becomes 0; with no images both bounds are 0. The
                        // clamp reaches only the MomentViewerState below, because
                        // SavedMomentContent was built with the value before clamping.
                        int lastIndex = images.size() - 1;
                        if (lastIndex < 0) {
                            lastIndex = 0;
                        }
                        if (index < 0) {
                            index = 0;
                        } else if (index > lastIndex) {
                            index = lastIndex;
                        }
                        List items = viewState.items;
                        boolean loading = viewState.loading;
                        String title = viewState.title;
                        MomentHeader header = viewState.header;
                        MomentFooter footer = viewState.footer;
                        boolean refreshing = viewState.refreshing;
                        Preconditions.checkNotNullResult(items);
                        // The rebuilt state copies header, footer, title, items, loading and
                        // refreshing from the state that was read, and passes false in the slot
                        // after loading.
                        if (stateFlow.compareAndSet(current,
                                new MomentViewerState(header, footer, newContent, title, previewUris, uris, items, index, loading, false, refreshing))) {
                            break;
                        }
                    }
                }
                PauseableController owner = (PauseableController) target;
                String momentId = argument;
                // Success and failure are checked one after the other rather than as alternatives:
                // a failed result skips the merge above and takes this branch.
                Throwable error = ResultUnwrapper.extractError(momentResult);
                if (error != null) {
                    Logger4.logError("MomentViewerVM", "Failed to load moment", error);
                    MomentsViewModelUpdater updater = ProviderHelpers.createUpdater(owner.updaterHolder);
                    Long sourceType = CommonHelpers.boxLong(0L);
                    String emptyValue = CollectionFactory.nullString();
                    reportFailure(owner, new MomentsUpdateArgs(null, null, sourceType, null, null, null, null, momentId, emptyValue, null), updater, error);
                    MutableStateHolder stateFlow = owner.stateFlow;
                    // Calls MomentViewerState.isUpdateStable on stateFlow repeatedly until it
                    // returns true; the loop has no body, so all the work happens inside that
                    // call.
                    while (!MomentViewerState.isUpdateStable(stateFlow)) {}
                }
                return Unit.INSTANCE;
            }
            // The same load-and-report shape as case 16, but it looks the moment up by link hash
            // and leaves the merge to PauseableController.applyMoment. Its failure report carries
            // neither a source type nor the link hash.
            case 17: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Object momentResult;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    momentResult = ResultHelpers.unwrapValue(resumeResult);
                } else {
                    ResultUnwrapper.throwOnFailure(resumeResult);
                    MomentRepositoryImpl repository = (MomentRepositoryImpl) ServiceLocator7.resolve(((PauseableController) target).repositoryProvider);
                    String linkHash = argument;
                    label = 1;
                    momentResult = repository.loadMomentByLinkHash(linkHash, this);
                    if (momentResult == suspended) {
                        return suspended;
                    }
                }
                PauseableController controller = (PauseableController) target;
                if (!(momentResult instanceof Result.Failure)) {
                    PauseableController.applyMoment(controller, (SavedMoment) momentResult);
                }
                PauseableController owner = (PauseableController) target;
                Throwable error = ResultUnwrapper.extractError(momentResult);
                if (error != null) {
                    Logger4.logError("MomentViewerVM", "Failed to load moment by link hash", error);
                    MomentsViewModelUpdater updater = ProviderHelpers.createUpdater(owner.updaterHolder);
                    String emptyValue = CollectionFactory.nullString();
                    reportFailure(owner, new MomentsUpdateArgs(null, null, null, null, null, null, null, null, emptyValue, null), updater,
                            error);
                    MutableStateHolder stateFlow = owner.stateFlow;
                    while (!MomentViewerState.isUpdateStable(stateFlow)) {}
                }
                return Unit.INSTANCE;
            }
            // Loads a server collection by link hash and shows it as CollectionContent. A failure
            // is reported with sourceType 1 and the parsed collection id. In every outcome with a
            // non-null hash, it then launches case 20 on the background dispatcher.
            case 18: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Object collectionResult;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    collectionResult = ResultHelpers.unwrapValue(resumeResult);
                } else {
                    ResultUnwrapper.throwOnFailure(resumeResult);
                    MomentRepositoryImpl repository = (MomentRepositoryImpl) ServiceLocator7.resolve(((PauseableController) target).repositoryProvider);
                    String linkHash = argument;
                    label = 1;
                    collectionResult = repository.loadServerCollection(linkHash, this);
                    if (collectionResult == suspended) {
                        return suspended;
                    }
                }
                PauseableController controller = (PauseableController) target;
                String linkHash = argument;
                if (!(collectionResult instanceof Result.Failure)) {
                    ServerCollection collection = (ServerCollection) collectionResult;
                    ArrayList previewUris = CollectionFactory.newList();
                    ArrayList uris = CollectionFactory.newList();
                    ArrayList thumbnails = CollectionFactory.newList();
                    ArrayList sourceIds = CollectionFactory.newList();
                    // Only images with a preview uri are kept, and all four lists receive one
                    // entry for each such image, so index i means the same image in each list. For
                    // example, previews [p1, null, p3] give two entries per list.
                    for (MomentImage image : (List<MomentImage>) collection.images) {
                        String previewUri = image.previewUri;
                        if (previewUri != null) {
                            previewUris.add(previewUri);
                            uris.add(image.uri);
                            thumbnails.add(image.thumbnailUri);
                            sourceIds.add(image.sourceId);
                        }
                    }
                    MutableStateHolder stateFlow = controller.stateFlow;
                    while (true) {
                        Object current = stateFlow.getValue();
                        MomentViewerState viewState = (MomentViewerState) current;
                        MomentContent content = viewState.content;
                        CollectionContent existing;
                        ThreadKey threadKey;
                        // The thread key of an existing collection view is carried over; any other
                        // content gives null.
                        if (content instanceof CollectionContent && (existing = (CollectionContent) content) != null) {
                            threadKey = existing.threadKey;
                        } else {
                            threadKey = null;
                        }
                        String ownerName = collection.ownerName;
                        String collectionTitle = collection.title;
                        CollectionContent newContent = new CollectionContent();
                        newContent.previewUris = previewUris;
                        newContent.uris = uris;
                        newContent.threadKey = threadKey;
                        newContent.ownerName = ownerName;
                        newContent.title = collectionTitle;
                        newContent.linkHash = linkHash;
                        newContent.thumbnails = thumbnails;
                        newContent.sourceIds = sourceIds;
                        newContent.caption = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        int index = viewState.index;
                        boolean loading = viewState.loading;
                        String title = viewState.title;
                        MomentHeader header = viewState.header;
                        MomentFooter footer = viewState.footer;
                        boolean refreshing = viewState.refreshing;
                        // sourceIds fills the state's items slot here, where case 16 passes the
                        // existing items. index, loading, title, header, footer and refreshing
                        // come from the state that was read, and the index is not clamped against
                        // the new list.
                        if (stateFlow.compareAndSet(current,
                                new MomentViewerState(header, footer, newContent, title, previewUris, uris, sourceIds, index, loading, false, refreshing))) {
                            break;
                        }
                    }
                }
                PauseableController owner = (PauseableController) target;
                Throwable error = ResultUnwrapper.extractError(collectionResult);
                if (error != null) {
                    Logger4.logError("MomentViewerVM", "Failed to load server collection", error);
                    MomentsViewModelUpdater updater = ProviderHelpers.createUpdater(owner.updaterHolder);
                    // The link hash is parsed to a Long that fills the report's first field.
                    Long collectionId = LongParser.parseLong(linkHash);
                    Long sourceType = CommonHelpers.boxLong(1L);
                    String emptyValue = CollectionFactory.nullString();
                    reportFailure(owner, new MomentsUpdateArgs(collectionId, null, sourceType, null, null, null, null, null, emptyValue, null), updater, error);
                    MutableStateHolder stateFlow = owner.stateFlow;
                    while (!MomentViewerState.isUpdateStable(stateFlow)) {}
                }
                Object launchTarget = target;
                // Launched after the result has been handled, whether it succeeded or failed; the
                // new coroutine runs independently, and this job finishes without waiting for it.
                if (linkHash != null) {
                    launchTask(launchTarget, linkHash, DispatcherProvider.background(), 20);
                }
                return Unit.INSTANCE;
            }
            // Reloads a moment by id and hands a successful result to applyMomentUpdate; a failure
            // is ignored without logging or reporting.
            case 19: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Object momentResult;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    momentResult = ResultHelpers.unwrapResult(resumeResult, resumeResult);
                } else {
                    ResultUnwrapper.throwOnFailure(resumeResult);
                    MomentRepositoryImpl repository = (MomentRepositoryImpl) ServiceLocator7.resolve(((PauseableController) target).repositoryProvider);
                    String momentId = argument;
                    label = 1;
                    momentResult = repository.loadMoment(momentId, this);
                    if (momentResult == suspended) {
                        return suspended;
                    }
                }
                PauseableController controller = (PauseableController) target;
                if (!(momentResult instanceof Result.Failure)) {
                    PauseableController.applyMomentUpdate(controller, (SavedMoment) momentResult);
                }
                return Unit.INSTANCE;
            }
            // Calls fetchMomentExtra for the link hash and discards its result; case 18 starts
            // this case through launchTask.
            case 20: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultUnwrapper.throwOnFailure(resumeResult);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper.throwOnFailure(resumeResult);
                MomentRepositoryImpl repository = (MomentRepositoryImpl) ServiceLocator7.resolve(((PauseableController) target).repositoryProvider);
                String linkHash = argument;
                label = 1;
                if (repository.fetchMomentExtra(linkHash, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Resolves the repository lazily from target itself, rather than from a provider
            // field, and returns the link-hash load wrapped by ResultWrapper so a failure reaches
            // the caller as a value.
            case 21: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                Object momentResult;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    momentResult = ResultHelpers.unwrapResult(resumeResult, resumeResult);
                } else {
                    ResultUnwrapper.throwOnFailure(resumeResult);
                    MomentRepositoryImpl repository = (MomentRepositoryImpl) ServiceLocator7.resolveLazy(target);
                    String linkHash = argument;
                    label = 1;
                    momentResult = repository.loadMomentByLinkHash(linkHash, this);
                    if (momentResult == suspended) {
                        return suspended;
                    }
                }
                return ResultWrapper.wrap(momentResult);
            }
            // Resets the share link for a moment and publishes either LinkReadyState with the new
            // url and hash, or LinkErrorState with the failure's message. When the message is
            // null, the fixed text is used instead.
            case 22: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                String fallbackMessage = "Failed to reset link";
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(resumeResult);
                }
                // Exceptions thrown by the reset or by the state updates are caught below and
                // turned into LinkErrorState in the same way, after logging.
                try {
                    Object resetResult;
                    if (state != 0) {
                        resetResult = ResultHelpers.unwrapResult(resumeResult, resumeResult);
                    } else {
                        MomentRepositoryImpl repository = ((ShareMomentLinkViewModel) target).repository;
                        String momentId = argument;
                        label = 1;
                        resetResult = repository.resetLink(momentId, this);
                        if (resetResult == suspended) {
                            return suspended;
                        }
                    }
                    ShareMomentLinkViewModel model = (ShareMomentLinkViewModel) target;
                    if (!(resetResult instanceof Result.Failure)) {
                        MomentLink link = (MomentLink) resetResult;
                        MutableStateHolder linkState = model.linkState;
                        String linkUrl = link.linkUrl;
                        String linkHash = link.linkHash;
                        StateHelpers.setState(linkState, new LinkReadyState(linkUrl, linkHash));
                    }
                    ShareMomentLinkViewModel currentModel = (ShareMomentLinkViewModel) target;
                    Throwable failure = ResultUnwrapper.extractError(resetResult);
                    if (failure != null) {
                        MutableStateHolder linkState = currentModel.linkState;
                        String message = failure.getMessage();
                        // For example, a failure with a null message shows "Failed to reset link",
                        // and one with message "timeout" shows "timeout".
                        String text = message == null ? "Failed to reset link" : message;
                        StateHelpers.setState(linkState, new LinkErrorState(text));
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    Logger4.logError("ShareMomentLinkVM", "Failed to reset moment link", e);
                    MutableStateHolder linkState = ((ShareMomentLinkViewModel) target).linkState;
                    String message = e.getMessage();
                    String text = message != null ? message : fallbackMessage;
                    StateHelpers.setState(linkState, new LinkErrorState(text));
                    return Unit.INSTANCE;
                }
            }
            // Reads the session state and resolves its SheetController. It observes that
            // controller with an empty first list and a one-element list holding the thread id,
            // and collects the flow into a FlowSinkEmitter bound to target. The job stays
            // suspended for as long as the collection runs.
            case 23: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultUnwrapper.throwOnFailure(resumeResult);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper.throwOnFailure(resumeResult);
                UserSessionStateHolder sessionState = (UserSessionStateHolder) ((UserSessionStateOwner) target).stateFlow.getValue();
                String threadId = argument;
                // The thread id must be non-null before it is wrapped in the singleton list.
                Preconditions.checkNotNull(threadId);
                ObservableFlow flow = ((SheetController) ServiceLocator7.resolve(sessionState.state)).observe(EmptyList.INSTANCE, Collections.singletonList(threadId));
                FlowSinkEmitter collector = new FlowSinkEmitter(target, 1);
                label = 1;
                if (flow.collect(collector, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Runs a GadgetPetContinuation (index 14) for the fragment and text through
            // repeatOnLifecycle at CREATED. The block starts each time the lifecycle reaches
            // CREATED and is cancelled when it falls below, and this job resumes only once the
            // lifecycle is destroyed.
            case 24: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultUnwrapper.throwOnFailure(resumeResult);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper.throwOnFailure(resumeResult);
                Fragment fragment = (Fragment) target;
                Lifecycle.State lifecycleState = Lifecycle.State.CREATED;
                String text = argument;
                GadgetPetContinuation block = new GadgetPetContinuation(fragment, text, null, 14);
                label = 1;
                if (RepeatOnLifecycleKt.repeatOnLifecycle(fragment, lifecycleState, block, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Index 25: wraps argument and the video controller in a BackgroundTaskRunner (index
            // 25) and runs it through runWithController, finishing when that call finishes.
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultUnwrapper.throwOnFailure(resumeResult);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper.throwOnFailure(resumeResult);
                SurfaceViewVideoViewController controller = (SurfaceViewVideoViewController) target;
                String text = argument;
                BackgroundTaskRunner runner = new BackgroundTaskRunner(text, controller, 25);
                label = 1;
                // The controller runs the runner with this coroutine as its continuation, so a
                // suspension here resumes in the label 1 branch above, which only checks for
                // failure.
                if (SurfaceViewVideoViewController.runWithController(controller, this, runner) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
