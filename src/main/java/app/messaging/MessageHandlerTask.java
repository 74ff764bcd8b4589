/*
 * Turns one integer kind plus one captured payload into a single-argument callback whose invoke
 * runs one of about fifty small actions. Each case casts the payload and the incoming argument to
 * the types that case expects, does one job and usually returns Unit.INSTANCE. The jobs include
 * accepting a call with video, registering selectors and transforms on a subscription event,
 * forwarding to observers, indexing or pruning maps in a thread sync state, and copying a message
 * list. Three private static helpers hold the longer cases and read the payload back through the
 * task. Any kind with no case, such as 33 to 35, negatives or 53 and above, falls through to
 * setting an alpha on the payload.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rsys.state.gen.State;
import com.facebook.xapp.messaging.feature.adminmessage.event.OnAdminTextFullImpressionEvent;
import com.facebook.xapp.messaging.feature.adminmessage.event.OnAdminTextVisibleEvent;
import com.facebook.xapp.messaging.media.event.OnPhotoMessageViewed;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * An instance is an immutable pair of payload and kind. The payload must have the type that its
 * kind's case casts to, or invoke fails with a ClassCastException only when it runs, not when the
 * task is built.
 */
public final class MessageHandlerTask extends LambdaBase implements Function1 {
    /**
     * Its expected type depends on kind. Only some cases allow null: kind 30 writes a null code,
     * kind 31 writes EmptyValue.INSTANCE and kind 36 skips its callback.
     */
    public final Object payload;
    /**
     * Chooses the branch in invoke. No range check is made here or in create.
     */
    public final int kind;

