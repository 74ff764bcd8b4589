/*
 * Adapts values from an upstream flow to one of five handlers, chosen by the kind passed to the
 * constructor. Kinds 0, 2 and 4 run as small suspend state machines: each turns the incoming value
 * into a new value, sets its continuation's label to 1 and falls through to a shared tail that
 * emits that value to a downstream FlowEmitter2. Kinds 1 and 3 and the default branch act on the
 * value directly and return Unit without forwarding anything. Which of the two stored objects is
 * the downstream emitter depends on the branch.
 */
package app.messaging;

import kotlin.collections.EmptySet;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleDestroyedException;
import androidx.lifecycle.WithLifecycleStateKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.LithoView;
import com.facebook.messaging.closefriendsfeed.badging.CloseFriendsFeedBadgeDataSource;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.xapp.messaging.reactions.customreactions.fragment.CustomReactionFragment;
import com.facebook.xapp.messaging.reactions.model.ReactionSet;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A single collector class serves several unrelated call sites, and the constructor's int picks
 * the behaviour. The two Object fields are cast to whatever that branch expects, so a mismatched
 * kind and arguments fails with a ClassCastException at the first emit.
 */
public final class SwitchingFlowCollector implements FlowEmitter2 {
    /**
     * Branch selector for emit. Kinds 0 to 4 have their own cases, and every other value runs the
     * reaction-picker default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The arguments are stored crosswise: the first parameter goes into second and the second
     * parameter into first. Callers must pass them in that order.
     */
    @NeverInline
    public SwitchingFlowCollector(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj2;
        this.second = obj;
    }

