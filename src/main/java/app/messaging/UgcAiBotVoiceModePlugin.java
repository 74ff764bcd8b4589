/*
 * Handles composer events for an AI bot thread whose input can switch between voice and text. The
 * composer calls getSubscribedEvents to learn which event classes to route here, then calls
 * handleEvent for each one, which branches on the event's runtime type. Most branches do one of
 * three things: flip the InputMode on threadView, rebuild an immutable InviteState or UgcBotState
 * from the dispatcher's current copy with a few fields replaced and dispatch it back, or log. The
 * holder fields carry values from one event to a later one, and almost every path latches
 * hasInteracted to true.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.activity.event.OnSaveInstanceStateEvent;
import com.facebook.xapp.messaging.composer.aibot.event.AiVoiceComposerEndCallClickEvent;
import com.facebook.xapp.messaging.composer.aibot.event.AiVoiceComposerEntryClickEvent;
import com.facebook.xapp.messaging.composer.aibot.event.AiVoiceComposerEntryImpressionEvent;
import com.facebook.xapp.messaging.composer.aibot.event.AiVoiceComposerMicrophoneIconTappedEvent;
import com.facebook.xapp.messaging.composer.aibot.event.AiVoiceSessionStatusUpdateEvent;
import com.facebook.xapp.messaging.composer.aibot.event.AiVoiceUpdateMicIconEvent;
import com.facebook.xapp.messaging.composer.aibot.event.UgcImmersiveEnableQuickRepliesEvent;
import com.facebook.xapp.messaging.composer.aibot.event.UgcImmersiveThreadActiveTextModeEvent;
import com.facebook.xapp.messaging.composer.aibot.event.UgcImmersiveThreadScrollStateChangedEvent;
import com.facebook.xapp.messaging.composer.aibot.event.UgcImmersiveThreadViewAttachedEvent;
import com.facebook.xapp.messaging.composer.aibot.event.UgcImmersiveUpdateBotDataEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyImpressionLoggingEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySendEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyTapLoggingEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyTappedFromPreviewEvent;
import com.facebook.xapp.messaging.composer.softinput.event.UpdateSoftInput;
import com.facebook.xapp.messaging.composer.text.event.SendEmptyTextEvent;
import com.facebook.xapp.messaging.composer.text.event.SendTextEvent;
import com.facebook.xapp.messaging.composer.text.event.SendTextToRTCEvent;
import com.facebook.xapp.messaging.composer.text.event.TextInputTouchedEvent;
import com.facebook.xapp.messaging.composer.userflow.event.ComposeMessageUserFlowEvent;

import java.util.HashSet;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class UgcAiBotVoiceModePlugin implements ComposerPlugin {
    public AgentContext agentContext;
    /**
     * Set to true after text is sent to RTC. It must be non-null whenever a SendTextToRTCEvent
     * arrives.
     */
    public CounterHolder quickReplyHolder;
    /**
     * Parks a QuickReplySendEvent between a QuickReplyTappedFromPreviewEvent and the next
     * UgcImmersiveThreadViewAttachedEvent. It must be non-null when either event arrives.
     */
    public CounterHolder previewQuickReplyHolder;
    public FbUserSession userSession;
    public ChatHeadsMenuHelper composerEditText;
    public ScreenState textSender;
    /**
     * When non-null, the quick reply logging branches cast it to ActiveCallPresenter. When null,
     * they skip all logging.
     */
    public OpenCloseListener2 icebreakerLogger;
    /**
     * Holds the current InputMode. Every branch that changes the mode skips the change when this
     * is null.
     */
    public ComposerInputState threadView;
    public ThreadKey threadKey;
    /**
     * Receives the same Boolean true as quickReplyHolder, but only at the very end of a non-empty
     * text send.
     */
    public CounterHolder rtcQuickReplyHolder;
    /**
     * Latched true by the first handled event, or by onSoftInputChanged when the flag passed in is
     * false. Nothing in this class resets it.
     */
    public boolean hasInteracted;
    /**
     * Built lazily on the first getSubscribedEvents call. It stays null until then and is reused
     * afterwards.
     */
    public HashSet subscribedEvents;

    /**
     * Idempotent: after the first call hasInteracted stays true, and later calls change nothing.
     */
    public static void markInteracted(UgcAiBotVoiceModePlugin plugin) {
        if (!plugin.hasInteracted) {
            plugin.hasInteracted = true;
        }
    }

    /**
     * Returns the same set instance on every call after the first. An event class must appear here
     * as well as in handleEvent, or the handling branch is never reached.
     */
    @Override
    public Set getSubscribedEvents() {
        HashSet set = this.subscribedEvents;
        if (set == null) {
            set = CollectionFactory.newHashSet();
            set.add(AiVoiceComposerEntryClickEvent.class);
            set.add(AiVoiceSessionStatusUpdateEvent.class);
            set.add(AiVoiceComposerEntryImpressionEvent.class);
            set.add(OnSaveInstanceStateEvent.class);
            set.add(AiVoiceComposerEndCallClickEvent.class);
            set.add(QuickReplyTappedFromPreviewEvent.class);
            set.add(UgcImmersiveThreadViewAttachedEvent.class);
            set.add(UgcImmersiveUpdateBotDataEvent.class);
            set.add(UgcImmersiveEnableQuickRepliesEvent.class);
            set.add(UgcImmersiveThreadActiveTextModeEvent.class);
            set.add(UgcImmersiveThreadScrollStateChangedEvent.class);
            set.add(AiVoiceComposerMicrophoneIconTappedEvent.class);
            set.add(AiVoiceUpdateMicIconEvent.class);
            set.add(UpdateSoftInput.class);
            set.add(QuickReplyImpressionLoggingEvent.class);
            set.add(QuickReplyTapLoggingEvent.class);
            set.add(TextInputTouchedEvent.class);
            set.add(SendTextEvent.class);
            set.add(SendTextToRTCEvent.class);
            this.subscribedEvents = set;
        }
        return set;
    }

    @Override
    public String getPluginName() {
        return "UgcAiBotVoiceModePlugin";
    }

    /**
     * Runs an if/else chain on the event's runtime type, so each event runs at most one branch.
     * Events matching no branch do nothing beyond the initial check that all four arguments are
     * non-null.
     */
    @Override
    public void handleEvent(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, ComposerEvent composerEvent) {
        boolean z2;
        boolean z3;
        boolean z8;
        ArgChecks.checkAllNotNull(composerContext, composerEvent, actionDispatcher, capabilities);
        if (composerEvent instanceof AiVoiceComposerEntryClickEvent) {
            markInteracted(this);
            ComposerInputState composerInputState = this.threadView;
            FbUserSession fbUserSession = this.userSession;
            // The session is required here even though it is only used inside the gated path. The
            // check runs before any flag or permission lookup.
            Preconditions2.checkNotNullArgument(fbUserSession);
            ImmersiveUtils.inject(82480);
            LazyProvider4 featureFlagsProvider = ImmersiveUtils.getLazy(131162);
            LazyProvider4 permissionCheckerProvider = ImmersiveUtils.getLazy(132000);
            // The interstitial is shown only when this config gate, the base feature flag, the
            // voice permission check for the session and the named feature are all true. Any false
            // result falls through to switching straight to VOICE below.
            if (MobileConfigHelper.getBoolean(Mobile.getMobileConfigUnsafeContext(), 72339691795647991L)) {
                LazyValue featureFlagsValue = featureFlagsProvider.provider;
                if (((FeatureFlags) featureFlagsValue.get()).isEnabled() && ((VoicePermissionChecker) LazyProvider4.unwrap(permissionCheckerProvider)).hasPermission(fbUserSession)) {
                    FeatureFlags featureFlags = (FeatureFlags) featureFlagsValue.get();
                    String featureName = StringTable.get(161);
                    if (featureFlags.isEnabled(featureName)) {
                        // Show the interstitial first; it switches to voice mode when done.
                        Context context = composerContext.androidContext;
                        // The interstitial listener gets a handler bound to threadView rather than
                        // the mode change itself. The early return keeps the direct switch below
                        // from also running now.
                        ActionHandler actionHandler = ActionHandler.create(composerInputState, 144);
                        ((PrimaryButtonSize) ServiceLocator.getInstance(133364)).show(context, new UgcAiBotVoiceModeInterstitialListener(actionHandler), featureName);
                        return;
                    }
                }
            }
            // Reached when any gate fails. With a null threadView, the click only latches
            // hasInteracted.
            if (composerInputState != null) {
                composerInputState.setAttachment(InputMode.VOICE);
            }
        } else if (composerEvent instanceof AiVoiceSessionStatusUpdateEvent) {
            markInteracted(this);
            AiVoiceSessionStatusUpdateEvent aiVoiceSessionStatusUpdateEvent = (AiVoiceSessionStatusUpdateEvent) composerEvent;
            InviteState inviteState = (InviteState) actionDispatcher.getState(InviteState.class);
            // InviteState is rebuilt rather than mutated. Every field is copied from the current
            // state except sessionActive and sessionReady, which come from the event, and the
            // fourth argument, which is forced to true. The constructor takes several booleans in
            // a row, so the argument order must match exactly.
            actionDispatcher.dispatch(new InviteState(inviteState.label, aiVoiceSessionStatusUpdateEvent.sessionActive, inviteState.sessionConnected, true, inviteState.expanded, inviteState.micOn, aiVoiceSessionStatusUpdateEvent.sessionReady, inviteState.textInputBlocked));
        } else if (composerEvent instanceof AiVoiceComposerEntryImpressionEvent) {
            markInteracted(this);
            ThreadKey key = this.threadKey;
            AgentContext currentAgentContext = this.agentContext;
            ComposerInputState composerInputState = this.threadView;
            FbUserSession fbUserSession = this.userSession;
            // Both the thread key and the session must be present before logging.
            Preconditions2.checkNotNullAt(key, 0);
            Preconditions2.checkNotNullParameter(fbUserSession);
            // Entry point depends on the current input mode.
            int entryPoint;
            if (composerInputState != null) {
                InputMode inputMode = composerInputState.getAttachment();
                if (inputMode != null) {
                    // Worked values: a threadView in VOICE mode gives 56. TEXT mode, a null mode
                    // or a null threadView all give 24.
                    entryPoint = inputMode.isVoice() ? 56 : 24;
                } else {
                    entryPoint = 24;
                }
            } else {
                entryPoint = 24;
            }
            // The computed entry point is the seventh argument. All other fixed arguments are the
            // same for both modes.
            ComponentFactory2.getStoreService().logEntryImpression(currentAgentContext, fbUserSession, key, null, null, 1, entryPoint, false);
        } else if (composerEvent instanceof OnSaveInstanceStateEvent) {
            markInteracted(this);
            OnSaveInstanceStateEvent onSaveInstanceStateEvent = (OnSaveInstanceStateEvent) composerEvent;
            ComposerInputState composerInputState = this.threadView;
            // Saves the current InputMode under a fixed key, or null when threadView is null, so a
            // restore can find null there.
            onSaveInstanceStateEvent.bundle.putSerializable("ai_bot_thread_view_state", composerInputState != null ? composerInputState.getAttachment() : null);
        } else if (composerEvent instanceof AiVoiceComposerEndCallClickEvent) {
            markInteracted(this);
            ComposerInputState composerInputState3 = this.threadView;
            if (composerInputState3 != null) {
                // Ending the call always returns the composer to TEXT when threadView exists.
                composerInputState3.setAttachment(InputMode.TEXT);
                return;
            }
            return;
        } else if (composerEvent instanceof QuickReplyTappedFromPreviewEvent) {
            markInteracted(this);
            ComposerInputState composerInputState4 = this.threadView;
            CounterHolder counterHolder = this.previewQuickReplyHolder;
            QuickReplyTappedFromPreviewEvent quickReplyTappedFromPreviewEvent = (QuickReplyTappedFromPreviewEvent) composerEvent;
            // The holder must already be set. The tapped reply is not sent now but stored,
            // replacing any reply still pending from an earlier tap.
            Preconditions2.checkNotNull(counterHolder);
            Preconditions2.checkNotNullArgument(quickReplyTappedFromPreviewEvent);
            if (composerInputState4 != null) {
                // The mode switches to TEXT immediately, while the stored reply waits for the
                // thread view attach event.
                composerInputState4.setAttachment(InputMode.TEXT);
            }
            counterHolder.value = quickReplyTappedFromPreviewEvent.sendEvent;
        } else if (composerEvent instanceof UgcImmersiveThreadViewAttachedEvent) {
            markInteracted(this);
            CounterHolder counterHolder2 = this.previewQuickReplyHolder;
            Preconditions2.checkNotNull(counterHolder2);
            QuickReplySendEvent quickReplySendEvent = (QuickReplySendEvent) counterHolder2.value;
            // With nothing pending, an attach event only latches hasInteracted.
            if (quickReplySendEvent == null) {
                return;
            }
            // Posts the stored reply through the event bus, then clears the holder so a later
            // attach does not send the same reply twice.
            EventBus.post(composerContext, quickReplySendEvent);
            counterHolder2.value = null;
        } else if (composerEvent instanceof UgcImmersiveUpdateBotDataEvent) {
            markInteracted(this);
            // UgcBotState is replaced, not mutated. The new instance takes isActive, botName and
            // both counts from the event, and carries over scrolling, textModeActive, viewAttached
            // and quickRepliesEnabled from the current state. The counts are Integer values copied
            // as they are, so a null count stays null.
            UgcBotState ugcBotState = (UgcBotState) actionDispatcher.getState(UgcBotState.class);
            UgcImmersiveUpdateBotDataEvent ugcImmersiveUpdateBotDataEvent = (UgcImmersiveUpdateBotDataEvent) composerEvent;
            Preconditions2.checkNotNull(ugcImmersiveUpdateBotDataEvent);
            Integer num = ugcImmersiveUpdateBotDataEvent.unreadCount;
            Integer num2 = ugcImmersiveUpdateBotDataEvent.totalCount;
            String str = ugcImmersiveUpdateBotDataEvent.botName;
            boolean z9 = ugcImmersiveUpdateBotDataEvent.isActive;
            boolean z10 = ugcBotState.scrolling;
            boolean z11 = ugcBotState.textModeActive;
            boolean z12 = ugcBotState.viewAttached;
            boolean z13 = ugcBotState.quickRepliesEnabled;
            UgcBotState ugcBotState2 = new UgcBotState();
            ugcBotState2.isActive = z9;
            ugcBotState2.scrolling = z10;
            ugcBotState2.textModeActive = z11;
            ugcBotState2.botName = str;
            ugcBotState2.viewAttached = z12;
            ugcBotState2.unreadCount = num;
            ugcBotState2.totalCount = num2;
            ugcBotState2.quickRepliesEnabled = z13;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            actionDispatcher.dispatch(ugcBotState2);
        } else if (composerEvent instanceof AiVoiceComposerMicrophoneIconTappedEvent) {
            markInteracted(this);
            AiVoiceComposerMicrophoneIconTappedEvent aiVoiceComposerMicrophoneIconTappedEvent = (AiVoiceComposerMicrophoneIconTappedEvent) composerEvent;
            ComposerInputState composerInputState5 = this.threadView;
            if (composerInputState5 != null) {
                // The event's micIconTapped value is passed straight to setMuted.
                composerInputState5.setMuted(aiVoiceComposerMicrophoneIconTappedEvent.micIconTapped);
            }
        } else if (composerEvent instanceof AiVoiceUpdateMicIconEvent) {
            markInteracted(this);
            AiVoiceUpdateMicIconEvent aiVoiceUpdateMicIconEvent = (AiVoiceUpdateMicIconEvent) composerEvent;
            InviteState inviteState2 = (InviteState) actionDispatcher.getState(InviteState.class);
            // Same rebuild pattern as the status update branch, but here only micOn is replaced
            // and sessionVisible is copied rather than forced.
            actionDispatcher.dispatch(new InviteState(inviteState2.label, inviteState2.sessionActive, inviteState2.sessionConnected, inviteState2.sessionVisible, inviteState2.expanded, aiVoiceUpdateMicIconEvent.micOn, inviteState2.sessionReady, inviteState2.textInputBlocked));
        } else if (composerEvent instanceof UpdateSoftInput) {
            // Same effect as markInteracted, written inline.
            if (!this.hasInteracted) {
                this.hasInteracted = true;
            }
        } else if (composerEvent instanceof QuickReplyImpressionLoggingEvent) {
            markInteracted(this);
            OpenCloseListener2 openCloseListener2 = this.icebreakerLogger;
            // A null logger skips both the preview log and the performance marker.
            if (openCloseListener2 != null) {
                ActiveCallPresenter activeCallPresenter = (ActiveCallPresenter) openCloseListener2;
                PreviewLogger previewLogger = ActiveCallPresenter.getPreviewLogger(activeCallPresenter);
                AgentContext presenterAgentContext = activeCallPresenter.agentContext;
                String threadId = ActiveCallPresenter.getThreadIdString(activeCallPresenter);
                String valueOf = String.valueOf(activeCallPresenter.state.id);
                String entryType = ActiveCallPresenter.getEntryType(activeCallPresenter);
                String str2 = ActiveCallPresenter.getCallEntry(activeCallPresenter).botId;
                // Each of the three booleans reads from its own getBotEntryModel call. A null
                // model gives false for enabled and for availability.
                boolean botActive = ActiveCallPresenter.isBotActive(activeCallPresenter, BundleReader.getBotEntryModel(activeCallPresenter));
                BotEntryModel botEntryModel = BundleReader.getBotEntryModel(activeCallPresenter);
                if (botEntryModel != null) {
                    z8 = botEntryModel.enabled;
                } else {
                    z8 = false;
                }
                BotEntryModel botEntryModel2 = BundleReader.getBotEntryModel(activeCallPresenter);
                if (botEntryModel2 != null) {
                    z2 = botEntryModel2.isAvailable();
                } else {
                    z2 = false;
                }
                // The thread id and the presenter state id arrive as strings and are parsed to
                // longs. The three booleans are folded into one variant string for the log entry.
                long parseThreadId = PreviewLogger.parseThreadId(threadId);
                long parseOtherId = PreviewLogger.parseOtherId(valueOf);
                String variant = PreviewLogger.buildVariant(botActive, z8, z2);
                PreviewLogger.logEvent(presenterAgentContext, previewLogger, parseThreadId, parseOtherId, "text_screen_icebreaker_impression", entryType, str2, variant, MapFactory2.newHashMap(), 0);
                // Only the impression branch touches the QplEventBuilder: it is flagged pending,
                // given a named point and submitted. The tap branch below writes the log entry
                // only.
                QplEventBuilder qplEventBuilder = (QplEventBuilder) LazyProvider4.unwrap(activeCallPresenter.qplEventProvider);
                qplEventBuilder.pending = true;
                qplEventBuilder.markPoint("icebreakers_shown");
                QplEventBuilder.submit(qplEventBuilder);
            }
        } else if (composerEvent instanceof QuickReplyTapLoggingEvent) {
            markInteracted(this);
            OpenCloseListener2 openCloseListener22 = this.icebreakerLogger;
            if (openCloseListener22 != null) {
                ActiveCallPresenter activeCallPresenter2 = (ActiveCallPresenter) openCloseListener22;
                PreviewLogger previewLogger2 = ActiveCallPresenter.getPreviewLogger(activeCallPresenter2);
                AgentContext presenterAgentContext2 = activeCallPresenter2.agentContext;
                String threadId2 = ActiveCallPresenter.getThreadIdString(activeCallPresenter2);
                String valueOf4 = String.valueOf(activeCallPresenter2.state.id);
                String entryType2 = ActiveCallPresenter.getEntryType(activeCallPresenter2);
                String str4 = ActiveCallPresenter.getCallEntry(activeCallPresenter2).botId;
                boolean botActive2 = ActiveCallPresenter.isBotActive(activeCallPresenter2, BundleReader.getBotEntryModel(activeCallPresenter2));
                BotEntryModel botEntryModel3 = BundleReader.getBotEntryModel(activeCallPresenter2);
                // Enabled is false for a null model, as in the impression branch. Availability
                // differs: it comes from BotEntryChecks.isAvailable called with 1, not from the
                // model's own isAvailable.
                z3 = botEntryModel3 != null && botEntryModel3.enabled;
                boolean z14 = BotEntryChecks.isAvailable(BundleReader.getBotEntryModel(activeCallPresenter2), 1);
                long parseThreadId2 = PreviewLogger.parseThreadId(threadId2);
                long parseOtherId2 = PreviewLogger.parseOtherId(valueOf4);
                String variant2 = PreviewLogger.buildVariant(botActive2, z3, z14);
                PreviewLogger.logEvent(presenterAgentContext2, previewLogger2, parseThreadId2, parseOtherId2, "text_screen_icebreaker_clicked", entryType2, str4, variant2, MapFactory2.newHashMap(), 0);
            }
        } else if (composerEvent instanceof TextInputTouchedEvent) {
            markInteracted(this);
            ComposerInputState composerInputState6 = this.threadView;
            // A tap on the input switches to TEXT only when the current InviteState does not block
            // text input. Otherwise the mode stays as it is.
            if (!((InviteState) actionDispatcher.getState(InviteState.class)).textInputBlocked && composerInputState6 != null) {
                composerInputState6.setAttachment(InputMode.TEXT);
            }
        } else if (composerEvent instanceof SendTextEvent) {
            markInteracted(this);
            ScreenState screenState = this.textSender;
            if (screenState != null) {
                // Only forwards to textSender. A null sender means the send is not acted on here.
                screenState.onSendText();
            }
        } else if (composerEvent instanceof SendTextToRTCEvent) {
            markInteracted(this);
            ChatHeadsMenuHelper chatHeadsMenuHelper = this.composerEditText;
            // The text state is read before the edit box is cleared below. MessageSendHelper state
            // is removed up front, so it is gone even when the empty-text return is taken.
            ComposerTextState composerTextState = (ComposerTextState) actionDispatcher.getState(ComposerTextState.class);
            actionDispatcher.removeState(MessageSendHelper.class);
            CounterHolder counterHolder3 = this.quickReplyHolder;
            CounterHolder counterHolder4 = this.rtcQuickReplyHolder;
            ComposerInputState composerInputState7 = this.threadView;
            // All three fields must be set before this event arrives, whatever the text turns out
            // to be.
            Preconditions2.checkNotNullParameter(chatHeadsMenuHelper);
            Preconditions2.checkNotNullValue(counterHolder3);
            Preconditions2.checkNotNullAt(counterHolder4, 12);
            CharSequence trim = TextTrimmer.trim(chatHeadsMenuHelper.getText(), true);
            Preconditions2.checkNotNullExpressionValue(trim);
            // When trimming leaves nothing, SendEmptyTextEvent is posted and the method returns.
            // The edit box, both holders and the stored composer text stay untouched.
            if (trim.length() == 0) {
                EventBus.post(composerContext, SendEmptyTextEvent.INSTANCE);
                return;
            }
            if (composerInputState7 != null) {
                // The trimmed text goes to threadView before the edit box is cleared, since
                // clearing would lose it.
                composerInputState7.setPreviewUrl(trim.toString());
            }
            Boolean bool = true;
            // quickReplyHolder is set before the user flow event is posted. rtcQuickReplyHolder
            // gets the same value only after all clearing is done.
            counterHolder3.value = bool;
            Logger4.log("UgcAiBotVoiceModePluginSpec", StringUtils2.concatThreeStrings("SendTextToRTCEvent for localDataId: ", IteratorUtil.generateUUID(), ", sendType: Text"));
            Integer num3 = IntConstants.FLOW_STEP;
            Integer num4 = IntConstants.FLOW_SOURCE;
            // Posts a user flow event with TEXT and the two fixed integer constants.
            EventBus.post(composerContext, new ComposeMessageUserFlowEvent(ComposeState.TEXT, num3, num4));
            // Clears the edit box and resets the selection to 0,0, the only position inside empty
            // text.
            chatHeadsMenuHelper.setText("");
            chatHeadsMenuHelper.setSelection(0, 0);
            CharSequence text = composerTextState.getText();
            Preconditions2.checkNotNullResult(text);
            // Uses the state read before the edit box was cleared. A copy with empty text is
            // dispatched only when that state held text, so an already-empty state causes no
            // dispatch.
            if (text.length() > 0) {
                HeaderBuilder3 headerBuilder3 = new HeaderBuilder3(composerTextState);
                headerBuilder3.setText("");
                actionDispatcher.dispatch(new ComposerTextState(headerBuilder3));
            }
            counterHolder4.value = bool;
        }
    }

    /**
     * Latches hasInteracted only when z is false. When z is true, the flag is left as it was.
     */
    @Override
    public void onSoftInputChanged(Capabilities capabilities, ActionDispatcher actionDispatcher,
                                   ComposerContext2 composerContext, boolean z) {
        BooleanUtils2.checkAllNotNull(composerContext, actionDispatcher, capabilities);
        if (!z && !this.hasInteracted) {
            this.hasInteracted = true;
        }
    }
}