    @NeverInline
    public MessageHandlerTask(Object payload, int kind) {
        // Passes 1 to LambdaBase, the same count as invoke's single parameter.
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Forwards to the constructor without checking kind, so an unknown kind is only noticed by
     * falling into the alpha branch.
     */
    public static MessageHandlerTask create(Object payload, int kind) {
        return new MessageHandlerTask(payload, kind);
    }

    @Override
    public Object invoke(Object arg) {
        // Cases return directly. Only kinds without a case reach the statements after the switch.
        switch (kind) {
            case 0:
                // Passes the task itself so the helper can read payload, because the helper is
                // static.
                return acceptCallWithVideo(this, arg);

            case 1:
                // Kind 1 ignores arg and only logs the declined-permission failure for the call
                // held in payload.
                WebrtcLogger.callLogger((CallState2) payload)
                        .logStatus("accept_call_with_video_permission_declined_failure");
                return Unit.INSTANCE;

            case 2: {
                // Kind 2 adds two selectors under the CallModel key and installs the listener only
                // after both are registered.
                SubscriptionEvent subscription = (SubscriptionEvent) arg;
                Preconditions2.requireNonNull(subscription);
                CallModelSelector selector = CallModelSelector.INSTANCE;
                // Each trace section is closed with a distinct id on the normal and the failure path.
                Traces.begin("SubscriptionInitializerV3.selectProperty", -1085981134);
                // Declared outside the try blocks because the second registration below reuses the
                // same selectors and transforms maps that the first block reads. If the first
                // block throws, the exception escapes, so the unassigned case never reaches the
                // second block.
                SelectorMap selectors;
                SelectorMap transforms;
                try {
                    Traces.begin("SubscriptionInitializerV3.selectProperty", 461204241);
                    try {
                        selectors = subscription.selectors;
                        // Get-or-create: the first registration for CallModel.class stores a new
                        // list and later ones append to it. Example: an empty map becomes
                        // [selector] here, and the second block finds that list and makes it
                        // [selector, changeSelector].
                        Object existing = selectors.get(CallModel.class);
                        if (existing == null) {
                            existing = new ArrayList<>();
                            selectors.put(CallModel.class, existing);
                        }
                        List list = (List) existing;
                        NullChecks.check(selector);
                        list.add(selector);
                        transforms = subscription.transforms;
                        NullChecks.check(selector);
                        // Maps the selector to null, unlike kinds 6 and 7, which map their
                        // selectors to a PropertyTransformTask.
                        transforms.put(selector, null);
                    } catch (Throwable t) {
                        Traces.end(-1637665297);
                        throw t;
                    }
                    Traces.end(-483224885);
                } catch (Throwable t) {
                    Traces.end(2079472299);
                    throw t;
                }
                Traces.end(-1520521570);
                CallModelChangeSelector changeSelector = CallModelChangeSelector.INSTANCE;
                Traces.begin("SubscriptionInitializerV3.selectProperty", 459854064);
                try {
                    Traces.begin("SubscriptionInitializerV3.selectProperty", -2034660122);
                    try {
                        Object existing = selectors.get(CallModel.class);
                        if (existing == null) {
                            // Normally skipped, because the first block has already stored a list
                            // under CallModel.class.
                            existing = CollectionFactory.newArrayList();
                            selectors.put(CallModel.class, existing);
                        }
                        List list = (List) existing;
                        NullChecks.check(changeSelector);
                        list.add(changeSelector);
                        NullChecks.check(changeSelector);
                        transforms.put(changeSelector, null);
                    } catch (Throwable t) {
                        Traces.end(1322038143);
                        throw t;
                    }
                    Traces.end(-1555213602);
                } catch (Throwable t) {
                    Traces.end(558978688);
                    throw t;
                }
                Traces.end(853958009);
                // The listener wraps the same payload with kind 7 of SubscriptionCallback.
                subscription.setListener(new SubscriptionCallback(payload, 7));
                return Unit.INSTANCE;
            }

            case 3: {
                CallModelResolver resolver = (CallModelResolver) arg;
                Preconditions2.checkArg(resolver, 0);
                VideoCallController controller = (VideoCallController) payload;
                // Starts the updater before applying the resolved call model, with both flags
                // passed as false.
                controller.updater.start();
                VideoCallController.applyCallModel(resolver, controller, false, false);
                return Unit.INSTANCE;
            }

            case 4: {
                boolean flag = (Boolean) arg;
                ConfigContext ctx = MobileConfigProvider.instance();
                MobileConfigOptions opts = flag ? MobileConfigOptions.ENABLED : MobileConfigOptions.DISABLED;
                // Kind 4 returns whatever the config lookup returns instead of Unit. The boolean
                // only chooses between the ENABLED and DISABLED options.
                return ((MobileConfigUnsafeContext) ctx).B1c(opts, 36315142489646128L);
            }

            case 5: {
                SubscriptionEvent subscription = (SubscriptionEvent) arg;
                Preconditions2.requireNonNull(subscription);
                // Kind 5 registers a handler for SelectedAction that is built on this payload with
                // kind 4. The registration happens inside its own trace section.
                ActionHandlerTask handler = new ActionHandlerTask(payload, 4);
                Traces.begin("SubscriptionInitializerV3.selectAction", 1896248513);
                try {
                    subscription.actions.put(SelectedAction.class, handler);
                } catch (Throwable t) {
                    Traces.end(-1296421967);
                    throw t;
                }
                Traces.end(1534365298);
                return Unit.INSTANCE;
            }

            case 6: {
                SubscriptionEvent subscription = (SubscriptionEvent) arg;
                Preconditions2.requireNonNull(subscription);
                StateSelector selector = StateSelector.INSTANCE;
                // Kind 6 wraps an observer on payload, kind 23, in a transform, kind 12, and
                // attaches it to StateSelector under the State key.
                StateObserverTask observer = new StateObserverTask(payload, 23);
                Traces.begin("SubscriptionInitializerV3.selectProperty", 1467744405);
                try {
                    // Built inside the trace section, so a failure here also closes the section
                    // with the failure id.
                    PropertyTransformTask transform = new PropertyTransformTask(observer, 12);
                    SelectorMap selectors = subscription.selectors;
                    Object existing = selectors.get(State.class);
                    if (existing == null) {
                        existing = new ArrayList<>();
                        selectors.put(State.class, existing);
                    }
                    List list = (List) existing;
                    NullChecks.check(selector);
                    list.add(selector);
                    SelectorMap transforms = subscription.transforms;
                    NullChecks.check(selector);
                    // Unlike kind 2, the selector gets a real transform, so changes it selects
                    // pass through the observer.
                    transforms.put(selector, transform);
                } catch (Throwable t) {
                    Traces.end(-1399058115);
                    throw t;
                }
                Traces.end(1419173622);
                return Unit.INSTANCE;
            }

            case 7: {
                SubscriptionEvent subscription = (SubscriptionEvent) arg;
                Preconditions2.requireNonNull(subscription);
                StateChangeSelector selector = StateChangeSelector.INSTANCE;
                // Kind 7 mirrors kind 6 for StateChangeSelector, using observer kind 24 and
                // transform kind 13. Both kinds share the same list under State.class.
                StateObserverTask observer = new StateObserverTask(payload, 24);
                Traces.begin("SubscriptionInitializerV3.selectProperty", 283050718);
                try {
                    PropertyTransformTask transform = new PropertyTransformTask(observer, 13);
                    SelectorMap selectors = subscription.selectors;
                    Object existing = selectors.get(State.class);
                    if (existing == null) {
                        existing = new ArrayList<>();
                        selectors.put(State.class, existing);
                    }
                    List list = (List) existing;
                    NullChecks.check(selector);
                    list.add(selector);
                    SelectorMap transforms = subscription.transforms;
                    NullChecks.check(selector);
                    transforms.put(selector, transform);
                } catch (Throwable t) {
                    Traces.end(406493404);
                    throw t;
                }
                Traces.end(-356140047);
                return Unit.INSTANCE;
            }

            // Kinds 8 to 13 treat arg as the observer and pass the payload, cast to the type each
            // callback takes, to one of its callbacks.
            case 8:
                ((GrootObserver) arg).onOverlayChanged((MediaEvent) payload);
                return Unit.INSTANCE;

            case 9:
                ((GrootObserver) arg).onItemsAdded((List) payload);
                return Unit.INSTANCE;

            case 10:
                ((GrootObserver) arg).onItemsRemoved((List) payload);
                return Unit.INSTANCE;

            case 11:
                ((GrootObserver) arg).onCaptionsChanged((ParticipantEvent) payload);
                return Unit.INSTANCE;

            case 12:
                ((GrootObserver) arg).onPlaybackSourceChanged((PlaybackReason) payload);
                return Unit.INSTANCE;

            case 13:
                ((GrootObserver) arg).onPlaylistChanged((List) payload);
                return Unit.INSTANCE;

            case 14:
                // Kind 14 rejects a null arg before passing it to the payload consumer.
                Preconditions2.requireNonNull(arg);
                ((ArgumentConsumer) payload).accept(arg);
                return Unit.INSTANCE;

            case 15:
            case 16:
            case 20: {
                // Kinds 15, 16 and 20 run the same code. The payload is the registry, and the
                // third flag is always true whatever the kind.
                DrawerState2 cfg = (DrawerState2) arg;
                Preconditions2.requireNonNull(cfg);
                CapabilityRegistry registry = (CapabilityRegistry) payload;
                boolean flag = cfg.flag;
                boolean enabled = cfg.enabled;
                //noinspection AutoBoxing
                DrawerState2.apply(registry, cfg.target, flag, true, enabled);
                return Unit.INSTANCE;
            }

            case 17:
                ((CounterHolder) payload).value = arg;
                return Unit.INSTANCE;

            case 18: {
                LongHolder holder = (LongHolder) arg;
                Preconditions2.requireNonNull(holder);
                // Unboxing the Long payload throws a NullPointerException if the payload is null.
                holder.timestamp = (Long) payload;
                return Unit.INSTANCE;
            }

            case 19: {
                ItemsHolder holder2 = (ItemsHolder) arg;
                Preconditions2.checkArg(holder2, 0);
                holder2.items = (List) payload;
                return Unit.INSTANCE;
            }

            case 21: {
                StickerRankState state = (StickerRankState) arg;
                Preconditions2.requireNonNull(state);
                // Kind 21 returns the mutated state rather than Unit. The copied id is checked
                // afterwards under the name stickerRankingId.
                state.rankingId = ((StickerRankingSource) payload).id;
                ArgChecks.requireArg(state.rankingId, "stickerRankingId");
                return state;
            }

            case 22: {
                HasEventDispatcher source = (HasEventDispatcher) arg;
                Preconditions2.requireNonNull(source);
                ((CallbackHolder) payload).callback.invoke(source.getEvent());
                return CollectionFactory.emptyValue();
            }

            case 23: {
                // Kind 23 expects a list of at least three items. A shorter list throws at get.
                // Only the first item must be non-null; the second and third may be null.
                List triple = (List) arg;
                Preconditions2.checkArg(triple, 0);
                Object a = triple.get(0);
                Object b = triple.get(1);
                Object c = triple.get(2);
                Function3 function = (Function3) payload;
                //noinspection IfCanBeAssert
                if (a == null) {
                    throw CollectionFactory.throwNullIllegalState();
                } else {
                    // Returns the three-argument function's result unchanged.
                    return function.invoke(a, b, c);
                }
            }

            case 24: {
                MessageBuilder2 cnb = (MessageBuilder2) arg;
                Preconditions2.requireNonNull(cnb);
                //noinspection ConstantConditions
                cnb.add(MessageType3.VIDEO_MESSAGE, ComponentFactory.wrapTarget(payload, 169));
                return Unit.INSTANCE;
            }

            case 25: {
                // Kind 25 converts arg through CollectionFactory.toBoolean before notifying the
                // listener.
                boolean visible = CollectionFactory.toBoolean(arg);
                //noinspection AutoBoxing
                ((VisibilityListener) payload).onVisibilityChanged(visible);
                return Unit.INSTANCE;
            }

            case 26: {
                ThreadSyncState syncState = (ThreadSyncState) arg;
                Preconditions2.requireNonNull(syncState);
                // Kind 26 indexes every node from payload by its text. Null or empty text is
                // skipped, and a repeated word replaces the earlier node. Example: words "hi", ""
                // and "hi" leave one entry, "hi", mapped to the third node.
                Map trie = ThreadSyncState.loadMagicWords(syncState);
                Iterator iterator = ResultWrapper.iterate(payload);
                while (iterator.hasNext()) {
                    BaseModel2 node = (BaseModel2) iterator.next();
                    String word = node.tree.getText(1570560604);
                    if (word != null && word.length() != 0) {
                        trie.put(word, node);
                    }
                }
                return Unit.INSTANCE;
            }

            case 27: {
                ThreadSyncState syncState = (ThreadSyncState) arg;
                Preconditions2.requireNonNull(syncState);
                // Kind 27 keys nicknames by the parsed Long of their text. A null text, or one
                // that parseLongOrNull turns into null, adds no entry, and a repeated number keeps
                // the last model.
                Map map = ThreadSyncState.loadNicknames(syncState);
                Iterator iterator = ResultWrapper.iterate(payload);
                while (iterator.hasNext()) {
                    BaseModel2 model = (BaseModel2) iterator.next();
                    String nick = model.tree.getText(319892579);
                    if (nick != null) {
                        Long key = LongParser.parseLongOrNull(nick);
                        if (key != null) {
                            map.put(key, model);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 28: {
                ThreadSyncState syncState = (ThreadSyncState) arg;
                Preconditions2.requireNonNull(syncState);
                Map map1 = ThreadSyncState.loadMagicWords(syncState);
                Iterator iterator = ResultWrapper.iterate(payload);
                while (iterator.hasNext()) {
                    // Kind 28 removes the payload's elements themselves as keys. Elements that are
                    // not present leave the map unchanged.
                    map1.remove(iterator.next());
                }
                return Unit.INSTANCE;
            }

            case 29: {
                ThreadSyncState syncState = (ThreadSyncState) arg;
                Preconditions2.requireNonNull(syncState);
                Map map2 = ThreadSyncState.loadNicknames(syncState);
                Iterator iterator = ResultWrapper.iterate(payload);
                while (iterator.hasNext()) {
                    // Converts each Number with boxLong before removing it, since the keys written
                    // by kind 27 are Long. An Integer key would not equal a Long of the same value
                    // and would remove nothing.
                    map2.remove(IteratorUtil.boxLong((Number) iterator.next()));
                }
                return Unit.INSTANCE;
            }

            case 30:
                // Kind 30 lazily creates the encrypted-thread node and writes the payload as an
                // int code.
                return setThreadStrongId(this, arg);

            case 31: {
                ThreadSyncState syncState = (ThreadSyncState) arg;
                Preconditions2.requireNonNull(syncState);
                ItemsConverter field = ThreadSyncState.loadThreadRoot(syncState);
                // A null payload is written as EmptyValue.INSTANCE rather than as null.
                Object value = payload == null ? EmptyValue.INSTANCE : payload;
                ((PollVoteBuilder) field).writer.setValueWithNames(value, "group_image_gradient", "group_image_gradient");
                return Unit.INSTANCE;
            }

            case 32:
                ((ReactionsHolder) payload).reactions.size();
                return Unit.INSTANCE;

            case 36: {
                // Kind 36 unboxes arg, so a null arg throws. The callback may be null, and the
                // failure message is sent only when the result is false.
                boolean result = (Boolean) arg;
                ReadReceiptCallback callback = (ReadReceiptCallback) payload;
                if (callback != null) {
                    callback.onResult(result, result ? null : "Mark-read operation was not accepted");
                }
                return Unit.INSTANCE;
            }

            case 37: {
                AdminTextEventState state1 = (AdminTextEventState) payload;
                // Kinds 37 and 38 dispatch only when a sink is set. They differ only in which
                // admin-text event they build from the same three fields.
                EventSink sink = state1.sink;
                if (sink != null) {
                    sink.dispatch(new OnAdminTextVisibleEvent(state1.binding, state1.type, state1.messageId));
                }
                return Unit.INSTANCE;
            }

            case 38: {
                AdminTextEventState state2 = (AdminTextEventState) payload;
                EventSink sink = state2.sink;
                if (sink != null) {
                    sink.dispatch(new OnAdminTextFullImpressionEvent(state2.binding, state2.type, state2.messageId));
                }
                return Unit.INSTANCE;
            }

            case 39: {
                PendingAction action = (PendingAction) payload;
                // Kind 39 calls the stored callback with its own stored value and ignores arg.
                action.callback.invoke(action.value);
                return Unit.INSTANCE;
            }

            case 40: {
                Function0 function0 = (Function0) arg;
                Preconditions2.requireNonNull(function0);
                // Kind 40 returns the dispatcher's result of running function0 with the session
                // key.
                SessionState state3 = (SessionState) ((SessionHolder2) payload).session;
                return state3.dispatcher.runWith(state3.key, function0);
            }

            case 41:
                //noinspection ConstantConditions
                ((MutableStateHolder2) payload).set(null);
                return Unit.INSTANCE;

            case 42:
                ((MutableStateHolder2) payload).clearValue();
                return Unit.INSTANCE;

            case 43: {
                ClickEvent event = (ClickEvent) arg;
                Preconditions2.requireNonNull(event);
                PhotoMessageComponent component = (PhotoMessageComponent) payload;
                // Kind 43 calls fallbackImage with the component's photo and the clicked view.
                component.fallbackImage.invoke(component.photo, event.getView());
                return Unit.INSTANCE;
            }

            case 44: {
                PhotoMessageComponent component = (PhotoMessageComponent) payload;
                String id1 = component.senderId;
                // Kind 44 dispatches a single-id viewed event only for a non-empty sender id and a
                // present sink.
                if (id1 != null && id1.length() != 0) {
                    EventSink sink = component.requestOptions;
                    if (sink != null) {
                        sink.dispatch(new OnPhotoMessageViewed(Collections.singletonList(id1)));
                    }
                }
                return Unit.INSTANCE;
            }

            case 45:
                ((MutableStateHolder2) payload).refresh();
                return Unit.INSTANCE;

            case 46:
                Preconditions2.requireNonNull(arg);
                ((MutableStateHolder2) payload).set(arg);
                return Unit.INSTANCE;

            case 47:
            case 48:
                // Kinds 47 and 48 run the same call and ignore arg.
                ResultWrapper.addWithActivateEvent(payload);
                return Unit.INSTANCE;

            case 49: {
                ComponentRegistry2 registry = ((ComponentHolder) payload).registry;
                Preconditions2.checkArg(registry, 1);
                ThreadViewState4 state4 = (ThreadViewState4) registry.get(82205);
                // Consumes the pending sequence id when it matches and is at most two seconds old.
                Long pending;
                boolean matched;
                // Example: sequenceId 7, arg 7 and 1500 ms elapsed clears the id and returns true.
                // With 2500 ms elapsed it returns false and keeps the id, and a null arg is always
                // false.
                if (arg != null && (pending = state4.sequenceId) != null && pending.equals(arg)
                        && state4.logger.now() - state4.timestamp <= 2000L) {
                    state4.sequenceId = null;
                    matched = true;
                } else {
                    matched = false;
                }
                // The boolean is boxed, so this kind returns a Boolean instead of Unit.
                return matched;
            }

            case 50:
                // Kind 50 returns a copied list, or null for a null arg.
                return copyMessages(arg);

            case 51:
                ((Cancellable4) payload).cancel();
                return Unit.INSTANCE;

            case 52:
                Preconditions2.requireNonNull(arg);
                ((Ref.ObjectRef) payload).element = arg;
                return Unit.INSTANCE;
        }

        // Reached by every kind without a case. The payload must be an AnimatedAlpha, or the cast
        // fails.
        float alpha = CoroutineUtils.asFloat(arg);
        ((AnimatedAlpha) payload).setAlpha(alpha);
        return Unit.INSTANCE;
    }

    /**
     * Branches on the AcceptMode ordinal. 0 tries to accept the call with video, 1 logs that
     * permission was declined, and 2 prepares the accept and marks the session as accepting video.
     * A null mode or any other ordinal throws an IllegalStateException.
     */
    private static Object acceptCallWithVideo(Object arg1, Object arg2) {
        MessageHandlerTask task = (MessageHandlerTask) arg1;
        AcceptMode forVideo = (AcceptMode) arg2;
        if (forVideo == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        switch (forVideo.ordinal()) {
            case 0: {
                CallState2 call = (CallState2) task.payload;
                CallLoggerProvider provider = WebrtcLogger.providerFor(CallState2.getLoggingContext(call));
                CallSession session = call.session;
                // The start mark is made before the state check, but the matching markEnd is
                // reached only when the accept is not blocked.
                provider.forCall(session.callKey).markStart("WebrtcUiHandler_acceptCallWithVideo");
                // Any session state other than 2 counts as having no call to accept, so nothing is
                // joined.
                if (session.state != 2) {
                    CallLogger logger = CallState2.loggerFor(session, call);
                    logger.logStatus("accept_call_with_video_no_call_to_accept");
                } else {
                    ServiceLocator7 safety = call.safetyController;
                    if (!((CallSafetyController) safety.get()).isAcceptBlocked()) {
                        EngineEventLogger.log(call.engineLogger, "ENGINE", StringPool.get(750), null);
                        CallState2.updateUiState(call, 3);
                        ConferenceCall conference = session.conference;
                        // With no conference the error is logged, but the end mark is still
                        // recorded and the accepting flag is still cleared.
                        if (conference == null) {
                            CallState2.logError(call, "join video conference call: no conference");
                            CallState2.loggerFor(session, call).logStatus("joinVideoConferenceCall_no_conference");
                        } else {
                            // Applies the video state update first, then joins, then enables local
                            // video.
                            ConferenceCall.apply(conference, new VideoStateUpdate(true, 1));
                            CallState2.joinConference(conference, call, true);
                            CallState2.setVideoEnabled(call, true);
                        }
                        CallState2.loggerFor(session, call).markEnd("WebrtcUiHandler_acceptCallWithVideo", null);
                    } else {
                        CallLogger logger = CallState2.loggerFor(session, call);
                        int reason = ((CallSafetyController) safety.get()).blockReason.intValue();
                        // Maps the block reason to a status: 1 gives the restricted-user status, 0
                        // the blocked-user status and any other value the safety-warning status.
                        // Example: reason 0 logs accept_call_with_video_failed_blocked_user.
                        String status = reason != 1
                                ? reason != 0 ? "accept_call_with_video_failed_safety_warning_controller"
                                : "accept_call_with_video_failed_blocked_user"
                                : "accept_call_without_video_failed_restricted_user";
                        logger.logStatus(status);
                    }
                }
                // Every ordinal-0 path ends here, including no-call and blocked, so the
                // accepting-video flag is always cleared. Ordinal 2 sets it to true.
                session.setAcceptingVideo(false);
                return Unit.INSTANCE;
            }
            case 1:
                WebrtcLogger.callLogger((CallState2) task.payload)
                        .logStatus("accept_call_with_video_permission_declined");
                return Unit.INSTANCE;
            case 2: {
                CallState2 call = (CallState2) task.payload;
                // prepareAccept runs before the flag is set, so the flag changes only if
                // preparation returns normally.
                call.prepareAccept();
                call.session.setAcceptingVideo(true);
                return Unit.INSTANCE;
            }
            default:
                throw CoroutineUtils.illegalState();
        }
    }

    /**
     * Makes sure the state has an encrypted-thread node builder, reusing a cached one, an existing
     * child node or a new node. It then writes the payload, narrowed to int, into one field of
     * that node.
     */
    private static Object setThreadStrongId(Object arg1, Object arg2) {
        MessageHandlerTask task = (MessageHandlerTask) arg1;
        ThreadSyncState state = (ThreadSyncState) arg2;

        Preconditions2.requireNonNull(state);
        ThreadNodeBuilder e2e = state.participantState;
        // A builder stored on the state by an earlier call is reused, so the lookup and creation
        // run only once per state.
        if (e2e == null) {
            ElementNode column = state.source.node;
            ElementNode child = column.findChild("MessagingE2EEThread", -1790492613);
            if (child != null) {
                // reuse the existing E2EE thread node
                GraphQlFieldWriter writer = new GraphQLTreeUpdater(child);
                //noinspection ConstantConditions
                e2e = new E2eeThreadBuilder(writer);
            } else {
                // build a new E2EE thread node keyed by the strong id
                GraphQLTreeUpdater writer2 = new GraphQLTreeUpdater("MessagingE2EEThread");
                E2eeThreadBuilder builder = new E2eeThreadBuilder(writer2);
                e2e = builder;
                String strongId = column.getStringField(3355);
                // A new node cannot be created without the column's strong id, so a missing id
                // throws here.
                Preconditions2.requireNonNull(strongId);
                GraphQlFieldWriter writer3 = builder.writer;
                // The strong id is written twice, through setStrongId and as a named value.
                writer3.setStrongId(strongId);
                writer3.setValueWithNames(strongId, "strong_id__", "strong_id__");
            }
            // Caches the builder so later calls skip the lookup.
            state.participantState = e2e;
        }
        Number value = (Number) task.payload;
        Integer code = null;
        if (value != null) {
            // Narrowing keeps the low 32 bits. Example: 4294967297L becomes 1. A null payload
            // writes a null code.
            code = Integer.valueOf((int)value.longValue());
        }

        // The builder is cast to PollVoteBuilder to reach its writer, so the cached builder must
        // be of that type.
        GraphQlFieldWriter writer = ((PollVoteBuilder) e2e).writer;
        String key = StringTable11.getString(636);
        String jsonKey = StringTable11.getString(301);
        writer.setValueWithNames(code, key, jsonKey);
        return Unit.INSTANCE;
    }

    /**
     * A null list returns null. Otherwise each message is rebuilt as a new object of its own
     * class, with reference fields and lists shared with the source and defaults reset to
     * MessageDefaults.DEFAULT.
     */
    private static Object copyMessages(Object arg) {
        List list = (List) arg;
        AbstractCollection copies;
        if (list != null) {
            copies = ListCopier2.newCollectionFor(list);
            for (ThreadMessage message : (List<ThreadMessage>) list) {
                ThreadMessage result;
                if (message instanceof TextMessage) {
                    TextMessage txt = (TextMessage) message;
                    MessageDefaults defaults = MessageDefaults.DEFAULT;
                    String str1 = txt.messageId;
                    Integer i1 = txt.timestamp;
                    ParticipantKey key = txt.sender;
                    Integer i2 = txt.sequence;
                    String body = txt.body;
                    String title = txt.title;
                    MessageSender2 sender = txt.recipient;
                    Boolean flags = txt.flags;
                    // Checks run before the copy is built. A failing message throws, and the
                    // partly filled collection is dropped with it.
                    RuntimeHelpers.checkNotNull3(str1, i1, i2);
                    Preconditions2.requireNonEmpty(body);
                    Preconditions2.requireNonBlank(title);
                    TextMessage copy = new TextMessage();
                    result = copy;
                    copy.messageId = str1;
                    copy.timestamp = i1;
                    copy.sender = key;
                    copy.sequence = i2;
                    // Defaults are not taken from the source; every copy gets
                    // MessageDefaults.DEFAULT.
                    copy.defaults = defaults;
                    copy.body = body;
                    copy.title = title;
                    copy.recipient = sender;
                    copy.flags = flags;
                } else if (message instanceof MediaMessage) {
                    MediaMessage med = (MediaMessage) message;
                    MessageDefaults defaults = MessageDefaults.DEFAULT;
                    String str2 = med.messageId;
                    Integer i3 = med.timestamp;
                    ParticipantKey key2 = med.sender;
                    Integer i4 = med.sequence;
                    String body2 = med.body;
                    String title2 = med.title;
                    MessageSender2 sender2 = med.recipient;
                    List files = med.attachments;
                    MessageMetadata2 metadata = med.metadata;
                    String text = med.caption;
                    RuntimeHelpers.checkNotNull3(str2, i3, i4);
                    Preconditions2.requireNonEmpty(body2);
                    Preconditions2.requireNonBlank(title2);
                    Preconditions2.requireList(files);
                    Preconditions2.checkArg(text, 10);
                    MediaMessage copy2 = new MediaMessage();
                    result = copy2;
                    copy2.messageId = str2;
                    copy2.timestamp = i3;
                    copy2.sender = key2;
                    copy2.sequence = i4;
                    copy2.defaults = defaults;
                    copy2.body = body2;
                    copy2.title = title2;
                    copy2.recipient = sender2;
                    // Assigns the same list reference, so later changes to the attachments are
                    // seen by both messages.
                    copy2.attachments = files;
                    copy2.metadata = metadata;
                    copy2.caption = text;
                } else {
                    // Any message that is not a text, media or system message makes the whole copy
                    // fail.
                    if (!(message instanceof SystemMessage)) {
                        throw CoroutineUtils.illegalState();
                    }
                    SystemMessage sys = (SystemMessage) message;
                    MessageDefaults defaults = MessageDefaults.DEFAULT;
                    String str3 = sys.messageId;
                    Integer i5 = sys.timestamp;
                    ParticipantKey key3 = sys.sender;
                    Integer i6 = sys.sequence;
                    String body3 = sys.body;
                    String title3 = sys.title;
                    MessageMetadata2 metadata2 = sys.metadata;
                    List participants = sys.participants;
                    RuntimeHelpers.checkNotNull3(str3, i5, i6);
                    Preconditions2.requireNonEmpty(body3);
                    Preconditions2.requireNonBlank(title3);
                    Preconditions2.requireList(participants);
                    SystemMessage copy3 = new SystemMessage();
                    result = copy3;
                    copy3.messageId = str3;
                    copy3.timestamp = i5;
                    copy3.sender = key3;
                    copy3.sequence = i6;
                    copy3.defaults = defaults;
                    copy3.body = body3;
                    copy3.title = title3;
                    copy3.metadata = metadata2;
                    copy3.participants = participants;
                }
                // Writes a volatile field after the copy's fields are set and before the copy is
                // added. Under the Java memory model, earlier stores cannot be moved past a
                // volatile write.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                copies.add(result);
            }
        } else {
            copies = null;
        }
        return copies;
    }
}
