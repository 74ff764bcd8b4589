/*
 * Builds the ordered list of title-bar buttons for a message thread view. getTitleBarButtons is
 * the entry point: it reads call, join, bubble and badge state from the HeterogeneousMap, checks
 * config flags, capability bits and lazily resolved helper factories, and appends buttons in a
 * fixed order (friendship, AI entry, voice, tag, homebase, calling, AI studio or thread buttons,
 * phone-add, membership, bubble, info, settings, non-member). The built list then goes through
 * MarkReadButton.addTo. Two early exits, the Maisa path and the shopping path, return shorter
 * lists directly. getCallingButtons chooses between a single join button and audio, video or
 * call-request buttons, and logs why each call button is hidden. isRingingTimedOut and
 * getNewThreadTooltipState are shared predicates, and the static helpers create TitleBarBuilder
 * instances and register them.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import app.nornevia.extension.MarkReadButton;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.homebase.repository.HomebaseRepository;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.collect.ImmutableList;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

/**
 * Keeps lazy handles to the helpers it uses. getTitleBarButtons and getCallingButtons are instance
 * methods because they read these handles; the tooltip, builder and tooltip-state helpers are
 * static and use only their arguments.
 */
public final class TitleBarActionButtonFactory {
    /**
     * Each handle is obtained by a numeric id and read later, through its provider or
     * LazyDependency.getInstance, at the point a branch below needs it. The last six are built
     * with GlobalLazyDependencies instead of LazyDependencies.
     */
    public final LazyDependency aiStudioButtonFactory = LazyDependencies.forId(115210);
    public final LazyDependency voiceSettingsButtonFactory = LazyDependencies.forId(230546);
    public final LazyDependency aiVoiceButtonFactory = LazyDependencies.forId(230547);
    public final LazyDependency metaAiThreadButtons = LazyDependencies.forId(115664);
    public final LazyDependency maisaButtons = LazyDependencies.forId(83144);
    public final LazyDependency threadSettingsButtonFactory = LazyDependencies.forId(82082);
    public final LazyDependency circlesSettingsButtons = LazyDependencies.forId(164159);
    public final TimestampValue impressionThrottle = new TimestampValue(1000L);
    public final LazyDependency callStateChecker = LazyDependencies.forId(82081);
    public final LazyDependency callUiGate = LazyDependencies.forId(81925);
    public final LazyDependency joinButtonHolder = LazyDependencies.forId(83506);
    public final LazyDependency friendshipButtonHolder = LazyDependencies.forId(83553);
    public final LazyDependency callButtonFactory = LazyDependencies.forId(81924);
    public final LazyDependency videoCallButtonFactory = LazyDependencies.forId(81923);
    public final LazyDependency bubbleButtonHolder = LazyDependencies.forId(82719);
    public final LazyDependency shoppingButtonHolder = LazyDependencies.forId(82055);
    public final LazyDependency houseButtonFactory = LazyDependencies.forId(82056);
    public final LazyDependency taggingButtonHolder = LazyDependencies.forId(82058);
    public final LazyDependency phoneAddButtonHolder = LazyDependencies.forId(82057);
    public final LazyDependency aiStudioLoader = LazyDependencies.forId(230054);
    public final LazyDependency participantListHelper = LazyDependencies.forId(231489);
    public final LazyDependency videoCallHandler = LazyDependencies.forId(82060);
    public final LazyDependency audioCallHandler = LazyDependencies.forId(82061);
    public final LazyDependency callRequestHandler = LazyDependencies.forId(115379);
    public final LazyDependency featureFlagsHolder = GlobalLazyDependencies.forId(196674);
    public final LazyDependency readOnlyChecker = GlobalLazyDependencies.forId(114740);
    public final LazyDependency aiBotVoiceConfig = GlobalLazyDependencies.forId(82395);
    public final LazyDependency metaAiGatingHolder = GlobalLazyDependencies.forId(82480);
    public final LazyDependency clockHolder = GlobalLazyDependencies.forId(197313);
    public final LazyDependency friendshipConfigHolder = GlobalLazyDependencies.forId(163978);
    // Friendship states for which the title bar shows a friendship button.
    public final java.util.Set friendshipStatusesWithButton = SetFactory.setOf(new FriendshipStatus[]{FriendshipStatus.CAN_REQUEST, FriendshipStatus.OUTGOING_REQUEST, FriendshipStatus.INCOMING_REQUEST});

    /**
     * Fills the builder's params object in place with the resolved string, DEFAULT style and a
     * TooltipFlag wrapping false, sets a LONG duration and builds under a fixed caller-context
     * name. Because the builder is mutated, callers pass a fresh TooltipBuilder each time, as
     * getTitleBarButtons does.
     */
    public static Tooltip createTooltip(Context context, TooltipBuilder tooltipBuilder, int textRes) {
        String text = context.getString(textRes);
        TooltipParams params = tooltipBuilder.params;
        params.text = text;
        params.style = TooltipStyle.DEFAULT;
        tooltipBuilder.setDuration(TooltipDuration.LONG);
        Boolean flagValue = false;
        params.flag = new TooltipFlag(flagValue);
        return tooltipBuilder.build(CallerContext.fromName("MetaAiThreadingButtonWrapper"));
    }

    /**
     * Starts a TitleBarBuilder labelled with the resolved string resource and the given color
     * scheme. Callers then set the icon, click listener and test id, and register the builder with
     * addButton.
     */
    public static TitleBarBuilder createTitleBarButton(Context context, MigColorScheme scheme, int labelRes) {
        String label = context.getString(labelRes);
        TitleBarBuilder titleBarBuilder = new TitleBarBuilder(label);
        titleBarBuilder.colorScheme = scheme;
        return titleBarBuilder;
    }

