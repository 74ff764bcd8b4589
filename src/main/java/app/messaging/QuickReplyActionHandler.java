/*
 * A single one-argument callback whose behaviour is chosen by the integer kind fixed at
 * construction, reading the captured target and enabled flag differently in each branch of invoke.
 * Most branches cast target to one holder type and then run a stored callback, post composer
 * events, send analytics, or write reply-preview factors into the builder passed as the argument.
 * Kind 0, and any kind above 21, delegate to the two static logging helpers at the end, which
 * receive the handler itself. Kinds 1 and 2 leave the switch and share a tail that opens the
 * avatar creation flow. Kind 11 returns a list of composer events, kind 15 a Float, kind 17 a
 * Boolean, and the rest Unit.INSTANCE; a target whose type does not match its kind fails with
 * ClassCastException when invoked.
 */
package app.messaging;

import android.content.Context;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationrequesttojointoggleaccessory.CommunityCreationRequestToJoinToggleImplementation;
import com.facebook.messaging.composer.quickreply.logging.type.QuickReplyLoggingType;
import com.facebook.messaging.contacts.ranking.logging.RankingLoggingItem;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.composer.aibot.event.AiHideComposerBarUpdateEvent;
import com.facebook.xapp.messaging.composer.aibot.event.AiModeChangedEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.expandable.event.ToggleInlineSearchBarEvent;
import com.facebook.xapp.messaging.composer.gallery.event.SendRemoteMediaEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.CreatorAssistantHelpEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyClearPillsEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyConfirmBeforeSendEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyLoggingEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyPopulateComposerEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyTapLoggingEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyTapStartEvent;
import com.facebook.xapp.messaging.composer.sticker.event.StickerClickEvent;
import com.facebook.xapp.messaging.composer.text.event.AllowFocusOnTextFieldShowingEvent;
import com.facebook.xapp.messaging.composer.text.event.FocusTextEvent;
import com.facebook.xapp.messaging.composer.text.event.ReplaceTextEvent;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each instance holds no mutable state: kind, target and enabled are final, so one handler gives
 * the same branch on every call and only the argument varies.
 */
