/*
 * Runs one of several suspendable bodies, chosen by variant, as a label-driven state machine.
 * invokeSuspend re-enters at the step stored in label, stores the next label before each
 * suspending call, and returns COROUTINE_SUSPENDED when the callee suspends, so the next call
 * resumes at that step. create copies the captured fields into a fresh instance with the same
 * variant, and invoke starts that copy with Unit.INSTANCE. The owner, input and extra slots hold
 * variant-specific captured objects, and some are cleared or moved between steps. The bodies cover
 * folder creation and lookup, profile and page loading, GraphQL mutations, candidate emission,
 * dialog launch, reaction loading and a staged video renderer teardown.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.friending.immersiveprofile.viewmodel.ImmersiveProfileViewModel;
import com.facebook.messaging.friending.immersiveprofilev2.repository.ImmersiveProfileV2Repository;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateLocalDataSource;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapStepLauncher;
import com.facebook.messaging.socialcues.repository.ThreadSocialCuesRepository;
import com.facebook.presence.note.ui.consumption.reactions.NotePromptResponseReactionsManager;
import com.facebook.rp.platform.ui.participant.video.surfaceview.SurfaceViewVideoViewController;
import com.facebook.user.model.UserKey;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;

/**
 * A coroutine body of arity two whose work depends on variant; variant values 0 through 14 are
 * produced by create, and variants 2 and 4 share one body.
 */