    /**
     * Returns either a one-element list holding a join button, or up to two call buttons. The join
     * path needs CallStateChecker to report an ongoing call and isRingingTimedOut to be false. A
     * one-to-one thread also needs an encrypted-like key and an experiment flag; without them it
     * logs a warning and falls through. The normal path computes audio and video availability as
     * (enabled, reason) pairs, logs a hidden event for each disabled one, and builds buttons
     * according to CallRequestGate.
     */
    private final ImmutableList getCallingButtons(ThreadViewHost host, FbUserSession session, ThreadKey key, MigColorScheme scheme,
            Capabilities capabilities, HeterogeneousMap map, ImmutableList participants, Integer callState, Long callStartMs,
            String callRequestLabel, String callEntryPoint) {
        // label holds the caller's callRequestLabel. It is only read in the call-request branch,
        // where a null label becomes an empty string.
        String label = callRequestLabel;
        ImmutableList.Builder builder = ImmutableList.builder();
        Provider4 callStateProvider = callStateChecker.provider;
        boolean callOngoing = ((CallStateChecker) callStateProvider.get()).isCallOngoing(callState);
        // Text for the call state in log lines. It stays the literal "null" when callState is
        // null.
        String stateText = "null";
        TitleBarButton button;
        // Every break out of this labelled block skips the join-button return and continues to the
        // audio/video logic after the block. The only other exit from inside it is the return of
        // the join list.
        normalButtons: {
            if (callOngoing) {
                boolean groupThread = key.isGroup();
                // A call that is ongoing but past the ringing timeout is treated as no call, so it
                // reaches the info log and the normal buttons.
                if (!isRingingTimedOut(callState, callStartMs, groupThread)) {
                    long ageMs = -1L;
                    // Group threads go straight to the join button. One-to-one threads must first
                    // pass the encryption check below.
                    if (!groupThread) {
                        callUiGate.provider.get();
                        // Fallback rule: a one-to-one thread that is not encrypted-like, or whose
                        // experiment flag is off, never gets a join button. The warning records
                        // thread kind, state, call age and whether ActiveCalls has a current call.
                        if (!key.isEncryptedLike() || !((MobileConfigUnsafeContext) MobileConfigs.getExperiments()).getBoolean(72343222248092745L)) {
                            String threadKind = key.type.name();
                            if (callState != null) {
                                stateText = String.valueOf(callState.intValue());
                            }
                            // Call age is clock time minus start time. For example, start 10_000
                            // and clock 25_000 give an ageMs of 15_000; with no start time it
                            // stays -1.
                            if (callStartMs != null) {
                                long startMs = callStartMs.longValue();
                                ageMs = ((AppClock) clockHolder.provider.get()).now() - startMs;
                            }
                            Long age = ageMs;
                            callStateProvider.get();
                            DebugLog.warn("TitleBarActionButtonsFactory",
                                    "getCallingButtons: ongoing call reported but join button not eligible; falling back to audio/video buttons. threadKind=%s state=%s ageMs=%d isActiveCallPresent=%s",
                                    threadKind, stateText, age, String.valueOf(ActiveCalls.getCurrent() != null));
                            break normalButtons;
                        }
                    }
                    callStateProvider.get();
                    boolean isVideoCall;
                    // Only states 2 and 3 set isVideoCall. A null state or any other value gives
                    // an audio join button.
                    if (callState != null) {
                        int stateValue = callState.intValue();
                        if (stateValue == 2 || stateValue == 3) {
                            isVideoCall = true;
                        } else {
                            isVideoCall = false;
                        }
                    } else {
                        isVideoCall = false;
                    }
                    // The join path logs at info level with the isVideoCall choice. ageMs again
                    // stays -1 when no start time is known.
                    String threadKind = key.type.name();
                    if (callState != null) {
                        stateText = String.valueOf(callState.intValue());
                    }
                    if (callStartMs != null) {
                        long startMs = callStartMs.longValue();
                        ageMs = ((AppClock) clockHolder.provider.get()).now() - startMs;
                    }
                    DebugLog.info("TitleBarActionButtonsFactory",
                            "getCallingButtons: showing join button. threadKind=%s state=%s ageMs=%d isVideoCall=%s",
                            threadKind, stateText, ageMs, String.valueOf(isVideoCall));
                    // The join factory is set up by writing isVideoCall and entryPoint onto the
                    // instance the provider returns, then fetched again to create the button.
                    // Those values reach create only if the provider returns the same instance
                    // both times.
                    Provider4 joinButtonProvider = joinButtonHolder.provider;
                    JoinCallButtonFactory joinFactory = (JoinCallButtonFactory) joinButtonProvider.get();
                    joinFactory.isVideoCall = isVideoCall;
                    joinFactory.entryPoint = callEntryPoint;
                    JoinCallButtonFactory joinButtonFactory = (JoinCallButtonFactory) joinButtonProvider.get();
                    participantListHelper.provider.get();
                    // Participants are normalized through ParticipantLists before the join
                    // listener captures them, so the listener holds the normalized list rather
                    // than the caller's list.
                    ImmutableList normalizedParticipants = ParticipantLists.normalize(participants);
                    button = joinButtonFactory.create(session, new JoinCallTitlebarListener(session, key, normalizedParticipants, isVideoCall));
                    builder.add(button);
                    ImmutableList joinButtons = builder.build();
                    return joinButtons;
                }
            }
            // Reached with no ongoing call, with a timed-out ring, or through the one-to-one
            // fallback above. In the fallback case the message still says there is no ongoing
            // call.
            DebugLog.info("TitleBarActionButtonsFactory",
                    "getCallingButtons: no ongoing call; showing normal call buttons. threadKind=%s state=%s",
                    key.type.name(), callState != null ? String.valueOf(callState.intValue()) : stateText);
        }
        // Shared flags used by both the audio and video checks. demotedCaller needs exactly one
        // participant plus a gatekeeper; with 0 or 2+ participants it is false and the config is
        // not read.
        boolean demotedCaller;
        if (participants.size() != 1) {
            demotedCaller = false;
        } else {
            demotedCaller = ((MobileConfigUnsafeContext) MobileConfigs.getGatekeepers()).getBoolean(36320657226612645L);
        }
        int demotedCallee;
        // demotedCallee needs its gatekeeper, exactly one participant, and that participant's
        // capabilities present and containing 110. A missing participant or missing capabilities
        // count as not demoted.
        if (((MobileConfigUnsafeContext) MobileConfigs.getGatekeepers()).getBoolean(36320657226678182L) && participants.size() == 1) {
            ThreadParticipant participant = (ThreadParticipant) CollectionHelpers.firstOrNull(participants);
            if (participant != null) {
                Capabilities participantCapabilities = participant.capabilities;
                if (participantCapabilities != null) {
                    boolean hasCapability = participantCapabilities.has(110);
                    demotedCallee = 1;
                    if (!hasCapability) {
                        demotedCallee = 0;
                    }
                } else {
                    demotedCallee = 0;
                }
            } else {
                demotedCallee = 0;
            }
        } else {
            demotedCallee = 0;
        }
        int restrictedUser;
        // restrictedUser comes from capability 66 of the single participant and needs no
        // gatekeeper. It uses first() and is reached only when the size is exactly 1.
        if (participants.size() == 1) {
            Capabilities participantCapabilities = ((ThreadParticipant) CollectionHelpers.first(participants)).capabilities;
            if (participantCapabilities != null) {
                boolean hasCapability = participantCapabilities.has(66);
                restrictedUser = 1;
                if (!hasCapability) {
                    restrictedUser = 0;
                }
            } else {
                restrictedUser = 0;
            }
        } else {
            restrictedUser = 0;
        }
        // marketplace decides the audio branch and also rejects video with MARKETPLACE_THREAD, so
        // a marketplace thread never gets a video button.
        boolean marketplace = key.isMarketplace();
        // Default video reason, used when the thread is read-only. The same variable is later
        // overwritten with the AI-specific video reasons.
        String videoDisabledReason = "READ_ONLY_FEATURE_LIMITED";
        // marketplaceCallable starts true, and each failed marketplace check sets it to false.
        boolean marketplaceCallable = true;
        Boolean enabled = true;
        Boolean disabled = false;
        // audioAvailability pairs enabled with a reason. The reason is null when enabled, except
        // in the marketplace branch, which always carries MARKETPLACE_THREAD. Branches are ordered
        // so that the first failing rule supplies the reason.
        ValuePair audioAvailability;
        if (marketplace) {
            MarketplaceInfo marketplaceInfo = (MarketplaceInfo) map.get(MarketplaceInfo.KEY);
            // Marketplace rules: a MarketplaceInfo with a listing must exist. With the eligibility
            // experiment on, the listing needs an eligible CallEligibility; otherwise it needs
            // supportsCalls and a user-level config flag. After either passes, a read-only thread
            // still disables the call.
            marketplaceCheck: {
                if (marketplaceInfo != null) {
                    MarketplaceListing listing = marketplaceInfo.listing;
                    if (listing != null) {
                        if (CoroutineUtils.isEnabled(MobileConfigs.getExperiments(), 72341856448750944L)) {
                            CallEligibility eligibility = listing.getCallEligibility();
                            if (eligibility == null || !eligibility.isEligible()) {
                                marketplaceCallable = false;
                                break marketplaceCheck;
                            }
                        } else if (!listing.supportsCalls() || !CoroutineUtils.isEnabled(PlatformHelpers.getUserConfig(session), 72341856448423261L)) {
                            marketplaceCallable = false;
                            break marketplaceCheck;
                        }
                        if (((ReadOnlyChecker) LazyDependency.getInstance(readOnlyChecker)).isReadOnly(session, ThreadKey.getChannelFlag(key))) {
                            marketplaceCallable = false;
                        }
                    } else {
                        marketplaceCallable = false;
                    }
                } else {
                    marketplaceCallable = false;
                }
            }
            audioAvailability = ValuePair.of(marketplaceCallable, "MARKETPLACE_THREAD");
        } else if (!capabilities.has(25)) {
            audioAvailability = new ValuePair(disabled, "NO_THREAD_CAPABILITIES");
        } else if (((ReadOnlyChecker) readOnlyChecker.provider.get()).isReadOnly(session, ThreadKey.getChannelFlag(key))) {
            audioAvailability = ValuePair.of(disabled, "READ_ONLY_FEATURE_LIMITED");
        } else {
            String threadId = String.valueOf(key.getCanonicalId());
            Provider4 aiBotConfigProvider = aiBotVoiceConfig.provider;
            aiBotConfigProvider.get();
            // The gatekeeper string is compared with the thread's canonical id as text. A match
            // marks the configured bot thread, which gets its own reason.
            String metaAiBotId = ((MobileConfigUnsafeContext) MobileConfigs.getGatekeepers()).getString(36879879149323394L);
            String voiceDisabledReason;
            if (metaAiBotId.equals(threadId)) {
                voiceDisabledReason = "META_AI_BOT_VOICE_DISABLED";
                audioAvailability = ValuePair.of(disabled, voiceDisabledReason);
            } else {
                aiBotConfigProvider.get();
                String metaAiBotIdAgain = ((MobileConfigUnsafeContext) MobileConfigs.getGatekeepers()).getString(36879879149323394L);
                // Evaluated as (not that bot and isAiBot) or isAiPersonaThread. A persona thread
                // is therefore disabled here whatever the bot comparison gives.
                if (!metaAiBotIdAgain.equals(threadId) && key.isAiBot() || key.isAiPersonaThread()) {
                    voiceDisabledReason = "AI_BOT_VOICE_DISABLED";
                    audioAvailability = ValuePair.of(disabled, voiceDisabledReason);
                } else if (!key.isAiAgentThread()) {
                    if (demotedCaller) {
                        audioAvailability = ValuePair.of(disabled, "DEMOTED_CALLER");
                    } else if (demotedCallee != 0) {
                        audioAvailability = ValuePair.of(disabled, "DEMOTED_CALLEE");
                    } else if (restrictedUser != 0) {
                        audioAvailability = ValuePair.of(disabled, "RESTRICTED_USER");
                    } else {
                        audioAvailability = new ValuePair(enabled, null);
                    }
                } else {
                    voiceDisabledReason = "AI_AGENT_VOICE_DISABLED";
                    audioAvailability = ValuePair.of(disabled, voiceDisabledReason);
                }
            }
        }
        // Unboxing a null first would throw here, so every branch above supplies a non-null
        // Boolean.
        boolean audioEnabled = (Boolean) audioAvailability.first;
        Object audioReason = audioAvailability.second;
        // Each hidden call button is logged with a single reason entry, using the string "null"
        // when no reason was given.
        if (!audioEnabled) {
            ButtonEvent event = ButtonEvent.AUDIO_CALL_BUTTON_HIDDEN;
            Object reason = audioReason == null ? "null" : audioReason;
            ButtonEventLogger.logHidden(event, session, null, null, null, MapHelpers.mapOf(new ValuePair("reason", reason)));
        }
        ValuePair videoAvailability;
        // Video rules in order: camera feature 37, thread capability 24, not marketplace, not
        // read-only, then the AI checks and the demotion checks. The read-only case falls to the
        // final else and reports READ_ONLY_FEATURE_LIMITED.
        if (!((FeatureGate) featureFlagsHolder.provider.get()).isEnabled(session, 37)) {
            videoAvailability = ValuePair.of(disabled, "NO_CAMERA_CAPABILITY");
        } else if (!capabilities.has(24)) {
            videoAvailability = new ValuePair(disabled, "NO_THREAD_CAPABILITIES");
        } else if (marketplace) {
            videoAvailability = ValuePair.of(disabled, "MARKETPLACE_THREAD");
        } else if (!((ReadOnlyChecker) readOnlyChecker.provider.get()).isReadOnly(session, ThreadKey.getChannelFlag(key))) {
            String threadId = String.valueOf(key.getCanonicalId());
            Provider4 aiBotConfigProvider = aiBotVoiceConfig.provider;
            aiBotConfigProvider.get();
            String metaAiBotId = ((MobileConfigUnsafeContext) MobileConfigs.getGatekeepers()).getString(36879879149323394L);
            // Unlike audio, the configured bot thread and persona threads share
            // META_AI_BOT_VIDEO_DISABLED through the else branch. Other AI bots are disabled only
            // while the gating flag read from metaAiGatingHolder is off.
            if (!metaAiBotId.equals(threadId) && !key.isAiPersonaThread()) {
                aiBotConfigProvider.get();
                String metaAiBotIdAgain = ((MobileConfigUnsafeContext) MobileConfigs.getGatekeepers()).getString(36879879149323394L);
                if (!metaAiBotIdAgain.equals(threadId) && key.isAiBot() && !CoroutineUtils.isEnabled(LazyDependency.getMobileConfig(metaAiGatingHolder), 72339691793485296L)) {
                    videoDisabledReason = "AI_BOT_VIDEO_DISABLED";
                    videoAvailability = ValuePair.of(disabled, videoDisabledReason);
                } else if (!key.isAiAgentThread()) {
                    if (demotedCaller) {
                        videoAvailability = ValuePair.of(disabled, "DEMOTED_CALLER");
                    } else if (demotedCallee != 0) {
                        videoAvailability = ValuePair.of(disabled, "DEMOTED_CALLEE");
                    } else if (restrictedUser != 0) {
                        videoAvailability = ValuePair.of(disabled, "RESTRICTED_USER");
                    } else {
                        videoAvailability = new ValuePair(enabled, null);
                    }
                } else {
                    videoDisabledReason = "AI_AGENT_VIDEO_DISABLED";
                    videoAvailability = ValuePair.of(disabled, videoDisabledReason);
                }
            } else {
                videoDisabledReason = "META_AI_BOT_VIDEO_DISABLED";
                videoAvailability = ValuePair.of(disabled, videoDisabledReason);
            }
        } else {
            videoAvailability = ValuePair.of(disabled, videoDisabledReason);
        }
        boolean videoEnabled = (Boolean) videoAvailability.first;
        Object videoReason = videoAvailability.second;
        if (!videoEnabled) {
            ButtonEvent event = ButtonEvent.VIDEO_CALL_BUTTON_HIDDEN;
            Object reason = videoReason == null ? "null" : videoReason;
            ButtonEventLogger.logHidden(event, session, null, null, null, MapHelpers.mapOf(new ValuePair("reason", reason)));
        }
        // The session-scoped gate is queried separately in each branch below. With the gate on and
        // audio enabled, one call-request button is added: the video factory builds it when video
        // is also enabled, the call factory otherwise. With the gate off, an audio button and a
        // video button are added for whichever is enabled. With the gate on and audio disabled, no
        // call button is added, even if video is enabled.
        SessionScopedProvider callRequestGateProvider = new SessionScopedProvider(session, 82079);
        if (audioEnabled) {
            if (((CallRequestGate) callRequestGateProvider.get()).isEnabled()) {
                CallRequestHandler requestHandler = (CallRequestHandler) LazyDependency.getInstance(callRequestHandler);
                // A null callRequestLabel becomes an empty string; otherwise the caller's text is
                // passed to the listener.
                String requestLabel = callRequestLabel == null ? "" : label;
                CallRequestClickListener requestListener = new CallRequestClickListener(session, key, requestHandler, scheme, participants, requestLabel, videoEnabled);
                builder.add(videoEnabled ? ((VideoCallButtonFactory) LazyDependency.getInstance(videoCallButtonFactory)).create(session, key, scheme, requestListener)
                        : ((CallButtonFactory) LazyDependency.getInstance(callButtonFactory)).create(CallButtonType.CALL_REQUEST_BUTTON, key, scheme, requestListener, false));
            }
            if (!((CallRequestGate) callRequestGateProvider.get()).isEnabled()) {
                CallButtonFactory audioButtonFactory = (CallButtonFactory) callButtonFactory.provider.get();
                AudioCallHandler audioHandler = (AudioCallHandler) audioCallHandler.provider.get();
                AudioCallClickListener audioListener = new AudioCallClickListener(host, session, key, audioHandler, map, participants);
                // Marketplace audio buttons also log an impression every time this list is built.
                builder.add(audioButtonFactory.create(CallButtonType.CALL_REQUEST_BUTTON, key, scheme, audioListener, false));
                if (marketplace) {
                    ButtonEventLogger.logImpression(ButtonEvent.MARKETPLACE_CALL_BUTTON_IMPRESSION, session, null, null);
                }
            }
        }
        // The video button is appended after the audio button, so with both enabled and the gate
        // off the list is audio then video.
        if (videoEnabled && !((CallRequestGate) callRequestGateProvider.get()).isEnabled()) {
            VideoCallButtonFactory videoButtonFactory = (VideoCallButtonFactory) videoCallButtonFactory.provider.get();
            VideoCallHandler videoHandler = (VideoCallHandler) videoCallHandler.provider.get();
            button = videoButtonFactory.create(session, key, scheme, new VideoCallClickListener(session, key, videoHandler, participants));
            builder.add(button);
        }
        ImmutableList callingButtons = builder.build();
        return callingButtons;
    }