public final class QuickReplyActionHandler extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 through 21 have their own cases, and every other
     * value falls to the default summarize-starter logging.
     */
    public final int kind;

    /**
     * Its runtime type depends on kind. For example, kinds 1 and 2 expect a CommunityState, kind 3
     * a Function0, kind 10 a Reference to a composer context, and kinds 19 to 21 a SessionSource.
     */
    public final Object target;
    /**
     * Its meaning changes per kind. It gates the work in kinds 3, 8, 13, 17, 18, 19 and 20, is
     * passed on unchanged in kinds 4, 5, 7 and 14, works inverted in kinds 10 and 16, and picks
     * between alternatives in kinds 0 and 12 and in the default branch.
     */
    public final boolean enabled;

    /**
     * Both branches assign the same two fields from the same parameters, so kind 3 and every other
     * kind end up with identical state; only the order of assignment differs.
     */
    public QuickReplyActionHandler(Function0 callback, int kind, boolean enabled) {
        super(1);
        this.kind = kind;
        if (kind != 3) {
            this.target = callback;
            this.enabled = enabled;
        } else {
            this.enabled = enabled;
            this.target = callback;
        }
    }

    public QuickReplyActionHandler(int kind, Object target, boolean enabled) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    /**
     * Fixes enabled to true. When kind is 19 or 20, a handler built this way always writes its
     * factors, and for kind 21 it always includes the primary factor.
     */
    public QuickReplyActionHandler(SessionSource source, int kind) {
        super(1);
        this.kind = kind;
        this.enabled = true;
        this.target = source;
    }

    @Override
    public Object invoke(Object arg) {
        CommunityState communityState;
        switch (this.kind) {
            // The argument is ignored. The helper reads target as a ThreadSettingsController
            // through the handler.
            case 0: return logCreateProfileImpression(this);
            case 1: {
                communityState = (CommunityState) this.target;
                int companion = CommunityState.defaultFlags;
                // A collapsed community returns without opening anything. An expanded one breaks
                // out of the switch to the creation tail after it.
                if (!communityState.collapsed) {
                    break;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                communityState = (CommunityState) this.target;
                int companion2 = CommunityState.defaultFlags;
                // Unlike kind 1, there is no collapsed check, so kind 2 opens the creation flow on
                // every call.
                break;
            }
            case 3: {
                // The callback runs only when enabled; a disabled handler does nothing and still
                // returns Unit.
                if (this.enabled) {
                    Function0 callback = (Function0) this.target;
                    callback.invoke();
                    return Unit.INSTANCE;
                } else {
                    return Unit.INSTANCE;
                }
            }
            case 4: {
                // Kinds 4, 5 and 7 differ only in which holder field they pass; the enabled flag
                // goes to dispatch as is.
                ProviderFactory.dispatch(this.enabled, ((FunctionHolder) this.target).callback);
                return Unit.INSTANCE;
            }
            case 5: {
                ProviderFactory.dispatch(this.enabled, ((ListenerHolder) this.target).listener);
                return Unit.INSTANCE;
            }
            case 6: {
                // The argument is converted before the null and enabled checks, so a bad argument
                // fails even when the handler would otherwise do nothing.
                ClickEvent3 clickEvent3 = DrawableFactory.toClickEvent(arg);
                if (((Function0) this.target) == null || !this.enabled) {
                    return Unit.INSTANCE;
                }
                // Haptic feedback on the clicked view comes before the callback, so it is felt
                // even if the callback throws.
                clickEvent3.getView().performHapticFeedback(6);
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            }
            case 7:
                ProviderFactory.dispatch(this.enabled, ((CommunityCreationRequestToJoinToggleImplementation) this.target).onToggled);
                return Unit.INSTANCE;
            case 8: {
                // The mobile-config context is resolved and queried only when enabled; a disabled
                // handler skips the lookup entirely.
                if (this.enabled) {
                    ((MobileConfigUnsafeContext) ProviderFactory.resolve(((MobileConfigHolder) this.target).contextSource)).B1R(72342139917445056L);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ViewBinder3 delegate = (ViewBinder3) arg;
                AnimationUtils2.validate(delegate);
                // The finish-on-end setting follows the handler's flag, while the accessibility
                // enabled state is the inverse of the holder's disabled field.
                AnimationFinisher.finisherFor(delegate).setFinishOnEnd(this.enabled);
                AccessibilityNodeInfoCompat accessibilityNodeInfo = delegate.getNodeInfo();
                boolean isEnabled = !((HomebaseMemberHolder) this.target).disabled;
                accessibilityNodeInfo.unwrap().setEnabled(isEnabled);
                return Unit.INSTANCE;
            }
            case 10: {
                MediaResource mediaResource = (MediaResource) arg;
                Preconditions2.requireNonNull(mediaResource);
                // Media is posted only when the flag is false and the referenced composer context
                // is still reachable. A cleared Reference returns null and the tap is dropped
                // silently.
                if (!this.enabled) {
                    ComposerContext2 composerContext = (ComposerContext2) ((Reference) this.target).get();
                    if (composerContext != null) {
                        EventDispatcher.post(composerContext, new SendRemoteMediaEvent(mediaResource));
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                QuickReplyTap quickReplyTap = (QuickReplyTap) arg;
                Preconditions2.requireIndex(quickReplyTap, 0);
                QuickReplyState quickReplyState = (QuickReplyState) this.target;
                // sendEnabled comes from the shared state and goes to every sendQuickReplyEvent
                // call below, while the handler's own flag only decides whether a clear-pills
                // event is appended.
                boolean sendEnabled = quickReplyState.sendEnabled;
                boolean clearPills = this.enabled;
                ThreadKey threadKey = quickReplyState.threadKey;
                // Thread logging needs a thread key. Without one the tap is still turned into
                // events, only this log call is skipped.
                if (threadKey != null) {
                    ThreadLoggingHelper threadLoggingHelper = (ThreadLoggingHelper) ServiceLocator5.get(83473);
                    FbUserSession userSession = quickReplyState.userSession;
                    String label = quickReplyTap.label;
                    // A tap that carries an index logs its own position; otherwise the state's
                    // default index is used. For example, index set and position 2 logs 2, while
                    // index null logs defaultIndex.
                    int position = quickReplyTap.index != null ? quickReplyTap.position : quickReplyState.defaultIndex;
                    PillMetadata pillMetadata = quickReplyTap.metadata;
                    Long timestamp;
                    Integer count;
                    String extra;
                    // Without metadata, all three optional log fields are passed as null, not as
                    // defaults.
                    if (pillMetadata != null) {
                        timestamp = pillMetadata.timestamp;
                        count = pillMetadata.count;
                        extra = pillMetadata.extra;
                    } else {
                        timestamp = null;
                        count = null;
                        extra = null;
                    }
                    threadLoggingHelper.logQuickReply(userSession, threadKey, count, timestamp, label, extra, position, false);
                }
                Sticker sticker = quickReplyTap.sticker;
                ArrayList arrayList;
                // Sticker taps skip the type switch entirely. They give a sticker click at the tap
                // position, one tap-logging event, and an optional clear-pills event, and they do
                // not reach the tap-logging append further down.
                if (sticker != null) {
                    ComposerEvent[] composerEventArr = new ComposerEvent[2];
                    composerEventArr[0] = StickerClickEvent.create(sticker, AvatarKind.STICKER_RECENT, null, 0.0f, 0.0f, quickReplyTap.position, false);
                    composerEventArr[1] = new QuickReplyTapLoggingEvent(quickReplyTap, quickReplyState.fromTray, false);
                    arrayList = IterationGuard.listOf(composerEventArr);
                    if (clearPills) {
                        arrayList.add(new QuickReplyClearPillsEvent(0));
                    }
                } else {
                    // The tap-start event is placed first, so consumers see it before any text,
                    // send or logging event for the same tap.
                    QuickReplyTapStartEvent tapStartEvent = new QuickReplyTapStartEvent();
                    tapStartEvent.tap = quickReplyTap;
                    arrayList = IterationGuard.listOf(new ComposerEvent[]{tapStartEvent});
                    QuickReplyType type = quickReplyTap.type;
                    // Branching is on the enum ordinal, so reordering QuickReplyType constants
                    // would silently move types into different cases.
                    switch (type.ordinal()) {
                        case 0:
                        case 20: {
                            Number number = quickReplyTap.count;
                            // A count of exactly 1 fills and focuses the composer instead of
                            // sending. A null count or any other value, such as 2, goes to
                            // sendQuickReplyEvent with no text.
                            if (number != null && number.intValue() == 1) {
                                arrayList.add(ReplaceTextEvent.create(quickReplyTap.label, null, null));
                                arrayList.add(FocusTextEvent.INSTANCE);
                                QuickReplyPopulateComposerEvent populateEvent = new QuickReplyPopulateComposerEvent();
                                populateEvent.tap = quickReplyTap;
                                arrayList.add(populateEvent);
                                if (clearPills) {
                                    arrayList.add(new QuickReplyClearPillsEvent(0));
                                }
                                break;
                            }
                            QuickReplyState.sendQuickReplyEvent(quickReplyState, quickReplyTap, null, arrayList, 248, sendEnabled);
                            break;
                        }
                        case 3:
                            // This type sends the tap's fallback text rather than null, and then
                            // hides the composer bar after the send events.
                            QuickReplyState.sendQuickReplyEvent(quickReplyState, quickReplyTap, quickReplyTap.fallbackText, arrayList, 216, sendEnabled);
                            arrayList.add(new AiHideComposerBarUpdateEvent());
                            break;
                        case 4:
                            // Nothing is sent here. The bar is hidden, focus on the showing text
                            // field is allowed, and only then is focus requested, in that order.
                            arrayList.add(new AiHideComposerBarUpdateEvent());
                            arrayList.add(AllowFocusOnTextFieldShowingEvent.INSTANCE);
                            arrayList.add(FocusTextEvent.INSTANCE);
                            break;
                        case 18: {
                            QuickReplyLogger quickReplyLogger = (QuickReplyLogger) ServiceLocator6.get(65958);
                            FbUserSession userSession2 = quickReplyState.userSession;
                            String threadKeyToString = threadKey == null ? null : ThreadViewHelper.threadKeyToString(threadKey);
                            boolean fromTray = quickReplyState.fromTray;
                            String str3 = "BIC_OPT_IN";
                            String pillId;
                            // The pill id is the fallback text only for tray taps that have one.
                            // For example, a non-tray tap at position 3, or a tray tap with null
                            // fallback text, logs "3".
                            if (!fromTray || (pillId = quickReplyTap.fallbackText) == null) {
                                pillId = String.valueOf(quickReplyTap.position);
                            }
                            quickReplyLogger.logImpression(userSession2, QuickReplyLoggingType.DEFAULT_QUICK_REPLY, threadKeyToString, str3, pillId, quickReplyTap.label, fromTray);
                            ArrayList sendEvents = CollectionFactory.newArrayList();
                            // Send events go into a separate list, not into arrayList. Only the
                            // first of them is carried, inside the confirm event, and if the send
                            // added nothing then no confirm event is emitted.
                            QuickReplyState.sendQuickReplyEvent(quickReplyState, quickReplyTap, null, sendEvents, 248, sendEnabled);
                            ComposerEvent composerEvent = (ComposerEvent) ListUtils.firstOrNull((List) sendEvents);
                            if (composerEvent != null) {
                                QuickReplyConfirmBeforeSendEvent confirmEvent = new QuickReplyConfirmBeforeSendEvent();
                                confirmEvent.pendingEvent = composerEvent;
                                confirmEvent.type = type;
                                arrayList.add(confirmEvent);
                            }
                            break;
                        }
                        case 23:
                            // Only the help event is added before the shared tap logging; no send
                            // happens for this type.
                            arrayList.add(new CreatorAssistantHelpEvent(0));
                            break;
                        case 24: {
                            // Resets the stored prompt counters, then sends like the default case.
                            CommunityChannelYASPromptHandlerWrapper promptHandler = (CommunityChannelYASPromptHandlerWrapper) ServiceLocator6.get(83459);
                            PreferenceStore preferenceStore = promptHandler.storeHolder.store;
                            // The two resets use separate editors and separate commits, so the
                            // count is written before the time.
                            PreferenceEditor countEditor = PreferenceEditors.edit(preferenceStore);
                            countEditor.putInt(promptHandler.countKey, 0);
                            countEditor.commit();
                            PreferenceEditor timeEditor = PreferenceEditors.edit(preferenceStore);
                            timeEditor.putLong(promptHandler.timeKey, 0L);
                            timeEditor.commit();
                        }
                        default:
                            QuickReplyState.sendQuickReplyEvent(quickReplyState, quickReplyTap, null, arrayList, 248, sendEnabled);
                            break;
                    }
                    // Every non-sticker type, including those that send nothing, ends its
                    // type-specific events with one tap-logging event that records whether the tap
                    // came from the tray.
                    arrayList.add(new QuickReplyTapLoggingEvent(quickReplyTap, quickReplyState.fromTray, false));
                }
                ThreadEventLogger threadEventLogger = quickReplyState.eventLogger;
                // The tray-tap logging event is appended last and only when the state has an event
                // logger. Both paths return the same list.
                if (threadEventLogger != null) {
                    arrayList.add(new QuickReplyLoggingEvent(threadEventLogger, "tray_item_tap"));
                    return arrayList;
                }
                return arrayList;
            }
            case 12: {
                ClickEvent3 clickEvent = (ClickEvent3) arg;
                Preconditions2.requireIndex(clickEvent, 0);
                BadgeState badgeState = (BadgeState) this.target;
                // In this kind the handler's flag means a video call rather than a gate, and it
                // selects every video-or-voice variant below.
                boolean isVideo = this.enabled;
                BadgeHelper badgeHelper = (BadgeHelper) ServiceLocator5.get(82081);
                ServiceLocator5.get(83491);
                boolean isCallSuggestion = badgeState.isCallSuggestion;
                // The surface name depends only on whether the badge is a call suggestion, not on
                // video.
                String surfaceName = isCallSuggestion ? "tray_item_call_suggestion_badge" : "tray_item_missed_call_badge";
                FbUserSession fbUserSession = badgeState.userSession;
                // A four-way choice between suggestion and missed call, each as video or voice.
                // For example, a missed call with isVideo true gives MISSED_VIDEO here,
                // MISSED_VIDEO_CODE below, and a MISSED_VIDEO_CALL badge type.
                CallAnalytics.logBadge(fbUserSession, isCallSuggestion ? isVideo ? LazyMode.CALL_SUGGESTION_VIDEO : LazyMode.CALL_SUGGESTION_VOICE : isVideo ? LazyMode.MISSED_VIDEO : LazyMode.MISSED_VOICE, "InboxTray", surfaceName);
                ActionLogger2 actionLogger = badgeState.actionLogger;
                Integer callActionId = isCallSuggestion ? isVideo ? LazyMode.CALL_SUGGESTION_VIDEO_CODE : LazyMode.CALL_SUGGESTION_VOICE_CODE : isVideo ? LazyMode.MISSED_VIDEO_CODE : LazyMode.MISSED_VOICE_CODE;
                Integer badgeCount = badgeState.badgeCount;
                Long timestamp = badgeState.timestamp;
                RankingLoggingItem rankingLoggingItem = badgeState.item;
                boolean pinned = badgeState.pinned;
                boolean muted = badgeState.muted;
                // Call-suggestion badges always use POG_CALL_SUGGESTION_BADGE whatever the video
                // flag; only missed calls split into video and voice badge types.
                ActionLogger2.logAction(fbUserSession, rankingLoggingItem, null, null, null, null, badgeState.sourceId, null, actionLogger, callActionId, badgeCount, null, timestamp, (isCallSuggestion ? BadgeType.POG_CALL_SUGGESTION_BADGE : isVideo ? BadgeType.MISSED_VIDEO_CALL : BadgeType.MISSED_VOICE_CALL).toString(), null, null, false, true, pinned, muted);
                long threadId = ViewHelpers.parseLongOrThrow(badgeState.thread.id);
                // The same generated id goes to the tray record and to the badge impression, which
                // links those two logs.
                String generateId = ProviderFactory.generateId();
                TrayLogger trayLogger = (TrayLogger) ServiceLocator4.get(fbUserSession, 164309);
                Integer callSource = isCallSuggestion ? LazyMode.CALL_SUGGESTION_SOURCE : LazyMode.MISSED_CALL_SOURCE;
                Long boxedThreadId = threadId;
                CallRecord callRecord = new CallRecord();
                callRecord.isVideo = isVideo;
                // A tray badge record is always a one-to-one call with no server info or link.
                callRecord.isGroupCall = false;
                callRecord.source = callSource;
                callRecord.threadId = boxedThreadId;
                callRecord.serverInfo = null;
                callRecord.linkUrl = null;
                trayLogger.record(callRecord, generateId);
                Context context = clickEvent.getView().getContext();
                ThreadKey badgeThreadKey = badgeState.threadKey;
                String badgeContext = StringTable12.lookupString(79);
                BadgeLogger.logBadgeImpression(context, fbUserSession, badgeThreadKey, (BadgeLogger) badgeHelper, surfaceName, null, badgeContext, generateId, threadId, isVideo);
                Function0 onDismiss = badgeState.onDismiss;
                // Dismissal runs last, after all logging, so any failure in an earlier step, such
                // as parsing the thread id, leaves the badge shown.
                onDismiss.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                // Same pattern as kind 18: the callback runs only when enabled and present; a null
                // callback is a quiet no-op.
                if (this.enabled) {
                    Function0 callback2 = ((CallbackHolder) this.target).callback;
                    if (callback2 == null) {
                        return Unit.INSTANCE;
                    }
                    callback2.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                AiMode aiMode = (AiMode) arg;
                Preconditions2.requireNonNull(aiMode);
                ComposerContext2 composerContext = (ComposerContext2) this.target;
                boolean modeEnabled = this.enabled;
                // The mode comes from the argument and the enabled state from the handler, then it
                // is posted to the composer context held as target.
                AiModeChangedEvent modeChangedEvent = new AiModeChangedEvent();
                modeChangedEvent.mode = aiMode;
                modeChangedEvent.enabled = modeEnabled;
                EventDispatcher.post(composerContext, modeChangedEvent);
                return Unit.INSTANCE;
            }
            case 15: {
                float asFloat = CoroutineUtils.asFloat(arg);
                IntStringHolder limitHolder = (IntStringHolder) this.target;
                // min holds the negated smaller of the input and the limit. For example, input 5
                // with limit 3 gives -3, so enabled returns 3.0 and disabled returns -3.0; the
                // result is a boxed Float either way.
                float min = -Math.min(asFloat, limitHolder.limit);
                if (this.enabled) {
                    return -min;
                }
                return Float.valueOf(min);
            }
            case 16: {
                ComposerCallbacks3 composerCallbacks3 = (ComposerCallbacks3) this.target;
                EventBus3 bus = composerCallbacks3.bus;
                ToggleInlineSearchBarEvent toggleEvent = new ToggleInlineSearchBarEvent();
                // The inline search bar is shown on every call. The surface is dismissed only when
                // the flag is false and a surface exists.
                toggleEvent.show = true;
                bus.dispatchEvent(toggleEvent);
                if (!this.enabled) {
                    ComposerSurface composerSurface = composerCallbacks3.surface;
                    if (composerSurface != null) {
                        composerSurface.dismiss();
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Function0 callback3;
                boolean invoked;
                // Returns true only when the handler is enabled and a callback was present and
                // run; otherwise it returns false without side effects.
                if (this.enabled && (callback3 = ((PagedListState) this.target).callback) != null) {
                    callback3.invoke();
                    invoked = true;
                } else {
                    invoked = false;
                }
                return Boolean.valueOf(invoked);
            }
            case 18: {
                if (this.enabled) {
                    Function0 action = ((ActionHolder) this.target).action;
                    if (action == null) {
                        return Unit.INSTANCE;
                    }
                    action.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ThreadSectionBuilder threadSectionBuilder = (ThreadSectionBuilder) arg;
                Preconditions2.requireNonNull(threadSectionBuilder);
                if (this.enabled) {
                    ReplyPreviewType type = ReplyPreviewType.FALLBACK_ATTACHMENT_REPLIED_TO;
                    SessionSource sessionSource = (SessionSource) this.target;
                    Object cached = sessionSource.cachedFactors;
                    // Cached factors are used when present; otherwise createFactors is called, and
                    // this code does not store the result back into cachedFactors.
                    List factors = (List) ((ReplyPreviewFactors) (cached == null ? sessionSource.createFactors() : cached)).repliedToFactors.getValue();
                    threadSectionBuilder.putFactors(type, factors);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ThreadSectionBuilder threadSectionBuilder = (ThreadSectionBuilder) arg;
                Preconditions2.requireNonNull(threadSectionBuilder);
                if (this.enabled) {
                    // Same as kind 19, but the replied-to factors are stored under the
                    // hidden-message preview type.
                    ReplyPreviewType type = ReplyPreviewType.HIDDEN_MESSAGE_REPLIED_TO;
                    SessionSource sessionSource = (SessionSource) this.target;
                    Object cached = sessionSource.cachedFactors;
                    List factors = (List) ((ReplyPreviewFactors) (cached == null ? sessionSource.createFactors() : cached)).repliedToFactors.getValue();
                    threadSectionBuilder.putFactors(type, factors);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ThreadSectionBuilder threadSectionBuilder = (ThreadSectionBuilder) arg;
                Preconditions2.requireIndex(threadSectionBuilder, 0);
                ReplyPreviewType type = ReplyPreviewType.TEXT_MESSAGE_REPLIED_TO;
                Object primaryValue;
                // The primary factor is included only when enabled. The secondary and extra
                // factors are read either way.
                if (this.enabled) {
                    SessionSource enabledSource = (SessionSource) this.target;
                    Object enabledCached = enabledSource.cachedFactors;
                    primaryValue = ((ReplyPreviewFactors) (enabledCached == null ? enabledSource.createFactors() : enabledCached)).primaryFactor.getValue();
                } else {
                    primaryValue = null;
                }
                ReplyFactor primaryFactor = (ReplyFactor) primaryValue;
                SessionSource sessionSource = (SessionSource) this.target;
                Object cached = sessionSource.cachedFactors;
                // listOfNotNull drops a missing primary or secondary factor, so the list holds
                // zero to two entries.
                List factors = CollectionsHelper.listOfNotNull(new ReplyFactor[]{primaryFactor,
                        (ReplyFactor) ((ReplyPreviewFactors) (cached == null ? sessionSource.createFactors() : cached)).secondaryFactor.getValue()});
                Object cachedAgain = sessionSource.cachedFactors;
                // Extra factors come first, followed by the primary and secondary ones. For
                // example, disabled with extras [E1] and secondary S gives [E1, S]. cachedFactors
                // is reread each time, so while it is null, createFactors runs once per read.
                List allFactors = ListUtils.plus((Iterable) ((ReplyPreviewFactors) (cachedAgain == null ? sessionSource.createFactors() : cachedAgain)).extraFactors.getValue(), factors);
                threadSectionBuilder.putFactors(type, allFactors);
                return Unit.INSTANCE;
            }
            default:
                return logSummarizeBotStarterImpression(this, arg);
        }
        // Shared tail for kinds 1 and 2 only; every other case returns inside the switch. The
        // handler's flag is the third argument to openCreationFlow.
        ContentViewManager contentViewManager = communityState.contentViewManager;
        boolean createEnabled = this.enabled;
        contentViewManager.openCreationFlow(CreationEntity.AVATAR, CreationAction.CREATE, createEnabled, true, false);
        return Unit.INSTANCE;
    }

    /**
     * Handles kind 0. The flag chooses between the eligible-cell impression and the settings
     * create-button view event, and the persona id is null when there is no creation state.
     */
    public static Object logCreateProfileImpression(Object obj) {
        final QuickReplyActionHandler handler = (QuickReplyActionHandler) obj;
        ThreadSettingsController threadSettingsController = (ThreadSettingsController) handler.target;
        int[] indexes = ThreadSettingsController.indexes;
        ContentViewManager contentViewManager = threadSettingsController.contentViewManager;
        boolean z = handler.enabled;
        CreationState creationState = threadSettingsController.creationState;
        String str = creationState != null ? creationState.personaId : null;
        FbFragmentDelegationBridge fbFragmentDelegationBridge = (FbFragmentDelegationBridge) contentViewManager;
        // The activity check runs before any logging, so its failure prevents the event from being
        // built.
        ActivityChecks.ensureOpen(fbFragmentDelegationBridge.fragmentActivity);
        AnalyticsEvent3 createLogger = AnimationFinisher.createLogger(fbFragmentDelegationBridge.loggingContext);
        // The event is filled in and sent only when the logger reports it loggable; otherwise
        // nothing is logged.
        if (AnalyticsEvent2.isLoggable(createLogger)) {
            createLogger.putExtra("persona_id", ViewHelpers2Kt.putEventAndParseLong(createLogger, (z ? "creation_profile_eligible_cell_impression" : "settings_main_screen_create_profile_button_view"), str));
            createLogger.send();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles every kind outside 0 to 21. The argument is converted to an int and logged as a
     * long, the flag chooses between two view-name codes, and nothing is sent unless the event is
     * sampled.
     */
    public static Object logSummarizeBotStarterImpression(Object obj, Object obj2) {
        QuickReplyActionHandler quickReplyActionHandler = (QuickReplyActionHandler) obj;
        int asInt = CollectionFactory.asInt(obj2);
        LoggerHolder6 loggerHolder = (LoggerHolder6) quickReplyActionHandler.target;
        AnalyticsEvent2 newEvent = loggerHolder.logger.newEvent(StringTable12.lookupString(1487));
        if (newEvent.isSampled()) {
            ProviderFactory.setIntField(newEvent, "action_type", 0);
            ProviderFactory.setIntField(newEvent, "view_name", quickReplyActionHandler.enabled ? 82 : 98);
            DrawableFactory.setSurface(AgentSurface.AI_SUMMARY_ALL_THREADS_META_AI_BOT_STARTER_PILL, newEvent);
            newEvent.putString("selected_item", "summarize_message");
            Long valueOf = (long) asInt;
            newEvent.putLong(StringTable11.getString(190), valueOf);
            newEvent.send();
        }
        return Unit.INSTANCE;
    }

}
