/*
 * Holds thirty branches of coroutine code in one suspend lambda: caseId 0 to 28, plus a default
 * for any other value. Each branch reads its inputs from the captured key, arg1 and arg2 fields.
 * The coroutine machinery calls create to copy those captures into a fresh instance bound to a
 * completion continuation, and invokeSuspend then runs the chosen branch. Branches that suspend
 * use stateLabel as their resume point: it is 0 on first entry and set to 1 just before the
 * suspending call, so a resume only rethrows a failed result and finishes. Case 5 builds a flow
 * whose pages a case 4 instance handles, and cases 6 to 19 and 22 share createCollector and
 * unwrapFlow.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.LruCache;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.endtoend.EndToEnd;
import com.facebook.messaging.aibot.threading.chats.data.MetaAiFolderGraphQLRepository;
import com.facebook.messaging.friending.immersiveprofilev2.repository.ImmersiveProfileV2Repository;
import com.facebook.messaging.gadget.widget.GadgetPetAppWidgetProvider;
import com.facebook.messaging.homebase.repository.HomebaseRepository;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.advancedcrypto.threadsettings.AdvancedCryptoThreadOpener;
import com.facebook.messaging.photobucket.repository.MomentRepositoryImpl;
import com.facebook.messaging.photobucket.share.ShareMomentLinkViewModel;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Suspend lambda that bundles several coroutine bodies; {@link #caseId} selects which one runs.
 */
