/*
 * Runs one of many small deferred actions, picked by an integer kind, on values captured when the
 * task was built. Every action reads its inputs from the five slot fields, so what each slot holds
 * depends entirely on the kind. Some kinds do their work and return Unit; others build an object
 * such as an animation runner, effect spec or component and return it. The remaining kinds return
 * a cleanup action, which is passed through DrawableFactory.toResult at the end of invoke. The
 * static splitAtBreaks helper supplies break points for the spoken-text branch.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.meta.metaai.shared.litho.ui.coreux.text.MetaAIRichTextComponentV2;
import com.meta.metaai.shared.litho.ui.coreux.text.MetaAIRichTextComponentV2RenderErrorHandler;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineExceptionHandler;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

// Function0 whose behaviour is chosen by kind; the slots hold the values captured for that branch.
public final class BranchedTask extends LambdaBase implements Function0 {
    /**
     * Selects the switch branch in invoke; values 0 to 21 have their own branch and any other
     * value runs the survey branch.
     */
    public final int kind;
    /**
     * The slots are untyped, so each branch casts them to what it expects; a task built with slot
     * types that do not match its kind fails with a ClassCastException when invoked.
     */
    public final Object slot0;
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object slot4;

    /**
     * Builds a kind 15 task, whose branch copies the extras, adds the owner keyed by its class and
     * creates a component under the fragment's context.
     */
    public BranchedTask(ArgumentOwner owner, HostFragment fragment, Function0 factory,
                        KeyedArgument[] extras) {
        super(0);
        this.kind = 15;
        this.slot0 = factory;
        this.slot1 = owner;
        // Kind 15 reads slot2 as the host component, so a task built here always passes a null
        // host.
        this.slot2 = null;
        this.slot3 = extras;
        this.slot4 = fragment;
    }

    /**
     * Slots are not filled in argument order: captured2 goes to slot4, captured3 to slot2 and
     * captured4 to slot3. For example, new BranchedTask(20, a, b, c, d, e) stores a, b, d, e, c in
     * slot0 to slot4.
     */
    @NeverInline
    public BranchedTask(int kind, Object captured0, Object captured1,
                        Object captured2, Object captured3, Object captured4) {
        super(0);
        this.kind = kind;
        this.slot0 = captured0;
        this.slot1 = captured1;
        this.slot2 = captured3;
        this.slot3 = captured4;
        this.slot4 = captured2;
    }

    // Marks every break character of the text, then the end of the text.
    public static final List splitAtBreaks(String text) {
        if (text == null) return EmptyList.INSTANCE;
        List slices = CollectionUtils.newArrayList();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (CharFilter.isBreak(c)) {
                BreakPoint slice = new BreakPoint();
                slice.position = i;
                slice.delay = 300L;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                slices.add(slice);
            }
        }
        // The tail point makes sure the last stretch after the final break, or the whole text when
        // there is none, also gets a delay.
        BreakPoint tail = new BreakPoint();
        tail.position = text.length();
        tail.delay = 300L;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        slices.add(tail);
        return slices;
    }

    @Override
    public Object invoke() {
        Function0 cleanup;
        switch (kind) {
            case 0: {
                FloatState voAlpha = (FloatState) slot1;
                FloatState voReference = (FloatState) slot0;
                // Each animation starts from the other state's current value, so the alpha
                // animation heads toward the reference value and the slide animation toward the
                // alpha value.
                float residualReference = ComponentFactory.unboxFloatField(voReference);
                MutableStateHolder state = (MutableStateHolder) slot3;
                AnimationController alphaController =
                    ComponentFactory.createInterpolatedAnimation(
                        voAlpha,
                        new ActionCallback(state, 3),
                        residualReference,
                        150L);
                float residualAlpha = ComponentFactory.unboxFloatField(voAlpha);
                AnimationController slideController =
                    ComponentFactory.createInterpolatedAnimation(
                        voReference,
                        new CrossfadeListener(voAlpha, voReference, (FloatState) slot4, (FloatState) slot2, state),
                        residualAlpha,
                        150L);
                AnimationGroup group =
                    new AnimationGroup(new AnimationController[] {alphaController, slideController});
                // The two 150 ms animations are wrapped in a group that is given a 500 ms overall
                // duration.
                AnimationGroup animationGroup = Animations.DEFAULT.withDuration(group, 500L);
                // The index starts at -1 so that index 0 is the first scheduled step.
                AnimationRunner runner = new AnimationRunner();
                runner.index = -1;
                runner.parent = animationGroup;
                runner.listeners = CollectionUtils.newArrayList();
                // The callback on the group lets the runner move through its steps and notify the
                // listeners stored on it.
                animationGroup.addListener(new ActionCallback(runner, 0));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return runner;
            }

            case 1: {
                MutableStateHolder textState = (MutableStateHolder) slot1;
                Object currentText = textState.getValue();
                TranscriptItem item = (TranscriptItem) slot4;
                // All work, including the text state update, is skipped when the shown text
                // already equals the item's text, so repeated invocations with the same item have
                // no effect.
                if (!Preconditions.areEqual(currentText, item.text)) {
                    StateActions.dispatch((MutableStateHolder) slot2, 13);
                    StateActions.dispatch((MutableStateHolder) slot0, 14);
                    PlaybackTracker tracker = (PlaybackTracker) slot3;
                    String text = item.text;
                    Preconditions.checkParameter(text, 1);
                    SpokenText previous = tracker.current;
                    // The tracked text is dropped unless its baseText is the empty string; when
                    // tracker.current is null the comparison also fails, so it stays null.
                    if (!"".equals(previous != null ? previous.baseText : null)) {
                        tracker.current = null;
                    }
                    // Break positions are computed on the text with " <pause>" markers removed,
                    // while next.text keeps the original text with the markers. A null result from
                    // the replacement is treated as an empty text.
                    String stripped = StringReplacer.replaceAll(text, " <pause>", "");
                    List breaks = splitAtBreaks(stripped == null ? "" : stripped);
                    SpokenText retained = tracker.current;
                    SpokenText next;
                    // A retained entry can only have an empty baseText, because any other was
                    // cleared above. Its position carries over, while a fresh entry starts at
                    // position 0.
                    if (retained != null) {
                        String baseText = retained.baseText;
                        int position = retained.position;
                        Preconditions.checkNotNull(baseText);
                        next = new SpokenText();
                        next.baseText = baseText;
                        next.text = text;
                        next.position = position;
                        next.breaks = breaks;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        next = new SpokenText();
                        next.baseText = "";
                        next.text = text;
                        next.position = 0;
                        next.breaks = breaks;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    tracker.current = next;
                    // A non-negative position means playback continues: a highlight loop is
                    // started only when no job exists or the previous one has ended, so at most
                    // one loop runs per tracker.
                    if (next.position >= 0) {
                        TaskJob job = tracker.job;
                        if (job == null || !job.isActive()) {
                            CoroutineScope scope = tracker.scope;
                            tracker.job = CoroutineLauncher.start(new HighlightLoop(tracker, null), scope);
                        }
                    } else {
                        // A negative position stops playback: the job is cancelled and forgotten
                        // before the stopped state is published, so the loop cannot publish a
                        // later state over it.
                        TaskJob job = tracker.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        tracker.job = null;
                        AtomicState state = tracker.state;
                        Object expected;
                        String baseText;
                        String spoken;
                        // Publish the stopped state atomically.
                        do {
                            expected = state.getValue();
                            SpokenText latest = tracker.current;
                            if (latest != null) {
                                baseText = latest.baseText;
                                spoken = latest.text;
                            } else {
                                baseText = null;
                                spoken = null;
                            }
                        } while (!state.compareAndSet(expected, new PlaybackState(baseText, spoken, false)));
                        tracker.current = null;
                    }
                    // The text state is updated last, after the tracker has been brought in line
                    // with the new item.
                    textState.update(StateFunctions.of(item, 89));
                }
                cleanup = IndexedCleanup.of(55);
                break;
            }

            case 2: {
                ThreadLoggingContext loggingContext = (ThreadLoggingContext) slot3;
                // Nothing is logged unless the logging context is enabled, and then only when the
                // event passes sampling.
                if (loggingContext.enabled) {
                    ThreadContext threadContext = (ThreadContext) slot4;
                    // The thread timestamp is turned into milliseconds and then microseconds; for
                    // example 1,500 ms becomes 1,500,000 for event_time_us.
                    long usec = LazyProvider.millisOf(threadContext.timestamp) * 1000L;
                    FbUserSession userSession = threadContext.session;
                    EventLogger logger =
                        AnalyticsLoggerProvider.forSession(userSession)
                            .eventLogger(StringResources.getString(1677));
                    EventBuilder markerBuilder = new AnalyticsEvent3(logger, 99);
                    if (EventLogger.isSampled(markerBuilder)) {
                        Function1 builderTransform = (Function1) slot0;
                        String newEventId = ProviderFactory.newId();
                        markerBuilder.addString("event_id", newEventId);
                        ThreadEventType eventType = (ThreadEventType) slot1;
                        ThreadEventType eventName = eventType;
                        markerBuilder.addValue(eventName, "event_name");
                        markerBuilder.addLong("event_time_us", usec);
                        markerBuilder.addValue(LoggedProduct.UNKNOWN, "product");
                        String surface = "messenger_thread";
                        markerBuilder.addString("surface", surface);
                        markerBuilder.addString(StringResources.getString(357), "primary_thread");
                        String conversationId =
                            loggingContext.conversationId(userSession, threadContext.threadKey);
                        markerBuilder.addString("conversation_id", conversationId);
                        Object threadSession = slot2;
                        // A captured session object in slot2 takes priority; without one the
                        // session id from the logging context is used.
                        String threadSessionId =
                            (threadSession == null ? loggingContext.sessionId() : threadSession).toString();
                        markerBuilder.addString("thread_session_id", threadSessionId);
                        ((LoggableEvent) builderTransform.invoke(markerBuilder)).log();
                    }
                }
                return Unit.INSTANCE;
            }

            case 3: {
                Object activity = slot0;
                // The action runs only when slot0 is a FragmentActivity; any other context, or
                // null, makes the branch a no-op.
                if (activity instanceof FragmentActivity) {
                    Object target = slot1;
                    FbUserSession userSession = (FbUserSession) slot2;
                    ThreadKey thread = (ThreadKey) slot3;
                    Object extra = slot4;
                    SessionTask task = new SessionTask(6, activity, target, extra, userSession, thread);
                    ThreadGuard.runWith(userSession, thread, task);
                }
                return Unit.INSTANCE;
            }

            case 4: {
                AnimationHandle step =
                    (AnimationHandle) slot1;
                // The handle is set before the two float states are moved to 1 and 0, and the
                // returned cleanup takes the same handle and states.
                step.set(slot4);
                FloatState vo0 = (FloatState) slot2;
                StringResolver.setFloatValue(vo0, 1.0F);
                FloatState vo1 = (FloatState) slot3;
                StringResolver.setFloatValue(vo1, 0.0F);
                cleanup = SwitchTask.create(step, vo0, slot0, vo1, 13);
                break;
            }

            case 5: {
                AnimationHandle stage =
                    (AnimationHandle) slot0;
                // The controller is read from the stage handle before the handles are reset, since
                // resetting could drop the reference. It is cancelled afterwards when one was
                // present.
                AnimationController unwound = (AnimationController) DrawableFactory.unwrapFieldB(stage);
                ((AnimationHandle) slot1).reset();
                stage.reset();
                if (unwound != null) unwound.cancel();
                FloatState vo0 = (FloatState) slot2;
                // slot2 and slot4 both receive the same default float value, while slot3 is set to
                // 0.
                Float floatValue = ProviderFactory.defaultFloat();
                vo0.update(floatValue);
                FloatState s1 = (FloatState) slot3;
                StringResolver.setFloatValue(s1, 0.0F);
                FloatState s2 = (FloatState) slot4;
                s2.update(floatValue);
                return Unit.INSTANCE;
            }

            case 6: {
                CarouselModel carousel = (CarouselModel) slot4;
                MutableStateHolder currentDate = (MutableStateHolder) slot1;
                AnimationHandle sync = (AnimationHandle) slot2;
                // The scroll position is synced to the carousel's current item first, then a
                // listener is added to keep following later changes. The cleanup keeps the
                // controller so it can undo this.
                int itemIndex = TraceUtils.toIndex(carousel.currentItem);
                ScrollSync.apply(sync, currentDate, ScrollAnchors.DEFAULT, itemIndex);
                CarouselController container = (CarouselController) slot0;
                Object extra = slot3;
                container.addListener(new SessionTask(17, container, currentDate, carousel, sync, extra));
                cleanup = new ControllerCleanup(container, 131);
                break;
            }

            case 7: {
                SuggestionMessage followUpContext = (SuggestionMessage) slot1;
                Preconditions.checkNotNull(followUpContext);
                SuggestionType
                    suggestionType = followUpContext.type;
                // Only AI-suggested prompts are handled, and one without a non-empty ref token is
                // ignored.
                if (suggestionType == SuggestionType.AI_BOT_SUGGESTED_PROMPT) {
                    String refTokenString = followUpContext.refToken;
                    if (refTokenString == null || refTokenString.length() <= 0) {
                        return Unit.INSTANCE;
                    }
                    String sourceString = followUpContext.source;
                    Long timestamp = (long) followUpContext.timestamp;
                    String productString = followUpContext.product;
                    String requestSessionLast8 = followUpContext.requestSession;
                    // Empty strings for the request and backend sessions are stored as null, so
                    // the payload never holds an empty session id.
                    String requestSessionKey =
                        (requestSessionLast8 != null && requestSessionLast8.length() > 0)
                            ? requestSessionLast8 : null;
                    String backendCls = followUpContext.backendSession;
                    String backendSessionId =
                        (backendCls != null && backendCls.length() > 0) ? backendCls : null;
                    PillPayload builder = new PillPayload();
                    builder.refToken = refTokenString;
                    builder.requestSessionKey = requestSessionKey;
                    builder.backendSessionId = backendSessionId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    PillEvent span = new PillEvent();
                    span.container = "pill_group";
                    span.component = "followup_pill";
                    span.source = sourceString;
                    span.timestamp = timestamp;
                    span.product = productString;
                    span.payload = builder;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The event is only handed to the updater when this configuration flag is on;
                    // otherwise it is built and dropped.
                    if (CoroutineErrors.getBoolean(MobileConfigProvider.current(), 36321524813153114L)) {
                        Function3 updater = (Function3) slot4;
                        FbUserSession followUpUserSession = (FbUserSession) slot0;
                        ThreadKey thread = (ThreadKey) slot2;
                        ComponentScope scope = (ComponentScope) slot3;
                        updater.invoke(new ThreadContext(followUpUserSession, thread), span,
                            ComponentFactory.resolve(scope, 83554));
                    }
                }
                return Unit.INSTANCE;
            }

            case 8: {
                FragmentActivity callActivity = (FragmentActivity) slot0;
                String[] permissions = (String[]) slot3;
                PermissionRequester permissionMonitor = (PermissionRequester) slot4;
                Object source = slot2;
                Function0 onGranted = (Function0) slot1;
                AbstractCollection previouslyDenied = CollectionUtils.newArrayList();
                AbstractCollection requestable = CollectionUtils.newArrayList();
                // Each permission goes into exactly one list: those the activity reports as
                // previously denied, and the rest, which may still be requested.
                for (String perm : permissions) {
                    if (PermissionChecks.wasPreviouslyDenied(callActivity, perm)) {
                        previouslyDenied.add(perm);
                    } else {
                        requestable.add(perm);
                    }
                }
                List permittedPerms = PermissionLists.filterRequestable(requestable, 8);
                String logLabel =
                    StringConcat.appendLabeled(
                        permittedPerms,
                        ", requestable=",
                        CollectionUtils.labeled(previouslyDenied, "previouslyDenied="));
                Logger4.info("CallPermissionsBSFlow", logLabel);
                // When filtering leaves nothing to request, the dialog is skipped and the user is
                // sent to settings with the full original permission array.
                if (permittedPerms.isEmpty()) {
                    CallEventLogger.log(
                        CallEventType.PERMISSION_PRE_ROUTED_TO_SETTINGS,
                        Collections.singletonMap("routing_reason", "all_previously_denied"));
                    PermissionFlow.prepare(callActivity);
                    PermissionFlow.routeToSettings(callActivity, onGranted, permissions);
                } else {
                    // Otherwise the permission flow runs on the filtered permissions. The error
                    // and settings callbacks both get the previously denied list, so those
                    // permissions can be handled after the dialog.
                    SwitchTask errorBlock =
                        SwitchTask.create(
                            onGranted, source, callActivity, previouslyDenied, 27);
                    PermissionTask settingsTask =
                        PermissionTask.of(callActivity, onGranted, previouslyDenied, 105);
                    HooksHelper hooks = HooksHelper.of(70);
                    ArrayList preDialogPermissions =
                        CollectionUtils.newArrayList();
                    PermissionFlow.show(
                        permissionMonitor, permittedPerms, preDialogPermissions,
                        errorBlock, hooks, settingsTask, 0, false);
                }
                return Unit.INSTANCE;
            }

            case 9: {
                ComposerEventHandler service = (ComposerEventHandler) slot4;
                ComposerEvent event = (ComposerEvent) slot2;
                CapabilitySource capability = (CapabilitySource) slot0;
                Ref.ObjectRef ref = (Ref.ObjectRef) slot3;
                EventSender sender = (EventSender) slot1;
                // The capabilities are read from the shared ref when this runs, not when the task
                // was built, so a later assignment to ref.element is picked up.
                service.handle((Capabilities) ref.element, capability, sender, event);
                return Unit.INSTANCE;
            }

            case 10: {
                Function0 wrapCheck = (Function0) slot3;
                Object runnable = slot1;
                Object pendingBitmap = slot2;
                Object dispatchModel = slot4;
                Object dispatchDispatcher = slot0;
                // The returned spec runs this callback under the captured condition function, with
                // a policy built from the shared defaults.
                EffectCallback waiter = new EffectCallback(1, runnable, dispatchDispatcher,
                    pendingBitmap, dispatchModel);
                EffectDefaults waitingDefaults =
                    EffectDefaults.INSTANCE;
                EffectPolicy waitScope = new EffectPolicy(waitingDefaults, 3);
                Preconditions.checkNotNull(wrapCheck);
                EffectSpec wrapper = new EffectSpec();
                wrapper.condition = wrapCheck;
                wrapper.callback = waiter;
                wrapper.policy = waitScope;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return wrapper;
            }

            case 11: {
                // A new scope is made on every invocation, even without a reply target, so the
                // returned cleanup always has a scope to work with.
                CoroutineScope scope = CoroutineRunner.newScope();
                ReplyEditor editor = (ReplyEditor) slot4;
                ReplyTarget root = editor.target;
                if (root != null) {
                    boolean asSuspend = editor.useChildren;
                    String id = editor.id;
                    // useChildren picks between the target's child flow and its node flow for the
                    // same id.
                    NodeFlow childFlow =
                        asSuspend ? root.childrenFlow(id) : root.nodeFlow(id);
                    CollectAction collectAction =
                        new CollectAction(slot1, slot0, null, slot3, 22);
                    LaunchArgs arg = new LaunchArgs(collectAction, childFlow, 2);
                    // The same flow is both collected with the captured action and passed to a
                    // separate worker in the same scope.
                    FlowCollectHelper.collect(scope, arg);
                    FlowWorker worker = new FlowWorker(childFlow, slot2, editor, null, 45);
                    CoroutineLauncher.launch(worker, scope);
                }
                cleanup = MemoizeUtils.of(scope, 126);
                break;
            }

            case 12: {
                Function3 combiner = (Function3) slot0;
                LiveData liveData1 = (LiveData) slot1;
                LiveData liveData2 = (LiveData) slot3;
                LiveData liveData3 = (LiveData) slot4;
                LiveData outputLiveData = (LiveData) slot2;
                // The output receives the combiner result of all three current values, which may
                // be null. LiveData.setValue has to be called on the main thread.
                Object v1 = liveData1.getValue();
                Object v2 = liveData2.getValue();
                Object v3 = liveData3.getValue();
                outputLiveData.setValue(combiner.invoke(v1, v2, v3));
                return Unit.INSTANCE;
            }

            case 13: {
                // Shared preferences are fetched again from the injector before each unregister,
                // and the same loader is removed for all three keys.
                ServiceInjector lazyServiceHolder = ((LazyProvider) slot0).injector;
                FbSharedPreferences prefs = CoroutineErrors.sharedPreferences(lazyServiceHolder);
                FbSharedPreferences prefsImpl = prefs;
                PersistedRegistryLoader registryLoader = (PersistedRegistryLoader) slot4;
                PrefKey key2 = (PrefKey) slot2;
                prefsImpl.unregisterListener(registryLoader, key2);
                FbSharedPreferences prefsImpl3 = CoroutineErrors.sharedPreferences(lazyServiceHolder);
                PrefKey key3 = (PrefKey) slot1;
                prefsImpl3.unregisterListener(registryLoader, key3);
                FbSharedPreferences prefsImpl4 = CoroutineErrors.sharedPreferences(lazyServiceHolder);
                PrefKey key4 = (PrefKey) slot3;
                prefsImpl4.unregisterListener(registryLoader, key4);
                return Unit.INSTANCE;
            }

            case 14: {
                AnimationHandle pollHandle = (AnimationHandle) slot3;
                Timer pollTicker = new Timer();
                PollTask pollTask = new PollTask((LazyProvider) slot0,
                    (TimerContext) slot2, pollHandle,
                    (MutableStateHolder) slot1, (ProgressUpdater) slot4);
                // The poll task runs at once and then every 1000 ms on the timer's own thread. The
                // timer is stored in the handle so the cleanup can reach it.
                pollTicker.scheduleAtFixedRate(pollTask, 0L, 1000L);
                pollHandle.set(pollTicker);
                cleanup = DeferredTask.of(pollHandle, 56);
                break;
            }

            case 15: {
                Context ctx = ((Fragment) slot4).requireContext();
                Object owner = slot1;
                KeyedArgument[] pairs = (KeyedArgument[]) slot3;
                // The copy keeps the captured array unchanged when the owner pair is appended to
                // the list built from it.
                KeyedArgument[] extras = Arrays.copyOf(pairs, pairs.length);
                Component host = (Component) slot2;
                Function0 primaryGen = (Function0) slot0;
                Preconditions.checkNotNullValue(owner);
                Preconditions.checkParameter(extras, 2);
                Class ownerCls = owner.getClass();
                // The owner is added last, keyed by its runtime class, so it sits after the
                // caller's extras in the argument array.
                KeyedArgument ownerPair = KeyedArgument.of(new ClassKey(ownerCls), owner);
                ArrayList extraList = CollectionFactory.createListWithCapacity(2);
                ArgsCollector.addAll(extras, extraList);
                extraList.add(ownerPair);
                KeyedArgument[] argsArray =
                    (KeyedArgument[]) extraList.toArray(new KeyedArgument[extraList.size()]);
                // The app context is initialised before the factory runs, so the primary component
                // is created after that setup.
                AppContextInit.init(ctx);
                Component primary = (Component) primaryGen.invoke();
                ComponentPair wrapper = new ComponentPair();
                wrapper.parent = host;
                wrapper.primary = primary;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return DrawableFactory.create(wrapper, null, argsArray);
            }

            case 16: {
                DrawableFactory.setIndexedTarget(slot4);
                Ref.ObjectRef centralAnim = (Ref.ObjectRef) slot0;
                Animator currentAnim = (Animator) centralAnim.element;
                if (currentAnim != null) currentAnim.cancel();
                Handler animHandler = (Handler) slot1;
                Ref.ObjectRef pending = (Ref.ObjectRef) slot3;
                Runnable pendingFn = (Runnable) pending.element;
                animHandler.removeCallbacks(pendingFn);
                FloatState alpha = (FloatState) slot2;
                StringResolver.setFloatValue(alpha, 0.0F);
                return Unit.INSTANCE;
            }

            case 17: {
                return LayoutFactory.build(
                    ListUtils.wrap(Modifiers.BASE),
                    ContentTask.of(slot0, slot1, slot4, slot2, 41));
            }

            case 18: {
                Ref.ObjectRef loadJobRef = DrawableFactory.newElementRef();
                MetaAIRichTextComponentV2 markdownComponent =
                    (MetaAIRichTextComponentV2) slot4;
                String markdownRaw = markdownComponent.text;
                List codeBlocks = markdownComponent.segments;
                // Streaming content counts as present when the component has segments; the text is
                // also checked against two patterns.
                int noStreamingContent =
                    (codeBlocks == null || codeBlocks.isEmpty()) ? 1 : 0;
                Preconditions.checkNotNull(markdownRaw);
                boolean primaryMatch = RichTextPatterns.PRIMARY.find(markdownRaw);
                boolean secondaryMatch = RichTextPatterns.SECONDARY.find(markdownRaw);
                // Plain text with no segments and no pattern match just sets the value state and
                // starts no job, so the job ref stays empty and the cleanup receives an empty ref.
                if (noStreamingContent != 0 && !primaryMatch && !secondaryMatch) {
                    MutableStateHolder valueState = (MutableStateHolder) slot1;
                    if (valueState.getValue() != slot2) {
                        valueState.setValue(slot2);
                    }
                } else {
                    AnimationHandle updateHandle = (AnimationHandle) slot0;
                    Object unwrappedUpdate = DrawableFactory.unwrapFieldB(updateHandle);
                    // The value state is reset only when the text differs from the one stored in
                    // the handle, so an unchanged text does not reset it again.
                    if (!Preconditions.areEqual(unwrappedUpdate, markdownRaw)) {
                        updateHandle.set(markdownRaw);
                        MutableStateHolder valueState = (MutableStateHolder) slot1;
                        if (valueState.getValue() != slot2) {
                            valueState.setValue(slot2);
                        }
                    }
                    Integer defaultValue = RichTextDefaults.DEFAULT_VALUE;
                    // Parsing runs on the default dispatcher limited to one worker, so parse jobs
                    // from this scope do not run in parallel. Failures go to the render error
                    // handler.
                    LimitedDispatcher limitedDispatcher =
                        DispatcherProvider.defaultDispatcher().limitedParallelism(1, null);
                    Preconditions.checkNotNullResult(limitedDispatcher);
                    CoroutineScope contextHolder =
                        CoroutineRunner.scopeOf(limitedDispatcher);
                    CoroutineExceptionHandler exceptionHandler =
                        new MetaAIRichTextComponentV2RenderErrorHandler(CoroutineExceptionHandler.Key);
                    FlowWorker parseWorker =
                        new FlowWorker(slot1, slot3, markdownComponent, null, 51);
                    // The launched job is stored in the shared ref so the cleanup can reach it.
                    loadJobRef.element =
                        CoroutineLauncher.launchGuarded(exceptionHandler, parseWorker, contextHolder);
                }
                cleanup = RefTask.of(loadJobRef, 66);
                break;
            }

            case 19: {
                MutableStateHolder framesState =
                    (MutableStateHolder) slot2;
                MutableStateHolder positionState =
                    (MutableStateHolder) slot1;
                List frames = (List) framesState.getValue();
                int index = ComponentFactory.unboxInt(positionState);
                Preconditions.checkNotNull(frames);
                FrameStep frameStartRunnable = null;
                // With an empty frame list no step is scheduled and the handle is set to null.
                if (!frames.isEmpty()) {
                    // The next frame comes after the current position. With frames [0, 40, 80],
                    // position 40 matches at index 1 and picks index 2 (frame 80); position 50 has
                    // no match, and the first larger frame is again at index 2; position 90 gives
                    // index 3, equal to the size, so no step.
                    int startIndex = frames.indexOf(index);
                    if (startIndex == -1) {
                        int itemIndex = 0;
                        Iterator frameListIterator = frames.iterator();
                        while (true) {
                            if (frameListIterator.hasNext()) {
                                if (BooleanUtils.nextInt(frameListIterator) > index) {
                                    startIndex = itemIndex;
                                    break;
                                } else {
                                    ++itemIndex;
                                }
                            } else {
                                startIndex = itemIndex;
                                break;
                            }
                        }
                    } else {
                        startIndex += 1;
                    }
                    if (startIndex != -1 && startIndex < frames.size()) {
                        int nextFrame = BooleanUtils.intAt(frames, startIndex);
                        frameStartRunnable = new FrameStep(positionState, nextFrame);
                    }
                }
                AnimationHandle frameHandle =
                    (AnimationHandle) slot3;
                // The handle gets the new step, or null, whether or not it is posted, so the
                // cleanup always sees the latest one.
                frameHandle.set(frameStartRunnable);
                PlaybackView videoController =
                    (PlaybackView) slot4;
                MutableStateHolder frameDelay = (MutableStateHolder) slot0;
                long frameDelayMs = ComponentFactory.unboxLong(frameDelay);
                if (frameStartRunnable != null) {
                    // The step is posted on the video view's handler after the delay held in
                    // slot0.
                    videoController.handler.postDelayed(frameStartRunnable, frameDelayMs);
                }
                cleanup = PairTask.of(frameHandle, videoController, 48);
                break;
            }

            case 20: {
                // slot2 holds the step handle released by kind 21, which builds this task with the
                // same slots except for slot2.
                DrawableFactory.addBuiltItemV(slot2);
                Handler dispatcher = (Handler) slot3;
                Runnable runnableA = (Runnable) slot1;
                // All three runnables are removed from the handler, so none of them runs after
                // this cleanup.
                dispatcher.removeCallbacks(runnableA);
                Runnable runnableB = (Runnable) slot4;
                Runnable runnableC = (Runnable) slot0;
                dispatcher.removeCallbacks(runnableB);
                dispatcher.removeCallbacks(runnableC);
                return Unit.INSTANCE;
            }

            case 21: {
                AnimationHandle step =
                    (AnimationHandle) slot2;
                // The handle is released now, and removing its runnables is left to the returned
                // kind 20 cleanup.
                step.release();
                Object slot3Object = slot3;
                Object runnableCloseV = slot1;
                Object currentObj = slot4;
                Object slot0Object = slot0;
                // With the slot order of the second constructor, the new task ends up with slot0,
                // slot1, slot3 and slot4 unchanged and the step handle in slot2.
                cleanup = new BranchedTask(20, slot0Object, runnableCloseV, currentObj, step, slot3Object);
                break;
            }

            default: {
                SurveyPrompt prepare = (SurveyPrompt) slot4;
                ProductSurface product = prepare.surface;
                SurveyConfig baseSurveyConfig = (SurveyConfig) slot0;
                final String
                    sContainerTag =
                    TraceUtils.join("_", baseSurveyConfig.id,
                        BooleanUtils.nameOf(product));
                final String uiPlatformTag = prepare.surface.toString();
                SurveyListener listener = (SurveyListener) slot1;
                // The base config is kept only when no listener was captured; with a listener the
                // stored config is null.
                final SurveyConfig surveyConfig = listener != null ? null : baseSurveyConfig;
                final SurveyRequest request =
                    prepare.request;
                ActionLambda acceptAction = ActionLambda.of(slot3, 151);
                DispatchCallable hideAction = new DispatchCallable(slot2, 62);
                Preconditions.checkNotNull(uiPlatformTag);
                SurveyState sharedState = new SurveyState();
                sharedState.platform = uiPlatformTag;
                sharedState.config = surveyConfig;
                sharedState.request = request;
                sharedState.listener = listener;
                sharedState.acceptAction = acceptAction;
                sharedState.hideAction = hideAction;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Storing under an existing key replaces that entry, and the phase is reset to
                // INITIAL each time.
                ConcurrentCacheHolder.CACHE.put(sContainerTag, sharedState);
                SurveyStateHolder.phase = SurveyPhase.INITIAL;
                // The cleanup keeps the same tag so it can find this entry again.
                cleanup = new SurveyCleanup(sContainerTag, 10);
                break;
            }
        }
        // Only branches that set cleanup get here; branches that returned earlier never go through
        // toResult.
        return DrawableFactory.toResult(cleanup);
    }
}
