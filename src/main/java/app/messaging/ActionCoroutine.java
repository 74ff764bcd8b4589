/*
 * Runs one of nine unrelated suspend bodies from a single coroutine class, picking the body by
 * taskType: sending a prepared message, fanning out per-member tasks, refreshing a dashboard list,
 * adding someone to a close-friends list, loading a media URI, two share-sheet flows, rendering a
 * component, and sending a credential signal. The coroutine runtime calls invoke, which uses
 * create to build a fresh instance holding the same captured arguments and then starts
 * invokeSuspend with Unit. invokeSuspend branches on taskType and uses label as its resume point:
 * 0 on first entry, and 1 or 2 after a suspension. The generic fields value, context, target,
 * extra and the two strings mean different things in each body, so a constructor and the casts in
 * its body must agree on field order.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fds.instantfeedback.FDSInstantFeedback;
import com.facebook.messaging.homebase.HomebaseDashboardViewModel;
import com.facebook.messaging.homebase.HomebaseListItemsKt;
import com.facebook.messaging.homebase.repository.HomebaseRepository;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.presence.status.creation.closefriends.api.CloseFriendsConsumptionHelper;
import com.facebook.presence.status.viewer.FriendStatusViewerDelegate;
import com.facebook.xapp.messaging.composer.send.metadata.GenAIPromptContextMetadata;
import com.facebook.xapp.messaging.composer.send.metadata.SubsequentSendMetadata;
import com.meta.hatch.ui.chat.actions.HatchShareSheetViewModel;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine. Each body sets it to 1 or 2 just before a suspending
     * call, so the next invokeSuspend skips the work already done. A label a body does not expect
     * makes it throw an illegal-state error.
     */
    public int label;
    // Selects which of the merged coroutine bodies this instance runs.
    public final int taskType;
    /**
     * The argument fields are untyped because each taskType reads them as different types. For
     * example, in body 0 target is the user session and extra the prompt metadata, while in body 2
     * value is the dashboard view model and context the pending key.
     */
    public final Object value;
    public final String stringArg;
    public final String secondStringArg;
    public final Object context;
    /**
     * target and extra are not final because several bodies set them to null before suspending.
     * Body 1 also uses extra to receive the scope after construction.
     */
    public Object target;
    public Object extra;

    /**
     * Constructor used by bodies 0, 2, 4 and 7, the ones that carry a value in extra from the
     * start.
     */
    public ActionCoroutine(Object context, Object target, Object value, Object extra, String stringArg, String secondStringArg, Continuation continuation, int taskType) {
        super(2, continuation);
        this.taskType = taskType;
        this.context = context;
        this.target = target;
        this.value = value;
        this.stringArg = stringArg;
        this.extra = extra;
        this.secondStringArg = secondStringArg;
    }

    /**
     * Share-sheet constructor that always selects body 5; target and extra stay null.
     */
    public ActionCoroutine(Context context2, HatchShareSheetViewModel hatchShareSheetViewModel, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.taskType = 5;
        this.value = hatchShareSheetViewModel;
        this.stringArg = str;
        this.secondStringArg = str2;
        this.context = context2;
    }

    /**
     * Constructor used by bodies 1, 3, 6 and 8, which start with extra null. Its parameter order
     * differs from the first constructor, so swapping the two in create would mix up target and
     * context.
     */
    public ActionCoroutine(Object target, Object value, Object context, String stringArg, String secondStringArg, Continuation continuation, int taskType) {
        super(2, continuation);
        this.taskType = taskType;
        this.value = value;
        this.target = target;
        this.stringArg = stringArg;
        this.secondStringArg = secondStringArg;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance with label 0 for the given continuation, copying every captured
        // argument through the constructor that matches the body's field order.
        switch (this.taskType) {
            case 0:
                return new ActionCoroutine(this.context, this.target, this.value, this.extra, this.stringArg, this.secondStringArg, continuation, 0);
            case 1: {
                ActionCoroutine coroutine = new ActionCoroutine(this.target, this.value, this.context, this.stringArg, this.secondStringArg, continuation, 1);
                // Only body 1 keeps create's first argument, the CoroutineScope receiver, placing
                // it in extra so invokeSuspend can launch child tasks in that scope.
                coroutine.extra = obj;
                return coroutine;
            }
            case 2:
                return new ActionCoroutine(this.context, this.target, this.value, this.extra, this.stringArg, this.secondStringArg, continuation, 2);
            case 3:
                return new ActionCoroutine(this.target, this.value, this.context, this.stringArg, this.secondStringArg, continuation, 3);
            case 4:
                return new ActionCoroutine(this.context, this.target, this.value, this.extra, this.stringArg, this.secondStringArg, continuation, 4);
            case 5:
                return new ActionCoroutine((Context) this.context, (HatchShareSheetViewModel) this.value, this.stringArg, this.secondStringArg, continuation);
            case 6:
                return new ActionCoroutine(this.target, this.value, this.context, this.stringArg, this.secondStringArg, continuation, 6);
            case 7:
                return new ActionCoroutine(this.context, this.target, this.value, this.extra, this.stringArg, this.secondStringArg, continuation, 7);
            // Any taskType outside 0 to 7 becomes 8, so values such as 9 or -1 all run the
            // credential-signal body.
            default:
                return new ActionCoroutine(this.target, this.value, this.context, this.stringArg, this.secondStringArg, continuation, 8);
        }
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance through create and starts it with Unit as the initial result, so
        // each invoke runs from label 0.
        return ((ActionCoroutine) CoroutineUtils.create(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.taskType) {
            case 0:
                // Body 0 never suspends, so any resume with a nonzero label is rejected.
                if (this.label != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.unwrap(obj);
                try {
                    Context context2 = (Context) this.context;
                    FbUserSession fbUserSession = (FbUserSession) this.target;
                    ThreadKey threadKey = (ThreadKey) this.value;
                    String text = this.stringArg;
                    GenAIPromptContextMetadata promptMetadata = (GenAIPromptContextMetadata) this.extra;
                    // The generated id is passed to createMessage as a string, together with the
                    // session, thread key and text.
                    IdGenerator2 idGenerator = (IdGenerator2) ServiceLocator8.get(82289);
                    Preconditions2.checkNotNull(context2, 1);
                    Message createMessage = ((ShareAttachmentFactory) ComponentLocator2.get(context2, 147902))
                            .createMessage(fbUserSession, threadKey, String.valueOf(idGenerator.nextId()), text);
                    // The factory message is copied into a builder, given the prompt metadata and
                    // a SubsequentSendMetadata built with false, and then rebuilt as a new Message
                    // before it is sent.
                    SubsequentSendMetadata subsequentMetadata = new SubsequentSendMetadata(false);
                    MessageBuilder3 builder = new MessageBuilder3(createMessage);
                    builder.promptMetadata = promptMetadata;
                    builder.subsequentMetadata = subsequentMetadata;
                    Message message = new Message(builder);
                    SendSourceInfo sendSource = ContactInfoFactory.forSurface(InboxSurface.SEND_TO_META_AI);
                    ((MsysMutationService) ServiceLocator4.get(fbUserSession, 114727)).sendMessage(null, message, null, sendSource, false, false);
                    // On success the pending-send entry keyed by secondStringArg is cleared.
                    PendingSendRegistry.clearPending(this.secondStringArg);
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    Logger4.logError("SendToMetaAiPreSender", "Pre-send message failed", e);
                    String str = this.secondStringArg;
                    Preconditions2.checkNotEmpty(str);
                    // The read and the replacement happen under the registry lock, so another
                    // holder of the lock cannot interleave. The new state keeps the old timestamp
                    // and changes only the status to FAILED. If no entry exists for the key,
                    // nothing is recorded.
                    synchronized (PendingSendRegistry.lock) {
                        AbstractMap pendingStates = PendingSendRegistry.pendingStates;
                        PendingSendState2 pendingSendState2 = (PendingSendState2) pendingStates.get(str);
                        if (pendingSendState2 != null) {
                            Integer status = PendingStatus.FAILED;
                            long timestamp = pendingSendState2.timestamp;
                            PendingSendState2 updated = new PendingSendState2();
                            updated.status = status;
                            updated.timestamp = timestamp;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            pendingStates.put(str, updated);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1: {
                // Reads the scope from extra before that field is cleared below.
                CoroutineScope scope = (CoroutineScope) this.extra;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    return obj;
                }
                ResultUnwrapper2.unwrap(obj);
                List list = (List) this.target;
                Object valueArg = this.value;
                Object contextArg = this.context;
                String str = this.stringArg;
                String str2 = this.secondStringArg;
                // deferreds starts as a copy of the member list. Each member then adds one async
                // MemberTask launched in the scope, and the tasks differ only in the member
                // string.
                ArrayList deferreds = ListCopier2.copyOf(list);
                for (String member : (List<String>) list) {
                    AsyncHelpers.addAsync(deferreds, new MemberTask(contextArg, valueArg, str, member, str2, null, 0), scope);
                }
                // extra is cleared so the suspended coroutine no longer holds the scope. label 1
                // makes the resume return awaitAll's result as it is.
                this.extra = null;
                this.label = 1;
                // Whether awaitAll returns at once or on resume, its result becomes this
                // coroutine's result.
                Object result = AwaitAllHelper.awaitAll(deferreds, this);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            }
            case 2: {
                // Fetches the list's uncompleted items and merges them into the dashboard. Every
                // path, including a failed fetch, a failed resume or a failed update, removes
                // context from pendingKeys, so the key is held only while this body runs.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                Object result = obj;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    try {
                        ResultUnwrapper2.unwrap(obj);
                    } catch (Throwable th) {
                        ((HomebaseDashboardViewModel) this.value).pendingKeys.remove(this.context);
                        throw th;
                    }
                } else {
                    ResultUnwrapper2.unwrap(obj);
                    try {
                        HomebaseRepository homebaseRepository = ((HomebaseDashboardViewModel) this.value).repository;
                        String str = this.secondStringArg;
                        this.label = 1;
                        // label 1 is set before the fetch, so a resume goes through the i != 0
                        // branch and then falls through to the same processing code as an
                        // immediate result.
                        result = HomebaseListItemsKt.fetchAllUncompleted(homebaseRepository, str, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable th) {
                        ((HomebaseDashboardViewModel) this.value).pendingKeys.remove(this.context);
                        throw th;
                    }
                }
                try {
                    List list = (List) result;
                    // A null result, or a list that isn't current anymore, changes nothing. The
                    // pending key is still released below.
                    if (list != null) {
                        HomebaseDashboardViewModel model = (HomebaseDashboardViewModel) this.value;
                        String str = this.stringArg;
                        if (HomebaseDashboardViewModel.isCurrentList(model, str)) {
                            Set set = (Set) this.extra;
                            // The keys collected for the target item are added into the set held
                            // in extra. The fetched members are sorted by the model's sortOrder,
                            // and the list with the target's listId is then updated from that set
                            // and the sorted items.
                            EnumSubList.addAllInto(HomebaseDashboardViewModel.collectListKeys(model, (HomebaseDashboardItem) this.target, str), set);
                            List sorted = HomebaseMemberSorter.sortHouseholdMembers(list, model.sortOrder);
                            String listId = ((HomebaseDashboardItem) this.target).listId;
                            Set updatedSet = (Set) this.extra;
                            HomebaseDashboardViewModel.updateList(model, listId, new ListItemsUpdater(updatedSet, sorted, 83), false);
                        }
                    }
                } catch (Throwable th) {
                    ((HomebaseDashboardViewModel) this.value).pendingKeys.remove(this.context);
                    throw th;
                }
                ((HomebaseDashboardViewModel) this.value).pendingKeys.remove(this.context);
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object result = obj;
                // label 0 unwraps the first input; label 1 means the add call below has resumed;
                // anything else is rejected.
                if (this.label == 0) {
                    ResultUnwrapper2.unwrap(obj);
                } else if (this.label != 1) {
                    throw CoroutineUtils.illegalState();
                }
                boolean added;
                try {
                    if (this.label == 0) {
                        CloseFriendsConsumptionHelper closeFriendsConsumptionHelper = (CloseFriendsConsumptionHelper) ServiceLocator5.get(163854);
                        FbUserSession fbUserSession = (FbUserSession) this.context;
                        AudienceListStateContent managedAudience = (AudienceListStateContent) this.target;
                        String str3 = managedAudience.listId;
                        String str4 = managedAudience.name;
                        String str5 = managedAudience.ownerId;
                        String str6 = this.stringArg;
                        this.extra = null;
                        this.label = 1;
                        // Suspends on the list add. The returned value is then read as a boolean
                        // through CommonUtils.isTrue.
                        result = closeFriendsConsumptionHelper.addToList(fbUserSession, str3, str4, str5, str6, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultUnwrapper2.unwrap(obj);
                    }
                    added = CommonUtils.isTrue(result);
                } catch (Exception e) {
                    // Cancellation is rethrown so the coroutine still cancels. Any other exception
                    // counts as a failed add.
                    if (e instanceof CancellationException) {
                        throw (CancellationException) e;
                    }
                    added = false;
                }
                // A successful add only logs an analytics event, and only when the event is
                // sampled. A failed add falls through to a feedback message that formats
                // secondStringArg into a string resource.
                if (added) {
                    FbUserSession fbUserSession2 = (FbUserSession) this.context;
                    Preconditions2.checkNotNull(fbUserSession2, 0);
                    AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.forSession(fbUserSession2).newEvent(StringTable11.getString(136));
                    if (newEvent.isSampled()) {
                        newEvent.addParameter(ConsumptionEvent.CF_ADD_MEMBER, "event");
                        newEvent.addParameter(ConsumptionSurface.CONSUMPTION_BOTTOM_SHEET, "surface");
                        newEvent.addParameter(ConsumptionVariant.ADD_TO_LIST, "variant");
                        newEvent.log();
                    }
                    return Unit.INSTANCE;
                }
                FriendStatusViewerDelegate friendStatusViewerDelegate = (FriendStatusViewerDelegate) this.value;
                Object[] formatArgs = {this.secondStringArg};
                Fragment fragment = friendStatusViewerDelegate.bottomSheetFragment;
                // The feedback needs the bottom sheet fragment's context. If the fragment is gone
                // or not attached, getContext returns null and nothing is shown.
                if (fragment != null) {
                    Context context2 = fragment.getContext();
                    if (context2 != null) {
                        ThemedViewContext viewContext = new ThemedViewContext(context2, null, null);
                        String text = context2.getString(2132020380, Arrays.copyOf(formatArgs, 1));
                        TextContent3 textContent = new TextContent3(text, null);
                        new FDSInstantFeedback(null, null, textContent, viewContext).controller.show();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4:
                // Body 4 never suspends, so only label 0 is accepted.
                if (this.label != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.unwrap(obj);
                try {
                    MediaRequestState mediaRequestState = (MediaRequestState) this.value;
                    String uriString = this.secondStringArg;
                    FbUserSession fbUserSession = (FbUserSession) this.context;
                    String str = this.stringArg;
                    SuspendFunction2 callback = (SuspendFunction2) this.extra;
                    Uri uri = UriParser.parse(uriString);
                    // The cache is looked up by the parsed URI through a holder obtained for the
                    // session. On a hit, the callback gets the cached URI and stringArg right away
                    // and no load starts.
                    Uri cachedUri = (Uri) ((UriCacheHolder) ServiceLocator4.get(fbUserSession, 181058)).cache.get(uri);
                    if (cachedUri != null) {
                        callback.invoke(cachedUri, str);
                        return Unit.INSTANCE;
                    }
                    Future future = mediaRequestState.future;
                    if (future != null) {
                        // Any earlier in-flight load is cancelled without interruption before the
                        // new future takes its place in mediaRequestState.
                        future.cancel(false);
                    }
                    LoadFuture load = (LoadFuture) (mediaRequestState.future = ((UriLoader) ServiceLocator7.get(mediaRequestState.loaderKey)).load(fbUserSession, new UriKey(false, uri)));
                    // The load result goes to a UriCallback carrying stringArg and the callback,
                    // run on the executor named by executorKey.
                    FutureCallbacks.addCallback(new UriCallback(str, callback, 5), load, (ExecutorService) ServiceLocator7.get(mediaRequestState.executorKey));
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    // Any exception, including a bad URI, goes to ResultWrapper.handleFailure with
                    // target, and the method still returns Unit.
                    ResultWrapper.handleFailure(this.target);
                    return Unit.INSTANCE;
                }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object result = obj;
                if (this.label == 0) {
                    ResultUnwrapper2.unwrap(obj);
                }
                // The share state is released on every exit except a suspension.
                boolean suspendedNow = false;
                try {
                    if (this.label != 0) {
                        ResultUnwrapper2.unwrap(obj);
                        // A resume with a label other than 1 returns Unit at once, but still runs
                        // the release in the finally block.
                        if (this.label != 1) {
                            return Unit.INSTANCE;
                        }
                    } else {
                        HatchShareSheetViewModel hatchShareSheetViewModel = (HatchShareSheetViewModel) this.value;
                        String str8 = this.stringArg;
                        String str9 = this.secondStringArg;
                        this.label = 1;
                        // Runs ShareAction on the view model's ioContext and suspends until it
                        // yields a ShareMedia or null.
                        result = CoroutineLauncher2.launch(this, hatchShareSheetViewModel.ioContext, new ShareAction(hatchShareSheetViewModel, str8, str9, null, 2));
                        if (result == suspended) {
                            suspendedNow = true;
                            return suspended;
                        }
                    }
                    ShareMedia shareMedia = (ShareMedia) result;
                    // A null media skips both saving and the state update; the share state is
                    // still released in finally.
                    if (shareMedia != null) {
                        HatchShareSheetViewModel hatchShareSheetViewModel = (HatchShareSheetViewModel) this.value;
                        MediaSaver mediaSaver = hatchShareSheetViewModel.mediaSaver;
                        // With a media saver, the single media is saved as a one-element list.
                        // Without one, the media goes into the state flow instead.
                        if (mediaSaver != null) {
                            Context context2 = (Context) this.context;
                            List singletonList = Collections.singletonList(shareMedia);
                            this.target = null;
                            this.extra = null;
                            this.label = 2;
                            mediaSaver.saveMedia(context2, singletonList);
                        } else {
                            ShareStateFlow stateFlow = hatchShareSheetViewModel.state;
                            Object current;
                            ShareState currentState;
                            ShareItemState itemState;
                            // A compare-and-set loop: it rereads the current state and retries
                            // until the swap succeeds, so a concurrent update is not overwritten.
                            // The new state keeps the current media list and item state, sets the
                            // media, and passes false.
                            do {
                                current = stateFlow.getValue();
                                currentState = (ShareState) current;
                                itemState = currentState.itemState;
                            } while (!stateFlow.compareAndSet(current, ShareState.create(shareMedia, currentState.mediaList, itemState, false)));
                        }
                    }
                } catch (CancellationException e2) {
                    // Cancellation passes through unchanged. Other exceptions are logged and set
                    // the status to MEDIA_PROCESSING instead of failing the coroutine.
                    throw e2;
                } catch (Exception e3) {
                    Logger4.logException("HatchShareSheetViewModel", e3, "Failed to save share media");
                    ((HatchShareSheetViewModel) this.value).statusSink.setStatus(ShareStatus.MEDIA_PROCESSING);
                } finally {
                    // The release loop calls awaitReady until it returns true. It is skipped on
                    // suspension because the finally block runs again when the coroutine resumes
                    // and exits.
                    if (!suspendedNow) {
                        ShareStateFlow stateFlow = ((HatchShareSheetViewModel) this.value).state;
                        while (!ShareState.awaitReady(stateFlow)) {
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object result = obj;
                if (this.label == 0) {
                    ResultUnwrapper2.unwrap(obj);
                }
                // The share state is released on every exit except a suspension.
                boolean suspendedNow = false;
                try {
                    if (this.label != 0) {
                        ResultUnwrapper2.unwrap(obj);
                        if (this.label != 1) {
                            return Unit.INSTANCE;
                        }
                    } else {
                        HatchShareSheetViewModel hatchShareSheetViewModel = (HatchShareSheetViewModel) this.value;
                        Context context2 = (Context) this.target;
                        String str = this.stringArg;
                        String str2 = this.secondStringArg;
                        this.label = 1;
                        // Suspends while the share request is prepared from target as the Context,
                        // the view model and both strings.
                        result = HatchShareSheetViewModel.prepareShareRequest(context2, hatchShareSheetViewModel, str, str2, this);
                        if (result == suspended) {
                            suspendedNow = true;
                            return suspended;
                        }
                    }
                    ShareRequest2 shareRequest = (ShareRequest2) result;
                    // A non-null request is handed to the callback stored in context, at label 2.
                    // When that callback resumes, the label check above returns Unit. A null
                    // request only sets the MEDIA_PROCESSING status.
                    if (shareRequest != null) {
                        SuspendFunction2 onReady = (SuspendFunction2) this.context;
                        this.extra = null;
                        this.label = 2;
                        if (onReady.invoke(shareRequest, this) == suspended) {
                            suspendedNow = true;
                            return suspended;
                        }
                    } else {
                        ((HatchShareSheetViewModel) this.value).statusSink.setStatus(ShareStatus.MEDIA_PROCESSING);
                    }
                } finally {
                    if (!suspendedNow) {
                        ShareStateFlow stateFlow = ((HatchShareSheetViewModel) this.value).state;
                        while (!ShareState.awaitReady(stateFlow)) {
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    return obj;
                }
                ResultUnwrapper2.unwrap(obj);
                ComponentRenderer renderer = ComponentRenderer.INSTANCE;
                Context context2 = (Context) this.extra;
                RenderParams renderParams = (RenderParams) this.context;
                String str = this.stringArg;
                TitleProvider titleProvider = (TitleProvider) this.value;
                GarvoriaContext garvoriaContext = (GarvoriaContext) this.target;
                DispatcherRef dispatcher = DispatcherHolder.dispatcher;
                IoDispatcherKey ioDispatcherKey = IoDispatcherKey.INSTANCE;
                this.label = 1;
                // Renders with the Context from extra, the target context, the title provider,
                // stringArg, the render params and the IO dispatcher key. Whether the result comes
                // back now or on resume at label 1, it is returned as this coroutine's result.
                Object result = ComponentRenderer.render(context2, garvoriaContext, titleProvider, str, null, this, ioDispatcherKey, renderParams, renderer);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.unwrap(obj);
                } else if (this.label != 1) {
                    throw CoroutineUtils.illegalState();
                }
                Throwable failure = null;
                try {
                    if (this.label == 0) {
                        // Builds the signal request as a JSON string with rpId set to stringArg,
                        // plus one more key holding secondStringArg.
                        String request = CoroutineUtils.toJsonString(CommonUtils.newJsonObject().put("rpId", this.stringArg).put(KeyStrings.get(70), this.secondStringArg));
                        CredentialHolder credentialHolder = (CredentialHolder) this.value;
                        this.extra = null;
                        this.label = 1;
                        // Suspends while the unknown-credential signal request is sent. A resume
                        // at label 1 continues in the else branch below.
                        if (CredentialHolder.sendSignal("androidx.credentials.SignalUnknownCredentialRequest", request, this, credentialHolder) == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultUnwrapper2.unwrap(obj);
                    }
                } catch (Throwable th) {
                    failure = th;
                }
                // On success the optional callback in context runs. If it throws, that throwable
                // also goes to the failure callback in target.
                if (failure == null) {
                    Function0 function0 = (Function0) this.context;
                    if (function0 == null) {
                        return Unit.INSTANCE;
                    }
                    try {
                        function0.invoke();
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                Function1 function1 = (Function1) this.target;
                if (function1 != null) {
                    // An Exception reaches the callback as it is. Any other Throwable, such as an
                    // Error, is wrapped in a new Exception titled "Signal API unavailable".
                    function1.invoke(!(failure instanceof Exception)
                            ? new Exception("Signal API unavailable", failure) : failure);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