public final class SuspendingTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point for invokeSuspend. It is 0 on a fresh instance and becomes 1 right before a
     * call that may return COROUTINE_SUSPENDED. Branches that never suspend (4, 21, 24 and 25)
     * throw through CoroutineUtils.illegalState if they see any value other than 0.
     */
    public int stateLabel;
    /**
     * Selects the branch in both create and invokeSuspend. Values 0 to 28 have their own branch,
     * and every other value falls to the default branch, which create rebuilds with caseId 29.
     */
    public final int caseId;
    /**
     * String input shared by all branches. It serves as a thread key, folder name, user id, page
     * cursor or log prefix, depending on the branch. Some branches check it against null first (4,
     * 21); case 26 parses it as a long.
     */
    public final String key;
    /**
     * First captured object. Cases 23 and 27 also use it to keep a value across suspension or to
     * restore it afterwards. Case 4 receives the emitted page here through create.
     */
    public Object arg1;
    /**
     * Second captured object. Case 1 receives its repository here through create's value argument
     * and clears the field before suspending.
     */
    public Object arg2;

    /**
     * General constructor. The arity of 2 passed to SuspendLambda matches the two-argument invoke
     * below. Every field used by the chosen branch must be supplied here, because create copies
     * them unchanged.
     */
    public SuspendingTask(Object arg1, Object arg2, String key, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.key = key;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    /**
     * Constructor fixed to branch 1. It leaves arg2 empty, and create fills arg2 with the incoming
     * value.
     */
    public SuspendingTask(FolderRequest folderRequest, String mode, Continuation continuation) {
        super(2, continuation);
        this.caseId = 1;
        this.key = mode;
        this.arg1 = folderRequest;
    }

    /**
     * Constructor that leaves arg1 null. Branch 4 relies on create putting the emitted value into
     * arg1, and branch 23 uses arg1 as scratch space to hold its controller while suspended.
     */
    public SuspendingTask(Object arg2, String key, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.key = key;
        this.arg2 = arg2;
    }

    /**
     * Builds the collector for one of the shared flow branches and, as a side effect, sets the
     * task's stateLabel to 1. Because the call sits in the argument list of collect, the label is
     * already 1 when collect can suspend. The String parameter receives the task's key, and the
     * int selects the collector variant: for example, case 9 passes 4.
     */
    public static FlowCollectorStep createCollector(Object arg, String caseId, SuspendingTask suspendCase, int caseIdInt) {
        FlowCollectorStep collectorStep = new FlowCollectorStep(caseId, arg, caseIdInt);
        ((SuspendingTask) suspendCase).stateLabel = 1;
        return collectorStep;
    }

    /**
     * Rethrows a failed start result before returning arg1 cast to the flow, so a failed start
     * never reaches collect. In the shared flow branches it is evaluated before createCollector,
     * so a failure leaves stateLabel at 0.
     */
    public static FlowCollector2 unwrapFlow(Object result, SuspendingTask witness) {
        ResultUtils.throwOnFailure(result);
        return (FlowCollector2) ((SuspendingTask) witness).arg1;
    }

    /**
     * Copies this instance's captures into a new task tied to completion, so each start runs on
     * its own state with stateLabel 0. Only branches 1 and 4 keep the incoming value, storing it
     * in arg2 and arg1 respectively. Branch 23 copies only arg2 and key. All other branches pass
     * their captures through the general constructor.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object secondArg;
        String taskKey;
        Object firstArg;
        int taskId;
        switch (this.caseId) {
            case 0:
                firstArg = this.arg1;
                secondArg = this.arg2;
                taskKey = this.key;
                taskId = 0;
                break;
            // The value passed in here is the repository that branch 1 later reads from arg2,
            // while arg1 keeps the folder request.
            case 1: {
                String mode = this.key;
                FolderRequest folderRequest = (FolderRequest) this.arg1;
                SuspendingTask task = new SuspendingTask(folderRequest, mode, completion);
                task.arg2 = value;
                return task;
            }
            case 2:
                secondArg = this.arg2;
                taskKey = this.key;
                firstArg = this.arg1;
                taskId = 2;
                break;
            case 3:
                firstArg = this.arg1;
                secondArg = this.arg2;
                taskKey = this.key;
                taskId = 3;
                break;
            // The value is the page emitted by the flow built in branch 5. It lands in arg1, and
            // arg2 keeps the view model.
            case 4: {
                String mode = this.key;
                Object viewModel = this.arg2;
                SuspendingTask task = new SuspendingTask(viewModel, mode, completion, 4);
                task.arg1 = value;
                return task;
            }
            case 5:
                secondArg = this.arg2;
                firstArg = this.arg1;
                taskKey = this.key;
                taskId = 5;
                break;
            case 6:
                firstArg = this.arg1;
                secondArg = this.arg2;
                taskKey = this.key;
                taskId = 6;
                break;
            case 7:
                firstArg = this.arg1;
                secondArg = this.arg2;
                taskKey = this.key;
                taskId = 7;
                break;
            case 8:
                firstArg = this.arg1;
                secondArg = this.arg2;
                taskKey = this.key;
                taskId = 8;
                break;
            case 9:
                firstArg = this.arg1;
                secondArg = this.arg2;
                taskKey = this.key;
                taskId = 9;
                break;
            case 10:
                firstArg = this.arg1;
                secondArg = this.arg2;
                taskKey = this.key;
                taskId = 10;
                break;
            case 11:
                firstArg = this.arg1;
                secondArg = this.arg2;
                taskKey = this.key;
                taskId = 11;
                break;
            case 12:
                firstArg = this.arg1;
                secondArg = this.arg2;
                taskKey = this.key;
                taskId = 12;
                break;
            case 13:
                firstArg = this.arg1;
                secondArg = this.arg2;
                taskKey = this.key;
                taskId = 13;
                break;
            case 14:
                firstArg = this.arg1;
                secondArg = this.arg2;
                taskKey = this.key;
                taskId = 14;
                break;
            case 15:
                firstArg = this.arg1;
                secondArg = this.arg2;
                taskKey = this.key;
                taskId = 15;
                break;
            case 16:
                firstArg = this.arg1;
                secondArg = this.arg2;
                taskKey = this.key;
                taskId = 16;
                break;
            case 17:
                firstArg = this.arg1;
                secondArg = this.arg2;
                taskKey = this.key;
                taskId = 17;
                break;
            case 18:
                firstArg = this.arg1;
                secondArg = this.arg2;
                taskKey = this.key;
                taskId = 18;
                break;
            case 19:
                firstArg = this.arg1;
                secondArg = this.arg2;
                taskKey = this.key;
                taskId = 19;
                break;
            case 20:
                secondArg = this.arg2;
                firstArg = this.arg1;
                taskKey = this.key;
                taskId = 20;
                break;
            case 21:
                taskKey = this.key;
                secondArg = this.arg2;
                firstArg = this.arg1;
                taskId = 21;
                break;
            case 22:
                firstArg = this.arg1;
                taskKey = this.key;
                secondArg = this.arg2;
                taskId = 22;
                break;
            // Only the controller and key carry over. Branch 23 later overwrites arg1 with the
            // controller before it suspends, so it can read the controller back on resume.
            case 23: {
                Object controller = this.arg2;
                String threadKey = this.key;
                return new SuspendingTask(controller, threadKey, completion, 23);
            }
            case 24:
                secondArg = this.arg2;
                firstArg = this.arg1;
                taskKey = this.key;
                taskId = 24;
                break;
            case 25:
                secondArg = this.arg2;
                firstArg = this.arg1;
                taskKey = this.key;
                taskId = 25;
                break;
            case 26:
                taskKey = this.key;
                secondArg = this.arg2;
                firstArg = this.arg1;
                taskId = 26;
                break;
            case 27:
                secondArg = this.arg2;
                taskKey = this.key;
                firstArg = this.arg1;
                taskId = 27;
                break;
            case 28:
                secondArg = this.arg2;
                firstArg = this.arg1;
                taskKey = this.key;
                taskId = 28;
                break;
            // Every unlisted caseId is rebuilt as 29. A task created with, say, caseId 40 is
            // therefore copied with caseId 29, and both run the default branch in invokeSuspend.
            default:
                secondArg = this.arg2;
                taskKey = this.key;
                firstArg = this.arg1;
                taskId = 29;
                break;
        }

        // Shared exit for the branches that carry all three captures over unchanged. The incoming
        // value is dropped for these branches.
        return new SuspendingTask(firstArg, secondArg, taskKey, completion, taskId);
    }

    /**
     * Entry point used when the lambda is started with two arguments. It passes p2 and then p1 to
     * CoroutineUtils.createCoroutine, casts the returned task, and runs it with Unit as the first
     * result, so stateLabel is 0 on that first run.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        return ((SuspendingTask) CoroutineUtils.createCoroutine(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Dispatches on caseId. The result parameter is Unit on the first run and the outcome of the
     * suspended call on a resume. Returning COROUTINE_SUSPENDED hands control back to the caller,
     * and this method is called again once the awaited work finishes.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseId) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // a failed start result is rethrown instead of falling back to an empty list
                if (this.stateLabel == 0) {
                    ResultUtils.throwOnFailure(result);
                }
                try {
                    if (this.stateLabel != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        FbUserSession session = (FbUserSession) this.arg2;
                        String threadKey = this.key;
                        // Builds the request from the session in arg2 and the thread key. The null
                        // final argument is passed as is.
                        MultiTaskContinuation2 request = new MultiTaskContinuation2(session, threadKey, null);
                        this.stateLabel = 1;
                        // Runs the request under a limit of 3000 through Delay2.withTimeout. If
                        // the call suspends, the list arrives later as result, with stateLabel
                        // already 1.
                        result = Delay2.withTimeout(this, request, 3000L);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // A null list is replaced by EmptyLists.EMPTY, so the callback in arg1 is
                    // always given a list. Any Exception thrown inside the try also leads to the
                    // empty list, including a failed resume result and CancellationException,
                    // which is itself an Exception.
                    List threadMutes = (List) result;
                    Function1 callback = (Function1) this.arg1;
                    callback.invoke(threadMutes == null ? EmptyLists.EMPTY : threadMutes);
                } catch (Exception e) {
                    ((Function1) this.arg1).invoke(EmptyLists.EMPTY);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The repository comes from create's value argument, not from the constructor.
                SearchRepository repository = (SearchRepository) this.arg2;
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.stateLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                ResultUtils.throwOnFailure(result);
                String folderName = this.key;
                FolderRequest folderRequest = (FolderRequest) this.arg1;
                // The repository reference is dropped before the call that may suspend, and the
                // cast local keeps it for this call.
                this.arg2 = null;
                this.stateLabel = 1;
                MetaAiFolderGraphQLRepository folderRepository = (MetaAiFolderGraphQLRepository) repository;
                Preconditions2.checkNotNull(folderName);
                Object outcome;
                // Folder names starting with the optimistic_ prefix, for example optimistic_7, go
                // to the optimistic handler; all other names go to the regular handler. The null
                // check just above makes a null key fail before either handler runs.
                if (folderName.startsWith("optimistic_")) {
                    outcome = MetaAiFolderGraphQLRepository.handleOptimisticFolder(folderRequest, folderRepository, folderName, this);
                } else {
                    outcome = MetaAiFolderGraphQLRepository.handleFolder(folderRequest, folderRepository, folderName, this);
                }

                // Any outcome other than COROUTINE_SUSPENDED is turned into Unit, so the branch
                // returns either the suspension marker or Unit.
                if (outcome != suspendedValue) {
                    outcome = Unit.INSTANCE;
                }

                if (outcome == suspendedValue) {
                    return suspendedValue;
                }

                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                // a failed start result is rethrown without being logged
                if (this.stateLabel == 0) {
                    ResultUtils.throwOnFailure(result);
                }
                try {
                    if (this.stateLabel != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        SearchRepository repository = (SearchRepository) this.arg2;
                        String folderName = this.key;
                        FolderRequest folderRequest = (FolderRequest) this.arg1;
                        this.stateLabel = 1;
                        // On suspension, the outcome of createFolder arrives on resume and is only
                        // checked for failure.
                        Object outcome = repository.createFolder(folderRequest, folderName, this);
                        if (outcome == suspendedValue) {
                            return suspendedValue;
                        }
                    }
                } catch (CancellationException throwable) {
                    // Cancellation is rethrown so that cancelling the coroutine still ends it.
                    // Every other Throwable, including a failure rethrown on resume, is only
                    // logged and the branch returns Unit.
                    throw throwable;
                } catch (Throwable throwable) {
                    Logger4.logError("MetaAiThreadingChatsViewModel", "createFolder failed", throwable);
                }

                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                // a failed start result is rethrown without being logged
                if (this.stateLabel == 0) {
                    ResultUtils.throwOnFailure(result);
                }
                try {
                    if (this.stateLabel != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        // The captured suspend function in arg1 is called with the repository in
                        // arg2. Any failure other than cancellation is logged with the key in
                        // front of a message from the string table.
                        SuspendFunction2 action = (SuspendFunction2) this.arg1;
                        SearchRepository repository = (SearchRepository) this.arg2;
                        this.stateLabel = 1;
                        Object outcome = action.invoke(repository, this);
                        if (outcome == suspendedValue) {
                            return suspendedValue;
                        }
                    }
                } catch (CancellationException throwable) {
                    throw throwable;
                } catch (Throwable throwable) {
                    Logger4.logError("MetaAiThreadingChatsViewModel",
                            StringUtils2.concatStrings(this.key, StringTable10.getStringById(131)), throwable);
                }

                return Unit.INSTANCE;
            }
            case 4: {
                // Runs once for each page emitted by the flow built in branch 5. The page is in
                // arg1, placed there by create.
                SavesPage page = (SavesPage) this.arg1;
                if (this.stateLabel != 0) {
                    throw CoroutineUtils.illegalState();
                }

                ResultUtils.throwOnFailure(result);
                String pageKey = this.key;
                BrireNexSavesViewModel viewModel = (BrireNexSavesViewModel) this.arg2;
                if (pageKey == null) {
                    // first page replaces the list; without a specific filter the first item is selected
                    List items = viewModel.items = page.items;
                    SavesFilter filter = viewModel.filter;
                    String noSelection = null;
                    // A selection is made only when no filter is set or the filter id is all. An
                    // empty page gives firstOrNull a null, so the selected id becomes null.
                    if (filter == null || "all".equals(filter.id)) {
                        SavesItem firstItem = (SavesItem) CollectionUtils.firstOrNull(items);
                        viewModel.selectedItemId = firstItem != null ? firstItem.id : noSelection;
                    }
                } else {
                    // A non-null key means a later page: its items are combined with the existing
                    // list through ListUtils.plus instead of replacing it, and the selection is
                    // left alone.
                    List items = viewModel.items;
                    viewModel.items = ListUtils.plus(page.items, items);
                }

                // Both paths then store the page's cursor and next-page flag, clear loading, mark
                // the model loaded, and publish the resulting state.
                BrireNexSavesViewModel updated = (BrireNexSavesViewModel) this.arg2;
                updated.cursor = page.cursor;
                updated.hasNextPage = page.hasNextPage;
                updated.loading = false;
                updated.loaded = true;
                BrireNexSavesViewModel.publishState(updated);
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.stateLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                ResultUtils.throwOnFailure(result);
                // The repository is looked up through the view model's session each time the
                // branch starts.
                PlaylistRepository playlistRepository =
                        (PlaylistRepository) ServiceLocator7.getService(((BrireNexSavesViewModel) this.arg2).session);
                SavesRequest savesRequest = (SavesRequest) this.arg1;
                String pageKey = this.key;
                // The fetch lambda gets the repository, the request in arg1 and the page key. The
                // key is also captured by the page task below, which uses it to tell a first page
                // from a later one.
                SavesFetchLambda fetchLambda = new SavesFetchLambda(playlistRepository, savesRequest, pageKey, null);
                FlowBuilder fetchFlow = new FlowBuilder(fetchLambda);
                Object viewModel = this.arg2;
                // The handler lambda and the mapping stage are built with the fixed variant
                // numbers 2 and 3, which select behaviour in those classes.
                SavesHandlerLambda handlerLambda = new SavesHandlerLambda(viewModel, null, 2);
                MappingFlow mappingFlow = new MappingFlow(fetchFlow, handlerLambda, 3);
                Object pageViewModel = this.arg2;
                // The page task is created with a null continuation. It runs through create when
                // the transformed flow invokes it, so each page gets its own copy with the page in
                // arg1.
                SuspendingTask pageTask = new SuspendingTask(pageViewModel, pageKey, null, 4);
                TransformedFlow transformedFlow = new TransformedFlow(pageTask, mappingFlow, 2);
                this.stateLabel = 1;
                // Collects the whole pipeline. On resume only a failure is rethrown, and then the
                // branch returns Unit.
                Object outcome = Collectors2.collectFlow(this, transformedFlow);
                if (outcome == suspendedValue) {
                    return suspendedValue;
                }

                return Unit.INSTANCE;
            }
            // cases 6 to 19 and 22 collect flows that never complete
            case 6: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.stateLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    // The flow comes from arg1, and a failed start result is rethrown before
                    // collection begins.
                    FlowCollector2 flow = unwrapFlow(result, this);
                    Object capture = this.arg2;
                    String collectorKey = this.key;
                    // Written out here instead of through createCollector, so stateLabel is set on
                    // the next line; this branch uses collector variant 1.
                    FlowCollectorStep collectorStep = new FlowCollectorStep(collectorKey, capture, 1);
                    this.stateLabel = 1;
                    if (flow.collect(collectorStep, this) == suspendedValue) {
                        return suspendedValue;
                    }
                }

                // Reached only if collect returns without suspending, or on a resume that carries
                // no failure.
                throw LayoutHelpers.unreachable();
            }
            // Cases 7 to 19 are the same apart from the collector variant, which is caseId minus
            // 5; for example, case 7 passes 2 and case 19 passes 14.
            case 7: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.stateLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                } else if (unwrapFlow(result, this).collect(createCollector(this.arg2, this.key, this, 2), this) == suspendedValue) {
                    return suspendedValue;
                }

                throw LayoutHelpers.unreachable();
            }
            case 8: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.stateLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                } else if (unwrapFlow(result, this).collect(createCollector(this.arg2, this.key, this, 3), this) == suspendedValue) {
                    return suspendedValue;
                }

                throw LayoutHelpers.unreachable();
            }
            case 9: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.stateLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                } else if (unwrapFlow(result, this).collect(createCollector(this.arg2, this.key, this, 4), this) == suspendedValue) {
                    return suspendedValue;
                }

                throw LayoutHelpers.unreachable();
            }
            case 10: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.stateLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                } else if (unwrapFlow(result, this).collect(createCollector(this.arg2, this.key, this, 5), this) == suspendedValue) {
                    return suspendedValue;
                }

                throw LayoutHelpers.unreachable();
            }
            case 11: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.stateLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                } else if (unwrapFlow(result, this).collect(createCollector(this.arg2, this.key, this, 6), this) == suspendedValue) {
                    return suspendedValue;
                }

                throw LayoutHelpers.unreachable();
            }
            // Uses collector variant 7, following the same caseId minus 5 rule as its neighbours.
            case 12: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.stateLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                } else if (unwrapFlow(result, this).collect(createCollector(this.arg2, this.key, this, 7), this) == suspendedValue) {
                    return suspendedValue;
                }

                throw LayoutHelpers.unreachable();
            }
            case 13: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.stateLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                } else if (unwrapFlow(result, this).collect(createCollector(this.arg2, this.key, this, 8), this) == suspendedValue) {
                    return suspendedValue;
                }

                throw LayoutHelpers.unreachable();
            }
            case 14: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.stateLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                } else if (unwrapFlow(result, this).collect(createCollector(this.arg2, this.key, this, 9), this) == suspendedValue) {
                    return suspendedValue;
                }

                throw LayoutHelpers.unreachable();
            }
            case 15: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.stateLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                } else if (unwrapFlow(result, this).collect(createCollector(this.arg2, this.key, this, 10), this) == suspendedValue) {
                    return suspendedValue;
                }

                throw LayoutHelpers.unreachable();
            }
            case 16: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.stateLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                } else if (unwrapFlow(result, this).collect(createCollector(this.arg2, this.key, this, 11), this) == suspendedValue) {
                    return suspendedValue;
                }

                throw LayoutHelpers.unreachable();
            }
            case 17: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.stateLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                } else if (unwrapFlow(result, this).collect(createCollector(this.arg2, this.key, this, 12), this) == suspendedValue) {
                    return suspendedValue;
                }

                throw LayoutHelpers.unreachable();
            }
            case 18: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.stateLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                } else if (unwrapFlow(result, this).collect(createCollector(this.arg2, this.key, this, 13), this) == suspendedValue) {
                    return suspendedValue;
                }

                throw LayoutHelpers.unreachable();
            }
            case 19: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.stateLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                } else if (unwrapFlow(result, this).collect(createCollector(this.arg2, this.key, this, 14), this) == suspendedValue) {
                    return suspendedValue;
                }

                throw LayoutHelpers.unreachable();
            }
            // Unlike most branches, this one returns a value: the profile loaded for the user id
            // in key, using the session in arg1 and the repository in arg2.
            case 20: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.stateLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                    // On resume, the profile is the result itself, returned after the failure
                    // check.
                    return result;
                }

                ResultUtils.throwOnFailure(result);
                ImmersiveProfileV2Repository repository = (ImmersiveProfileV2Repository) this.arg2;
                FbUserSession userSession = (FbUserSession) this.arg1;
                String userId = this.key;
                this.stateLabel = 1;
                // May return COROUTINE_SUSPENDED, in which case the profile is delivered later
                // through the resume path above.
                Object profile = ImmersiveProfileV2Repository.loadProfile(userSession, repository, userId, this);
                if (profile == suspendedValue) {
                    return suspendedValue;
                }

                return profile;
            }
            // Opens a thread through a deep link built from the key. When there is no key, or the
            // launch does not report success, it opens the inbox instead; this branch never
            // suspends.
            case 21: {
                if (this.stateLabel != 0) {
                    throw CoroutineUtils.illegalState();
                }

                ResultUtils.throwOnFailure(result);
                String threadKey = this.key;
                if (threadKey != null) {
                    Context context = (Context) this.arg1;
                    // The same table string is used on both sides of the // separator when the
                    // link is built.
                    String schemePart = StringTable13.getStringByIndex(213);
                    String link = StringUtils2.concatStrings("fb-messenger-secure://",
                            StringUtils.joinParts(schemePart, "//", schemePart));
                    LruCache cache = LinkCaches.CACHE;
                    // The thread key is sent twice, as a URI query parameter and as an intent
                    // extra. setPackage limits the intent to this app's package, and the flag
                    // value is added unchanged.
                    Intent intent = ThreadViewHelper.newViewIntentForUri(Uri.parse(link).buildUpon()
                                    .appendQueryParameter("thread_key_string", threadKey).build())
                            .setPackage(context.getPackageName()).putExtra("thread_key_string", threadKey)
                            .addFlags(268435456);
                    Preconditions2.checkNotNullValue(intent);
                    Object launchResult;
                    // The launch is wrapped so that a thrown error becomes a failure value instead
                    // of leaving the branch. A successful launch is recorded as true.
                    try {
                        ActivityLauncher.launch(context, intent);
                        launchResult = true;
                    } catch (Throwable error) {
                        launchResult = kotlin.ResultKt.createFailure(error);
                    }

                    Throwable error = ResultWrapper.extractError(launchResult);
                    if (error != null) {
                        String message = error.getMessage();
                        Object[] args = {message == null ? "<none>" : message};
                        Logger4.logFormatted(StringTable11.getString(217), "Deeplink launch failed: %s", args);
                    }

                    Boolean launchFailed = false;
                    // A failure value is treated as false, so only a successful launch returns
                    // early. The inbox fallback below runs in every other case.
                    if (CollectionFactory.asBoolean(launchResult instanceof ResultFailure ? launchFailed : launchResult)) {
                        return Unit.INSTANCE;
                    }
                }

                // no thread key or the deep link could not be opened
                GadgetPetAppWidgetProvider.launchInbox((Context) this.arg1);
                return Unit.INSTANCE;
            }
            case 22: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.stateLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    // The flow is read from the provider in arg1 instead of being unwrapped from
                    // the result, so the failure check is done explicitly above. This branch uses
                    // collector variant 15.
                    FlowCollector2 flow = ((FlowProvider) this.arg1).flow;
                    String collectorKey = this.key;
                    if (flow.collect(createCollector(this.arg2, collectorKey, this, 15), this) == suspendedValue) {
                        return suspendedValue;
                    }
                }

                throw LayoutHelpers.unreachable();
            }
            case 23: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                AddMemberController controller;
                Object outcome;
                // On resume the controller is read back from arg1, where it was stored before
                // suspending, and the result is checked through ResultHelpers.
                if (this.stateLabel != 0) {
                    controller = (AddMemberController) this.arg1;
                    outcome = ResultHelpers.checkResult(result, result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    controller = (AddMemberController) this.arg2;
                    HomebaseRepository repository = controller.repository;
                    String threadIds = this.key;
                    // Kept in arg1 so that the resume path above can find the controller.
                    this.arg1 = controller;
                    this.stateLabel = 1;
                    outcome = repository.fetchState(threadIds, this);
                    if (outcome == suspendedValue) {
                        return suspendedValue;
                    }
                }

                // Membership is updated as successful unless the fetch outcome is a ResultFailure.
                AddMemberController.updateMembership(controller, !(outcome instanceof ResultFailure));
                return Unit.INSTANCE;
            }
            case 24: {
                if (this.stateLabel != 0) {
                    throw CoroutineUtils.illegalState();
                }

                ResultUtils.throwOnFailure(result);
                // The callback receives the stored error. If none is stored, it receives a
                // throwable built from the key.
                ErrorCallback callback = (ErrorCallback) this.arg2;
                Throwable throwable = ((ErrorHolder) this.arg1).error;
                callback.onError(throwable == null ? CollectionFactory.createThrowable(this.key) : throwable);
                return Unit.INSTANCE;
            }
            case 25: {
                if (this.stateLabel != 0) {
                    throw CoroutineUtils.illegalState();
                }

                ResultUtils.throwOnFailure(result);
                try {
                    // Blocks on get() for the thread summary for the id set in arg1 and the key,
                    // and returns the summary directly without suspending.
                    return (ThreadSummary) ((PrivacyService) ServiceLocator7.getService(((AdvancedCryptoThreadOpener) this.arg2).serviceKey))
                            .loadThreadSummary((ImmutableSet) this.arg1, this.key).get();
                } catch (Exception e) {
                    // When end-to-end mode is on, the marker is closed with status 3 before the
                    // wrapped exception is thrown; the failure is not swallowed.
                    if (EndToEnd.isEnabled()) {
                        ServiceLocator7.getMarkerLogger(((AdvancedCryptoThreadOpener) this.arg2).markerKey).markerEnd(60503831, (short) 3);
                    }

                    String message = StringTable.lookupString(525);
                    throw new RuntimeException(message, e);
                }
            }
            case 26: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                // a failed start result is rethrown instead of being logged
                if (this.stateLabel == 0) {
                    ResultUtils.throwOnFailure(result);
                }
                try {
                    if (this.stateLabel != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        UserLoaderFactory loaderFactory = new UserLoaderFactory();
                        // The key must be a decimal number. A key such as abc makes parseLong
                        // throw, which the catch below handles by logging it and returning null.
                        UserKey userKey = UserKey.fromId(LayoutHelpers.boxId(Long.parseLong(this.key)));
                        FbUserSession session = (FbUserSession) this.arg2;
                        UserLoader loader = loaderFactory.create((Context) this.arg1, session, userKey);
                        this.stateLabel = 1;
                        // Waits for the loader's future without blocking; the user arrives as
                        // result either now or on resume.
                        result = FutureAwaits.await(loader.load(), this);
                        if (result == suspendedValue) {
                            return suspendedValue;
                        }
                    }
                    // Returns the loaded user, or null when the user could not be fetched; a
                    // failed start result is still rethrown above.
                    return (User) result;
                } catch (Exception e) {
                    Logger4.logError("MsysNotificationParser",
                            StringUtils2.concatStrings("Failed to fetch user for senderId=", this.key), e);
                    return null;
                }
            }
            case 27: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                // a failed start result is rethrown instead of being reported
                if (this.stateLabel == 0) {
                    ResultUtils.throwOnFailure(result);
                }
                try {
                    Object outcome;
                    if (this.stateLabel != 0) {
                        outcome = ResultHelpers.checkResult(result, result);
                    } else {
                        // Deletes the link whose id is in key through the view model's repository.
                        // arg1 holds the link as it was before, so it can be restored.
                        MomentRepositoryImpl momentRepository = ((ShareMomentLinkViewModel) this.arg2).momentRepository;
                        String deletedLinkId = this.key;
                        this.stateLabel = 1;
                        outcome = momentRepository.deleteMomentLink(deletedLinkId, this);
                        if (outcome == suspendedValue) {
                            return suspendedValue;
                        }
                    }

                    ShareMomentLinkViewModel viewModel = (ShareMomentLinkViewModel) this.arg2;
                    // A successful delete clears the link state. A failure leaves it unchanged
                    // here and restores the saved link below.
                    if (!(outcome instanceof ResultFailure)) {
                        viewModel.linkState.update(null);
                    }

                    String linkId = this.key;
                    ShareMomentLinkViewModel restoringViewModel = (ShareMomentLinkViewModel) this.arg2;
                    MomentLink link = (MomentLink) this.arg1;
                    // A failure outcome is both logged and soft-reported under the same message,
                    // and then the previous link from arg1 is put back.
                    Throwable error = ResultWrapper.extractError(outcome);
                    if (error != null) {
                        Logger4.logError("ShareMomentLinkVM",
                                StringUtils2.concatStrings("deleteMomentLink failed: linkId=", linkId), error);
                        ((ErrorReporter9) ServiceLocator6.get(131134))
                                .softReport("PhotoBucketShare",
                                        StringUtils2.concatStrings("deleteMomentLink failed: linkId=", linkId), error);
                        restoringViewModel.linkState.update(link);
                    }
                } catch (Exception e) {
                    // A thrown exception follows the same path as a failure outcome: it is logged,
                    // soft-reported and the previous link is restored.
                    Logger4.logError("ShareMomentLinkVM", "Failed to revoke moment link", e);
                    ((ErrorReporter9) ServiceLocator6.get(131134))
                            .softReport("PhotoBucketShare",
                                    StringUtils2.concatStrings("Failed to revoke moment link: linkId=", this.key), e);
                    ((ShareMomentLinkViewModel) this.arg2).linkState.update(this.arg1);
                }

                return Unit.INSTANCE;
            }
            case 28: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.stateLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                ResultUtils.throwOnFailure(result);
                // The session key is taken from the state in arg2 and must be opened before the
                // provider is created.
                ServiceLocator7.ensureOpen(((HomebaseState) this.arg2).sessionKey);
                ConsumptionRepositoryProvider provider = MessagingUtils.createItemHolder(LayoutHelpers.unwrap(this.arg1), 115491);
                String threadKey = this.key;
                // The key must not be null, since it becomes the single thread key whose items are
                // collected, with an empty second list.
                Preconditions2.checkNotNull(threadKey);
                FlowWrapper2 itemsFlow = ((CcxViewModel) provider.get()).collectItems(Collections.singletonList(threadKey), EmptyLists.EMPTY);
                Object state = this.arg2;
                Object owner = this.arg1;
                // The collector receives the owner and the state and is built with variant 16. The
                // branch returns Unit once collection ends.
                MappingCollector collector = new MappingCollector(owner, state, 16);
                this.stateLabel = 1;
                Object outcome = itemsFlow.collect(collector, this);
                if (outcome == suspendedValue) {
                    return suspendedValue;
                }

                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.stateLabel != 0) {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                ResultUtils.throwOnFailure(result);
                // Runs the sub task on the background context and returns Unit once it completes;
                // a failure is rethrown on resume.
                BackgroundContext context = BackgroundContext.INSTANCE;
                Object second = this.arg2;
                String taskKey = this.key;
                Object first = this.arg1;
                // The sub task gets the same captures as this task, uses variant 14, and has a
                // null continuation, which withContext supplies.
                SuspendingSubTask subTask = new SuspendingSubTask(first, second, taskKey, null, 14);
                this.stateLabel = 1;
                Object outcome = ContextSwitcher.withContext(this, context, subTask);
                if (outcome == suspendedValue) {
                    return suspendedValue;
                }

                return Unit.INSTANCE;
            }
        }
    }
}
