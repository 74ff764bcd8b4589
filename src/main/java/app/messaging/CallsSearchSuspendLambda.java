/*
 * One coroutine body class that serves five unrelated suspend blocks, chosen by caseIndex. Case 0
 * opens a bot thread with send metadata. Case 1 resolves a contact's thread key and shows the call
 * log sheet. Case 2 copies a picked media URI into a file and either posts an attachment preview
 * or opens the montage composer. Case 3 resolves a call's thread key, fetches its summary and
 * feeds actions into a store. The default case runs a GraphQL request and awaits its result. The
 * arg slots mean different things per case, and label records where a suspended body resumes.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.aibot.actiondrawer.listener.SendToMetaAiActionDrawerListener;
import com.facebook.messaging.callstab.components.CallDetailsTarget;
import com.facebook.messaging.callstab.components.CallLogBottomSheetFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadCustomization;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rsys.call.gen.CallParticipant;
import com.facebook.rsys.callcontext.gen.CallContext;
import com.facebook.rsys.roomtypecalling.gen.CallingAppContextUtils;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenSendMessageParamsMetadata;
import com.facebook.xapp.messaging.composer.attachmentpreview.events.InsertAttachmentPreviewEvent;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.io.FileNotFoundException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentManager;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class CallsSearchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine. It is 0 on first entry, and 1 or 2 after a suspension.
     * Each case throws IllegalStateException on a label it never sets, except case 3, which sends
     * any label other than 0 or 1 down its label-2 path.
     */
    public int label;
    /**
     * Fixed per instance. The typed constructors set 3 and 4, and the generic one takes 0 to 2.
     * Any value not matched by 0 to 3 runs the default branch, in both create and invokeSuspend.
     */
    public final int caseIndex;
    /**
     * Captured values whose types are given only by the casts in each invokeSuspend case. For
     * example, case 3 reads arg0 as the CallModel and arg1 as the session.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Mutable slots. Case 3 keeps the resolved thread key in arg4 across its second suspension.
     * The default case receives create's first argument in arg3 and clears both slots before
     * suspending.
     */
    public Object arg3;
    public Object arg4;

    /**
     * Stores the parameters in slots that differ from their order: callModel goes to arg0, the
     * session to arg1, the state to arg2 and activeCallInfo to arg3.
     */
    public CallsSearchSuspendLambda(FbUserSession fbUserSession, ThreadInfoState threadInfoState, ActiveCallInfo activeCallInfo, CallModel callModel, Continuation continuation) {
        this.caseIndex = 3;
        this.arg2 = threadInfoState;
        this.arg1 = fbUserSession;
        this.arg0 = callModel;
        this.arg3 = activeCallInfo;
        super(2, continuation);
    }

    @NeverInline
    public CallsSearchSuspendLambda(FbUserSession session, GraphQlRequest3 request, SearchTarget target, Continuation completion) {
        super(2, completion);
        this.caseIndex = 4;
        this.arg0 = session;
        this.arg1 = request;
        this.arg2 = target;
    }

    @NeverInline
    public CallsSearchSuspendLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Continuation continuation, int i) {
        this.caseIndex = i;
        this.arg0 = obj5;
        this.arg2 = obj3;
        this.arg1 = obj;
        this.arg3 = obj2;
        this.arg4 = obj4;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new CallsSearchSuspendLambda(this.arg1, this.arg3, this.arg2, this.arg4, this.arg0, continuation, 0);
            case 1:
                return new CallsSearchSuspendLambda(this.arg1, this.arg3, this.arg2, this.arg4, this.arg0, continuation, 1);
            case 2:
                return new CallsSearchSuspendLambda(this.arg1, this.arg3, this.arg2, this.arg4, this.arg0, continuation, 2);
            case 3:
                return new CallsSearchSuspendLambda((FbUserSession) this.arg1, (ThreadInfoState) this.arg2, (ActiveCallInfo) this.arg3, (CallModel) this.arg0, continuation);
            default:
                CallsSearchSuspendLambda callsSearchSuspendLambda = new CallsSearchSuspendLambda((FbUserSession) this.arg0, (GraphQlRequest3) this.arg1, (SearchTarget) this.arg2, continuation);
                callsSearchSuspendLambda.arg3 = obj;
                return callsSearchSuspendLambda;
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Passes the two arguments to CoroutineUtils.create in swapped order, then starts the
        // fresh instance with Unit as the initial result.
        return ((CallsSearchSuspendLambda) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                // Runs once with no suspension point. It passes null and false for the last two
                // launch arguments.
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    ((AiBotLaunchController) this.arg0).openThreadWithMetadata((Context) this.arg1, (FragmentManager) this.arg3, ((SendToMetaAiActionDrawerListener) this.arg2).A01, (OnThreadOpenSendMessageParamsMetadata) this.arg4, MessageType3.TEXT, InboxSurface.SEND_TO_META_AI.toString(), null, false);
                    break;
                } else {
                    throw CoroutineUtils.illegalStateException();
                }
            }
            // Suspends at most once, while awaiting the future that yields the contact's thread
            // key.
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i3 = this.label;
                if (i3 == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else if (i3 != 1) {
                    throw CoroutineUtils.illegalStateException();
                }
                try {
                    // On resume (label 1) the awaited key arrives in obj and is only
                    // failure-checked. On first entry the lookup is started instead.
                    if (i3 != 0) {
                        ResultUnwrapper2.throwOnFailure(obj);
                    } else {
                        ServiceLocator7.ensureOpen(((CallsSearchScreen) this.arg2).scope);
                        ApplicationHelper applicationHelper = new ApplicationHelper((Context) this.arg0);
                        User user2 = (User) this.arg3;
                        SettableFuture createFuture = applicationHelper.createFuture((FbUserSession) this.arg4, user2, false);
                        this.label = 1;
                        // The future is transformed before it is awaited. A COROUTINE_SUSPENDED
                        // return hands control back, and the body re-enters at label 1.
                        obj = RequestExecutor.await(FutureResultWrapper.transform(FutureCallbacks.INSTANCE, createFuture), this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    ThreadKey threadKey = (ThreadKey) obj;
                    // Only show the call log sheet while the screen is resumed and visible
                    if (((LifecycleOwner) this.arg1).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        Fragment callsSearchScreen = (CallsSearchScreen) this.arg2;
                        // The sheet is also skipped when the fragment is hidden. Both that path
                        // and the shown sheet end in Unit.
                        if (!callsSearchScreen.isHidden()) {
                            FragmentManager fragmentManager = callsSearchScreen.getParentFragmentManager();
                            User user = (User) this.arg3;
                            BottomSheetCompanion bottomSheetCompanion = MigBottomSheetDialogFragment.A00;
                            // Fails if the user or the resolved key is null, before any sheet
                            // arguments are built.
                            ArgumentChecks.checkNotNullArgs(user, 1, threadKey);
                            String displayName = UserItemFactory.getDisplayName(user);
                            CallLogBottomSheetFragment.A06(BundleFactory.create(AppointmentEventHelper.buildArgs("callTrigger", "call_tab_search_contact", Pair2.of("callDetailsTarget", new CallDetailsTarget(threadKey, displayName)), Pair2.of("entryPoint", null))), fragmentManager);
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable th) {
                    Logger4.logError("CallsSearchFragment", th, "Failed to resolve thread key for search contact");
                }
                break;
            }
            // Runs in one pass without suspending, and reads the picked content from the Intent in
            // arg4.
            case 2: {
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    Uri data = ((Intent) this.arg4).getData();
                    MediaResource mediaResource = null;
                    // When the intent carries no URI, mediaResource stays null and the composer
                    // opens without an attachment.
                    if (data != null) {
                        ComposerContext2 composerContext2 = (ComposerContext2) this.arg0;
                        Intent intent = (Intent) this.arg4;
                        String sourceName = StringTable7.getString(217);
                        MediaResourceSendSource mediaResourceSendSource = new MediaResourceSendSource(MediaSourceFactory.create(MediaLimits.THREAD_SWIPEABLE_MEDIA_TRAY_EDITOR, 3, true), MediaPickAction.PICK, sourceName);
                        try {
                            Builder2 builder2 = new Builder2();
                            Context context = composerContext2.context;
                            Builder2.copyUriToFile(context, data, builder2, null, null);
                            Uri fromFile = Uri.fromFile(builder2.getFile());
                            ServiceLocator5.getService(231759);
                            ServiceHolder2 serviceHolder2 = new ServiceHolder2(context);
                            Preconditions2.checkNotNullExpression(fromFile);
                            MediaResourceBuilder create = serviceHolder2.create(fromFile, fromFile, intent.getType());
                            create.sendSource = mediaResourceSendSource;
                            mediaResource = RectFactory.build(create);
                            // A non-null list from galleryChatItem diverts the picked media into
                            // an attachment preview event on the composer context, and the montage
                            // composer is not opened.
                            List<Object> galleryChatItem = Settings.galleryChatItem(intent, mediaResource);
                            if (galleryChatItem != null) {
                                mediaResource = null;
                                EventBus.post(composerContext2, new InsertAttachmentPreviewEvent(null, galleryChatItem));
                                return Unit.INSTANCE;
                            }
                        } catch (FileNotFoundException unused) {
                            // Fall back to opening the composer without a resource
                        }
                    }
                    // Composer parameters are fixed except for the possibly null media resource
                    // and the thread key taken from arg2.
                    MontageComposerFragmentParams.Builder builder = new MontageComposerFragmentParams.Builder();
                    builder.A0E = MediaLimits.THREAD_SWIPEABLE_MEDIA_TRAY_EDITOR;
                    builder.A0A = ComposerMode.NONE;
                    builder.A0R = CollectionFactory.empty();
                    builder.A0b = true;
                    builder.A0O = ProviderFactory.getDefault();
                    builder.A0G = mediaResource;
                    builder.A0D = FragmentOrigin.THREAD_FRAGMENT;
                    builder.A05 = (ThreadKey) this.arg2;
                    MontageComposerFragmentParams params = builder.A00();
                    NavigationTrigger trigger = NavigationTrigger.create(StringTable7.getString(131));
                    // Opens the composer on the parent fragment manager of the fragment held in
                    // arg3.
                    MontageLauncher.open(((Fragment) this.arg3).getParentFragmentManager(), params, trigger, 0);
                    return Unit.INSTANCE;
                } else {
                    throw CoroutineUtils.illegalStateException();
                }
            }
            // Has two suspension points: label 1 awaits the thread-key deferred and label 2 awaits
            // the thread summary. Labelled breaks route the outcome. summaryReady means obj holds
            // the summary, failed logs the exception, fetched carries a summary, and resolved
            // skips straight to emitting ThreadInfoFetchResult(null).
            case 3: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i4 = this.label;
                ThreadSummary threadSummary = null;
                CallLifecycleState callLifecycleState;
                resolved: {
                    ThreadKey threadKey;
                    fetched: {
                        Exception e;
                        failed: {
                            summaryReady: {
                                // The label-2 resume restores the key saved in arg4, because
                                // locals do not survive a suspension. A failure result is routed
                                // to the error log, not thrown.
                                if (i4 != 0) {
                                    if (i4 != 1) {
                                        threadKey = (ThreadKey) this.arg4;
                                        try {
                                            ResultUnwrapper2.throwOnFailure(obj);
                                            break summaryReady;
                                        } catch (Exception e1) {
                                            e = e1;
                                            break failed;
                                        }
                                    }
                                    // The label-1 resume, where obj is the resolved thread key or
                                    // null.
                                    ResultUnwrapper2.throwOnFailure(obj);
                                } else {
                                    ResultUnwrapper2.throwOnFailure(obj);
                                    FbUserSession fbUserSession = (FbUserSession) this.arg1;
                                    Preconditions2.checkIndex(fbUserSession, 0);
                                    Application application = AppContextProvider.getApplication();
                                    ColorSchemeProvider2 colorSchemeProvider2 = new ColorSchemeProvider2(application, 230128);
                                    ColorSchemeProvider2 colorSchemeProvider22 = ColorSchemeProvider2.of(82492);
                                    CallModel callModel = (CallModel) this.arg0;
                                    this.label = 1;
                                    // label is set to 1 before the deferred is created, so a
                                    // suspended await resumes in the key-handling branch.
                                    CompletableDeferred completableDeferred = SuspendSupport.createDeferred(this, 1);
                                    colorSchemeProvider2.get();
                                    CallContext callContext = callModel.callContext;
                                    Preconditions2.checkNotNull(callContext);
                                    // Resolve the thread key according to the call's thread type
                                    int threadType = CallingAppContextUtils.CProxy.getThreadType(callContext);
                                    ThreadKey threadKey2 = null;
                                    // Branches by the type names the log messages use. 0 (UNKNOWN)
                                    // and unmatched types resolve to null. 1 (ONE_TO_ONE) builds a
                                    // key from ids, 2 (GROUP) parses the thread id, and 3 and 4
                                    // (the ADVANCED_CRYPTO variants) complete through an
                                    // asynchronous lookup.
                                    if (threadType == 0) {
                                        CallLogger.INSTANCE.warn("RsysThreadKeyUtils", "getThreadKeyAsync for ThreadType.UNKNOWN", null);
                                        completableDeferred.resumeWith(null);
                                    } else if (threadType == 1) {
                                        AbstractCollection list2 = callModel.remoteParticipants;
                                        Preconditions2.checkNotNull(list2);
                                        // An empty participant list resolves null, not failing.
                                        // Otherwise only the first remote participant is used.
                                        if (!list2.isEmpty()) {
                                            String str4 = ((CallParticipant) callModel.remoteParticipants.get(0)).userId;
                                            Preconditions2.checkNotNull(str4);
                                            // The remote id must be a decimal number.
                                            // NumberFormatException is not caught in this branch.
                                            long parseLong = Long.parseLong(str4);
                                            String str5 = callModel.callContext.selfActorId;
                                            Number selfActorNumber;
                                            long longValue;
                                            // Prefers a parsable selfActorId. For example, a
                                            // selfActorId of "abc" or null falls back to parsing
                                            // selfParticipant.userId.
                                            if (str5 != null && (selfActorNumber = LongParser.parseLongOrNull(str5)) != null) {
                                                longValue = selfActorNumber.longValue();
                                            } else {
                                                String selfUserId = callModel.selfParticipant.userId;
                                                Preconditions2.checkNotNull(selfUserId);
                                                longValue = Long.parseLong(selfUserId);
                                            }
                                            completableDeferred.resumeWith(ThreadKey.A0W(parseLong, longValue));
                                        } else {
                                            CallLogger.INSTANCE.warn("RsysThreadKeyUtils", "getThreadKeyAsync for ONE_TO_ONE: remoteParticipants is empty", null);
                                            completableDeferred.resumeWith(null);
                                        }
                                    } else if (threadType == 2) {
                                        Number longOrNull;
                                        try {
                                            colorSchemeProvider2.get();
                                            CallContext callContext2 = callModel.callContext;
                                            Preconditions2.checkNotNull(callContext2);
                                            String threadId = CallingAppContextUtils.CProxy.getThreadId(callContext2);
                                            if (threadId != null) {
                                                // Negative or unparsable thread ids become null. For
                                                // example, "42" yields forGroup(42), while "-5" or
                                                // "x" yields null and a warning.
                                                long parsedId = Long.parseLong(threadId);
                                                longOrNull = parsedId;
                                                if (parsedId < 0L) {
                                                    longOrNull = null;
                                                }
                                            } else {
                                                longOrNull = null;
                                            }
                                        } catch (NumberFormatException unused2) {
                                            longOrNull = null;
                                        }
                                        if (longOrNull == null) {
                                            CallLogger.INSTANCE.warn("RsysThreadKeyUtils", "getThreadKeyAsync for GROUP: threadId is null", null);
                                        }
                                        // threadKey2 is always null, so a missing id resumes the
                                        // deferred with null.
                                        completableDeferred.resumeWith(longOrNull != null ? ThreadKey.forGroup(longOrNull.longValue()) : threadKey2);
                                    } else if (threadType != 3) {
                                        if (threadType != 4) {
                                            CallLogger.INSTANCE.warn("RsysThreadKeyUtils", "getThreadKeyAsync for unhandled ThreadType", null);
                                            completableDeferred.resumeWith(null);
                                        } else {
                                            Number longOrNull2;
                                            try {
                                                colorSchemeProvider2.get();
                                                CallContext callContext3 = callModel.callContext;
                                                Preconditions2.checkNotNull(callContext3);
                                                String threadId2 = CallingAppContextUtils.CProxy.getThreadId(callContext3);
                                                if (threadId2 != null) {
                                                    long parsedId2 = Long.parseLong(threadId2);
                                                    longOrNull2 = parsedId2;
                                                    if (parsedId2 < 0L) {
                                                        longOrNull2 = null;
                                                    }
                                                } else {
                                                    longOrNull2 = null;
                                                }
                                            } catch (NumberFormatException unused3) {
                                                longOrNull2 = null;
                                            }
                                            if (longOrNull2 == null) {
                                                CallLogger.INSTANCE.warn("RsysThreadKeyUtils", "getThreadKeyAsync for ADVANCED_CRYPTO_GROUP: threadId is null", null);
                                                completableDeferred.resumeWith(null);
                                            } else {
                                                // The lookup completes the deferred through
                                                // ThreadKeyListener on the direct executor, that is,
                                                // on whichever thread finishes the future.
                                                ListenableFuture lookup = ((ThreadKeyLookup) colorSchemeProvider22.get()).lookup(fbUserSession, longOrNull2.longValue());
                                                lookup.addListener(new ThreadKeyListener(lookup, completableDeferred), DirectExecutor.INSTANCE);
                                            }
                                        }
                                    } else {
                                        AbstractCollection list3 = callModel.remoteParticipants;
                                        Preconditions2.checkNotNull(list3);
                                        if (!list3.isEmpty()) {
                                            ThreadKeyLookup threadKeyLookup = (ThreadKeyLookup) colorSchemeProvider22.get();
                                            String str6 = ((CallParticipant) callModel.remoteParticipants.get(0)).userId;
                                            Preconditions2.checkNotNull(str6);
                                            ListenableFuture lookup2 = threadKeyLookup.lookup(fbUserSession, Long.parseLong(str6));
                                            // The one-to-one crypto lookup is keyed by the first
                                            // remote participant's id and completes through
                                            // UserKeyListener.
                                            lookup2.addListener(new UserKeyListener(lookup2, completableDeferred), DirectExecutor.INSTANCE);
                                        } else {
                                            CallLogger.INSTANCE.warn("RsysThreadKeyUtils", "getThreadKeyAsync for ADVANCED_CRYPTO_ONE_TO_ONE: remoteParticipants is empty", null);
                                            completableDeferred.resumeWith(null);
                                        }
                                    }
                                    // Synchronous branches have already completed the deferred.
                                    // Asynchronous ones may suspend here and re-enter at label 1.
                                    obj = completableDeferred.await();
                                    if (obj == coroutineSingletons2) {
                                        return coroutineSingletons2;
                                    }
                                }
                                threadKey = (ThreadKey) obj;
                                // With no key, no summary fetch is attempted, and the store
                                // receives ThreadInfoFetchResult(null).
                                if (threadKey == null) {
                                    CallLogger.INSTANCE.error("ThreadInfoMiddleware", "Thread key is null, cannot fetch thread summary", null);
                                    callLifecycleState = new ThreadInfoFetchResult(null);
                                    break resolved;
                                }
                                Function1 stateSink = ((ScreenShareStore) this.arg3).stateSink;
                                ThreadKeyRequest threadKeyRequest = new ThreadKeyRequest(threadKey);
                                // The store receives a request action carrying the key before any
                                // result action is sent.
                                stateSink.invoke(new ThreadInfoAction(threadKeyRequest));
                                try {
                                    ThreadViewModelFactory2 threadViewModelFactory2 = (ThreadViewModelFactory2) ServiceLocator7.getManaged(((ThreadInfoState) this.arg2).source);
                                    CallerContext create = CallerContext.fromName("ThreadInfoMiddleware");
                                    FbUserSession fbUserSession2 = (FbUserSession) this.arg1;
                                    ThreadViewModel threadViewModel = ThreadViewModelFactory2.createThreadViewModel(SummaryDefaults.lifecycle, fbUserSession2, create, threadViewModelFactory2, threadKey);
                                    // Saves the key before suspending so that the label-2 resume
                                    // can rebuild the result.
                                    this.arg4 = threadKey;
                                    this.label = 2;
                                    obj = RequestExecutor.await(threadViewModel.toFuture(), this);
                                    if (obj == coroutineSingletons2) {
                                        return coroutineSingletons2;
                                    }
                                } catch (Exception e3) {
                                    e = e3;
                                    break failed;
                                }
                            }
                            try {
                                threadSummary = (ThreadSummary) obj;
                                break fetched;
                            } catch (Exception e4) {
                                e = e4;
                            }
                        }
                        // After the log, threadSummary is still null, so the fallback result
                        // carries the key.
                        CallLogger.INSTANCE.error("ThreadInfoMiddleware", StringTable12.lookupString(179), e);
                    }
                    // With a summary, the result maps each user id to its customization value.
                    // Without one, it carries only the key.
                    if (threadSummary != null) {
                        ThreadCustomization customization = threadSummary.getThreadCustomization();
                        Preconditions2.checkNotNullResult(customization);
                        SynchronizedMap synchronizedMap = new SynchronizedMap<>(0);
                        NameProvider nameProvider = (NameProvider) ServiceLocator5.getService(131320);
                        AbstractCollection participants = threadSummary.participants;
                        // The list starts from ListFactory.newArrayList(participants), then each
                        // participant's non-null user id is appended.
                        ArrayList list = ListFactory.newArrayList(participants);
                        for (ThreadParticipant participant : (AbstractCollection<ThreadParticipant>) participants) {
                            String stringId = participant.participantInfo.getUserId();
                            if (stringId != null) {
                                list.add(stringId);
                            }
                        }
                        for (String str2 : (ArrayList<String>) list) {
                            // Each id is mapped to the value the thread customization gives for
                            // that id and the name provider.
                            synchronizedMap.put(str2, customization.A00.A02(nameProvider, str2));
                        }
                        callLifecycleState = new ThreadInfoLoaded(threadSummary, synchronizedMap);
                    } else {
                        callLifecycleState = new ThreadInfoFetchResult(threadKey);
                    }
                }
                ((ScreenShareStore) this.arg3).stateSink.invoke(new ThreadInfoAction(callLifecycleState));
                // The result action has already been sent above, and the body then finishes with
                // Unit.
                break;
            }
            // The GraphQL case. combinedListener is arg3 as set by create, and it is read into a
            // local before the slot is cleared.
            default: {
                CombinedListener combinedListener = (CombinedListener) this.arg3;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i5 = this.label;
                if (i5 == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    GraphQlExecutor graphQlExecutor = InjectorHelper.getInjectedIndexed((ThreadViewHelper) this.arg0, 65630);
                    GraphQlRequest3 graphQlRequest3 = (GraphQlRequest3) this.arg1;
                    ResultCallback resultCallback = new ResultCallback(combinedListener, 3);
                    // Runs the request with a query callback and a result callback that both wrap
                    // the listener, in the request context of the SearchTarget.
                    SwitchLambda4 switchLambda4 = SwitchLambda4.of(graphQlExecutor.execute(new QueryLambda(combinedListener, 4), resultCallback, graphQlRequest3, ServiceLocator7.getOrCreate(((SearchTarget) this.arg2).requestContext)), 41);
                    // Slots are cleared before suspending. The label-1 resume only checks for
                    // failure, so it needs neither slot.
                    this.arg3 = null;
                    this.arg4 = null;
                    this.label = 1;
                    // A suspended await re-enters at label 1. An immediate result falls through to
                    // Unit.
                    if (ResultAwaiter.awaitResult(this, switchLambda4, combinedListener) == coroutineSingletons3) {
                        return coroutineSingletons3;
                    }
                } else if (i5 == 1) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    throw CoroutineUtils.illegalStateException();
                }
                break;
            }
        }
        // Every path that does not suspend or return early ends here with Unit.
        return Unit.INSTANCE;
    }
}