    @Override // X.FlowEmitter2
    public final Object emit(Object obj, Continuation continuation) {
        FirstContinuation firstContinuation;
        SecondContinuation secondContinuation;
        ContinuationImpl baseContinuation;
        CoroutineSingletons coroutineSingletons;
        FlowEmitter2 flowEmitter2;
        Object createSetFromIterable;
        switch (this.kind) {
            case 0: {
                // Reuse the caller's continuation when this state machine is being resumed
                resumed:
                {
                    // A continuation is reused only if it is this class's FirstContinuation for
                    // kind 0 and its label carries the sign bit. That bit marks a resume rather
                    // than a fresh call from the caller.
                    if (continuation instanceof FirstContinuation) {
                        firstContinuation = (FirstContinuation) continuation;
                        baseContinuation = firstContinuation;
                        if (firstContinuation.kind == 0) {
                            int i2 = firstContinuation.label;
                            // Clearing the sign bit leaves the real state label. A label of 1
                            // means the downstream emit has already finished.
                            if ((i2 & Integer.MIN_VALUE) != 0) {
                                firstContinuation.label = i2 - Integer.MIN_VALUE;
                                break resumed;
                            }
                        }
                    }
                    // On a fresh call, a new continuation wraps the caller's, so the suspend point
                    // below has its own state to resume into.
                    firstContinuation = new FirstContinuation(this, continuation, 0);
                    baseContinuation = firstContinuation;
                }
                Object obj2 = firstContinuation.result;
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i3 = firstContinuation.label;
                // Label 0 is the first entry and label 1 is the resume after the downstream emit.
                // Any other label is an impossible state and throws.
                if (i3 != 0) {
                    if (i3 != 1) {
                        throw CoroutineUtils.createIllegalStateException();
                    }
                    // On resume, a failed downstream emit is rethrown here. Otherwise the work is
                    // already done, so the method just returns Unit.
                    ResultUnwrapper2.throwOnFailure(obj2);
                    return Unit.INSTANCE;
                }
                // A failure stored in the continuation must not be swallowed on the first pass
                // either.
                ResultUnwrapper2.throwOnFailure(obj2);
                flowEmitter2 = (FlowEmitter2) this.first;
                java.util.Set set = (java.util.Set) obj;
                EventTypeSet eventTypeSet = new EventTypeSet();
                // For each name in the String[] held in second, every element of the incoming set
                // is compared ignoring case. The stored spelling is kept, so an array
                // {"Call","Chat"} and a set {"call"} produce {"Call"}.
                for (String str : (String[]) this.second) {
                    Iterator it = set.iterator();
                    while (it.hasNext()) {
                        if (StringUtils.equalsIgnoreCase(str, CollectionFactory.nextElement(it), true)) {
                            eventTypeSet.add(str);
                        }
                    }
                }
                // The copy is what travels downstream. The working set is not handed out.
                EventTypeSet copyOf = CollectionUtil.copyOf(eventTypeSet);
                createSetFromIterable = copyOf;
                // An empty match set is dropped and nothing is emitted. Only a non-empty result
                // reaches the shared emit tail, with label 1 so a resume returns at once.
                if (!copyOf.isEmpty()) {
                    firstContinuation.label = 1;
                    break;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Kind 1 never suspends. It forwards thread ids to the search config only while
                // the controller's settings are enabled, and otherwise ignores the value.
                List list = (List) obj;
                CallsTabController callsTabController = (CallsTabController) this.first;
                if (callsTabController.settings.enabled) {
                    SearchConfig searchConfig = (SearchConfig) this.second;
                    // The list is built by ListCopier2.copyOf, and then each entry's threadId is
                    // appended as a boxed Long.
                    ArrayList copyOf2 = ListCopier2.copyOf(list);
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        copyOf2.add(new Long(((ThreadIdEntry) it2.next()).threadId));
                    }
                    // The list is submitted once per emission, after all ids are appended.
                    searchConfig.submitIds(copyOf2);
                }
                return Unit.INSTANCE;
            case 2: {
                resumed:
                {
                    // Same resume check as kind 0, but kind 2 is marked by a SecondContinuation
                    // whose kind is 1.
                    if (continuation instanceof SecondContinuation) {
                        secondContinuation = (SecondContinuation) continuation;
                        baseContinuation = secondContinuation;
                        if (secondContinuation.kind == 1) {
                            int i5 = secondContinuation.label;
                            if ((i5 & Integer.MIN_VALUE) != 0) {
                                secondContinuation.label = i5 - Integer.MIN_VALUE;
                                break resumed;
                            }
                        }
                    }
                    secondContinuation = new SecondContinuation(this, continuation, 1);
                    baseContinuation = secondContinuation;
                }
                Object obj2 = secondContinuation.result;
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i6 = secondContinuation.label;
                if (i6 != 0) {
                    if (i6 != 1) {
                        throw CoroutineUtils.createIllegalStateException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj2);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj2);
                // Here the downstream emitter is second, unlike kind 0, which uses first.
                flowEmitter2 = (FlowEmitter2) this.second;
                ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
                // A null at any level of result, node, container or badge data ends the call with
                // Unit and emits nothing downstream.
                if (archiveGridResult != null) {
                    BadgeNode badgeNode = (BadgeNode) archiveGridResult.getNode();
                    if (badgeNode != null) {
                        BadgeContainer container = badgeNode.getContainer();
                        if (container != null) {
                            BadgeData badgeData = container.getBadgeData();
                            if (badgeData != null) {
                                // Only badge data that is actually present is converted and sent
                                // on through the shared tail.
                                createSetFromIterable = CloseFriendsFeedBadgeDataSource.fromPayload(badgeData);
                                // The continuation's saved fields and index are reset before label
                                // 1 is set, so a resume finds only the label-1 state.
                                secondContinuation.pendingFirst = null;
                                secondContinuation.pendingSecond = null;
                                secondContinuation.index = 0;
                                secondContinuation.label = 1;
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3:
                // Kind 3 delivers an action to the fragment only once its view lifecycle is at
                // least STARTED.
                MessagingFragment messagingFragment = (MessagingFragment) this.first;
                Lifecycle lifecycle = messagingFragment.getViewLifecycleOwner().getLifecycle();
                ActionSource3 actionSource3 = (ActionSource3) this.second;
                Lifecycle.State lifecycle$State = Lifecycle.State.STARTED;
                TaskDispatcher dispatcher = DispatcherHolder3.dispatcher;
                TaskDispatcher dispatcher2 = ((WorkerPool) WorkerPoolHolder.instance).dispatcher;
                // The fast path runs inline only when the current coroutine context needs no
                // dispatch to the worker pool's dispatcher.
                boolean isDispatchNeeded = dispatcher2.isDispatchNeeded(continuation.getContext());
                if (!isDispatchNeeded) {
                    // A destroyed view lifecycle can never reach STARTED, so it fails immediately
                    // instead of waiting forever.
                    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                        throw new LifecycleDestroyedException(null);
                    }
                    // Already STARTED or RESUMED means the work can run now, with no suspension.
                    if (lifecycle.getCurrentState().compareTo(lifecycle$State) >= 0) {
                        CallerContext callerContext = MessagingFragment.CALLER_CONTEXT;
                        // The action is stored before the pending task runs and before the started
                        // and resume work, because those steps run after it is set.
                        messagingFragment.pendingAction = actionSource3;
                        ExecutorHolder4.runPending(messagingFragment.pendingTask);
                        MessagingFragment.performStartedWork(messagingFragment);
                        MessagingFragment.performResumeWork(messagingFragment);
                        return Unit.INSTANCE;
                    }
                }
                // Otherwise the call suspends until the lifecycle reaches STARTED, then runs the
                // same work through the wrapped block. A suspended marker is passed straight back
                // to the caller.
                Object suspendWithStateAtLeastUnchecked = WithLifecycleStateKt.suspendWithStateAtLeastUnchecked(lifecycle, lifecycle$State, isDispatchNeeded, dispatcher2, new MessagingFragment$observeFragmentState$processEffect$1(actionSource3, messagingFragment), continuation);
                if (suspendWithStateAtLeastUnchecked == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return suspendWithStateAtLeastUnchecked;
                }
                return Unit.INSTANCE;
            case 4: {
                resumed:
                {
                    if (continuation instanceof SecondContinuation) {
                        secondContinuation = (SecondContinuation) continuation;
                        baseContinuation = secondContinuation;
                        // Kind 4 is identified by a SecondContinuation of kind 3.
                        if (secondContinuation.kind == 3) {
                            int i8 = secondContinuation.label;
                            if ((i8 & Integer.MIN_VALUE) != 0) {
                                secondContinuation.label = i8 - Integer.MIN_VALUE;
                                break resumed;
                            }
                        }
                    }
                    secondContinuation = new SecondContinuation(this, continuation, 3);
                    baseContinuation = secondContinuation;
                }
                Object obj2 = secondContinuation.result;
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i9 = secondContinuation.label;
                if (i9 != 0) {
                    if (i9 != 1) {
                        throw CoroutineUtils.createIllegalStateException();
                    }
                    ResultUnwrapper2.throwOnFailure(obj2);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj2);
                // Kind 4 also emits to second. The session store comes from first.
                flowEmitter2 = (FlowEmitter2) this.second;
                MailboxNullable mailboxNullable = (MailboxNullable) obj;
                SessionStoreTripleDelta sessionStoreTripleDelta = (SessionStoreTripleDelta) this.first;
                // The session store is checked to be open before any mailbox row is read.
                SessionStoreChecks.ensureOpen(sessionStoreTripleDelta.sessionStore);
                FbUserSession fbUserSession = sessionStoreTripleDelta.session;
                MailboxValue mailboxValue = (MailboxValue) mailboxNullable.value;
                Preconditions2.checkNotNullParam(fbUserSession, 0);
                Iterable iterable;
                // A mailbox wrapper with no value yields an empty list, which is still mapped and
                // emitted downstream.
                if (mailboxValue == null) {
                    iterable = EmptyList.INSTANCE;
                } else {
                    // Each row index from 0 up to, but not including, the row count is visited
                    // once.
                    IterableIntRange until = MathUtils.until(0, CoroutineUtils.rowCount(mailboxValue));
                    ArrayList entries = CollectionFactory.newArrayList();
                    iterable = entries;
                    Iterator it3 = until.iterator();
                    while (it3.hasNext()) {
                        int nextIndex = CoroutineUtils.nextIndex(it3);
                        // A null URL in column 3 throws an IllegalStateException. A URL that does
                        // not parse only skips the row.
                        String url = RectFactory.getUrl(mailboxValue, nextIndex, 3);
                        if (url == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        Uri parseUri = UriParser2.parseUri(url);
                        Uri parseUri4 = null;
                        // A row becomes an entry only if both URIs parse and both type strings
                        // match an ImageFormat2 value. A mismatch skips the row silently, while a
                        // null string throws.
                        if (parseUri != null) {
                            String typeString = ArgChecker.getTypeString(mailboxValue, nextIndex);
                            if (typeString == null) {
                                throw CollectionFactory.throwNullIllegalState();
                            }
                            // The first ImageFormat2 whose value equals the type string is used.
                            // The break below stops the search after that match, whether or not an
                            // entry was added.
                            for (ImageFormat2 imageFormat2 : ImageFormat2.values()) {
                                if (typeString.equals(imageFormat2.value)) {
                                    String url2 = ArgChecker.getSecondUrl(mailboxValue, nextIndex);
                                    if (url2 == null) {
                                        throw CollectionFactory.throwNullIllegalState();
                                    }
                                    Uri parseUri2 = UriParser2.parseUri(url2);
                                    if (parseUri2 != null) {
                                        String typeString2 = ArgChecker.getSecondTypeString(mailboxValue, nextIndex);
                                        if (typeString2 == null) {
                                            throw CollectionFactory.throwNullIllegalState();
                                        }
                                        for (ImageFormat2 imageFormat22 : ImageFormat2.values()) {
                                            if (typeString2.equals(imageFormat22.value)) {
                                                // The long in column 0 is narrowed to int and used
                                                // both as the powerup id and as a stored field of
                                                // the entry.
                                                int readLongAt = (int) MessagingUtils.readLongAt(mailboxValue, nextIndex, 0);
                                                PowerupType fromId = PowerupType.fromId(readLongAt);
                                                String stringColumn6 = InternalHelpers.getStringColumn6(mailboxValue, nextIndex);
                                                Uri parseUri3 = stringColumn6 != null ? UriParser2.parseUri(stringColumn6) : null;
                                                Long nullableLong2 = mailboxValue.resultSet.getNullableLong(nextIndex, 5);
                                                String optionalString = ExecutorHolder4.getOptionalString(mailboxValue, nextIndex);
                                                if (optionalString != null) {
                                                    parseUri4 = UriParser2.parseUri(optionalString);
                                                }
                                                Long nullableLong3 = mailboxValue.resultSet.getNullableLong(nextIndex, 9);
                                                String nonNullString = ArgChecker.getNonNullString(mailboxValue, nextIndex);
                                                if (nonNullString == null) {
                                                    throw CollectionFactory.throwNullIllegalState();
                                                }
                                                // When column 13 has no name, one is derived from
                                                // the first URI.
                                                String string = mailboxValue.resultSet.getString(nextIndex, 13);
                                                if (string == null) {
                                                    string = AppointmentEventHelper.defaultNameFromUri(parseUri);
                                                }
                                                // Column 12 is narrowed to int. The optional URIs
                                                // and the column 5 and 9 longs may be null in the
                                                // entry.
                                                entries.add(new ArchiveEntry(parseUri, parseUri3, parseUri2, parseUri4, imageFormat2, imageFormat22, fromId, nullableLong2, nullableLong3, nonNullString, string, readLongAt, (int) mailboxValue.resultSet.getLong(nextIndex, 12)));
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                // Every entry is mapped through ListUtils.mapList before emission. The mapped
                // list, not the raw entries, goes downstream.
                createSetFromIterable = ListUtils.mapList(iterable, new ArgHolder(17));
                secondContinuation.pendingFirst = null;
                secondContinuation.index = 0;
                secondContinuation.label = 1;
                break;
            }
            default:
                // The default branch re-renders the custom emoji picker each time a new list of
                // reaction sets arrives.
                ImmutableList<ReactionSet> immutableList = (ImmutableList) obj;
                CustomReactionFragment customReactionFragment = (CustomReactionFragment) this.first;
                ScrollPerfLogger scrollPerfLogger = customReactionFragment.getPerfLogger();
                LithoView lithoView = (LithoView) this.second;
                CustomReactionHolder customReactionHolder = customReactionFragment.customReactionHolder;
                // This flag is computed before the logger's picker view is replaced. It later
                // decides visibility and the default emoji count.
                boolean equalsOrEmpty = RuntimeHelpers.equalsOrEmpty(lithoView, immutableList);
                // Assigning the view here means the null check further down fails only if second
                // itself was null.
                scrollPerfLogger.customEmojiPickerView = lithoView;
                // True when no reaction set carries any emoji
                boolean z;
                allEmpty:
                {
                    // An empty list counts as all empty. For example, two sets with no emojis give
                    // true, and one set with an emoji gives false.
                    if (!(immutableList instanceof Collection) || !immutableList.isEmpty()) {
                        Iterator it4 = immutableList.iterator();
                        while (it4.hasNext()) {
                            if (!((ReactionSet) it4.next()).reactions.emojis.isEmpty()) {
                                z = false;
                                break allEmpty;
                            }
                        }
                    }
                    z = true;
                }
                // Whether the logger reports a state change. It gates the callbacks and the
                // content-ready action below.
                boolean updateState = ScrollPerfLogger.updateState(scrollPerfLogger, immutableList);
                // A list with emojis updates visibility. An all-empty list skips the render when
                // the logger is already initialized and visible, keeping the current picker.
                if (!z) {
                    scrollPerfLogger.visible = equalsOrEmpty;
                } else if (scrollPerfLogger.initialized && scrollPerfLogger.visible) {
                    return Unit.INSTANCE;
                }
                EmojiController emojiController = scrollPerfLogger.emojiController;
                // The callbacks are passed only when the state changed and an emoji controller
                // exists. Otherwise both function slots stay null.
                CallbackPair callbackPair = updateState && emojiController != null ? scrollPerfLogger.callbacks : null;
                LithoView lithoView2 = scrollPerfLogger.customEmojiPickerView;
                // When a picker view is present, the picker parameters are built and handed to it.
                // When none is present, the branch reports an uninitialized property and throws.
                if (lithoView2 != null) {
                    FbUserSession fbUserSession2 = scrollPerfLogger.session;
                    ColorSchemeProvider colorSchemeProvider = scrollPerfLogger.colorScheme;
                    // When useEmptySet is true, an empty set replaces the logger's reaction set.
                    java.util.Set set2 = scrollPerfLogger.useEmptySet ? EmptySet.INSTANCE : scrollPerfLogger.reactionSet;
                    Function1 function1 = scrollPerfLogger.onSelect;
                    ReactionListener listener = scrollPerfLogger.listener;
                    boolean z2 = scrollPerfLogger.flagB;
                    boolean z3 = scrollPerfLogger.flagC;
                    boolean booleanValue = CoroutineUtils.getBooleanValue(CoroutineUtils.getMobileConfig(fbUserSession2), 36319939967925568L);
                    ColorDrawable colorDrawable = DrawableFactory.colorDrawable(colorSchemeProvider.resolveColor(ThemeHelpers.resolveColorKey(lithoView)));
                    // A default count is supplied only if a count value exists and the config flag
                    // equals equalsOrEmpty. Every other combination yields null.
                    Integer num = (scrollPerfLogger.emojiCountValue == null || CoroutineUtils.getBooleanValue(ServiceLocator7.getMobileConfig(), 72341761960256702L) != equalsOrEmpty) ? null : AppHelpers.getDefaultCount();
                    ReactionPickerHolder pickerHolder = scrollPerfLogger.holder;
                    // This converts 270 density-independent units to pixels. For example, density
                    // 2.0 gives 540, and null is used when density scaling is off.
                    Integer valueOf = scrollPerfLogger.useDensityScale ? Integer.valueOf((int) (ViewHelpers3.getDisplayMetrics4(lithoView).density * 270.0f)) : null;
                    BoundAction boundAction = null;
                    // The content-ready action is bound only before first initialization, on a
                    // state change, and when settings exist.
                    if (scrollPerfLogger.settingsObj != null && !scrollPerfLogger.initialized && updateState) {
                        ContentReadyTracker2 contentReadyTracker22 = scrollPerfLogger.contentTracker;
                        // The tracker is created once and cached on the logger. Later emissions
                        // bind to the same tracker.
                        if (contentReadyTracker22 == null) {
                            contentReadyTracker22 = new ContentReadyTracker2(lithoView, RectFactory.bindAction(scrollPerfLogger, 41));
                            scrollPerfLogger.contentTracker = contentReadyTracker22;
                        }
                        boundAction = RectFactory.bindAction(contentReadyTracker22, 40);
                    }
                    Function0 function0 = callbackPair != null ? callbackPair.onPrimary : null;
                    Function0 function02 = callbackPair != null ? callbackPair.onSecondary : null;
                    // These four values must be non-null before the parameter object is filled.
                    Preconditions2.requireNonNull(pickerHolder);
                    Preconditions2.requireNonNullFunction(function1);
                    Preconditions2.requireNonNullListener(listener);
                    Preconditions2.requireNonNullSet(set2);
                    EmojiPickerParams emojiPickerParams = new EmojiPickerParams();
                    emojiPickerParams.session = fbUserSession2;
                    emojiPickerParams.drawable = colorDrawable;
                    emojiPickerParams.flagC = z3;
                    emojiPickerParams.holder = pickerHolder;
                    emojiPickerParams.colorScheme = colorSchemeProvider;
                    emojiPickerParams.onSelect = function1;
                    emojiPickerParams.listener = listener;
                    emojiPickerParams.reactionSet = set2;
                    emojiPickerParams.flagB = z2;
                    emojiPickerParams.reactions = immutableList;
                    emojiPickerParams.emojiCount = num;
                    emojiPickerParams.customHolder = customReactionHolder;
                    emojiPickerParams.flagD = booleanValue;
                    emojiPickerParams.densityPx = valueOf;
                    emojiPickerParams.action = boundAction;
                    emojiPickerParams.onPrimary = function0;
                    emojiPickerParams.onSecondary = function02;
                    // The volatile write comes after all the parameter fields are set and before
                    // the view receives them.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    lithoView2.A14(emojiPickerParams);
                    return Unit.INSTANCE;
                }
                // Reached only when the picker view is null. The call throws, so the statement
                // after it is never reached.
                Preconditions2.requireInitialized("customEmojiPickerView");
                throw ExceptionFactory.createAndThrow();
        }
        // Shared tail for kinds 0, 2 and 4. The prepared value is emitted downstream using this
        // method's own continuation, so a suspension resumes here with label 1.
        Object emit = flowEmitter2.emit(createSetFromIterable, baseContinuation);
        // The suspended marker is returned as-is, so the caller suspends. On resume, the label-1
        // path returns Unit.
        if (emit == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