    /**
     * Picks the threading tooltip to show: ZERO for the new-thread button, ONE for the history
     * button, TWO for none. Only threading threads with both MetaAiGating checks enabled can get
     * ZERO or ONE. Each tooltip needs its button not yet clicked, a positive impression cap not
     * yet reached by its stored count, and at least the minimum interval since its last-shown
     * time. New-thread wins when both qualify.
     */
    public static final Integer getNewThreadTooltipState(FbUserSession session, MetaAiGating gating, TooltipPrefs tooltipPrefs,
            ThreadKey key, long nowMs, boolean newThreadClicked) {
        if (key.isMetaAiThreadingThread() && MetaAiGating.isEnabled(session) && gating.isThreadingEnabled(session)) {
            int newThreadSeen;
            if (!newThreadClicked) {
                // The stored click flag stands in for the newThreadClicked argument, so either one
                // marks the new-thread button as seen.
                boolean clicked = PlatformHelpers.readBoolean(TooltipPrefs.getPreferences(tooltipPrefs), TooltipPrefs.getKeyRoot(tooltipPrefs).extend("threading_new_thread_button_clicked"));
                newThreadSeen = 0;
                if (clicked) {
                    newThreadSeen = 1;
                }
            } else {
                newThreadSeen = 1;
            }
            boolean historyClicked = TooltipPrefs.getPreferences(tooltipPrefs).getBoolean(TooltipPrefs.getKeyRoot(tooltipPrefs).extend("threading_history_button_clicked"), false);
            // When both buttons have been clicked, no tooltip is possible and TWO is returned
            // without reading the cap or interval configs.
            if (newThreadSeen == 0 || !historyClicked) {
                int maxImpressions = CommonHelpers.getInt(MobileConfigs.getExperiments(), 72623713677805241L);
                // A cap of zero or less disables both tooltips.
                if (maxImpressions > 0) {
                    long minIntervalMs = CoroutineErrors.getLong(MobileConfigs.getExperiments(), 72623713677870778L);
                    // Example: cap 3, stored count 2, interval 86_400_000 ms, and nowMs minus last
                    // shown equal to 90_000_000. Since 2 < 3 and 90_000_000 >= 86_400_000, the
                    // result is ZERO.
                    if (newThreadSeen == 0 && TooltipPrefs.getPreferences(tooltipPrefs).getInt(TooltipPrefs.getKeyRoot(tooltipPrefs).extend("new_thread_tooltip_impression_count"), 0) < maxImpressions && nowMs
                            - CommonHelpers.readLong(TooltipPrefs.getPreferences(tooltipPrefs), TooltipPrefs.getKeyRoot(tooltipPrefs).extend("new_thread_tooltip_last_shown_timestamp")) >= minIntervalMs) {
                        return IntConstants.ZERO;
                    }
                    // Reached when the new-thread tooltip does not qualify. The history tooltip
                    // uses its own count and timestamp keys but the same cap and interval.
                    if (!historyClicked && TooltipPrefs.getPreferences(tooltipPrefs).getInt(TooltipPrefs.getKeyRoot(tooltipPrefs).extend("topic_history_tooltip_impression_count"), 0) < maxImpressions && nowMs
                            - CommonHelpers.readLong(TooltipPrefs.getPreferences(tooltipPrefs), TooltipPrefs.getKeyRoot(tooltipPrefs).extend("topic_history_tooltip_last_shown_timestamp")) >= minIntervalMs) {
                        return IntConstants.ONE;
                    }
                }
            }
        }
        return IntConstants.TWO;
    }

    /**
     * Resolves the icon type through the resolver and stores the resulting resource on the
     * builder.
     */
    public static void setButtonIcon(IconType iconType, IconResolver iconResolver, TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.iconRes = iconResolver.getIconRes(iconType);
    }

    /**
     * Wraps the builder in a TitleBarComponent and appends it, so button order follows the order
     * of addButton calls.
     */
    public static void addButton(TitleBarBuilder titleBarBuilder, ImmutableList.Builder builder) {
        builder.add(new TitleBarComponent(titleBarBuilder));
    }

    /**
     * Returns true only when CallStateChecker says the call is not ongoing, a start time exists,
     * the timeout experiment is on, and the configured timeout is positive and already past. The
     * timeout is read in seconds from a group or a one-to-one config and multiplied by 1000. For
     * example, 45 s gives 45_000 ms, so a call started at 100_000 times out once the clock is past
     * 145_000.
     */
    private final boolean isRingingTimedOut(Integer callState, Long callStartMs, boolean groupThread) {
        boolean callOngoing = ((CallStateChecker) callStateChecker.provider.get()).isCallOngoing(callState);
        boolean timedOut = false;
        if (!callOngoing && callStartMs != null && CoroutineUtils.isEnabled(MobileConfigs.getExperiments(), 72340821361499069L)) {
            long timeoutMs = CoroutineErrors.getLong(MobileConfigs.getExperiments(), groupThread ? 72622296338072740L : 72622296338007203L) * 1000L;
            if (timeoutMs > 0L && timeoutMs + callStartMs.longValue() < LazyDependency.nowMs(clockHolder)) {
                timedOut = true;
            }
        }
        return timedOut;
    }

