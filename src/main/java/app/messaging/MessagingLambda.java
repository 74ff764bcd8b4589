/*
 * Implements one Function1 whose behaviour is picked by caseIndex, with three untyped references
 * captured at construction and cast differently in each case. Case 0 builds a network fetcher
 * factory for a sync group inside a messaging-ready logging step. Case 1 yields a press animation
 * only while a state flag is set. Case 2 handles a message-list viewport change: it binds,
 * dispatches fetch state, updates screen-capture handling and a boolean state flow, then posts a
 * viewport event. Cases 3 to 7 register decorations, message flows or thread sections on the
 * builder passed in, and any other index returns null.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.animation.DecelerateInterpolator;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mci.AccountSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.threadview.messagelist.event.OnMessageListViewPortChanged;
import com.meta.foa.messenger.performancelogging.messagingready.MsgrFOAMessagingReadyLogger;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

/**
 * The three references mean different things per case; for example, case 0 reads ownerRef as the
 * deserialize reporter, sharedRef as the logging coordinator and extraRef as the ready logger,
 * while case 1 reads only sharedRef.
 */
public final class MessagingLambda extends LambdaBase implements Function1 {
    public final int caseIndex;
    public final Object ownerRef;
    public final Object sharedRef;
    public final Object extraRef;

    /**
     * The parameter order (sharedRef before ownerRef) differs from the field order, so callers
     * must pass the shared reference second.
     */
    public MessagingLambda(int caseIndex, Object sharedRef, Object ownerRef, Object extraRef) {
        super(1);
        this.caseIndex = caseIndex;
        this.ownerRef = ownerRef;
        this.sharedRef = sharedRef;
        this.extraRef = extraRef;
    }

