/*
 * Handles the outcome of asynchronous futures in three roles chosen by kind. Kind 0 follows an
 * attempt to pop up a chat head for an incoming message notification. On failure, or when no view
 * came back, it logs a pop failure. On success it logs the pop, decides whether to show a message
 * preview flyout or why not, reports that outcome, and may play a sound or vibrate. Kind 1 follows
 * a flyout future and logs it as shown or failed. Any other kind handles a thread summary loaded
 * from a story viewer: it reads navigation extra data, loads the thread and logs a reaction. The
 * owner, source and threadKey fields are untyped and cast differently per kind, so the constructor
 * arguments must match the kind.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.chatheads.ipc.ChatHeadMessageNotification;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageBucket;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatHeadPopCallback implements FutureCallback2 {
    /**
     * 0 means chat head pop, 1 means flyout, and any other value means story viewer thread load.
     * It decides how owner, source and threadKey are cast in both callbacks.
     */
    public final int kind;
    /**
     * A BadgeCounter for kinds 0 and 1, and a StoryViewerState for every other kind.
     */
    public final Object owner;
    /**
     * A ChatHeadMessageNotification for kind 0, a Message for kind 1, and a MontageBucket for the
     * default kind.
     */
    public final Object source;
    public final String tag;
    /**
     * Kind 0 passes it into pop logging. Kind 1 uses it to clear flyoutOpen and to log a thread
     * event. The default kind uses it to choose ACTIVE_NOW over OFFLINE.
     */
    public final boolean flag;
    /**
     * Cast to ThreadKey in every kind. In the default kind it is only the fallback used when the
     * loaded summary is null.
     */
    public final Object threadKey;

    public ChatHeadPopCallback(Object source, Object owner, Object threadKey, String tag, int kind, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.tag = tag;
        this.flag = flag;
        this.threadKey = threadKey;
    }

    @Override
    public void onFailure(Throwable throwable) {
        // The default kind ignores failures entirely. Only pop and flyout futures log anything.
        switch (this.kind) {
            case 0: {
                Preconditions2.checkNotNull(throwable);
                // A cancelled future is logged as popup_future_cancelled, and any other throwable
                // as popup_future_failed.
                boolean cancelled = throwable instanceof CancellationException;
                BadgeCounter counter = (BadgeCounter) this.owner;
                Message message = ((ChatHeadMessageNotification) this.source).message;
                String tag = this.tag;
                String failure = "popup_future_failed";
                if (cancelled) {
                    failure = "popup_future_cancelled";
                }
                int i = BadgeCounter.DEFAULT_LIMIT;
                // The pop failure is logged with the current expanded state, list size and count.
                // The event logger then gets a separate failure report for the same message.
                BadgeCounter.logPopEvent(counter, message, counter.expanded, this.flag, MessengerHelpers.sizeOf(counter.messageList), counter.count, tag, "pop_failed", failure);
                counter.eventLogger.logFailure(counter.session, message, "failed_to_pop_up_chat_head");
                return;
            }
            case 1: {
                // flyoutOpen is cleared only when flag is set. A failed flyout started without the
                // flag leaves the existing flyout state as it was.
                if (this.flag) {
                    ((BadgeCounter) this.owner).flyoutOpen = false;
                }
                BadgeCounter counter = (BadgeCounter) this.owner;
                BadgeCounter.logFlyoutEvent(counter, (Message) this.source, this.tag, "flyout_failed", "flyout_future_failed");
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0: {
                PendingView pendingView = (PendingView) obj;
                BadgeCounter counter = (BadgeCounter) this.owner;
                int i = BadgeCounter.DEFAULT_LIMIT;
                // Once the window manager is destroyed, no view can be shown. The pop is therefore
                // logged as failed here, before the returned view is even looked at.
                if (counter.windowDestroyed) {
                    Message message = ((ChatHeadMessageNotification) this.source).message;
                    String tag = this.tag;
                    MessageList messageList = counter.messageList;
                    // The message list may be null, and the size is then logged as 0.
                    BadgeCounter.logPopEvent(counter, message, counter.expanded, this.flag, messageList != null ? messageList.items.size() : 0, counter.count, tag, "pop_failed", "window_manager_destroyed");
                    return;
                }
                // A null view skips all of this and reaches the missing_chat_head_view log at the
                // end of this branch.
                if (pendingView != null) {
                    // A suppressed pop is still logged and still recorded as shown, with
                    // suppressed set. The flyout decision below is skipped, and the reason
                    // reported to the event logger stays should_hide_chat_heads.
                    boolean suppressed = BadgeCounter.isPopSuppressed(counter, false);
                    ChatHeadMessageNotification notification = (ChatHeadMessageNotification) this.source;
                    Message message = notification.message;
                    String tag = this.tag;
                    String popResult = suppressed ? "pop_suppressed" : "chat_head_view_available";
                    String reason = "should_hide_chat_heads";
                    // For a pop that is not suppressed, the pop reason is null. The result is then
                    // chat_head_view_available.
                    String popReason = suppressed ? "should_hide_chat_heads" : null;
                    MessageList messageList = counter.messageList;
                    BadgeCounter.logPopEvent(counter, message, counter.expanded, this.flag, MessengerHelpers.sizeOf(messageList), counter.count, tag, popResult, popReason);
                    ThreadKey threadKey = (ThreadKey) this.threadKey;
                    BadgeCounter.logChatHeadShown(counter, message, threadKey, suppressed);
                    FbUserSession userSession;
                    // The two labeled blocks control how much reporting runs. Breaking out of
                    // reasonLogged skips the generic flyout_suppressed log but still reports to
                    // the event logger. Breaking out of flyout skips both, because the flyout path
                    // has already logged its own outcome.
                    flyout:
                    {
                        String failure;
                        reasonLogged:
                        {
                            // Reasons not to show a flyout are checked in this order: expanded, no
                            // text and no preview data, this view being the top gestured chat
                            // head, then a filtered message. The first one that matches sets the
                            // reason, and no flyout is shown.
                            if (!suppressed) {
                                if (counter.expanded) {
                                    reason = "is_expanded";
                                } else {
                                    String textBody = message.text;
                                    // Preview data is consulted only when the text is null or
                                    // empty. For example, empty text with empty preview data logs
                                    // flyout_failed as lack_message_data and later reports a
                                    // failure. Empty text with non-empty preview data moves on to
                                    // the next check.
                                    if (textBody == null || textBody.length() == 0) {
                                        String previewData = message.getPreviewData().data;
                                        if (previewData == null || previewData.length() == 0) {
                                            failure = "lack_message_data";
                                            reason = "lack_message_data";
                                            BadgeCounter.logPopEvent(counter, message, null, null, null, null, tag, "flyout_failed", reason);
                                            break reasonLogged;
                                        }
                                    }
                                    Releasable releasable = counter.releasable;
                                    // If the chat head the user last gestured on is this pending
                                    // view, it already has the user's attention, so the reason
                                    // becomes top_gestured_chat_head.
                                    if (releasable != null && pendingView.equals(releasable.get())) {
                                        reason = "top_gestured_chat_head";
                                    } else {
                                        // A filtered message blocks the flyout only when the
                                        // mobile config flag is also on. Then the reason becomes
                                        // unsent_message_in_chat_head. In every other case the
                                        // flyout path below runs.
                                        if (!MessageFilter.isFiltered(message) || !CoroutineUtils.checkFlag(MobileConfigProvider.getConfig(), 72341968117573291L)) {
                                            BubbleLogger bubbleLogger = counter.bubbleLogger;
                                            // userSession is assigned on every path that reaches
                                            // the sound logic, either here or just before the
                                            // event logger report.
                                            userSession = counter.session;
                                            int size = 0;
                                            if (messageList != null) {
                                                size = messageList.items.size();
                                            }
                                            boolean expanded = counter.expanded;
                                            int count = counter.count;
                                            // Two independent analytics events, each behind its
                                            // own switch, record the preview with the list size,
                                            // count and expanded state.
                                            if (ChatHeadUtils.isDefaultFlagEnabled()) {
                                                ChatHeadEvent chatHeadEvent = MessengerHelpers.createChatHeadEvent(userSession, BubbleLogger.resolveId(bubbleLogger), "message_preview", "message_arrival");
                                                ChatHeadUtils.logHeadcountEvent(chatHeadEvent, size, count, expanded);
                                                chatHeadEvent.addField("message_id", message.messageId);
                                                chatHeadEvent.addThreadKey(message.threadKey);
                                                chatHeadEvent.send();
                                            }
                                            if (AlphaMath.isEnabled(MobileConfigProvider.getConfigSet(), 36318526922896594L)) {
                                                CounterSerializer serializer = (CounterSerializer) ServiceLocator7.getService(bubbleLogger.loggerKey);
                                                ThreadKey messageThreadKey = message.threadKey;
                                                AnalyticsEvent2 analyticsEvent = AnalyticsEventFactory.create(messageThreadKey == null ? ImmutableList.of() : ImmutableList.of(messageThreadKey), "message");
                                                ChatHeadUtils.logHeadcountAndRotation(analyticsEvent, size, count, expanded);
                                                analyticsEvent.putString("message_id", message.messageId);
                                                ChatHeadUtils.tagChatHeadsModule(analyticsEvent);
                                                serializer.settingsStore.record(analyticsEvent);
                                            }
                                            ChatHeadEventLogger eventLogger = counter.eventLogger;
                                            ServiceLocator7.ensureOpen(eventLogger.context);
                                            ThreadKey messageThreadKey = message.threadKey;
                                            String identifier = MessageIds.getId(message);
                                            String messageId = message.messageId;
                                            boolean advancedCrypto = ThreadKey.isAdvancedCryptoKey(messageThreadKey);
                                            boolean flagEnabled = CoroutineUtils.checkFlag(MobileConfigProvider.getConfigSet(), 36317852612964807L);
                                            // The displayed event is built for advanced-crypto
                                            // threads, or for any thread when the config flag is
                                            // on. The is_om extra info is added only for threads
                                            // that are not advanced-crypto.
                                            if (advancedCrypto || flagEnabled) {
                                                AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(userSession).newEvent(StringTable11.getString(2801));
                                                // Parameters are filled in and the event sent only
                                                // when the event is sampled.
                                                if (event.isSampled()) {
                                                    event.addParam("event_type", "CHAT_HEAD_BUBBLE_NOTIFICATION_DISPLAYED");
                                                    if (!advancedCrypto) {
                                                        EventTags eventTags = EventTags.INSTANCE;
                                                        Envelope envelope = new Envelope(eventTags);
                                                        envelope.putBoolean("is_om", true);
                                                        event.addParam("extra_info", envelope.toString());
                                                    }
                                                    event.addParam("msg_id", identifier);
                                                    event.addParam("error_info", null);
                                                    event.addParam(StringTable12.lookupString(1605), messageId);
                                                    Long one = 1L;
                                                    event.addLong(StringTable13.getStringByIndex(188), one);
                                                    event.send();
                                                }
                                            }
                                            eventLogger.logger.log("chat_head", StringUtils2.concatStrings("Chat Heads rendered, msgId: ", messageId));
                                            String suppressReason;
                                            // If previews are disabled in settings, or an
                                            // accessibility hint is showing, the flyout is
                                            // suppressed with that reason.
                                            if (!((PreviewState) counter.previewRef.get()).settings.isEnabled()) {
                                                suppressReason = "message_previews_disabled";
                                            } else if (counter.accessibilityHelper.showing) {
                                                suppressReason = "accessibility_hint_showing";
                                            } else {
                                                // A silent message is suppressed only when the
                                                // config flag is on. Any other message shows the
                                                // flyout, and this path then skips the event logger
                                                // report.
                                                if (!message.silent || !CoroutineUtils.checkFlag(MobileConfigProvider.getConfig(), 72341968118490801L)) {
                                                    BadgeCounter.showFlyout(counter, message, threadKey, tag, false);
                                                } else {
                                                    BadgeCounter.logPopEvent(counter, message, null, null, null, null, tag, "flyout_suppressed", StringTable12.lookupString(1245));
                                                }
                                                break flyout;
                                            }
                                            BadgeCounter.logPopEvent(counter, message, null, null, null, null, tag, "flyout_suppressed", suppressReason);
                                            break flyout;
                                        }
                                        reason = "unsent_message_in_chat_head";
                                    }
                                }
                            }
                            // Reached after a reason-based skip or a suppressed pop. failure stays
                            // null here, so the report below counts as a success.
                            failure = null;
                            if (!suppressed) {
                                BadgeCounter.logPopEvent(counter, message, null, null, null, null, tag, "flyout_suppressed", reason);
                            }
                        }
                        ChatHeadEventLogger eventLogger = counter.eventLogger;
                        userSession = counter.session;
                        // failure is non-null only in the lack_message_data case, which is
                        // reported as a failure with that reason.
                        if (failure != null) {
                            eventLogger.logFailure(userSession, message, reason);
                        } else {
                            eventLogger.logSuccess(userSession, message, reason);
                        }
                    }
                    // This is the same filter and flag check as the flyout path. A filtered
                    // message with the flag on gets neither sound nor vibration, even when they
                    // were requested.
                    if (!MessageFilter.isFiltered(message) || !CoroutineUtils.checkFlag(MobileConfigProvider.getConfig(), 72341968117573291L)) {
                        // notifySound is told whether a flyout is allowed for the message's
                        // thread.
                        if (notification.flyoutRequested) {
                            ((RingerHelper) ServiceLocator7.getService(counter.ringerKey)).notifySound(userSession, message, BadgeCounter.isFlyoutAllowed(counter, message.threadKey), true);
                        }
                        if (notification.soundRequested) {
                            RingerHelper ringer = (RingerHelper) ServiceLocator7.getService(counter.ringerKey);
                            // Ringer mode 0 is AudioManager's silent mode, so there is no
                            // vibration when the phone is silenced. A repeat index of -1 plays the
                            // pattern once.
                            if (ringer.audioManager.getRingerMode() != 0) {
                                PreviewState vibrationState = ringer.vibrationState;
                                if (vibrationState != null && vibrationState.isActive()) {
                                    ringer.vibrator.vibrate(RingerHelper.VIBRATE_PATTERN, -1);
                                }
                            }
                        }
                    }
                    // When no flyout is allowed for the thread, the pending view is marked
                    // handled. Both paths return without further work.
                    if (!BadgeCounter.isFlyoutAllowed(counter, threadKey)) {
                        pendingView.handled = true;
                        return;
                    }
                    return;
                }
                Message message = ((ChatHeadMessageNotification) this.source).message;
                String tag = this.tag;
                MessageList messageList = counter.messageList;
                // Reached only when the future succeeded with a null view.
                BadgeCounter.logPopEvent(counter, message, counter.expanded, this.flag, messageList != null ? messageList.items.size() : 0, counter.count, tag, "pop_failed", "missing_chat_head_view");
                return;
            }
            case 1: {
                BadgeCounter counter = (BadgeCounter) this.owner;
                // Always logs flyout_shown. A shown thread event for threadKey is added only when
                // flag is set.
                BadgeCounter.logFlyoutEvent(counter, (Message) this.source, this.tag, "flyout_shown", null);
                if (this.flag) {
                    BadgeCounter.logThreadEvent(counter, (ThreadKey) this.threadKey, "shown");
                    return;
                }
                return;
            }
            default: {
                ThreadSummary threadSummary = (ThreadSummary) obj;
                // The key from the loaded summary is preferred. The stored threadKey is used only
                // when no summary came back.
                ThreadKey key = threadSummary != null ? threadSummary.threadKey : (ThreadKey) this.threadKey;
                StoryViewerState viewerState = (StoryViewerState) this.owner;
                ThreadActionHelper actionHelper = (ThreadActionHelper) ServiceLocator7.getService(viewerState.actionHelperKey);
                NavigationTrigger navigationTrigger = viewerState.trigger;
                AtomicBoolean pending = actionHelper.pending;
                // A parse failure breaks out of this block only. Thread loading and reaction
                // logging below still run.
                parse:
                {
                    if (navigationTrigger != null) {
                        String extraData = navigationTrigger.extraData;
                        if (extraData != null) {
                            JSONObject json;
                            try {
                                // keeps the JSONException handler reachable for the compiler
                                if (false) {
                                    throw (JSONException) null;
                                }
                                json = CoroutineUtils.parseJsonObject(extraData);
                            } catch (JSONException e) {
                                // The error is reported with the exception attached, but only if
                                // the reporter returns a report object.
                                ErrorReporter2 errorReport = ((ErrorReporter4) ServiceLocator7.getService(actionHelper.errorReporterKey)).logError("note_conversion_extra_data_parse_failed", StringTable5.lookupString(58), null, null);
                                if (errorReport != null) {
                                    errorReport.setThrowable(e);
                                    errorReport.report();
                                }
                                break parse;
                            }
                            if (!RuntimeHelpers.isTrueFlag(ThreadActionHelper.DEFAULT_FLAGS, 16) && json.optLong("note_id", -1L) != -1L) {
                                json.optLong("note_id", -1L);
                            }
                            if (((PresenceSettings) ServiceLocator7.getService(actionHelper.presenceKey)).isOptedIn()) {
                                json.optString(StringTable11.getString(1868));
                            }
                            if ((threadSummary != null && threadSummary.participants != null || key != null)
                                    && (key != null && key.isAdvancedCryptoOneToOneType() && threadSummary != null)) {
                                ThreadParticipant participant = ThreadActionHelper.findParticipant(actionHelper, threadSummary);
                                if (participant != null) {
                                    ParticipantInfo info = participant.participantInfo;
                                    if (info != null) {
                                        String participantId = info.getUserId();
                                        if (participantId != null) {
                                            Long.parseLong(participantId);
                                        }
                                    }
                                }
                            }
                            json.optInt("rp", -1);
                            json.optLong("story_id", -1L);
                            String storyKey = StringTable5.lookupString(221);
                            if (json.optLong(storyKey, -1L) != -1L) {
                                json.optLong(storyKey, -1L);
                            }
                        }
                    }
                }
                // The thread is loaded whether or not the extra data parsed. It gets an empty
                // list, the helper's pending flag and its flags.
                ThreadActionHelper.loadThread(actionHelper, key, threadSummary, navigationTrigger, ImmutableList.of(), null, pending, actionHelper.flags, 16, 0);
                // Without any thread key, no reaction is logged.
                if (key != null) {
                    ButtonKind buttonKind = ButtonKind.REACTION_BUTTON;
                    MontageBucket montageBucket = (MontageBucket) this.source;
                    boolean activeNow = this.flag;
                    String tag = this.tag;
                    String keyString = key.buildKeyString();
                    NavigationTrigger currentTrigger = viewerState.trigger;
                    ImmutableMap params;
                    String position;
                    int parsedPosition;
                    // The rp navigation parameter is used as the position. For example, "3" gives
                    // 3. A missing trigger, params map or rp value gives -1. A non-numeric value
                    // makes Integer.parseInt throw NumberFormatException.
                    if (currentTrigger != null && (params = currentTrigger.params) != null && (position = (String) params.get("rp")) != null) {
                        parsedPosition = Integer.parseInt(position);
                    } else {
                        parsedPosition = -1;
                    }
                    ReactionLogger reactionLogger = (ReactionLogger) ServiceLocator7.getService(viewerState.reactionKey);
                    FbUserSession userSession = StoryViewerState.getUserSession(viewerState);
                    // A missing user session throws here instead of logging a reaction without
                    // one.
                    if (userSession == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    NotePresenceStatus noteSource = activeNow ? NotePresenceStatus.ACTIVE_NOW : NotePresenceStatus.OFFLINE;
                    NavigationTrigger trigger = viewerState.trigger;
                    // The surface comes from the ring surface when there is one, and is UNKNOWN
                    // otherwise.
                    reactionLogger.logReaction(buttonKind, viewerState.ringSurface != null ? viewerState.ringSurface.getSurface() : EntryOrigin.UNKNOWN, noteSource, userSession, montageBucket, trigger, tag, keyString, parsedPosition);
                }
                break;
            }
        }
    }
}