    /**
     * Produces the full button list. When MetaAiGating.shouldHideButtons holds, or the stored
     * SensitiveFlag matches sessionFlag, the builder stays empty and only MarkReadButton.addTo
     * contributes. The Maisa and shopping paths return early without MarkReadButton.addTo. Every
     * other path appends buttons in one fixed order, and the flags set by earlier sections
     * suppress later ones.
     */
    public final ImmutableList getTitleBarButtons(Context context, ThreadViewHost host, FbUserSession session, VisibilityState metaAiVisibility,
            ThreadKey key, FriendRequestHost friendRequestHost, MigColorScheme scheme, Capabilities capabilities,
            MountTraceListener mountTraceListener, HeterogeneousMap map, ActionBarClickListener actionListener, ImmutableList participants,
            String callRequestLabel, String threadViewSource, String callEntryPoint, int historyBadgeCount, int homebaseBadgeCount,
            boolean voiceSettingsVisible, boolean audioMuted, boolean audioOn, boolean aiVoiceMode, boolean aiVoiceAudioEnabled,
            boolean friendshipButtonSelected, boolean newThreadClicked, boolean hideNewChat) {
        // sessionFlag is 1 when isSessionActive returns true and 0 otherwise. It is reused as a
        // plain int in later comparisons (SensitiveFlag, ThreadJoinState, the shopping badge) and
        // passed as an argument to several listeners and callbacks.
        int sessionFlag = CommonHelpers.isSessionActive(context, session) ? 1 : 0;
        ImmutableList.Builder builder = ImmutableList.builder();
        Provider4 metaAiGatingProvider = metaAiGatingHolder.provider;
        if (!((MetaAiGating) metaAiGatingProvider.get()).shouldHideButtons(session, key)) {
            // Maisa threads get a list of their own: a new-chat button, left out when hideNewChat
            // is set, followed by a history button. This list is returned directly, so no other
            // button and no MarkReadButton.addTo applies.
            if (key.isMaisaThread()) {
                MaisaButtonHelper maisaHelper = (MaisaButtonHelper) LazyDependency.getInstance(maisaButtons);
                ImmutableList.Builder maisaBuilder = ImmutableList.builder();
                if (!hideNewChat) {
                    IconType newChatIcon = IconType.PLUS;
                    int newChatSize = TitleBarButton.DEFAULT_SIZE;
                    TitleBarBuilder newChatButton = createTitleBarButton(context, scheme, 2132018722);
                    // MaisaClickListener forwards to actionListener with code 56 here and code 54
                    // for the history button.
                    newChatButton.clickListener = new MaisaClickListener(actionListener, 56);
                    setButtonIcon(newChatIcon, MessagingHelpers.getIconResolver(maisaHelper.icons), newChatButton);
                    newChatButton.testId = "maisa_new_chat_title_bar_button";
                    addButton(newChatButton, maisaBuilder);
                }
                IconType historyIcon = IconType.CHANNELS;
                int historySize = TitleBarButton.DEFAULT_SIZE;
                TitleBarBuilder historyButton = createTitleBarButton(context, scheme, 2132018767);
                historyButton.clickListener = new MaisaClickListener(actionListener, 54);
                setButtonIcon(historyIcon, MessagingHelpers.getIconResolver(maisaHelper.icons), historyButton);
                historyButton.testId = "maisa_history_title_bar_button";
                addButton(historyButton, maisaBuilder);
                return ListUtils2.build(maisaBuilder);
            }
            // CallState falls back to CallState.DEFAULT when the map has no entry. Its state and
            // startMs are passed on as nullable values, and every consumer checks them for null.
            MapKey callStateKey = CallState.KEY;
            CallState defaultCallState = CallState.DEFAULT;
            Object callStateValue = map.get(callStateKey);
            CallState callStateInfo = (CallState) (callStateValue == null ? defaultCallState : callStateValue);
            Integer callState = callStateInfo.state;
            Long callStartMs = callStateInfo.startMs;
            SensitiveFlag sensitiveFlag = (SensitiveFlag) map.get(SensitiveFlag.KEY);
            // The standard set is built only when no SensitiveFlag is stored or its value, as 0 or
            // 1, differs from sessionFlag. For example, with sessionFlag 1 a stored true skips
            // straight to the final return.
            if (sensitiveFlag == null || (sensitiveFlag.value ? 1 : 0) != sessionFlag) {
                ShoppingButtonHelper shoppingHelper = (ShoppingButtonHelper) LazyDependency.getInstance(shoppingButtonHolder);
                // Threads with capability 188 take the shopping path: impression logging, a
                // shopping-bag button, then the calling buttons, all returned at once.
                boolean hasShopping = capabilities.has(188);
                Badge shoppingBadge = null;
                if (hasShopping) {
                    ShoppingLogger shoppingLogger = (ShoppingLogger) ContextServiceLocator.get(session, 66391);
                    long threadFbId = key.getCanonicalId();
                    // The analytics log and impression record run each time this method reaches
                    // the shopping path.
                    ShoppingLogger.log(AnalyticsLoggers.get(shoppingLogger.analytics), EventNames.get(1069), "impression", SurfaceNames.get(111), null, threadFbId);
                    LazyDependency.ensureLoaded(shoppingHelper.tracker);
                    ShoppingImpressions.record(session, ActionNames.get(97), threadFbId);
                    int shoppingIcon = MessagingHelpers.getIconResolver(shoppingHelper.icons).getIconRes(IconType.SHOPPING_BAG);
                    String shoppingLabel = PlatformHelpers.getString(context.getResources(), 2132020085);
                    Provider4 preferencesProvider = shoppingHelper.preferences.provider;
                    FbSharedPreferences preferences = CoroutineErrors.getPreferences(preferencesProvider);
                    PrefKey dotSeenKey = shoppingHelper.dotSeenKey;
                    // Badge state is stored per user, with the pref keys extended by the text of
                    // secondUserId.
                    String otherUserId = String.valueOf(key.secondUserId);
                    boolean dotPending = preferences.getBoolean(CommonHelpers.extendKey(dotSeenKey, otherUserId), false);
                    int dotImpressions = CoroutineErrors.getPreferences(preferencesProvider).getInt(CommonHelpers.extendKey(shoppingHelper.impressionCountKey, otherUserId), 0);
                    // The red dot, with count sessionFlag, appears when the dot flag is set and
                    // the stored impression count is below sessionFlag. With sessionFlag 1 that
                    // means no recorded impressions; with sessionFlag 0 the default count 0 is
                    // never below it.
                    if (dotPending && dotImpressions < sessionFlag) {
                        Integer badgeStyle = IntConstants.BADGE_STYLE;
                        shoppingBadge = new Badge("RED_DOT", sessionFlag, badgeStyle);
                    }
                    ContextValidator.validate(context);
                    int shoppingSize = TitleBarButton.DEFAULT_SIZE;
                    TitleBarBuilder shoppingButton = new TitleBarBuilder(shoppingLabel);
                    shoppingButton.colorScheme = scheme;
                    shoppingButton.iconRes = shoppingIcon;
                    shoppingButton.testId = "thread_view_title_bar_bmop_product_button";
                    shoppingButton.clickListener = new SwitchClickListener(0, shoppingLogger, session, context, key, shoppingHelper);
                    shoppingButton.badge = shoppingBadge;
                    TitleBarComponent shoppingComponent = new TitleBarComponent(shoppingButton);
                    ImmutableList.Builder shoppingBuilder = ImmutableList.builder();
                    shoppingBuilder.add(shoppingComponent);
                    shoppingBuilder.addAll(getCallingButtons(host, session, key, scheme, capabilities, map, participants, callState, callStartMs, callRequestLabel, callEntryPoint));
                    ImmutableList shoppingButtons = shoppingBuilder.build();
                    // ImmutableList.Builder.build never returns null, so this branch always
                    // returns. The shopping list skips every later button and
                    // MarkReadButton.addTo.
                    if (shoppingButtons != null) {
                        return shoppingButtons;
                    }
                }
                // friendshipButtonShown records whether the friendship button was added. The AI
                // entry, tag, phone-add and settings decisions below all read it.
                int friendshipButtonShown;
                // Only one-to-one threads with at least one participant, and with metaAiVisibility
                // not VISIBLE, are considered; the first participant is inspected.
                if (key.isOneToOne() && !participants.isEmpty() && metaAiVisibility != VisibilityState.VISIBLE) {
                    ThreadParticipant participant = (ThreadParticipant) CollectionHelpers.first(participants);
                    UserKey userKey = participant.userKey;
                    AccountState accountState = participant.accountState;
                    boolean messengerOnly = Checks.isSame(accountState, AccountState.MESSENGER_ONLY_NOT_ALLOWED_ON_FB);
                    boolean deactivated = Checks.isSame(accountState, AccountState.DEACTIVATED_ALLOWED_ON_MESSENGER);
                    int canShowFriending;
                    // canShowFriending needs feature 89 and participant capabilities that lack
                    // 104. Missing capabilities count as no.
                    if (((FeatureGate) LazyDependency.getInstance(featureFlagsHolder)).isEnabled(session, 89)) {
                        Capabilities participantCapabilities = participant.capabilities;
                        if (participantCapabilities != null) {
                            boolean hasCapability = participantCapabilities.has(104);
                            canShowFriending = 1;
                            if (hasCapability) {
                                canShowFriending = 0;
                            }
                        } else {
                            canShowFriending = 0;
                        }
                    } else {
                        canShowFriending = 0;
                    }
                    HeterogeneousMap participantExtras = participant.getExtras();
                    FriendshipInfo friendshipInfo;
                    FriendshipStatus friendshipStatus;
                    // Missing extras, a missing FriendshipInfo or a missing status all become
                    // UNKNOWN. UNKNOWN is not in friendshipStatusesWithButton, so the button is
                    // then not shown.
                    if (participantExtras == null || (friendshipInfo = (FriendshipInfo) participantExtras.get(FriendshipInfo.KEY)) == null || (friendshipStatus = friendshipInfo.status) == null) {
                        friendshipStatus = FriendshipStatus.UNKNOWN;
                    }
                    // The account must be neither deactivated nor messenger-only, canShowFriending
                    // must hold, the status must be in the allowed set, a userKey must exist, and
                    // the friendship config flag must be on.
                    if (!deactivated && !messengerOnly && canShowFriending != 0 && friendshipStatusesWithButton.contains(friendshipStatus) && userKey != null
                            && CoroutineUtils.isEnabled(LazyDependency.getMobileConfig(friendshipConfigHolder), 72340516418885796L)) {
                        FriendshipButtonFactory friendshipFactory = (FriendshipButtonFactory) LazyDependency.getInstance(friendshipButtonHolder);
                        FriendshipInfo currentInfo;
                        FriendshipStatus currentStatus;
                        // The status is read a second time the same way; this copy drives the
                        // listener, the impression log, the label and the icon.
                        if (participantExtras == null || (currentInfo = (FriendshipInfo) participantExtras.get(FriendshipInfo.KEY)) == null || (currentStatus = currentInfo.status) == null) {
                            currentStatus = FriendshipStatus.UNKNOWN;
                        }
                        String displayName = participant.displayName;
                        GlobalServices.ensureLoaded(115414);
                        LazyDependency dialogDependency = LazyDependencies.forId(115837);
                        FriendshipDialogLauncher dialogLauncher = new FriendshipDialogLauncher(context, host, session, dialogDependency, friendRequestHost, scheme);
                        FriendRequestAction requestAction = new FriendRequestAction(context, session, dialogLauncher, currentStatus, userKey);
                        ((FriendingLogger) LazyDependency.getInstance(friendshipFactory.logger)).logImpression(LoggingSurface.THREAD_VIEW, LoggingSubSurface.THREAD_VIEW_TITLE, session, currentStatus);
                        // The click listener receives the factory, the status, the request action
                        // and the display name, and is set on the builder further down.
                        FriendshipButtonClickListener friendshipListener = new FriendshipButtonClickListener(context, session, friendshipFactory, key, scheme, currentStatus, requestAction, displayName);
                        int friendshipSize = TitleBarButton.DEFAULT_SIZE;
                        // Label and icon follow the status ordinal. Ordinal 5 gets label
                        // 2132033767 with FRIEND_GENERIC_ADD, ordinal 3 gets 2132033773 with
                        // FRIEND_WOMAN_CHECKMARK, and any other ordinal gets 2132033768 with
                        // FRIEND_REQUEST_SENT. Reordering the FriendshipStatus constants changes
                        // this mapping.
                        int ordinal = currentStatus.ordinal();
                        Resources resources;
                        int labelRes;
                        if (ordinal != 5) {
                            resources = friendshipFactory.context.getResources();
                            labelRes = 2132033773;
                            if (ordinal != 3) {
                                labelRes = 2132033768;
                            }
                        } else {
                            resources = friendshipFactory.context.getResources();
                            labelRes = 2132033767;
                        }
                        String friendshipLabel = PlatformHelpers.getString(resources, labelRes);
                        TitleBarBuilder friendshipButton = new TitleBarBuilder(friendshipLabel);
                        friendshipButton.colorScheme = scheme;
                        IconResolver friendshipIcons = MessagingHelpers.getIconResolver(friendshipFactory.icons);
                        setButtonIcon(ordinal != 5 ? ordinal != 3 ? IconType.FRIEND_REQUEST_SENT : IconType.FRIEND_WOMAN_CHECKMARK
                                : IconType.FRIEND_GENERIC_ADD, friendshipIcons, friendshipButton);
                        friendshipButton.testId = "friendship_status_button";
                        friendshipButton.clickListener = friendshipListener;
                        // The selected state comes straight from the caller's
                        // friendshipButtonSelected argument.
                        friendshipButton.selected = friendshipButtonSelected;
                        addButton(friendshipButton, builder);
                        friendshipButtonShown = 1;
                    } else {
                        friendshipButtonShown = 0;
                    }
                } else {
                    friendshipButtonShown = 0;
                }
                // A missing HomebaseHiddenFlag counts as not hidden. A hidden homebase also rules
                // out both AI entry button checks below.
                HomebaseHiddenFlag homebaseHiddenFlag = (HomebaseHiddenFlag) map.get(HomebaseHiddenFlag.KEY);
                boolean homebaseHidden;
                if (homebaseHiddenFlag != null) {
                    homebaseHidden = homebaseHiddenFlag.value;
                } else {
                    homebaseHidden = false;
                }
                HomebaseButtonFactory homebaseFactory = (HomebaseButtonFactory) LazyDependency.getInstance(houseButtonFactory);
                boolean hasHomebase = capabilities.has(328);
                HomebaseTitleBarButton homebaseButton = null;
                // The homebase button needs capability 328, HomebaseGating, a gatekeeper and, for
                // encrypted-like keys, the separate encrypted gating check.
                if (hasHomebase && HomebaseGating.isEnabled(session) && CoroutineUtils.isEnabled(MobileConfigs.getGatekeepers(), 36322057386607988L)
                        && (!key.isEncryptedLike() || HomebaseGating.isEnabledForEncrypted(session))) {
                    boolean hasHomebaseContent = capabilities.has(332);
                    boolean hasHomebaseUpdates = capabilities.has(336);
                    boolean showGenAiIcon;
                    // showGenAiIcon is false only when capability 332 is present, the homebase is
                    // not hidden and 336 is absent. For example, 332 and 336 both present give
                    // true, and a hidden homebase gives true whatever the capabilities.
                    if (hasHomebaseContent && !homebaseHidden) {
                        showGenAiIcon = false;
                        if (hasHomebaseUpdates) {
                            showGenAiIcon = true;
                        }
                    } else {
                        showGenAiIcon = true;
                    }
                    String genAiLabel = PlatformHelpers.getString(context.getResources(), 2132025944);
                    String houseLabel = PlatformHelpers.getString(context.getResources(), 2132025945);
                    // One click listener is shared by both icon variants. HomebaseTitleBarButton
                    // receives both components, the repository, the key and the showGenAiIcon
                    // choice.
                    HomebaseClickListener homebaseListener = new HomebaseClickListener(3, context, session, key, homebaseFactory);
                    TitleBarComponent genAiComponent = HomebaseButtonFactory.createButton(IconType.GEN_AI_HOUSE, homebaseFactory, scheme, genAiLabel, homebaseListener);
                    int homebaseSize = TitleBarButton.DEFAULT_SIZE;
                    TitleBarComponent houseComponent = HomebaseButtonFactory.createButton(IconType.HOUSE, homebaseFactory, scheme, houseLabel, homebaseListener);
                    HomebaseSecondaryButton secondaryButton = new HomebaseSecondaryButton(scheme, houseComponent, homebaseBadgeCount);
                    HomebaseRepository repository = (HomebaseRepository) ContextServiceLocator.get(session, 115348);
                    // A non-null homebaseButton later blocks the AI entry button and the settings
                    // button, and is added just before the calling buttons.
                    homebaseButton = new HomebaseTitleBarButton(repository, key, genAiComponent, secondaryButton, showGenAiIcon);
                }
                // These labelled blocks decide the AI entry button. groupMetaAiEligible is 1 only
                // for group keys with capability 256, both gatekeepers, no homebase button,
                // homebase not hidden, and a FragmentActivity context. The per-key check then runs
                // unless a homebase button exists or the homebase is hidden. It sets
                // metaAiButtonEligible to 1 when no friendship button was added,
                // MetaAiButtonEligibility accepts the key and the context is an activity. The
                // button is built when either flag is 1.
                int groupMetaAiEligible;
                int metaAiButtonEligible;
                metaAiButton: {
                    showMetaAiButton: {
                        noMetaAiButton: {
                            groupChecked: {
                                if (homebaseButton == null && !homebaseHidden && capabilities.has(256) && ThreadKey.isGroupKey(key)
                                        && CoroutineUtils.isEnabled(MobileConfigs.getGatekeepers(), 36320919219945868L)
                                        && CoroutineUtils.isEnabled(MobileConfigs.getGatekeepers(), 36320919222698395L)) {
                                    boolean isActivity = context instanceof FragmentActivity;
                                    groupMetaAiEligible = 1;
                                    if (isActivity) {
                                        break groupChecked;
                                    }
                                }
                                groupMetaAiEligible = 0;
                                // Example: a group that passes the group check but fails the
                                // per-key check ends with metaAiButtonEligible 0 and
                                // groupMetaAiEligible 1, and still gets the button.
                                if (homebaseButton != null || homebaseHidden) {
                                    break noMetaAiButton;
                                }
                            }
                            if (friendshipButtonShown == 0 && MetaAiButtonEligibility.isEligible(key, capabilities)) {
                                boolean isActivity = context instanceof FragmentActivity;
                                metaAiButtonEligible = 1;
                                if (isActivity) {
                                    break showMetaAiButton;
                                }
                            }
                        }
                        metaAiButtonEligible = 0;
                        if (groupMetaAiEligible == 0) {
                            break metaAiButton;
                        }
                    }
                    GlobalServices.ensureLoaded(115340);
                    // Both eligibility paths checked context instanceof FragmentActivity before
                    // this cast is reached.
                    FragmentActivity activity = (FragmentActivity) context;
                    // The experiment value chooses the animation: 1 gives ONE, 2 gives TWO, and 0
                    // or any other value gives ZERO.
                    long animationVariant = CoroutineErrors.getLong(MobileConfigs.getExperiments(), 72622360764744892L);
                    Number animationType;
                    if (animationVariant != 0L) {
                        if (animationVariant == 1L) {
                            animationType = IntConstants.ONE;
                        } else if (animationVariant == 2L) {
                            animationType = IntConstants.TWO;
                        } else {
                            animationType = IntConstants.ZERO;
                        }
                    } else {
                        animationType = IntConstants.ZERO;
                    }
                    // Tooltip prefs and the clock come from the service locator here. They feed
                    // the mount listener, the tooltip rules and the shown listener.
                    TooltipPrefs tooltipPrefs = (TooltipPrefs) ServiceLocator6.get(82271);
                    AppClock clock = (AppClock) ServiceLocator6.get(197313);
                    // New UUID strings are made on every build. The entry context carries them,
                    // with the thread id and the subthread flag, to the click and impression
                    // listeners.
                    String sessionId = PlatformHelpers.newUuid();
                    String entryId = PlatformHelpers.newUuid();
                    String threadId = CommonHelpers.threadIdString(key);
                    boolean subThread = key.isSubThread();
                    MetaAiEntryContext entryContext = new MetaAiEntryContext(session, threadId, sessionId, entryId, subThread);
                    TooltipDismissAction noDismissAction = null;
                    // The tooltip reference starts empty and is shared by the mount listener and
                    // the click listener.
                    AtomicReference tooltipReference = new AtomicReference<>(null);
                    MetaAiButtonMountListener mountListener = new MetaAiButtonMountListener(sessionFlag, tooltipReference, tooltipPrefs, session, key);
                    MetaAiClickListener clickListener = new MetaAiButtonClickListener(activity, session, key, scheme, mountTraceListener, entryContext, tooltipReference);
                    ExperimentConfig experiments = MobileConfigs.getExperiments();
                    MobileConfigOptions options = MobileConfigOptions.STANDARD;
                    // With the debounce experiment on, the click listener is wrapped: delayMs
                    // comes from config, lastClickMs starts at -1, and clock is a lazy dependency.
                    // The wrapper replaces clickListener for every button variant below.
                    if (ConfigHelpers.isEnabledWithOptions(options, experiments, 72340885786926136L)) {
                        long debounceMs = ConfigHelpers.getLongWithOptions(options, MobileConfigs.getExperiments(), 72622360763565242L);
                        DebouncedClickListener debouncedListener = new DebouncedClickListener();
                        debouncedListener.delayMs = debounceMs;
                        debouncedListener.delegate = clickListener;
                        debouncedListener.lastClickMs = -1L;
                        debouncedListener.clock = GlobalLazyDependencies.forId(65595);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        clickListener = debouncedListener;
                    }
                    // The tooltip rules depend on side chat. Each mode has its own experiment
                    // flag, impression-count key, cap and minimum interval.
                    boolean sideChat = ((SideChatGate) ServiceLocator6.get(65554)).isEnabled(session);
                    ExperimentConfig tooltipExperiments = MobileConfigs.getExperiments();
                    TitleBarButton metaAiTitleBarButton;
                    buttonBuilt: {
                        MetaAiAnimatedButton animatedButton;
                        // noTooltip is left when the tooltip experiment is off, when the stored
                        // count has reached the cap (cast from long to int), or when less than the
                        // minimum interval has passed since the last show. For example, cap 2 with
                        // a stored count of 2 breaks out, and so does a last show 1_000 ms ago
                        // with a 3_600_000 ms interval.
                        noTooltip: {
                            if (sideChat) {
                                if (!CoroutineUtils.isEnabled(tooltipExperiments, 72340885792234571L) || TooltipPrefs.getPreferences(tooltipPrefs)
                                        .getInt(TooltipPrefs.getKeyRoot(tooltipPrefs).extend("dep_side_chat_tooltip_impression_count"), 0)
                                        >= (int) ConfigHelpers.getLongWithOptions(options, MobileConfigs.getExperiments(), 72622360768873671L)) {
                                    break noTooltip;
                                }
                                long lastShownMs = CommonHelpers.readLong(TooltipPrefs.getPreferences(tooltipPrefs),
                                        TooltipPrefs.getKeyRoot(tooltipPrefs).extend("dep_side_chat_tooltip_last_shown_timestamp"));
                                long minIntervalMs = ConfigHelpers.getLongWithOptions(options, MobileConfigs.getExperiments(), 72622360768808134L);
                                if (clock.now() - lastShownMs < minIntervalMs) {
                                    break noTooltip;
                                }
                            } else {
                                // The non-side-chat mode uses the dep_tooltip keys with their own
                                // flag, cap and interval.
                                if (!CoroutineUtils.isEnabled(tooltipExperiments, 72340885791448136L) || TooltipPrefs.getPreferences(tooltipPrefs)
                                        .getInt(TooltipPrefs.getKeyRoot(tooltipPrefs).extend("dep_tooltip_impression_count"), 0)
                                        >= (int) ConfigHelpers.getLongWithOptions(options, MobileConfigs.getExperiments(), 72622360768087237L)) {
                                    break noTooltip;
                                }
                                long lastShownMs = CommonHelpers.readLong(TooltipPrefs.getPreferences(tooltipPrefs), TooltipPrefs.getKeyRoot(tooltipPrefs).extend("dep_tooltip_last_shown_timestamp"));
                                long minIntervalMs = ConfigHelpers.getLongWithOptions(options, MobileConfigs.getExperiments(), 72622360768021700L);
                                if (clock.now() - lastShownMs < minIntervalMs) {
                                    break noTooltip;
                                }
                            }
                            // Tooltip variant: an animated button that carries the tooltip text
                            // and listeners. In side chat mode the click goes through
                            // MultiClickListener and a dismiss action is attached; both share the
                            // tooltipShown flag, which starts false, with the shown listener.
                            AnalyticsContext2 tooltipTracker = (AnalyticsContext2) ServiceLocator6.get(180785);
                            AtomicBoolean tooltipShown = CoroutineErrors.newAtomicBoolean(false);
                            MetaAiClickListener tooltipClickListener = sideChat ? new MultiClickListener(tooltipShown, tooltipTracker, clickListener, threadId, sessionFlag) : clickListener;
                            boolean compactStyle = CoroutineUtils.isEnabled(MobileConfigs.getExperiments(), 72343613090051636L);
                            int tooltipSize = TitleBarButton.DEFAULT_SIZE;
                            Integer buttonStyle = compactStyle ? IntConstants.COMPACT_STYLE : IntConstants.DEFAULT_STYLE;
                            int iconColor = ThemeColors.INSTANCE.resolve(session, ThemeColor.Orbit7MonochromeIcon);
                            long animationDurationMs = ConfigHelpers.getLongWithOptions(options, MobileConfigs.getExperiments(), 72622360769201352L);
                            ClickHandler tooltipClickHandler = ClickHandler.wrap(tooltipClickListener, 36);
                            MetaAiImpressionListener impressionListener = new MetaAiImpressionListener(entryContext, 10);
                            // Compact style uses a corner radius of 8.0 with COMPACT_STYLE;
                            // otherwise 12.0 with DEFAULT_STYLE.
                            float cornerRadius = compactStyle ? 8.0F : 12.0F;
                            String tooltipText = activity.getString(2132029048);
                            SideChatTooltipShownListener shownListener = new SideChatTooltipShownListener(session, clock, tooltipPrefs, tooltipTracker, threadId, tooltipShown, sideChat);
                            TooltipDismissAction dismissAction = sideChat ? new TooltipDismissAction(tooltipTracker, threadId, tooltipShown) : noDismissAction;
                            animatedButton = new MetaAiAnimatedButton();
                            metaAiTitleBarButton = animatedButton;
                            animatedButton.style = buttonStyle;
                            animatedButton.session = session;
                            animatedButton.iconColor = iconColor;
                            animatedButton.animationDurationMs = animationDurationMs;
                            animatedButton.label = "";
                            animatedButton.clickHandler = tooltipClickHandler;
                            animatedButton.impressionListener = impressionListener;
                            animatedButton.testId = "thread_view_meta_ai_button";
                            animatedButton.cornerRadius = cornerRadius;
                            animatedButton.tooltipText = tooltipText;
                            animatedButton.tooltipShownListener = shownListener;
                            animatedButton.dismissListener = dismissAction;
                            animatedButton.mountListener = mountListener;
                            break buttonBuilt;
                        }
                        // Without a tooltip, an icon animation is used while animationType is not
                        // ZERO and the stored animation impression count is below its cap. An
                        // animationValue equal to sessionFlag gives an animated ALT_STYLE button.
                        // Otherwise the value 2 gives an animated DEFAULT_STYLE button, and any
                        // other value gives a plain button with click code 39 and impression type
                        // 12. For example, variant 1 gives ALT_STYLE with sessionFlag 1 and the
                        // plain 39/12 button with sessionFlag 0.
                        int iconColor;
                        String contentDescription;
                        ClickHandler plainClickHandler;
                        int impressionType;
                        plainButton: {
                            if (animationType != IntConstants.ZERO && TooltipPrefs.getPreferences(tooltipPrefs)
                                    .getInt(TooltipPrefs.getKeyRoot(tooltipPrefs).extend("dep_icon_animation_impression_count"), 0)
                                    < (int) ConfigHelpers.getLongWithOptions(options, MobileConfigs.getExperiments(), 72622360764810429L)) {
                                int animationValue = animationType.intValue();
                                Integer buttonStyle;
                                if (animationValue != sessionFlag) {
                                    if (animationValue != 2) {
                                        int plainSize = TitleBarButton.DEFAULT_SIZE;
                                        iconColor = ThemeColors.INSTANCE.resolve(session, ThemeColor.Orbit7MonochromeIcon);
                                        contentDescription = activity.getString(2132038321);
                                        plainClickHandler = ClickHandler.wrap(clickListener, 39);
                                        impressionType = 12;
                                        break plainButton;
                                    }
                                    buttonStyle = IntConstants.DEFAULT_STYLE;
                                } else {
                                    buttonStyle = IntConstants.ALT_STYLE;
                                }
                                int animatedSize = TitleBarButton.DEFAULT_SIZE;
                                int animatedIconColor = ThemeColors.INSTANCE.resolve(session, ThemeColor.Orbit7MonochromeIcon);
                                long animationDurationMs = ConfigHelpers.getLongWithOptions(options, MobileConfigs.getExperiments(), 72622360769201352L);
                                ClickHandler animatedClickHandler = ClickHandler.wrap(clickListener, 38);
                                // The animated variant reports impressions through IndexedCallback
                                // instead of MetaAiImpressionListener, and has no tooltip, shown
                                // or dismiss listener.
                                IndexedCallback animationListener = new IndexedCallback(4, tooltipPrefs, session, entryContext);
                                animatedButton = new MetaAiAnimatedButton();
                                metaAiTitleBarButton = animatedButton;
                                animatedButton.style = buttonStyle;
                                animatedButton.session = session;
                                animatedButton.iconColor = animatedIconColor;
                                animatedButton.animationDurationMs = animationDurationMs;
                                animatedButton.label = "";
                                animatedButton.clickHandler = animatedClickHandler;
                                animatedButton.impressionListener = animationListener;
                                animatedButton.testId = "thread_view_meta_ai_button";
                                animatedButton.cornerRadius = 12.0F;
                                animatedButton.tooltipText = null;
                                animatedButton.tooltipShownListener = null;
                                animatedButton.dismissListener = null;
                                animatedButton.mountListener = mountListener;
                                break buttonBuilt;
                            }
                            // Default plain button, used when neither the tooltip nor the
                            // animation applies: click code 37 and impression type 11.
                            int plainSize = TitleBarButton.DEFAULT_SIZE;
                            iconColor = ThemeColors.INSTANCE.resolve(session, ThemeColor.Orbit7MonochromeIcon);
                            contentDescription = activity.getString(2132038321);
                            plainClickHandler = ClickHandler.wrap(clickListener, 37);
                            impressionType = 11;
                        }
                        MetaAiImpressionListener impressionListener = new MetaAiImpressionListener(entryContext, impressionType);
                        MetaAiButton plainMetaAiButton = new MetaAiButton();
                        metaAiTitleBarButton = plainMetaAiButton;
                        plainMetaAiButton.iconColor = iconColor;
                        plainMetaAiButton.contentDescription = contentDescription;
                        plainMetaAiButton.clickHandler = plainClickHandler;
                        plainMetaAiButton.impressionListener = impressionListener;
                        plainMetaAiButton.testId = "thread_view_meta_ai_button";
                        plainMetaAiButton.mountListener = mountListener;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The chosen variant goes after any friendship button and before the voice
                    // buttons.
                    builder.add(metaAiTitleBarButton);
                }
                // Adds at most one voice button. With aiVoiceMode and aiVoiceAudioEnabled set and
                // the session config off, an audio toggle is added. Otherwise a settings slider is
                // added when voiceSettingsVisible is set and aiVoiceMode is not. With aiVoiceMode
                // set and the config on, neither button appears.
                voiceButtons: {
                    TitleBarBuilder voiceButton;
                    if (aiVoiceMode && aiVoiceAudioEnabled) {
                        LazyDependency.getInstance(aiBotVoiceConfig);
                        if (!CoroutineUtils.isEnabled(CoroutineErrors.getConfig(session), 36321928537326847L)) {
                            AiVoiceButtonFactory voiceFactory = (AiVoiceButtonFactory) LazyDependency.getInstance(aiVoiceButtonFactory);
                            key.getCanonicalId();
                            MultiActionClickListener audioToggleListener = new MultiActionClickListener(actionListener, key, sessionFlag);
                            int voiceSize = TitleBarButton.DEFAULT_SIZE;
                            String voiceLabel = context.getResources().getString(2132019256);
                            voiceButton = new TitleBarBuilder(voiceLabel);
                            voiceButton.colorScheme = scheme;
                            voiceButton.clickListener = audioToggleListener;
                            IconResolver voiceIcons = MessagingHelpers.getIconResolver(voiceFactory.icons);
                            // The icon is AUDIO_ON only when audioOn is set and audioMuted is not.
                            // For example, audioOn with audioMuted shows AUDIO_OFF while the
                            // button still shows as selected.
                            setButtonIcon(audioOn && !audioMuted ? IconType.AUDIO_ON : IconType.AUDIO_OFF, voiceIcons, voiceButton);
                            voiceButton.selected = audioOn;
                            voiceButton.testId = "ai_voice_audio_button";
                            addButton(voiceButton, builder);
                            break voiceButtons;
                        }
                    }
                    if (voiceSettingsVisible && !aiVoiceMode) {
                        VoiceSettingsButtonFactory settingsFactory = (VoiceSettingsButtonFactory) LazyDependency.getInstance(voiceSettingsButtonFactory);
                        key.getCanonicalId();
                        MultiActionClickListener settingsListener = new MultiActionClickListener(actionListener, key, 2);
                        int settingsSize = TitleBarButton.DEFAULT_SIZE;
                        String settingsLabel = context.getResources().getString(2132039483);
                        voiceButton = new TitleBarBuilder(settingsLabel);
                        voiceButton.colorScheme = scheme;
                        voiceButton.clickListener = settingsListener;
                        IconResolver settingsIcons = MessagingHelpers.getIconResolver(settingsFactory.icons);
                        setButtonIcon(IconType.SLIDER, settingsIcons, voiceButton);
                        // Uses the same test id as the audio toggle; the two never appear in the
                        // same build because the toggle breaks out of the block.
                        voiceButton.testId = "ai_voice_audio_button";
                        addButton(voiceButton, builder);
                    }
                }
                // showTagButton is 1 only when neither the AI entry flag nor the friendship flag
                // is set and TagGate is enabled. When either flag is set, showPhoneAdd is 0 with
                // no further checks. Otherwise phone-add eligibility is evaluated whether or not
                // the tag gate passed.
                int showTagButton;
                int showPhoneAdd;
                phoneAddChecked: {
                    phoneAddCheck: {
                        if (metaAiButtonEligible == 0 && friendshipButtonShown == 0) {
                            boolean tagEnabled = ((TagGate) LazyDependency.getInstance(((TagButtonHelper) LazyDependency.getInstance(taggingButtonHolder)).gate)).isEnabled(session, key);
                            showTagButton = 1;
                            if (tagEnabled) {
                                break phoneAddCheck;
                            }
                        }
                        showTagButton = 0;
                        if (metaAiButtonEligible != 0 || friendshipButtonShown != 0) {
                            showPhoneAdd = 0;
                            break phoneAddChecked;
                        }
                    }
                    PhoneAddButtonHelper phoneAddHelper = (PhoneAddButtonHelper) LazyDependency.getInstance(phoneAddButtonHolder);
                    int joinButtonShowing;
                    // joinButtonShowing repeats the ongoing-and-not-timed-out test that
                    // getCallingButtons applies before its join button.
                    if (((CallStateChecker) LazyDependency.getInstance(callStateChecker)).isCallOngoing(callState)) {
                        boolean timedOut = isRingingTimedOut(callState, callStartMs, key.isGroup());
                        joinButtonShowing = 1;
                        if (timedOut) {
                            joinButtonShowing = 0;
                        }
                    } else {
                        joinButtonShowing = 0;
                    }
                    ThreadParticipant firstParticipant = (ThreadParticipant) CollectionHelpers.firstOrNull(participants);
                    // Phone-add needs the optional global value 16694 to be true (absent counts as
                    // false) and no joinButtonShowing. PhoneAddGate.isAlwaysAllowed then shows it
                    // outright. Otherwise it needs capability 200, feature 58, a reachability
                    // outside the listed unreachable values, and a gatekeeper.
                    if (Checks.isTrue(GlobalServices.getOptional(16694).or(Boolean.valueOf(false))) && joinButtonShowing == 0) {
                        GlobalServices.ensureLoaded(81925);
                        if (!PhoneAddGate.isAlwaysAllowed(session, key)) {
                            boolean hasPhoneAdd = capabilities.has(200);
                            boolean phoneAddEnabled = ((FeatureGate) LazyDependency.getInstance(phoneAddHelper.featureGate)).isEnabled(session, 58);
                            // firstOrNull means an empty participant list does not fail here; the
                            // reachability passed to contains is then null.
                            boolean unreachable = CollectionHelpers.contains(SetFactory.setOf(new Reachability[]{Reachability.AP_PLUS_MESSAGING_UNREACHABLE_BLOCK_COMPOSER,
                                    Reachability.AP_PLUS_MESSAGING_UNREACHABLE_REQUEST_LIMIT_REACHED,
                                    Reachability.AP_PLUS_MESSAGING_UNREACHABLE_USER,
                                    Reachability.AP_PLUS_MESSAGING_UNREACHABLE_ABUSE_POLICY_VIOLATION,
                                    Reachability.AP_PLUS_MESSAGING_UNREACHABLE_VIOLATING_RECEIVER}),
                                    firstParticipant != null ? firstParticipant.getReachability() : null);
                            if (!hasPhoneAdd || !phoneAddEnabled || unreachable || !CoroutineUtils.isEnabled(MobileConfigs.getGatekeepers(), 36312449547769112L)) {
                                showPhoneAdd = 0;
                            } else {
                                showPhoneAdd = 1;
                            }
                        } else {
                            showPhoneAdd = 1;
                        }
                    } else {
                        showPhoneAdd = 0;
                    }
                }
                // The tag button goes after the voice buttons and before the homebase and calling
                // buttons, and reports impressions through TagImpressionCallback.
                if (showTagButton != 0) {
                    TagButtonHelper tagHelper = (TagButtonHelper) LazyDependency.getInstance(taggingButtonHolder);
                    int tagSize = TitleBarButton.DEFAULT_SIZE;
                    String tagLabel = context.getResources().getString(2132038089);
                    TitleBarBuilder tagButton = new TitleBarBuilder(tagLabel);
                    tagButton.colorScheme = scheme;
                    tagButton.clickListener = new TagClickListener(context, host, session, key, tagHelper, threadViewSource);
                    TagImpressionCallback tagImpression = new TagImpressionCallback(8, session, tagHelper, key);
                    tagButton.impressionHandler = new ImpressionHandler(null, null, tagImpression);
                    IconResolver tagIcons = MessagingHelpers.getIconResolver(tagHelper.icons);
                    setButtonIcon(IconType.TAG, tagIcons, tagButton);
                    addButton(tagButton, builder);
                }
                if (homebaseButton != null) {
                    builder.add(homebaseButton);
                }
                // The calling buttons are computed here on the standard path; the shopping path
                // calls the same method.
                builder.addAll(getCallingButtons(host, session, key, scheme, capabilities, map, participants, callState, callStartMs, callRequestLabel, callEntryPoint));
                String threadIdText = MessagingUtils.getThreadKeyString(key);
                // metaAiThread and botCapable feed both the AI studio or thread buttons and the
                // settings decision further down.
                boolean metaAiThread = ((MetaAiGating) metaAiGatingProvider.get()).isMetaAiThread(session, key);
                boolean botCapable = key.isBotCapableThread();
                SettingsBadge settingsBadge = null;
                // A bot-capable thread with capability 242 may get the studio button when it was
                // not opened from AI_BOT_PICKER, AI studio is enabled, and neither voice flag is
                // set. One of the two studio flags must also be on. When metaAiThread is false the
                // studio button is considered and the block ends. When metaAiThread is true the
                // thread buttons are built instead. Outside that path, thread buttons are built
                // only for metaAiThread with voice settings hidden.
                aiButtonsDone: {
                    metaAiThreadButtonsBlock: {
                        if (botCapable && capabilities.has(242) && !Objects.equals(threadViewSource, ThreadViewMode.AI_BOT_PICKER.toString())
                                && ((MetaAiGating) metaAiGatingProvider.get()).isAiStudioEnabled(session) && !voiceSettingsVisible && !aiVoiceAudioEnabled) {
                            ThreadParticipant firstParticipant = (ThreadParticipant) CollectionHelpers.firstOrNull(participants);
                            HeterogeneousMap participantExtras;
                            AiBotInfo aiBotInfo;
                            Long aiStudioBotId;
                            // aiStudioBotId comes from the first participant's AiBotInfo extras
                            // and stays null when any step is missing. It becomes botIdText for
                            // the click listener and the impression callback.
                            if (firstParticipant != null && (participantExtras = firstParticipant.getExtras()) != null && (aiBotInfo = (AiBotInfo) participantExtras.get(AiBotInfo.KEY)) != null) {
                                aiStudioBotId = aiBotInfo.aiStudioBotId;
                            } else {
                                aiStudioBotId = null;
                            }
                            int metaAiStudioEnabled;
                            // The two studio flags split on whether the thread id text equals one
                            // fixed id. The matching thread reads one experiment and every other
                            // thread reads another, and both also need the lazy gating flag. At
                            // most one of the two flags can be 1.
                            if (CoroutineUtils.isEnabled(PlatformHelpers.getLazyConfig(metaAiGatingProvider), 72339691785096650L) && "156025504001094".equals(threadIdText)) {
                                boolean flagEnabled = CoroutineUtils.isEnabled(MobileConfigs.getExperiments(), 72339691785620941L);
                                metaAiStudioEnabled = 1;
                                if (!flagEnabled) {
                                    metaAiStudioEnabled = 0;
                                }
                            } else {
                                metaAiStudioEnabled = 0;
                            }
                            int otherBotStudioEnabled;
                            if (CoroutineUtils.isEnabled(PlatformHelpers.getLazyConfig(metaAiGatingProvider), 72339691785096650L) && !"156025504001094".equals(threadIdText)) {
                                boolean flagEnabled = CoroutineUtils.isEnabled(MobileConfigs.getExperiments(), 72339691785555404L);
                                otherBotStudioEnabled = 1;
                                if (!flagEnabled) {
                                    otherBotStudioEnabled = 0;
                                }
                            } else {
                                otherBotStudioEnabled = 0;
                            }
                            String excludedBotId = CommonHelpers.getStringConfig(MobileConfigs.getGatekeepers(), 36884474763478620L);
                            metaAiGatingProvider.get();
                            boolean studioRestricted = MetaAiGating.isStudioRestricted(session);
                            if (metaAiStudioEnabled != 0 || otherBotStudioEnabled != 0) {
                                if (!metaAiThread) {
                                    // A thread whose id equals the gatekeeper's excluded id, or a
                                    // session with studio restricted, gets no studio button but
                                    // still ends the block.
                                    if (!excludedBotId.equals(threadIdText) && !studioRestricted) {
                                        AiStudioButtonHelper studioHelper = (AiStudioButtonHelper) LazyDependency.getInstance(aiStudioButtonFactory);
                                        String botIdText;
                                        if (aiStudioBotId != null) {
                                            botIdText = PlatformHelpers.longToString(aiStudioBotId);
                                        } else {
                                            botIdText = null;
                                        }
                                        LazyDependency.ensureLoaded(aiStudioLoader);
                                        AiStudioNavigator navigator = new AiStudioNavigator(session, host);
                                        Provider4 studioGatingProvider = studioHelper.gating.provider;
                                        AgentContext agentContext;
                                        // AgentContext is META_AI_THREAD when the helper's gating
                                        // treats this id as that bot, THREAD otherwise. The icon
                                        // switches between CONSUMER_TAB and GRID_2 by config.
                                        if (((MetaAiGating) studioGatingProvider.get()).isMetaAiBot(session, threadIdText)) {
                                            agentContext = AgentContext.META_AI_THREAD;
                                        } else {
                                            agentContext = AgentContext.THREAD;
                                        }
                                        IconType studioIcon = CoroutineUtils.isEnabled(PlatformHelpers.getLazyConfig(studioGatingProvider), 72339691796434434L) ? IconType.CONSUMER_TAB
                                                : IconType.GRID_2;
                                        int studioSize = TitleBarButton.DEFAULT_SIZE;
                                        String studioLabel = PlatformHelpers.getString(studioHelper.context.getResources(), 2132038978);
                                        TitleBarBuilder studioButton = new TitleBarBuilder(studioLabel);
                                        studioButton.colorScheme = scheme;
                                        studioButton.clickListener = new AiStudioClickListener(agentContext, session, studioHelper, capabilities, navigator, botIdText, threadIdText);
                                        AiStudioImpressionCallback studioImpression = new AiStudioImpressionCallback(context, agentContext, session, studioHelper, capabilities, botIdText);
                                        studioButton.impressionHandler = new ImpressionHandler(null, null, studioImpression);
                                        setButtonIcon(studioIcon, MessagingHelpers.getIconResolver(studioHelper.icons), studioButton);
                                        studioButton.testId = "ai_studio_button";
                                        addButton(studioButton, builder);
                                    }
                                    break aiButtonsDone;
                                }
                                break metaAiThreadButtonsBlock;
                            }
                        }
                        if (!metaAiThread || voiceSettingsVisible) {
                            break aiButtonsDone;
                        }
                    }
                    // Thread buttons are collected in their own builder and appended together.
                    // With threading enabled on a non-threading thread, only an overflow button
                    // can appear. Otherwise a new-thread button, skipped on topic threads, and a
                    // history button are built.
                    MetaAiThreadButtonHelper threadButtonHelper = (MetaAiThreadButtonHelper) LazyDependency.getInstance(metaAiThreadButtons);
                    ImmutableList.Builder threadButtonsBuilder = ImmutableList.builder();
                    Provider4 helperGatingProvider = threadButtonHelper.gating.provider;
                    TitleBarBuilder historyButton;
                    if (((MetaAiGating) helperGatingProvider.get()).isThreadingEnabled(session) && !key.isMetaAiThreadingThread()) {
                        // The overflow button needs supportsMetaAiOverflow and a non-topic thread.
                        // If either check fails, this section adds nothing.
                        if (key.supportsMetaAiOverflow() && !MetaAiThreads.isTopicThread(key, session)) {
                            int overflowSize = TitleBarButton.DEFAULT_SIZE;
                            historyButton = createTitleBarButton(context, scheme, 2132018782);
                            IconResolver overflowIcons = MessagingHelpers.getIconResolver(threadButtonHelper.icons);
                            setButtonIcon(IconType.DOTS_3_VERTICAL, overflowIcons, historyButton);
                            historyButton.testId = "meta_ai_thread_overflow_button";
                            historyButton.clickListener = new OverflowClickListener(actionListener, threadIdText);
                            addButton(historyButton, threadButtonsBuilder);
                        }
                    } else {
                        boolean topicThread = MetaAiThreads.isTopicThread(key, session);
                        TooltipBinding newThreadTooltip = null;
                        if (!topicThread) {
                            boolean newThreadDone;
                            // newThreadDone is true when the caller reports a click or the thread
                            // state shows history; a missing history state falls back to
                            // isTopicThread. It is passed as the clicked argument to
                            // getNewThreadTooltipState, so existing history also rules out the
                            // new-thread tooltip.
                            if (!newThreadClicked) {
                                ThreadHistoryState historyState = (ThreadHistoryState) ((ThreadStateRepository) ContextServiceLocator.get(session, 82115)).getThreadState(key).history.get();
                                boolean hasHistory = historyState != null ? historyState.hasHistory : MetaAiThreads.isTopicThread(key, session);
                                newThreadDone = false;
                                if (hasHistory) {
                                    newThreadDone = true;
                                }
                            } else {
                                newThreadDone = true;
                            }
                            Tooltip tooltip;
                            // Only a ZERO result attaches the new-thread tooltip.
                            if (getNewThreadTooltipState(session, (MetaAiGating) helperGatingProvider.get(), (TooltipPrefs) LazyDependency.getInstance(threadButtonHelper.tooltipPrefs), key, LazyDependency.nowMs(threadButtonHelper.clock), newThreadDone)
                                    == IntConstants.ZERO) {
                                tooltip = createTooltip(context, new TooltipBuilder(context), 2132018781);
                            } else {
                                tooltip = null;
                            }
                            int newThreadSize = TitleBarButton.DEFAULT_SIZE;
                            TitleBarBuilder newThreadButton = createTitleBarButton(context, scheme, 2132018722);
                            // The new-thread click goes through MultiClickListener with index 0
                            // and the thread id text. The impression callback also receives
                            // sessionFlag.
                            newThreadButton.clickListener = new MultiClickListener(session, threadButtonHelper, actionListener, threadIdText, 0);
                            NewThreadImpressionCallback newThreadImpression = new NewThreadImpressionCallback(session, threadButtonHelper, threadIdText, sessionFlag);
                            newThreadButton.impressionHandler = new ImpressionHandler(null, null, newThreadImpression);
                            // The tooltip binding shares the helper's newThreadTooltipRef, uses a
                            // fresh shown flag starting false, and passes sessionFlag as the index
                            // to both callbacks.
                            if (tooltip != null) {
                                AtomicReference newThreadTooltipRef = threadButtonHelper.newThreadTooltipRef;
                                int tooltipIndex = sessionFlag;
                                IndexedCallback tooltipShownCallback = new IndexedCallback(tooltipIndex, session, key, threadButtonHelper);
                                TooltipDismissCallback dismissCallback = new TooltipDismissCallback(session, threadButtonHelper, tooltipIndex);
                                AtomicBoolean tooltipShown = CoroutineErrors.newAtomicBoolean(false);
                                newThreadTooltip = new TooltipBinding(tooltip, tooltipShown, newThreadTooltipRef, tooltipShownCallback, dismissCallback);
                            }
                            newThreadButton.tooltip = newThreadTooltip;
                            IconResolver newThreadIcons = MessagingHelpers.getIconResolver(threadButtonHelper.icons);
                            // The icon is PLUS when threading is enabled and COMPOSE otherwise. In
                            // this branch threading can still be enabled, when the key is itself a
                            // threading thread.
                            setButtonIcon(((MetaAiGating) helperGatingProvider.get()).isThreadingEnabled(session) ? IconType.PLUS : IconType.COMPOSE, newThreadIcons, newThreadButton);
                            newThreadButton.testId = "meta_ai_thread_new_thread_button";
                            addButton(newThreadButton, threadButtonsBuilder);
                        }
                        // Recomputed with the raw newThreadClicked argument instead of
                        // newThreadDone. Only a ONE result attaches the history tooltip.
                        Integer tooltipState = getNewThreadTooltipState(session, (MetaAiGating) helperGatingProvider.get(), (TooltipPrefs) LazyDependency.getInstance(threadButtonHelper.tooltipPrefs), key,
                                LazyDependency.nowMs(threadButtonHelper.clock), newThreadClicked);
                        Integer historyTooltipState = IntConstants.ONE;
                        Badge noBadge = null;
                        Tooltip historyTooltip;
                        if (tooltipState == historyTooltipState) {
                            historyTooltip = createTooltip(context, new TooltipBuilder(context), 2132018802);
                        } else {
                            historyTooltip = null;
                        }
                        int historySize = TitleBarButton.DEFAULT_SIZE;
                        historyButton = createTitleBarButton(context, scheme, 2132018767);
                        // Click and impression both capture historyBadgeCount as it was when the
                        // list was built.
                        historyButton.clickListener = new HistoryClickListener(session, threadButtonHelper, actionListener, threadIdText, historyBadgeCount);
                        HistoryImpressionCallback historyImpression = new HistoryImpressionCallback(session, threadButtonHelper, threadIdText, historyBadgeCount);
                        historyButton.impressionHandler = new ImpressionHandler(null, null, historyImpression);
                        TooltipBinding historyTooltipBinding;
                        if (historyTooltip != null) {
                            AtomicReference historyTooltipRef = threadButtonHelper.historyTooltipRef;
                            // The history tooltip's dismiss callback uses index 2, and its shown
                            // callback is a NoOpCallback.
                            TooltipDismissCallback dismissCallback = new TooltipDismissCallback(session, threadButtonHelper, 2);
                            NoOpCallback shownCallback = new NoOpCallback(0);
                            AtomicBoolean tooltipShown = CoroutineErrors.newAtomicBoolean(false);
                            historyTooltipBinding = new TooltipBinding(historyTooltip, tooltipShown, historyTooltipRef, shownCallback, dismissCallback);
                        } else {
                            historyTooltipBinding = null;
                        }
                        historyButton.tooltip = historyTooltipBinding;
                        IconResolver historyIcons = MessagingHelpers.getIconResolver(threadButtonHelper.icons);
                        // The icon is CHANNELS when threading is enabled and STORIES_ARCHIVE
                        // otherwise.
                        setButtonIcon(((MetaAiGating) helperGatingProvider.get()).isThreadingEnabled(session) ? IconType.CHANNELS : IconType.STORIES_ARCHIVE, historyIcons, historyButton);
                        Integer countBadgeStyle = IntConstants.BADGE_STYLE;
                        Badge countBadge = new Badge("BLUE_WITH_TEXT", historyBadgeCount, countBadgeStyle);
                        // A BLUE_WITH_TEXT badge showing historyBadgeCount is attached only for a
                        // positive count. For example, 3 shows a badge, while 0 or a negative
                        // count shows none.
                        historyButton.badge = historyBadgeCount > 0 ? countBadge : noBadge;
                        historyButton.testId = "meta_ai_thread_history_button";
                        addButton(historyButton, threadButtonsBuilder);
                    }
                    builder.addAll(ListUtils2.build(threadButtonsBuilder));
                }
                // The phone-add button goes after the AI buttons. It reuses the
                // SwitchClickListener class from the shopping button, here with sessionFlag as the
                // first argument.
                if (showPhoneAdd != 0) {
                    PhoneAddButtonHelper phoneAddHelper = (PhoneAddButtonHelper) LazyDependency.getInstance(phoneAddButtonHolder);
                    int phoneAddSize = TitleBarButton.DEFAULT_SIZE;
                    TitleBarBuilder phoneAddButton = createTitleBarButton(context, scheme, 2132019621);
                    phoneAddButton.clickListener = new SwitchClickListener(sessionFlag, context, host, session, key, phoneAddHelper);
                    PhoneAddImpressionCallback phoneAddImpression = new PhoneAddImpressionCallback(3, session, key, phoneAddHelper);
                    phoneAddButton.impressionHandler = new ImpressionHandler(null, null, phoneAddImpression);
                    IconResolver phoneAddIcons = MessagingHelpers.getIconResolver(phoneAddHelper.icons);
                    setButtonIcon(IconType.PHONE_ADD, phoneAddIcons, phoneAddButton);
                    addButton(phoneAddButton, builder);
                }
                MapKey joinStateKey = ThreadJoinState.KEY;
                ThreadJoinState joinState = (ThreadJoinState) map.get(joinStateKey);
                // Member action buttons need a ThreadJoinState whose isMember, as 0 or 1, equals
                // sessionFlag. They also need a status equal to ZERO or capability 223.
                if (joinState != null && (joinState.isMember ? 1 : 0) == sessionFlag) {
                    ThreadJoinState memberState = (ThreadJoinState) map.get(joinStateKey);
                    if ((memberState != null ? memberState.status : null) == IntConstants.ZERO || capabilities.has(223)) {
                        builder.add(MemberActionButtons.create(context, session, key, null, scheme));
                    }
                }
                // The bubble button needs a stored BubbleInfo with an anchor id, a community-group
                // key, BubbleChecks accepting the bubble thread's canonical id with that anchor,
                // and a bubble that is neither dismissed nor hidden.
                BubbleInfo bubbleInfo = (BubbleInfo) map.get(BubbleInfo.KEY);
                if (bubbleInfo != null) {
                    ThreadKey bubbleThreadKey = ThreadKey.fromFolderId(bubbleInfo.threadId);
                    Number anchorId = bubbleInfo.anchorId;
                    if (anchorId != null) {
                        long anchorIdValue = anchorId.longValue();
                        Provider4 bubbleProvider = bubbleButtonHolder.provider;
                        bubbleProvider.get();
                        boolean bubbleDismissed = bubbleInfo.isDismissed;
                        boolean bubbleHidden = bubbleInfo.isHidden;
                        if (key.isCommunityGroup() && BubbleChecks.isValid(bubbleThreadKey.getCanonicalId(), anchorIdValue) && !bubbleDismissed && !bubbleHidden) {
                            builder.add(((BubbleButtonFactory) bubbleProvider.get())
                                    .create(context, session, key, bubbleThreadKey, scheme, new IndexedAction(16), anchorIdValue));
                        }
                    }
                }
                // channelWithoutStatus is 1 for a social or broadcast channel whose join state
                // matches sessionFlag but has no status. It is one of three ways to qualify for
                // the info button.
                int channelWithoutStatus;
                if (key.isSocialOrBroadcastChannel()) {
                    ThreadJoinState channelState = (ThreadJoinState) map.get(joinStateKey);
                    if (channelState != null && (channelState.isMember ? 1 : 0) == sessionFlag) {
                        ThreadJoinState channelStatus = (ThreadJoinState) map.get(joinStateKey);
                        if (channelStatus == null || channelStatus.status == null) {
                            channelWithoutStatus = 1;
                        } else {
                            channelWithoutStatus = 0;
                        }
                    } else {
                        channelWithoutStatus = 0;
                    }
                } else {
                    channelWithoutStatus = 0;
                }
                boolean communityGroup = key.isCommunityGroup();
                // The info button needs capability 19 plus one of: a community group, a
                // channelWithoutStatus channel, or a SOCIAL_CHANNEL key. Its badge flag is whether
                // InfoBadgeKey is present in the map.
                if ((communityGroup || channelWithoutStatus != 0 || key.type == ThreadKind.SOCIAL_CHANNEL) && capabilities.has(19)) {
                    builder.add(InfoButtons.create(context, session, key, scheme, actionListener, Checks.isNotNull(map.get(InfoBadgeKey.KEY))));
                }
                // The settings button needs capability 23. For threads that are neither
                // bot-capable nor community groups, a passive gatekeeper skips it entirely. Beyond
                // that, it needs: no friendship button, neither AI entry flag, no homebase button,
                // an experiment off, metaAiThread false, no SettingsOverrideKey, and either the
                // optional value 16694 true or no tag button.
                settingsButton: {
                    if (capabilities.has(23)) {
                        if (!botCapable && !communityGroup) {
                            ContextServiceLocator.get(session, 82091);
                            GatekeeperConfig gatekeepers = MobileConfigs.getGatekeepers();
                            if (ConfigHelpers.isEnabledWithOptions(MobileConfigOptions.PASSIVE, gatekeepers, 36320107470798310L)) {
                                break settingsButton;
                            }
                        }
                        if (friendshipButtonShown == 0 && metaAiButtonEligible == 0 && groupMetaAiEligible == 0 && homebaseButton == null && !CoroutineUtils.isEnabled(MobileConfigs.getExperiments(), 72340885787384889L)
                                && !metaAiThread && map.get(SettingsOverrideKey.KEY) == null
                                && (Checks.isTrue(GlobalServices.getOptional(16694).or(Boolean.valueOf(false))) || showTagButton == 0)) {
                            TitleBarComponent settingsComponent;
                            // One fixed AI bot thread id gets a circles settings button instead of
                            // the usual one, with matching test and logging ids.
                            if (key.isAiBot() && "1600985088107413".equals(CommonHelpers.threadIdString(key))) {
                                CirclesSettingsHelper circlesHelper = (CirclesSettingsHelper) LazyDependency.getInstance(circlesSettingsButtons);
                                int circlesSize = TitleBarButton.DEFAULT_SIZE;
                                String circlesLabel = circlesHelper.context.getResources().getString(2132020668);
                                TitleBarBuilder circlesButton = new TitleBarBuilder(circlesLabel);
                                circlesButton.colorScheme = scheme;
                                circlesButton.clickListener = new MultiActionClickListener(session, circlesHelper, 0);
                                IconResolver circlesIcons = MessagingHelpers.getIconResolver(circlesHelper.icons);
                                setButtonIcon(IconType.SETTINGS, circlesIcons, circlesButton);
                                circlesButton.testId = "circles_settings_button";
                                circlesButton.loggingId = "circles_settings_button";
                                settingsComponent = new TitleBarComponent(circlesButton);
                            } else {
                                Object[] pluginArgs = {session, key};
                                // The usual path loads a settings plugin by class name with the
                                // session and key as arguments. When the plugin reports it is
                                // available, its click handler is wrapped in a SettingsBadge and
                                // passed to the settings factory.
                                SettingsPluginResult pluginResult = (SettingsPluginResult) PluginLoader.load(ClassNames.get(617), "All", pluginArgs);
                                SettingsPlugin settingsPlugin = new SettingsPlugin(pluginResult);
                                ThreadSettingsButtonFactory settingsFactory = (ThreadSettingsButtonFactory) LazyDependency.getInstance(threadSettingsButtonFactory);
                                // The settings listener captures this factory together with
                                // actionListener.
                                SettingsClickListener settingsListener = new SettingsClickListener(this, actionListener, 0);
                                if (settingsPlugin.isAvailable()) {
                                    ClickHandler badgeHandler = ClickHandler.wrap(settingsPlugin, 52);
                                    settingsBadge = new SettingsBadge(badgeHandler);
                                }
                                settingsComponent = settingsFactory.create(settingsListener, settingsBadge, scheme);
                            }
                            builder.add(settingsComponent);
                        }
                    }
                }
                ThreadJoinState nonMemberState = (ThreadJoinState) map.get(joinStateKey);
                // Non-member buttons need a stored join state whose isMember is false; a missing
                // state adds nothing. These are the last buttons added before MarkReadButton.
                if (nonMemberState != null && !nonMemberState.isMember) {
                    builder.add(NonMemberActionButtons.create(context, host, session, key, null, scheme));
                }
            }
        }
        // MarkReadButton.addTo receives the built list with the session, key and scheme, and its
        // result is copied into an ImmutableList. This is also the return for the hidden and
        // sensitive cases, where the builder is still empty.
        return ImmutableList.copyOf(MarkReadButton.addTo(ListUtils2.build(builder), session, key, scheme));
    }
}