    @Override
    public Object invoke(Object input) {
        // The input is cast to a different type in each case; case 1 never reads it.
        switch (caseIndex) {
            case 0: {
                SyncGroup syncGroup = (SyncGroup) input;
                Preconditions2.checkNotNull(syncGroup, 0);
                NativeDeserializeReporter reporter = (NativeDeserializeReporter) ownerRef;
                FbUserSession session = reporter.session;
                SyncContext syncContext = reporter.syncContext;
                AccountSession accountSession = reporter.accountSession;
                MDCoreSyncEngineTarget syncEngineTarget = syncGroup.syncEngineTarget;
                MessagingLoggingCoordinator coordinator = (MessagingLoggingCoordinator) sharedRef;
                MsgrFOAMessagingReadyLogger logger = (MsgrFOAMessagingReadyLogger) extraRef;
                Preconditions2.checkNotNull(session, 0);
                Preconditions2.checkNotNull(syncContext, 1);
                Preconditions2.checkNotNull(accountSession, 2);
                Preconditions2.checkNotNull(syncEngineTarget, 4);
                Preconditions2.checkNotNull(coordinator, 5);
                String identifier = syncGroup.identifier;
                // For identifier "inbox" the name becomes
                // MessengerMsysDbNetworkFetcher_inbox_construct.
                String fetcherName = Strings2.concatThreeStrings("MessengerMsysDbNetworkFetcher_", identifier, "_construct");
                // Whatever logStep returns for the NETWORK_FETCHER_CREATE point is this case's
                // result; syncGroup and syncContext are each passed twice in the factory's
                // argument list.
                return MessagingReadyLoggerCompanion.logStep(logger,
                        GranularPoint.NETWORK_FETCHER_CREATE,
                        identifier,
                        new NetworkFetcherFactory(session,
                                syncContext,
                                accountSession,
                                syncGroup,
                                syncGroup,
                                syncContext,
                                coordinator,
                                syncEngineTarget,
                                fetcherName));
            }
            case 1: {
                // When the captured flag holds false no animation is built and null is returned,
                // so callers of this case must accept a null result.
                if (!(Boolean) ((MutableStateHolder2) sharedRef).getValue()) {
                    return null;
                }
                PressAnimation pressAnimation = AnimationFactory.create("montage_press");
                pressAnimation.setType(AnimationType2.PRESSED);
                DecelerateInterpolator interpolator = new DecelerateInterpolator();
                // The transition pairs a decelerating curve with the value 150, passed straight to
                // AnimationConfig2.
                pressAnimation.transition = new AnimationConfig2(interpolator, 150);
                return pressAnimation;
            }
            case 2: {
                ScrollPosition3 scrollPosition = (ScrollPosition3) input;
                boolean found = false;
                Preconditions2.checkNotNull(scrollPosition, 0);
                ThreadViewController4 controller = (ThreadViewController4) ownerRef;
                AtomicBoolean limitFlag = (AtomicBoolean) ((MutableStateHolder2) sharedRef).getValue();
                MutableStateFlow stateFlow = (MutableStateFlow) extraRef;
                ThreadRenderFlags renderFlags = ThreadViewController4.DEFAULT_RENDER_FLAGS;
                // offset and size are read once and reused for the visible window, the monitor
                // fields and the posted event.
                int offset = scrollPosition.offset;
                int size = scrollPosition.size;
                MessageList renderData = controller.messageList;
                List sourceItems = ((StreamFlags) renderData).messages;
                List items;
                // items holds the message unwrapped from each holder, or the shared empty list
                // when the source is null, so the later size checks and loops still work without
                // null checks.
                if (sourceItems == null) {
                    items = EmptyList.INSTANCE;
                } else {
                    int capacity = ListCopier.sizeOrDefault(sourceItems, 10);
                    ArrayList copy = new ArrayList<SendContext>(capacity);
                    items = copy;
                    for (ComponentContextRef entry : (List<ComponentContextRef>) sourceItems) {
                        copy.add(((FilterItemInput) entry).message);
                    }
                }
                ViewModelBinder2 binder = controller.binder;
                Preconditions2.checkNotNull(renderData, 0);
                // Animation is requested only when the list is non-empty and shouldAnimate accepts
                // its first message; a null or empty list binds without animation.
                binder.bindWithAnimation(scrollPosition,
                        !(sourceItems == null || sourceItems.isEmpty())
                                && MessageUtil.shouldAnimate(((FilterItemInput) (ComponentContextRef) sourceItems.get(0)).message));
                MessageFetchController fetchController = controller.fetchController;
                // When B1R returns true for this key, only capabilities, the raw list and the
                // viewport bounds are dispatched, with every extra argument null; otherwise
                // archive, boundary and range data are derived first.
                if (((MobileConfigUnsafeContext) MobileConfigProvider.get()).B1R(72344819989234097L)) {
                    Capabilities capabilities = renderData.getCapabilities();
                    int startIndex = scrollPosition.offset;
                    int endIndex = scrollPosition.size;
                    MessageFetchController.dispatch(new ThreadViewState7(capabilities, sourceItems, startIndex, endIndex),
                            fetchController, null, null, null, null, null, null);
                } else {
                    // lastArchived is true only when the last holder exists, its message is
                    // non-null and isArchived returns true.
                    boolean lastArchived;
                    if (sourceItems == null) {
                        lastArchived = false;
                    } else {
                        ComponentContextRef tail = (ComponentContextRef) ListUtils.lastOrNull(sourceItems);
                        if (tail == null) {
                            lastArchived = false;
                        } else {
                            SendContext x = ((MessageHolder) tail).message;
                            if (x == null) {
                                lastArchived = false;
                            } else {
                                boolean archived = x.isArchived();
                                lastArchived = true;
                                if (!archived) {
                                    lastArchived = false;
                                }
                            }
                        }
                    }
                    long threshold = fetchController.fetchState.watermark;
                    long boundaryTime = 0L;
                    FetchWindow snapshot = null;
                    // Scanning from the end, the first message whose updated time exceeds the
                    // watermark sets boundaryTime; with watermark 100 and times [50, 120, 90] the
                    // scan passes 90 and stops at 120. If none exceed it, or the watermark is not
                    // positive, boundaryTime stays 0.
                    if (threshold > 0L && sourceItems != null) {
                        ListIterator backIterator = sourceItems.listIterator(sourceItems.size());
                        Object candidate;
                        do {
                            if (!backIterator.hasPrevious()) {
                                candidate = null;
                                break;
                            }
                            candidate = backIterator.previous();
                        } while (((FilterItemInput) (ComponentContextRef) candidate).message.getUpdatedTime() <= threshold);
                        ComponentContextRef entry = (ComponentContextRef) candidate;
                        if (entry != null) {
                            SendContext x = ((MessageHolder) entry).message;
                            if (x != null) {
                                boundaryTime = x.getUpdatedTime();
                            }
                        }
                    }
                    // Both window ends are pulled back by 2 and floored at 0; offset 1 and size 30
                    // give 0 and 28.
                    int prefetchStart = scrollPosition.offset - 2;
                    if (prefetchStart < 0) {
                        prefetchStart = 0;
                    }
                    int prefetchEnd = scrollPosition.size - 2;
                    if (prefetchEnd < 0) {
                        prefetchEnd = 0;
                    }
                    // inRange stays true only when both ends exist, the end's time is below
                    // boundaryTime and the start's time is above the watermark. A snapshot is
                    // built in both branches whenever the list is non-null, so the branches differ
                    // only in inRange.
                    boolean inRange = true;
                    l3:
                    {
                        if (sourceItems != null) {
                            ComponentContextRef first = (ComponentContextRef) ListUtils.getOrNull(sourceItems, prefetchStart);
                            ComponentContextRef last = (ComponentContextRef) ListUtils.getOrNull(sourceItems, prefetchEnd);
                            if (first != null && last != null
                                    && ((FilterItemInput) last).message.getUpdatedTime() < boundaryTime
                                    && ((FilterItemInput) first).message.getUpdatedTime() > threshold) {
                                snapshot = ((FetchWindowBuilder) fetchController.windowBuilder.provider.get()).build(sourceItems, threshold, false);
                                break l3;
                            }
                        }
                        inRange = false;
                        if (sourceItems != null) {
                            snapshot = ((FetchWindowBuilder) fetchController.windowBuilder.provider.get()).build(sourceItems, threshold, false);
                        }
                    }
                    Boolean boxedLastArchived = lastArchived;
                    Boolean boxedInRange = inRange;
                    Capabilities capabilities = renderData.getCapabilities();
                    int rangeStart = scrollPosition.offset;
                    Long boxedBoundaryTime = boundaryTime;
                    int rangeEnd = scrollPosition.size;
                    // The boxed archive flag, range flag, snapshot and boundary time travel with
                    // the state here, in contrast with the all-null call of the other branch.
                    MessageFetchController.dispatch(new ThreadViewState7(capabilities, sourceItems, rangeStart, rangeEnd),
                            fetchController, capabilities, snapshot, boxedLastArchived, boxedInRange, null, boxedBoundaryTime);
                }
                // This uses the raw size, not the reduced window end: size 35 sets the flag true,
                // size 40 sets it false.
                limitFlag.set(size < 40);
                ScreenCaptureMonitor monitor = controller.screenCaptureMonitor;
                if (monitor != null) {
                    FbUserSession session = controller.session;
                    Preconditions2.checkNotNull(session, 0);
                    // The monitor is given the current items, offset and size before its
                    // screenshot state is reconciled.
                    monitor.listeners = items;
                    monitor.pendingFlags = offset;
                    monitor.pendingCount = size;
                    // Blocking is adjusted only when no callback is registered: screenshots are
                    // blocked when isCaptureAllowed is true and not already blocked, and allowed
                    // again when it is false and they are currently blocked.
                    if (!monitor.callbackRegistered) {
                        if (monitor.isCaptureAllowed()) {
                            if (!monitor.screenshotBlocked) {
                                ScreenCaptureMonitor.blockScreenshots(session, monitor);
                            }
                        } else if (monitor.screenshotBlocked) {
                            ScreenCaptureMonitor.allowScreenshots(session, monitor);
                        }
                    }
                    // While flagPending is set, recordingActive latches: once true it stays true,
                    // otherwise it takes the value of isCaptureAllowed.
                    if (monitor.flagPending) {
                        boolean recording;
                        if (!monitor.recordingActive) {
                            boolean allowed = monitor.isCaptureAllowed();
                            recording = false;
                            if (allowed) {
                                recording = true;
                            }
                        } else {
                            recording = true;
                        }
                        monitor.recordingActive = recording;
                    }
                }
                // The window starts at offset minus 2 floored at 0 and ends at size minus 2 capped
                // at the last index; with 5 items, offset 3 and size 10 it spans 1 to 4. An empty
                // list gives an end of -1.
                int startIdx = offset - 2;
                if (startIdx < 0) {
                    startIdx = 0;
                }
                int rawEnd = size - 2;
                int lastIndex = items.size() - 1;
                if (rawEnd <= lastIndex) {
                    lastIndex = rawEnd;
                }
                int index = 0;
                // Only the first active typing indicator matters, since the loop breaks there. If
                // its index lies outside the window, the window is scanned for a marked or flagged
                // MarkerItem; if it lies inside, or no active indicator exists, found stays false.
                for (SendContext x : (List<SendContext>) items) {
                    boolean typingIndicator = false;
                    if (x instanceof TypingIndicatorItem) {
                        typingIndicator = ((TypingIndicatorItem) x).active;
                    }
                    if (typingIndicator) {
                        // Only scan the visible range when the first active item lies outside it
                        if (index >= 0) {
                            if (startIdx > index || index > lastIndex) {
                                // The progression steps by 1 from startIdx to the end given by
                                // Clamp.lastElement; an item that is null or not a MarkerItem
                                // fails the instanceof test and is passed over.
                                int clampedEnd = Clamp.lastElement(startIdx, lastIndex, 1);
                                ProgressionIterator range = new ProgressionIterator(startIdx, clampedEnd, 1);
                                while (range.hasNext()) {
                                    SendContext item = (SendContext) ListUtils.getOrNull(items, range.nextInt());
                                    if (item instanceof MarkerItem) {
                                        MarkerItem marker = (MarkerItem) item;
                                        if (marker.marked || marker.flagged) {
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                    index++;
                }
                // The state flow is updated only when found differs from its current value, so an
                // unchanged result emits nothing.
                if (((Boolean) stateFlow.getValue()).booleanValue() != found) {
                    MutableStateHolder.update(null, found, (MutableStateHolder) stateFlow);
                }
                EventLogger15 eventLogger = controller.eventLogger;
                ThreadKey key = controller.threadKey;
                // The event carries the same clamped window used for the marker scan, not the raw
                // offset and size.
                eventLogger.post(new OnMessageListViewPortChanged(key, items, startIdx, lastIndex));
                return Unit.INSTANCE;
            }
            case 3: {
                List list = (List) input;
                Preconditions2.checkNotNull(list, 0);
                ThreadDecorationConfig decorationConfig = new ThreadDecorationConfig();
                Object owner = ownerRef;
                Object shared = sharedRef;
                Object extra = extraRef;
                // The thunk (case 6) receives the references rotated to shared, extra, owner and
                // is wrapped by LazyFactory2.create before being handed to the span manager.
                LazyValue3 lazyValue = LazyFactory2.create(new ThreadViewThunk(6, shared, extra, owner));
                // The manager is appended to the caller's list, so that list must be mutable.
                list.add(new EmojiTextSpannableManager(decorationConfig, lazyValue));
                return Unit.INSTANCE;
            }
            case 4: {
                MessageBuilder2 builder = (MessageBuilder2) input;
                Preconditions2.checkNotNull(builder, 0);
                MessageType3 messageType = MessageType3.PHOTO_MESSAGE;
                MediaStackType stackType = MediaStackType.VIEW_ONCE_PHOTO_MESSAGE;
                ThreadMessageList messageList = new ThreadMessageList(0);
                Object owner = ownerRef;
                Object shared = sharedRef;
                Object extra = extraRef;
                // Photo messages are added through registerAlternate with the view-once stack
                // type, whereas case 6 uses register.
                builder.registerAlternate(messageType, FlowFactory2.create(stackType, messageList,
                        new ThreadViewThunk(9, shared, extra, owner)));
                return Unit.INSTANCE;
            }
            case 5: {
                ThreadSectionBuilder sectionBuilder = (ThreadSectionBuilder) input;
                Preconditions2.checkNotNull(sectionBuilder, 0);
                MediaStackType stackType = MediaStackType.PRESENCE_MESSAGE;
                // The five entries keep a fixed order: inbox section, extraRef, sharedRef, the
                // icon set, then the default sticker entry.
                PromptRequestBuilder[] entries = new PromptRequestBuilder[5];
                AiBotTextMessageFeature feature = (AiBotTextMessageFeature) ownerRef;
                entries[0] = ((ThreadViewOutput) feature.getOutput()).getInboxSection();
                entries[1] = (ThreadSectionItem) extraRef;
                entries[2] = (ThreadSectionItem) sharedRef;
                NoOpMediaStackLayout noOpLayout = NoOpMediaStackLayout.INSTANCE;
                FbUserSession session = feature.sessionProvider.getSession();
                Preconditions2.checkNotNull(session, 0);
                // The four resource ids are passed through unchanged to the icon set, with no-op
                // layouts in every layout slot and both trailing flags false.
                ResourceRef resource1 = new ResourceRef(2132410577);
                ResourceRef resource2 = new ResourceRef(2132410373);
                ResourceRef resource3 = new ResourceRef(2132410395);
                ResourceRef resource4 = new ResourceRef(2132410505);
                entries[3] = new IconSetSpec(session, resource1, resource2, resource3, resource4, null, noOpLayout,
                        noOpLayout, noOpLayout, noOpLayout, false, false);
                entries[4] = StickerConstants.DEFAULT_ENTRY;
                // putSection is used here, while case 7 uses appendSection for its stack type.
                sectionBuilder.putSection(stackType, SetFactory2.of(entries));
                return Unit.INSTANCE;
            }
            case 6: {
                MessageBuilder2 builder = (MessageBuilder2) input;
                Preconditions2.checkNotNull(builder, 0);
                MessageType3 messageType = MessageType3.XMA_MESSAGE;
                MediaStackType stackType = MediaStackType.STANDARD_DXMA_MESSAGE;
                MessageTypeFilter filter = new MessageTypeFilter(0);
                Object owner = ownerRef;
                Object extra = extraRef;
                Object shared = sharedRef;
                builder.register(messageType, FlowFactory2.create(stackType, filter,
                        new ThreadViewThunk(12, shared, extra, owner)));
                return Unit.INSTANCE;
            }
            case 7: {
                ThreadSectionBuilder sectionBuilder = (ThreadSectionBuilder) input;
                Preconditions2.checkNotNull(sectionBuilder, 0);
                Object sessionValue = ((SessionSource) ownerRef).resolve();
                Object shared = sharedRef;
                Object extra = extraRef;
                ThreadViewOutput output = (ThreadViewOutput) sessionValue;
                MediaStackType stackType = MediaStackType.VSTACK_XMA_MESSAGE;
                // Capacity 5 is only a starting size; the list grows once getAllItems is added.
                // Order is inbox section, sharedRef, extraRef, all items, then the vstack
                // decoration.
                ArrayList list = new ArrayList<PromptRequestBuilder>(5);
                list.add(output.getInboxSection());
                list.add(shared);
                list.add(extra);
                PromptRequestBuilder[] empty = new PromptRequestBuilder[0];
                ArgsCollector.addAll(output.getAllItems().toArray(empty), list);
                VstackConfig helper = new VstackConfig(0);
                list.add(new VstackDecoration(helper));
                // The list is copied into a typed array so SetFactory2.of receives the same
                // element type case 5 passes.
                Object[] array = list.toArray(new PromptRequestBuilder[list.size()]);
                Preconditions2.requireNonNull(array);
                sectionBuilder.appendSection(stackType, SetFactory2.of(array));
                return Unit.INSTANCE;
            }
            default:
                // Indices outside 0 to 7 produce null rather than an exception.
                return null;
        }
    }
}