public final class CoroutineTask3 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 on first entry, then the value stored just before the
     * most recent suspending call; a value a body does not expect makes it throw
     * CoroutineUtils.illegalState().
     */
    public int label;
    // Selects which of the merged coroutine bodies this instance runs.
    public final int variant;
    /**
     * String argument read by every variant except the default body's first step; it is parsed as
     * a UserKey in variant 3, as an int in variant 9 and as a URI in variant 12.
     */
    public final String newName;
    /**
     * Variant-specific slot; variants 9 and 13 reuse it to carry a value across a suspension, and
     * several bodies set it to null before suspending.
     */
    public Object extra;
    /**
     * Variant-specific slot; in variant 9 it receives the value passed to create, and in variant
     * 10 it holds a Kotlin ObjectRef whose element is read when the body runs.
     */
    public Object input;
    /**
     * Variant-specific slot, usually the object whose methods or state the body uses; variant 7
     * reuses it to keep the open query handle so it can be closed after resuming.
     */
    public Object owner;

    /**
     * Used for variants 0, 2, 4 and 14, which capture no extra object; extra stays null here.
     */
    public CoroutineTask3(Object input, Object owner, String newName, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
        this.newName = newName;
        this.input = input;
    }

    /**
     * Fixes variant 7; the collector that the body passes on is written into extra by create, not
     * by this constructor.
     */
    public CoroutineTask3(TitleProvider titleProvider, String newName, Continuation continuation) {
        super(2, continuation);
        this.variant = 7;
        this.input = titleProvider;
        this.newName = newName;
    }

    /**
     * Used for the variants that capture three objects: 1, 3, 5, 6, 10, 11 and 12.
     */
    public CoroutineTask3(Object input, Object extra, Object owner, String newName, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
        this.extra = extra;
        this.input = input;
        this.newName = newName;
    }

    /**
     * Used for variants 9 and 13, which capture only owner and newName; for variant 9, create
     * fills input afterwards.
     */
    public CoroutineTask3(Object owner, String newName, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.newName = newName;
        this.owner = owner;
    }

    /**
     * Fixes variant 8, with the client signals in extra and the title provider in input.
     */
    public CoroutineTask3(ClientSignals clientSignals, TitleProvider titleProvider, String newName, Continuation continuation) {
        super(2, continuation);
        this.variant = 8;
        this.newName = newName;
        this.extra = clientSignals;
        this.input = titleProvider;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each case rebuilds an instance that carries the captured fields and the new
        // continuation, and its label starts at 0. Only variants 7 and 9 keep the value argument,
        // storing it in extra and input respectively; the other variants ignore it.
        switch (this.variant) {
            case 0:
                return new CoroutineTask3(this.input, this.owner, this.newName, continuation, 0);
            case 1:
                return new CoroutineTask3(this.input, this.extra, this.owner, this.newName, continuation, 1);
            case 2:
                return new CoroutineTask3(this.input, this.owner, this.newName, continuation, 2);
            case 3:
                return new CoroutineTask3(this.input, this.extra, this.owner, this.newName, continuation, 3);
            case 4:
                return new CoroutineTask3(this.input, this.owner, this.newName, continuation, 4);
            case 5:
                return new CoroutineTask3(this.input, this.extra, this.owner, this.newName, continuation, 5);
            case 6:
                return new CoroutineTask3(this.input, this.extra, this.owner, this.newName, continuation, 6);
            case 7: {
                CoroutineTask3 task = new CoroutineTask3((TitleProvider) this.input, this.newName, continuation);
                task.extra = value;
                return task;
            }
            case 8:
                return new CoroutineTask3((ClientSignals) this.extra, (TitleProvider) this.input, this.newName, continuation);
            case 9: {
                CoroutineTask3 task = new CoroutineTask3(this.owner, this.newName, continuation, 9);
                task.input = value;
                return task;
            }
            case 10:
                return new CoroutineTask3(this.input, this.extra, this.owner, this.newName, continuation, 10);
            case 11:
                return new CoroutineTask3(this.input, this.extra, this.owner, this.newName, continuation, 11);
            case 12:
                return new CoroutineTask3(this.input, this.extra, this.owner, this.newName, continuation, 12);
            case 13:
                return new CoroutineTask3(this.owner, this.newName, continuation, 13);
            // Any variant not listed above, including 14, gets a fresh instance of variant 14.
            default:
                return new CoroutineTask3(this.input, this.owner, this.newName, continuation, 14);
        }
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // The instance returned by CoroutineUtils.createContinuation is cast back to this class,
        // and its body is started with Unit as the first resumed result.
        return ((CoroutineTask3) CoroutineUtils.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Holds the label read on entry; the default body compares it against each step to skip
        // the steps that already ran.
        int i;
        switch (this.variant) {
            // Two suspending calls: a thread search that yields an id string, then a user search
            // with that id and the state's folderId. Any failure other than cancellation is logged
            // and ends the body with Unit.
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 2 means both calls finished, and label 1 means only the first did; either
                // way the resumed result is unwrapped inside a try so that a failure is logged and
                // not thrown.
                i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            throw CoroutineUtils.illegalState();
                        }
                        // Resumed after the second call; its result is not used, so the body only
                        // checks it for failure.
                        try {
                            ResultUnwrapper2.throwOnFailure(result);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Throwable th) {
                            Logger4.error("FolderPickerViewModel", "createFolderAndAddToConversation failed", th);
                        }
                        return Unit.INSTANCE;
                    }
                    // Resumed after the first call; on success control falls through to the block
                    // below, where the result is read as the created id.
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable th) {
                        Logger4.error("FolderPickerViewModel", "createFolderAndAddToConversation failed", th);
                        return Unit.INSTANCE;
                    }
                } else {
                    // This unwrap sits outside the try, so a failure passed in on first entry
                    // propagates and is not logged.
                    ResultUnwrapper2.throwOnFailure(result);
                    try {
                        SearchRepository searchRepository = ((FolderPickerState) this.owner).searchRepository;
                        String name = this.newName;
                        FolderRequest folderRequest = (FolderRequest) this.input;
                        // The label is stored before the call so that a suspension resumes in the
                        // label-1 branch.
                        this.label = 1;
                        result = searchRepository.searchThreads(folderRequest, name, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable th) {
                        Logger4.error("FolderPickerViewModel", "createFolderAndAddToConversation failed", th);
                        return Unit.INSTANCE;
                    }
                }
                // Reached directly from the first call or after resuming with label 1. A null id
                // skips the second call, and the body ends with Unit.
                try {
                    String createdId = (String) result;
                    if (createdId != null) {
                        FolderPickerState folderPickerState = (FolderPickerState) this.owner;
                        SearchRepository searchRepository = folderPickerState.searchRepository;
                        String folderId = folderPickerState.folderId;
                        // extra is cleared before the suspension point; no step in this body reads
                        // it afterwards.
                        this.extra = null;
                        this.label = 2;
                        Object searchUsers = searchRepository.searchUsers(createdId, folderId, this);
                        if (searchUsers == suspended) {
                            return suspended;
                        }
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable th) {
                    Logger4.error("FolderPickerViewModel", "createFolderAndAddToConversation failed", th);
                }
                return Unit.INSTANCE;
            }
            // Single suspension that forwards the result of ImmersiveProfileViewModel.load
            // unchanged, whether it returns at once or resumes later with label 1.
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return result;
                }
                ResultUnwrapper2.throwOnFailure(result);
                ImmersiveProfileViewModel immersiveProfileViewModel = (ImmersiveProfileViewModel) this.owner;
                FbUserSession fbUserSession = (FbUserSession) this.extra;
                Context context = (Context) this.input;
                String name = this.newName;
                this.label = 1;
                // When load suspends, the marker is returned; otherwise the value is returned
                // directly and label is left at 1.
                result = ImmersiveProfileViewModel.load(context, fbUserSession, immersiveProfileViewModel, name, this);
                return result == suspended ? suspended : result;
            }
            // Fetches a repository response and turns its edges into a result sequence; this body
            // is shared by variants 2 and 4.
            case 2:
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    // EmptyResult.INSTANCE is stored in extra before suspending, and nothing in
                    // this body reads it back.
                    EmptyResult emptyResult = EmptyResult.INSTANCE;
                    ImmersiveProfileV2Repository immersiveProfileV2Repository = (ImmersiveProfileV2Repository) this.owner;
                    FbUserSession fbUserSession = (FbUserSession) this.input;
                    String name = this.newName;
                    this.extra = emptyResult;
                    this.label = 1;
                    result = ImmersiveProfileV2Repository.fetchRepoResponse(fbUserSession, immersiveProfileV2Repository, name, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                GraphQlRepoResponse graphQlRepoResponse = (GraphQlRepoResponse) result;
                RepoNode data;
                RepoItems items;
                Iterable edges;
                // A null at any link of response, data, items or edges falls back to an empty
                // list, so the steps below always receive a collection.
                if (graphQlRepoResponse == null || (data = graphQlRepoResponse.getData()) == null || (items = data.getItems()) == null || (edges = items.getEdges()) == null) {
                    edges = EmptyList2.INSTANCE;
                }
                // Edges are copied into a fresh list, mapped through the function from
                // DispatchFunction3.create(76), and limited to two entries before the build. For
                // example, five edges give at most two results, and zero edges give an empty
                // result.
                ObservableBuilder builderOf = SequenceUtils.builderOf(ListUtils.copyList(edges));
                return SequenceUtils.build(SequenceUtils.limitTo(SequenceUtils.applyBuilder(DispatchFunction3.create(76), builderOf), 2));
            }
            // Single suspension that parses newName into a UserKey and forwards the result of
            // ImmersiveProfileV2Repository.fetchProfile.
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return result;
                }
                ResultUnwrapper2.throwOnFailure(result);
                ImmersiveProfileV2Repository immersiveProfileV2Repository = (ImmersiveProfileV2Repository) this.owner;
                FbUserSession fbUserSession = (FbUserSession) this.input;
                // The parse runs before label is set, so any exception it throws leaves label at
                // 0.
                UserKey parseUserKey = ProviderFactory.parseUserKey(this.newName);
                AiThreadLoader aiThreadLoader = (AiThreadLoader) this.extra;
                this.label = 1;
                result = ImmersiveProfileV2Repository.fetchProfile(fbUserSession, immersiveProfileV2Repository, parseUserKey, this, aiThreadLoader);
                return result == suspended ? suspended : result;
            }
            // Requests the first page from the owner's loader without ever suspending; label is
            // set to 1, yet the body always returns Unit on the same call.
            case 5: {
                i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    PageLoader pageLoader = ((PageState) this.owner).loader;
                    Context context = (Context) this.input;
                    FbUserSession fbUserSession = (FbUserSession) this.extra;
                    String name = this.newName;
                    // The query targets newName as the page id and marks it as the initial page
                    // with fetching enabled.
                    PageQuery query = new PageQuery();
                    query.context = context;
                    query.session = fbUserSession;
                    query.pageId = name;
                    query.initialPage = true;
                    query.fetchEnabled = true;
                    // A volatile write follows the field assignments; under the Java memory model
                    // it orders them before the writes that come after it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.label = 1;
                    // A loader accepts only one initial request: the first call sets
                    // initialRequested, and any later call throws "initial page already requested"
                    // before it touches pages.
                    if (pageLoader.initialRequested) {
                        throw CollectionFactory.illegalStateMessage("initial page already requested");
                    }
                    pageLoader.initialRequested = true;
                    pageLoader.pageQuery = query;
                    // The flow created for the query is kept in pageQuery and appended as the
                    // newest page.
                    FlowCollector4 pageFlow = pageLoader.flowFactory.create(query, null);
                    IndirectTypeProvider indirectTypeProvider = pageLoader.pages;
                    // The current page collection is copied into a mutable list, the new flow is
                    // appended, and the list is written back through LayoutHelpers.updateValue, so
                    // the stored collection is replaced with a new one instead of being edited in
                    // place.
                    AbstractCollection pages = ListUtils.toMutableList((Collection) indirectTypeProvider.getValue());
                    pages.add(pageFlow);
                    LayoutHelpers.updateValue(indirectTypeProvider, null, pages);
                }
                return Unit.INSTANCE;
            }
            // Bridges a callback-style GraphQL mutation to a coroutine through a
            // CompletableDeferred, then completes one of the two captured result holders: extra
            // with the CTA result on success, or input with the exception on failure.
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                }
                // Both the first entry and the resume run inside this try, so a failure from
                // either, including the exception re-raised while unwrapping a resumed result,
                // reaches the handler below. A CancellationException is also an Exception, so it
                // is logged and delivered to input instead of being rethrown.
                try {
                    if (i != 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        // The fetcher is looked up through ServiceLocator7 from the owner's state,
                        // and its userSession and executor are used for the request.
                        GamesBotCtaFetcher gamesBotCtaFetcher = (GamesBotCtaFetcher) ServiceLocator7.get(((UserSessionStateHolderK) this.owner).state);
                        String pageId = this.newName;
                        this.label = 1;
                        // The label is set to 1 before the deferred is created and the request is
                        // sent, so completion through either callback resumes in the branch that
                        // unwraps the result.
                        CompletableDeferred newDeferred = ContinuationFactory.createDeferred(this, 1);
                        GraphQlQueryParamSet newQueryParamSet = ThreadViewHelper.newQueryParamSet();
                        // newName is sent as the app_page_id input of the mutation.
                        MessengerUtils.setGraphQlInput(GraphQlCallInput.inputFactory.A02(), newQueryParamSet, pageId, "app_page_id");
                        GraphQlRequest request = GraphQLQueryBase.create(newQueryParamSet, new GraphQLMutationBase(GamesBotCtaMutation.class, "MessengerGetGamesBotThreadCtaMutation", null, null, "fbandroid", -2016249201, 0, 1345433136L, 1345433136L, false, true));
                        GraphQlExecutor executor = GraphQlUtil.getInjectedIndexed(gamesBotCtaFetcher.userSession, 65630);
                        StatefulCallbackRunner callback = new StatefulCallbackRunner(newDeferred, 6);
                        // Both the headers callback and the StatefulCallbackRunner hold the same
                        // deferred, so whichever of them completes it decides the value returned
                        // by await.
                        executor.execute(new HeadersReceivedNative(newDeferred, 27), callback, request, gamesBotCtaFetcher.executor);
                        result = newDeferred.await();
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // The success path casts the result to GamesBotCtaResult; a result of another
                    // type raises a ClassCastException, which the handler below also catches.
                    ResultWrapper.complete(this.extra, (GamesBotCtaResult) result);
                } catch (Exception e) {
                    // Failure path: the error is logged and handed to the holder in input, so a
                    // caller waiting on that holder sees the exception.
                    Logger4.error("GamesBotThreadCtaRepository", "getGamesBotThreadCta: failed", e);
                    ResultWrapper.complete(this.input, e);
                }
                return Unit.INSTANCE;
            }
            // Opens a query for the thread in newName, collects its flow into the collector taken
            // from create's value, and closes the query handle on every exit path.
            case 7: {
                // Read before any branch, because extra is cleared before the suspension.
                Object collector = this.extra;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                i = this.label;
                FlowCloseable readSql;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    // On resume the handle comes back from owner, where it was stored before
                    // suspending; a failed result closes it and rethrows.
                    readSql = (FlowCloseable) this.owner;
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (Throwable th) {
                        readSql.close();
                        throw th;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    TitleProvider titleProvider = (TitleProvider) this.input;
                    QueryInputBuilder queryInputBuilder = new QueryInputBuilder();
                    String threadId = this.newName;
                    GraphQlQueryParamSet.A00(ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, threadId, "thread_id"), queryInputBuilder.params, "input");
                    // The handle is built from the query input, the title provider and the
                    // function from DispatchFunction3.create(136); from here on, every path out of
                    // the body closes it.
                    readSql = DataLoaderUtil.createDialogParams(queryInputBuilder, titleProvider, DispatchFunction3.create(136));
                    try {
                        DataFlow flow = readSql.asFlow();
                        // The thread id and collector are captured in the collector step, which is
                        // why extra can be cleared next.
                        FlowCollectorStep flowCollectorStep = new FlowCollectorStep(threadId, collector, 16);
                        this.extra = null;
                        // The handle is kept in owner so the label-1 branch can close it after the
                        // collection resumes.
                        this.owner = readSql;
                        this.label = 1;
                        if (flow.collect(flowCollectorStep, this) == suspended) {
                            return suspended;
                        }
                    } catch (Throwable th) {
                        readSql.close();
                        throw th;
                    }
                }
                // The collection is never expected to complete normally.
                try {
                    // Whether the collection returns at once or resumes later, control ends here:
                    // the body throws, and the catch closes the handle before rethrowing.
                    throw LayoutHelpers.newZeroU3();
                } catch (Throwable th) {
                    readSql.close();
                    throw th;
                }
            }
            // Sends a client-signals mutation and returns a Boolean: true only when the response
            // status is SUCCESS.
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    GraphQlQueryParamSet newQueryParamSet = ThreadViewHelper.newQueryParamSet();
                    String name = this.newName;
                    // The mutation input holds newName and a one-element list made from the
                    // signals' server value.
                    List signals = Collections.singletonList(((ClientSignals) this.extra).serverValue);
                    newQueryParamSet.A01(new EventCallback(name, signals, 173), "input");
                    GraphQlRequest request = GraphQLQueryBase.create(newQueryParamSet, new GraphQLMutationBase(OpaliteMutation.class, "OpaliteUpdateClientSignalsMutation", null, null, "fbandroid", -213774656, 0, 447416789L, 447416789L, false, true));
                    // The executor is derived from the title provider in input through
                    // LayoutHelpers.checkedNfv.
                    GraphQlExecutor executor = ExecutorFactory.createExecutor(LayoutHelpers.checkedNfv(this.input));
                    this.owner = null;
                    this.label = 1;
                    // owner is cleared and label set to 1 first, so a suspended query resumes
                    // straight into the result handling below.
                    result = CoroutineQueryAwaiter.awaitQueryResultDefault(executor, request, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // A success result is read for its nested response status; a ConsentFailure is
                // logged and gives CollectionFactory.falseResult(); any other result type throws
                // CoroutineUtils.unexpectedResult().
                GraphResult graphResult = (GraphResult) result;
                if (graphResult instanceof GraphQlSuccess) {
                    GraphQlTree graphQlTree = (GraphQlTree) GraphResults.getSessionValue(graphResult);
                    GraphQlTree nestedNode;
                    Enum status;
                    // A missing tree or nested node leaves status null, which counts as failure
                    // below, just like an unset or unrecognized enum value.
                    if (graphQlTree != null && (nestedNode = CoroutineUtils.getNestedNode(graphQlTree, OpaliteResponse.class, -1377453746, -758917480)) != null) {
                        status = nestedNode.getLoadedState(OpaliteStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    } else {
                        status = null;
                    }
                    if (status != OpaliteStatus.SUCCESS) {
                        return false;
                    }
                    return true;
                }
                if (!(graphResult instanceof ConsentFailure)) {
                    throw CoroutineUtils.unexpectedResult();
                }
                Logger4.error("OpaliteService", "OpaliteUpdateClientSignalsMutation failed", (Throwable) ((ConsentFailure) graphResult).error);
                return CollectionFactory.falseResult();
            }
            // Emits one candidate-derived value to the flow emitter received through create. When
            // newName is null, the body instead delegates to a SuspendStateMachine run through
            // CoroutineLauncher2.runIn.
            case 9: {
                // input holds the emitter only on first entry; label 1 restores it from extra, and
                // labels 2 and 3 only finish the body.
                FlowEmitter2 flowEmitter2 = (FlowEmitter2) this.input;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2 && i != 3) {
                            throw CoroutineUtils.illegalState();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    // The emitter was moved into extra before the fetch suspended, because input
                    // is cleared at that point.
                    flowEmitter2 = (FlowEmitter2) this.extra;
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    String candidateId = this.newName;
                    MsgrQuicksnapListEditorCandidateLocalDataSource msgrQuicksnapListEditorCandidateLocalDataSource = (MsgrQuicksnapListEditorCandidateLocalDataSource) this.owner;
                    // A null id takes the label-3 path, whose completion ends the body without
                    // emitting anything here.
                    if (candidateId == null) {
                        SuspendStateMachine suspendStateMachine = new SuspendStateMachine(flowEmitter2, msgrQuicksnapListEditorCandidateLocalDataSource, null, 24);
                        this.input = null;
                        this.label = 3;
                        Object runResult = CoroutineLauncher2.runIn(this, suspendStateMachine);
                        if (runResult == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    // The id must be a decimal int: "42" yields 42, while a non-numeric string
                    // such as "abc" throws NumberFormatException before any state changes.
                    int parseInt = Integer.parseInt(candidateId);
                    this.input = null;
                    this.extra = flowEmitter2;
                    this.label = 1;
                    result = MsgrQuicksnapListEditorCandidateLocalDataSource.fetchCandidate(msgrQuicksnapListEditorCandidateLocalDataSource, this, parseInt);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // The fetched candidate, whether returned directly or after resuming, is wrapped
                // in ArchiveGridMapperPlain and emitted; label 2 marks that the emit has started.
                ArchiveGridMapperPlain archiveGridMapperPlain = new ArchiveGridMapperPlain(result);
                this.input = null;
                this.extra = null;
                this.label = 2;
                Object emitResult = flowEmitter2.emit(archiveGridMapperPlain, this);
                if (emitResult == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Runs synchronously and finishes a launcher step for the mutation id in newName.
            case 10: {
                if (this.label != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                MsgrQuicksnapStepLauncher msgrQuicksnapStepLauncher = (MsgrQuicksnapStepLauncher) this.owner;
                DownloadRegistry downloadRegistry = (DownloadRegistry) this.extra;
                String name = this.newName;
                // The ObjectRef's element is read when the body runs, so it reflects the latest
                // value assigned through that shared reference.
                Object element = ((ObjectRef) this.input).element;
                // The id is always removed from startedMutationIds, whatever the element's value.
                msgrQuicksnapStepLauncher.startedMutationIds.remove(name);
                // updateOwedDeletes runs only when the element is not one of
                // StatusSetHolder.statuses; for a listed status, the removal above is the only
                // effect.
                if (!ListUtils.containsElement(StatusSetHolder.statuses, element)) {
                    MsgrQuicksnapStepLauncher.updateOwedDeletes(downloadRegistry, new LauncherStepCallback(name, 10));
                }
                return Unit.INSTANCE;
            }
            // Single suspension that forwards the result of ThreadSocialCuesRepository.fetchCues
            // unchanged.
            case 11: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return result;
                }
                ResultUnwrapper2.throwOnFailure(result);
                ThreadSocialCuesRepository threadSocialCuesRepository = (ThreadSocialCuesRepository) this.owner;
                CuesRequest cuesRequest = (CuesRequest) this.input;
                String name = this.newName;
                CuesSource cuesSource = (CuesSource) this.extra;
                this.label = 1;
                result = ThreadSocialCuesRepository.fetchCues(cuesSource, cuesRequest, threadSocialCuesRepository, name, this);
                return result == suspended ? suspended : result;
            }
            // Runs synchronously and shows a dialog for the URI parsed from newName.
            case 12: {
                if (this.label != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                // The launcher is looked up through ServiceLocator7 from the owner's secondary
                // provider each time the body runs.
                DialogLauncher3 dialogLauncher = (DialogLauncher3) ServiceLocator7.get(((ProviderTriplet7) this.owner).secondaryProvider);
                FbUserSession fbUserSession = (FbUserSession) this.extra;
                // The Context in input, the parsed URI and the session in extra are passed along
                // with a fixed caller tag.
                dialogLauncher.showDialog((Context) this.input, UriParser2.parse(this.newName), fbUserSession, "ForwardLimitDialogLauncher.showLimitDialog");
                return Unit.INSTANCE;
            }
            // Loads the reactions for the prompt id in newName, stores them on the fragment in
            // owner, and then calls its onLoaded callback.
            case 13: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                i = this.label;
                PromptResponseFragment promptResponseFragment;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    promptResponseFragment = (PromptResponseFragment) this.extra;
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    // The value returned by this lookup is not kept.
                    ServiceLocator.get(83899);
                    PromptResponseFragment target = (PromptResponseFragment) this.owner;
                    FbUserSession fbUserSession = target.session;
                    Context context = target.context;
                    NotePromptResponseReactionsManager notePromptResponseReactionsManager = new NotePromptResponseReactionsManager();
                    notePromptResponseReactionsManager.session = fbUserSession;
                    notePromptResponseReactionsManager.context = context;
                    // The manager is built here from the fragment's session and context, with its
                    // service supplied lazily.
                    notePromptResponseReactionsManager.service = LazyProvider.of(83896);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    promptResponseFragment = (PromptResponseFragment) this.owner;
                    String name = this.newName;
                    this.input = null;
                    // The fragment is kept in extra so the label-1 branch can reach it after
                    // resuming.
                    this.extra = promptResponseFragment;
                    this.label = 1;
                    result = notePromptResponseReactionsManager.loadReactions(name, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                List list = (List) result;
                // The list is stored before onLoaded is called, so the callback sees the new
                // reactions.
                promptResponseFragment.reactions = list;
                ((PromptResponseFragment) this.owner).onLoaded.invoke();
                return Unit.INSTANCE;
            }
            // Variant 14 and any unlisted variant: four controller steps and then one controller
            // action, with labels 1 through 5 marking which of them has finished.
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                i = this.label;
                // Label 0 runs the first step; labels 1 to 4 unwrap the resumed result and fall
                // through to the remaining steps; any higher label means the final action
                // finished, so the body returns Unit.
                switch (i) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(result);
                        SurfaceViewVideoViewController controller = (SurfaceViewVideoViewController) this.owner;
                        ControllerStepTask controllerStepTask = new ControllerStepTask(controller, null, 10);
                        this.label = 1;
                        result = SurfaceViewVideoViewController.runStep(controller, null, this, controllerStepTask);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        ResultUnwrapper2.throwOnFailure(result);
                        break;
                    default:
                        ResultUnwrapper2.throwOnFailure(result);
                        return Unit.INSTANCE;
                }
                // Steps run in order; a resumed call continues from the step after its label.
                if (i <= 1) {
                    // Each step receives the previous step's result as a Throwable, so an error
                    // from one stage reaches the next. For example, resuming with label 3 skips
                    // the two blocks whose bounds are below 3 and runs only the label-4 step,
                    // which receives the label-3 step's result.
                    Throwable error = (Throwable) result;
                    SurfaceViewVideoViewController controller = (SurfaceViewVideoViewController) this.owner;
                    NamedControllerStepTask namedStep = new NamedControllerStepTask(controller, this.newName, null, 5);
                    this.extra = null;
                    this.label = 2;
                    result = SurfaceViewVideoViewController.runStep(controller, error, this, namedStep);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // Runs on a fresh start or after resuming with label 1 or 2.
                if (i <= 2) {
                    Throwable error = (Throwable) result;
                    SurfaceViewVideoViewController controller = (SurfaceViewVideoViewController) this.owner;
                    VideoRendererTarget rendererTarget = (VideoRendererTarget) this.input;
                    RendererStepTask rendererStep = new RendererStepTask(rendererTarget, controller, null, 7);
                    this.extra = null;
                    this.label = 3;
                    result = SurfaceViewVideoViewController.runStep(controller, error, this, rendererStep);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // Runs on every path except a resume with label 4 or higher, and this step stores
                // label 4.
                if (i <= 3) {
                    Throwable error = (Throwable) result;
                    SurfaceViewVideoViewController controller = (SurfaceViewVideoViewController) this.owner;
                    VideoRendererTarget rendererTarget = (VideoRendererTarget) this.input;
                    RendererStepTask rendererStep = new RendererStepTask(rendererTarget, controller, null, 8);
                    this.extra = null;
                    this.label = 4;
                    result = SurfaceViewVideoViewController.runStep(controller, error, this, rendererStep);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // The last step's result is logged only when it is a non-null Throwable; a null
                // result means no error is reported.
                Throwable error = (Throwable) result;
                if (error != null) {
                    VideoLog.INSTANCE.error("SurfaceViewVideoViewController", "Failed to release remote video renderer", error);
                }
                // The final action runs whether or not an error was logged, using the controller
                // and the target in input.
                SurfaceViewVideoViewController controller = (SurfaceViewVideoViewController) this.owner;
                Object target = this.input;
                ControllerAction controllerAction = new ControllerAction(controller, target, 23);
                this.extra = null;
                this.label = 5;
                // Label 5 is stored first, so a suspended action resumes into the default branch
                // of the switch and ends with Unit.
                if (SurfaceViewVideoViewController.runAction(controller, this, controllerAction) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
