/*
 * Decides, once per registry instance, whether each of several composer hint-card plugins applies
 * to the current thread, and builds that plugin's implementation when it does. Each static
 * is...Enabled method checks a per-plugin state field and, on its first call, runs the same
 * sequence: a plugin-registry flag override, then a kill-switch store, then a per-feature static
 * cache stamped with GateState.GENERATION, and finally a feature-specific eligibility test on the
 * thread, session or preferences. The result is stored as GateState.ON or GateState.OFF, so later
 * calls only compare that field. The constructor only stores the thread-view dependencies that
 * these methods read later. Every evaluation runs inside a trace section, and on an exception the
 * state is set to OFF before the exception propagates.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.appupgradedeprecation.plugins.composerblock.AudComposerBlockImplementation;
import com.facebook.messaging.business.agent.plugins.biim.hintcard.AiAgentComposerBlockHintCardImplementation;
import com.facebook.messaging.business.agent.plugins.conversationalonboarding.orcatv.BusinessAgentConversationalOnboardingHintCardImplementation;
import com.facebook.messaging.business.plugins.marketingmessaging.byoslegacycomposer.BYOSLegacyHintComposerImplementation;
import com.facebook.messaging.business.plugins.marketingmessaging.ctmoptin.hintcard.MMCTMComposerDefaultOptInHintCardImplementation;
import com.facebook.messaging.business.plugins.marketingmessaging.hintcard.MMBYOSComposerBlockHintCardImplementation;
import com.facebook.messaging.channels.plugins.pause.adminpausedchannelhintcard.AdminPausedChannelHintCardImplementation;
import com.facebook.messaging.channels.plugins.pause.memberpausedchannelhintcard.MemberPausedChannelHintCardImplementation;
import com.facebook.messaging.communitymessaging.plugins.announcementchats.hintcard.AnnouncementChatHintCardImplementation;
import com.facebook.messaging.communitymessaging.plugins.chatcaptain.chatcaptaincomposernux.ChatCaptainComposerNuxImplementation;
import com.facebook.messaging.communitymessaging.plugins.pages.hintcard.PagesAPPlusHintCardPluginImplementation;
import com.facebook.messaging.communitymessaging.plugins.participation.participationcomposer.ParticipationComposerImplementation;
import com.facebook.messaging.communitymessaging.plugins.pausechat.pausedgroupthreadhintcard.PausedGroupThreadHintCardImplementation;
import com.facebook.messaging.communitymessaging.plugins.takedowns.disabledthreadcomposer.DisabledThreadComposerImplementation;
import com.facebook.messaging.creatormessaging.plugins.threadview.holdouthintcard.CreatorMessagingHoldoutHintCardImplementation;
import com.facebook.messaging.cutover.plugins.defaulte2eecomposerblock.DefaultE2EEComposerBlockImplementation;
import com.facebook.messaging.cutover.plugins.dualthreadcutovercomposerblock.DualThreadCutoverComposerBlockImplementation;
import com.facebook.messaging.cutover.plugins.readonlycomposerblock.ReadOnlyThreadComposerBlockImplementation;
import com.facebook.messaging.groups.plugins.groupchatupgradedtocommunity.groupchatpausedandupgradedtocommunityhintcard.GroupChatPausedAndUpgradedToCommunityHintCardImplementation;
import com.facebook.messaging.groups.plugins.leavegroup.hintcard.LeaveGroupHintCardImplementation;
import com.facebook.messaging.integrity.plugins.featurelimits.hintcard.MessengerOnlyAccountsHintCardImplementation;
import com.facebook.messaging.interop.plugins.hintcard.xacreadonly.XacReadOnlyImplementation;
import com.facebook.messaging.marketplace.plugins.marketplacefolder.hintcard.DisableMPThreadHintCardImplementation;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.nativepagereply.plugins.highmessagespersecond.hintcard.HMPSHintCardImplementation;
import com.facebook.messaging.publicchats.broadcastchats.plugins.threadview.listenerhintcard.PublicBroadcastChatListenerHintCardImplementation;
import com.facebook.messaging.publicchats.plugins.threadview.firstmessageprompthintcard.FirstMessagePromptHintCardImplementation;
import com.facebook.messaging.publicchats.plugins.threadview.joinaspagehintcard.JoinAsPageForJoinedChannelHintCardImplementation;
import com.facebook.messaging.publicchats.plugins.threadview.messageaspagehintcard.MessageAsPageHintCardImplementation;
import com.facebook.messaging.publicchats.plugins.threadview.threadpreviewhintcard.PublicChannelsThreadPreviewHintCardImplementation;
import com.facebook.messaging.quickpromotion.chatentity.composer.plugins.hintcard.privacy.PrivacyHintCardImplementation;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.messaging.wellbeing.enforcementfairness.plugins.hintcard.featurelimits.ReadOnlyFeatureLimitHintCardImplementation;
import com.facebook.messaging.wellbeing.facialrecognition.messagerestriction.plugins.composer.facerechintcard.FaceRecFeatureLimitHintCardImplementation;
import com.facebook.messaging.wellbeing.safetyinterventionplatform.plugins.hintcard.retroactivespam.RetroactiveSpamHintCardImplementation;
import com.facebook.messaging.wellbeing.selfremediation.plugins.cannotreply.hintcard.CannotReplyHintCardImplementation;
import com.facebook.messaging.wellbeing.selfremediation.restrict.plugins.hintcard.RestrictHintCardPluginImplementation;
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins.invitemodel.abovecomposer.InviteModelAboveComposerBannerImplementation;
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins.invitemodel.composerblock.InviteModeComposerBlockBannerImplementation;
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins.mrlimit.composerblock.MrLimitComposerBlockBannerImplementation;
import com.facebook.messaging.wellbeing.unknowncontact.reachabilitycontrols.plugins.composerblock.hintcard.ComposerBlockHintCardImplementation;
import com.facebook.messaging.wellbeing.unknowncontact.scams.marketplace.plugins.hintcard.ScamMarketplaceHintCardImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.feature.threadpreview.params.ThreadPreviewParams;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implementation fields stay null until the matching is...Enabled method sets its state to ON;
 * callers should only use a card after that method has returned true, because an OFF result leaves
 * the field untouched.
 */
public final class ComposerHintCardRegistry {
    /**
     * One field per hint-card plugin; the methods in this class assign retroactiveSpamHintCard,
     * chatCaptainComposerNux, publicBroadcastChatListenerHintCard,
     * publicChannelsThreadPreviewHintCard, readOnlyFeatureLimitHintCard and
     * faceRecFeatureLimitHintCard.
     */
    public AudComposerBlockImplementation audComposerBlock;
    public AiAgentComposerBlockHintCardImplementation aiAgentComposerBlockHintCard;
    public BusinessAgentConversationalOnboardingHintCardImplementation businessAgentOnboardingHintCard;
    public BYOSLegacyHintComposerImplementation byosLegacyHintComposer;
    public MMCTMComposerDefaultOptInHintCardImplementation mmctmComposerDefaultOptInHintCard;
    public MMBYOSComposerBlockHintCardImplementation mmbyosComposerBlockHintCard;
    public AdminPausedChannelHintCardImplementation adminPausedChannelHintCard;
    public MemberPausedChannelHintCardImplementation memberPausedChannelHintCard;
    public AnnouncementChatHintCardImplementation announcementChatHintCard;
    public ChatCaptainComposerNuxImplementation chatCaptainComposerNux;
    public PagesAPPlusHintCardPluginImplementation pagesApPlusHintCardPlugin;
    public ParticipationComposerImplementation participationComposer;
    public PausedGroupThreadHintCardImplementation pausedGroupThreadHintCard;
    public DisabledThreadComposerImplementation disabledThreadComposer;
    public CreatorMessagingHoldoutHintCardImplementation creatorMessagingHoldoutHintCard;
    public DefaultE2EEComposerBlockImplementation defaultE2eeComposerBlock;
    public DualThreadCutoverComposerBlockImplementation dualThreadCutoverComposerBlock;
    public ReadOnlyThreadComposerBlockImplementation readOnlyThreadComposerBlock;
    public GroupChatPausedAndUpgradedToCommunityHintCardImplementation groupChatPausedAndUpgradedHintCard;
    public LeaveGroupHintCardImplementation leaveGroupHintCard;
    public MessengerOnlyAccountsHintCardImplementation messengerOnlyAccountsHintCard;
    public XacReadOnlyImplementation xacReadOnly;
    public DisableMPThreadHintCardImplementation disableMpThreadHintCard;
    public HMPSHintCardImplementation highMessagesPerSecondHintCard;
    public PublicBroadcastChatListenerHintCardImplementation publicBroadcastChatListenerHintCard;
    public FirstMessagePromptHintCardImplementation firstMessagePromptHintCard;
    public JoinAsPageForJoinedChannelHintCardImplementation joinAsPageForJoinedChannelHintCard;
    public MessageAsPageHintCardImplementation messageAsPageHintCard;
    public PublicChannelsThreadPreviewHintCardImplementation publicChannelsThreadPreviewHintCard;
    public PrivacyHintCardImplementation privacyHintCard;
    public ReadOnlyFeatureLimitHintCardImplementation readOnlyFeatureLimitHintCard;
    public FaceRecFeatureLimitHintCardImplementation faceRecFeatureLimitHintCard;
    public RetroactiveSpamHintCardImplementation retroactiveSpamHintCard;
    public CannotReplyHintCardImplementation cannotReplyHintCard;
    public RestrictHintCardPluginImplementation restrictHintCardPlugin;
    public InviteModelAboveComposerBannerImplementation inviteModelAboveComposerBanner;
    public InviteModeComposerBlockBannerImplementation inviteModeComposerBlockBanner;
    public MrLimitComposerBlockBannerImplementation mrLimitComposerBlockBanner;
    public ComposerBlockHintCardImplementation composerBlockHintCard;
    public ScamMarketplaceHintCardImplementation scamMarketplaceHintCard;
    public Object pluginState0e;
    public Object pluginState0f;
    public Object pluginState0g;
    public Object pluginState0h;
    public Object pluginState0i;
    public Object pluginState0j;
    public Object pluginState0k;
    public Object pluginState0l;
    public Object pluginState0m;
    public Object pluginState0n;
    public Object pluginState0o;
    public Object pluginState0p;
    public Object pluginState0q;
    public Object pluginState0r;
    public Object pluginState0s;
    public Object pluginState0t;
    public Object pluginState0u;
    public Object pluginState0v;
    public Object pluginState0w;
    public Object pluginState0x;
    public Object pluginState0y;
    public Object pluginState0z;
    public Object pluginState10;
    public Object pluginState11;
    public Object pluginState12;
    public Object pluginState13;
    public Object pluginState14;
    public Object pluginState15;
    public Object pluginState16;
    public Object pluginState17;
    public Object pluginState18;
    public Object pluginState19;
    public Object pluginState1a;
    public Object pluginState1b;
    // null until evaluated, then GateState.ON or GateState.OFF
    public Object chatCaptainComposerNuxState;
    /**
     * Same tri-state convention as chatCaptainComposerNuxState, one field per method:
     * broadcastListenerState for isBroadcastListenerHintCardEnabled, and likewise for the fields
     * below. Because the first result is memoized, a change in flags or thread data after that
     * call is not seen by this registry.
     */
    public Object broadcastListenerState;
    public Object publicChannelsThreadPreviewState;
    public Object readOnlyFeatureLimitState;
    public Object faceRecFeatureLimitState;
    public Object retroactiveSpamState;
    /**
     * Consulted only when pluginFlags has no entry for a plugin; a non-null Boolean from here
     * decides the kill switch directly, while null falls through to the per-feature static cache.
     */
    public final GatekeeperStore2 killSwitches = GatekeeperDefaults.DEFAULT_KILL_SWITCH_STORE;
    /**
     * A non-null flag for a plugin's class name overrides everything else: true builds the card
     * immediately, skipping the kill switch and the eligibility checks, and false forces OFF.
     */
    public final PluginRegistry pluginFlags = PluginRegistry.INSTANCE;
    /**
     * Opens the per-plugin trace section and, on a cache reload, a nested kill-switch section that
     * is closed in a finally block.
     */
    public final PluginTraceLogger traces = PluginTraceLogger.INSTANCE;
    /**
     * The dependencies below are handed unchanged to the implementation constructors; which subset
     * each card receives differs per plugin.
     */
    public final Context context;
    public final FragmentManager fragmentManager;
    public final String surfaceId;
    public final MigColorScheme colorScheme;
    public final FbUserSession userSession;
    public final ThreadSummary threadSummary;
    public final User user;
    public final ThreadComposerState threadViewModel;
    public final ThreadViewContext threadContext;
    public final ComposerFocusController composerSurface;
    public final Capabilities capabilities;
    public final BannerHostFragment threadPreviewContext;
    public final ThreadViewParams threadViewParams;
    public final ThreadActions threadActions;
    public final ComposerController composerController;
    public final ComposerConfig composerConfig;

    /**
     * Only stores references, with no validation; null checks happen lazily and only where a
     * method needs them (context and session in the chat-captain path, session in the read-only
     * and face-recognition paths), so a null passed here surfaces at first evaluation rather than
     * at construction.
     */
    public ComposerHintCardRegistry(Context context, FragmentManager fragmentManager, FbUserSession userSession, ComposerController composerController, ThreadSummary threadSummary, ThreadComposerState threadViewModel, ThreadActions threadActions, ComposerFocusController composerSurface, BannerHostFragment threadPreviewContext, ThreadViewContext threadContext, ThreadViewParams threadViewParams, MigColorScheme colorScheme, User user, Capabilities capabilities, ComposerConfig composerConfig, String surfaceId) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.surfaceId = surfaceId;
        this.colorScheme = colorScheme;
        this.userSession = userSession;
        this.threadSummary = threadSummary;
        this.user = user;
        this.threadViewModel = threadViewModel;
        this.threadContext = threadContext;
        this.composerSurface = composerSurface;
        this.capabilities = capabilities;
        this.threadPreviewContext = threadPreviewContext;
        this.threadViewParams = threadViewParams;
        this.threadActions = threadActions;
        this.composerController = composerController;
        this.composerConfig = composerConfig;
    }

    /**
     * Returns true when the retroactive-spam hint card applies, building retroactiveSpamHintCard
     * on the first call that decides ON. With no flag override it needs the wellbeing
     * safety-intervention kill switch enabled, a non-null thread, and a spam signal found for that
     * thread.
     */
    public static boolean isRetroactiveSpamHintCardEnabled(ComposerHintCardRegistry registry) {
        // Memoization guard: once a state is stored, every later call skips straight to the final
        // comparison, so the flag, kill switch and spam lookup run at most once per registry
        // unless an exception leaves the field null.
        if (registry.retroactiveSpamState == null) {
            AtomicInteger cp = GateState.CHECKPOINT_COUNTER;
            // Shared counter bumped once per evaluation and once more per kill-switch cache
            // reload, so it counts checks across all registries rather than per instance.
            cp.getAndIncrement();
            PluginTraceLogger traces = registry.traces;
            traces.beginSection("messaging.wellbeing.safetyinterventionplatform.hintcard.retroactivespam.RetroactiveSpamHintCardImplementation");
            try {
                try {
                    // Keyed by the implementation's fully qualified class name; null means no
                    // override and is the normal path.
                    Boolean flag = registry.pluginFlags.getFlag("com.facebook.messaging.wellbeing.safetyinterventionplatform.plugins.hintcard.retroactivespam.RetroactiveSpamHintCardImplementation");
                    if (flag != null) {
                        if (flag.booleanValue()) {
                            Context context = registry.context;
                            FbUserSession userSession = registry.userSession;
                            ThreadSummary threadSummary = registry.threadSummary;
                            FragmentManager fragmentManager = registry.fragmentManager;
                            String surfaceId = registry.surfaceId;
                            ThreadViewContext threadContext = registry.threadContext;
                            // The override path passes threadSummary as stored, even when it is
                            // null, because none of the eligibility checks run here.
                            registry.retroactiveSpamHintCard = new RetroactiveSpamHintCardImplementation(context, fragmentManager, userSession, threadSummary, threadContext, surfaceId);
                            registry.retroactiveSpamState = GateState.ON;
                        } else {
                            registry.retroactiveSpamState = GateState.OFF;
                        }
                    } else {
                        // A non-null answer here takes precedence over the static cache below;
                        // only null reaches the generation check.
                        Boolean obj = registry.killSwitches.getBoolean("com.facebook.messaging.wellbeing.safetyinterventionplatform.plugins.WellbeingSafetyinterventionplatformKillSwitch");
                        boolean keEnabled;
                        // The static cache is valid only when its stamped generation equals
                        // GateState.GENERATION. For example, with cachedGeneration 5 and
                        // GENERATION 5 and a non-null cached value, that value is used with no
                        // reload; if GENERATION has moved to 6, the reload branch runs and
                        // restamps the cache with 6.
                        if (obj == null) {
                            int currentGeneration = GateState.GENERATION;
                            int generation = RetroactiveSpamKillSwitchCache.cachedGeneration;
                            if (generation == currentGeneration && (obj = RetroactiveSpamKillSwitchCache.cachedValue) != null) {
                                keEnabled = obj.booleanValue();
                            } else {
                                // Entered when the cached value is null or stale; the reload
                                // itself is traced as a kill-switch section and counted on the
                                // shared counter.
                                if (RetroactiveSpamKillSwitchCache.cachedValue == null || generation != currentGeneration) {
                                    cp.getAndIncrement();
                                    traces.beginKillSwitchSection("messaging.wellbeing.safetyinterventionplatform.WellbeingSafetyinterventionplatformKillSwitch");
                                    try {
                                        // The reload stores true and the current generation
                                        // together, so the next call in the same generation takes
                                        // the fast path above.
                                        RetroactiveSpamKillSwitchCache.cachedValue = true;
                                        RetroactiveSpamKillSwitchCache.cachedGeneration = currentGeneration;
                                    } catch (Exception e) {
                                        throw e;
                                    } finally {
                                        traces.endSection();
                                    }
                                }
                                // Read after the reload so both the freshly loaded and the
                                // previously cached value go through the same assignment.
                                keEnabled = RetroactiveSpamKillSwitchCache.cachedValue;
                            }
                        } else {
                            keEnabled = obj.booleanValue();
                        }
                        // With the kill switch on, the card still needs a concrete thread: a null
                        // thread or no spam signal from SpamSignalsProvider gives OFF.
                        if (keEnabled) {
                            ThreadSummary threadSummary2 = registry.threadSummary;
                            // The null test runs first so findSignal is never called without a
                            // thread.
                            if (threadSummary2 != null && SpamSignalsProvider.INSTANCE.findSignal(threadSummary2) != null) {
                                Context context2 = registry.context;
                                FbUserSession userSession2 = registry.userSession;
                                FragmentManager fragmentManager2 = registry.fragmentManager;
                                String surfaceId2 = registry.surfaceId;
                                ThreadViewContext threadContext2 = registry.threadContext;
                                // Same constructor arguments as the override path, but here
                                // threadSummary is known to be non-null.
                                registry.retroactiveSpamHintCard = new RetroactiveSpamHintCardImplementation(context2, fragmentManager2, userSession2, threadSummary2, threadContext2, surfaceId2);
                                registry.retroactiveSpamState = GateState.ON;
                            } else {
                                registry.retroactiveSpamState = GateState.OFF;
                            }
                        } else {
                            registry.retroactiveSpamState = GateState.OFF;
                        }
                    }
                } catch (Exception e) {
                    // Records OFF before rethrowing so a failing check is not retried by later
                    // calls; those calls return false.
                    registry.retroactiveSpamState = GateState.OFF;
                    throw e;
                }
            } catch (Throwable e) {
                TraceUtils.endSystraceSection();
                TraceScopes.endTrace(2);
                throw e;
            }
            // Normal completion closes the Systrace section only when that tracing category is
            // active, then always ends the trace scope.
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, -1763805368);
            }
            TraceScopes.endTrace(2);
        }
        // Comparing against OFF rather than ON returns true for ON; every completed evaluation
        // above stores one of the two values.
        return registry.retroactiveSpamState != GateState.OFF;
    }

    /**
     * Returns true when the chat-captain composer nux applies, building chatCaptainComposerNux on
     * the first ON decision. Without a flag override it requires the community-messaging
     * chat-captain kill switch, a non-null thread, a non-anonymous session, a stored shown count
     * below 3 for this user, and approval from PublicChannelAccessCheck.
     */
    public static boolean isChatCaptainComposerNuxEnabled(ComposerHintCardRegistry registry) {
        if (registry.chatCaptainComposerNuxState == null) {
            AtomicInteger cp = GateState.CHECKPOINT_COUNTER;
            cp.getAndIncrement();
            PluginTraceLogger traces = registry.traces;
            traces.beginSection("messaging.communitymessaging.chatcaptain.chatcaptaincomposernux.ChatCaptainComposerNuxImplementation");
            try {
                try {
                    Boolean flag = registry.pluginFlags.getFlag("com.facebook.messaging.communitymessaging.plugins.chatcaptain.chatcaptaincomposernux.ChatCaptainComposerNuxImplementation");
                    if (flag != null) {
                        if (flag.booleanValue()) {
                            Context context = registry.context;
                            // The override path constructs the nux from the context alone, with no
                            // session, thread or count checks.
                            registry.chatCaptainComposerNux = new ChatCaptainComposerNuxImplementation(context);
                            registry.chatCaptainComposerNuxState = GateState.ON;
                        } else {
                            registry.chatCaptainComposerNuxState = GateState.OFF;
                        }
                    } else {
                        Boolean obj = registry.killSwitches.getBoolean("com.facebook.messaging.communitymessaging.plugins.chatcaptain.CommunitymessagingChatcaptainKillSwitch");
                        boolean keEnabled;
                        if (obj == null) {
                            int currentGeneration = GateState.GENERATION;
                            // A matching generation with a non-null cached value is used directly;
                            // a null value or a stale generation delegates to
                            // ChatCaptainKillSwitchCache.load with the tracer, counter and current
                            // generation.
                            if (ChatCaptainKillSwitchCache.cachedGeneration == currentGeneration) {
                                obj = ChatCaptainKillSwitchCache.cachedValue;
                                if (obj != null) {
                                    keEnabled = obj.booleanValue();
                                } else {
                                    keEnabled = ChatCaptainKillSwitchCache.load(traces, cp, currentGeneration);
                                }
                            } else {
                                keEnabled = ChatCaptainKillSwitchCache.load(traces, cp, currentGeneration);
                            }
                        } else {
                            keEnabled = obj.booleanValue();
                        }
                        if (keEnabled) {
                            Context ctx = registry.context;
                            ThreadSummary threadSummary = registry.threadSummary;
                            FbUserSession userSession = registry.userSession;
                            // Checked only on this path; a null context or session throws here,
                            // which the catch below turns into OFF before rethrowing. The second
                            // argument identifies the checked parameter.
                            ParameterChecks.checkNotNullAt(ctx, 0);
                            ParameterChecks.checkNotNullAt(userSession, 2);
                            // A null thread gives OFF before any session cast, preference read or
                            // access check.
                            if (threadSummary != null) {
                                // The access checker is wrapped lazily and resolved only if the
                                // shown-count test passes, so users already at the limit never
                                // resolve it.
                                LazyInstance publicChannelAccessCheck$delegate = new LazyInstance(82692);
                                // The session is cast to the concrete implementation to read
                                // isAnonymous and userId; a session of another type throws
                                // ClassCastException, which ends as OFF and a rethrow.
                                FbUserSessionImpl sessionImpl = (FbUserSessionImpl) userSession;
                                // Anonymous sessions always get OFF, without reading preferences.
                                if (!sessionImpl.isAnonymous) {
                                    Object preferencesService;
                                    try {
                                        // The shared-preferences service is fetched from the
                                        // service locator on every evaluation that reaches this
                                        // point; a lookup failure propagates and marks the state
                                        // OFF.
                                        preferencesService = ServiceLocator4.get(98331);
                                    } catch (Throwable t) {
                                        throw t;
                                    }
                                    FbSharedPreferences preferences = (FbSharedPreferences) preferencesService;
                                    NuxPrefKey baseKey = NuxPrefKeys.BASE_KEY;
                                    String userId = sessionImpl.userId;
                                    // the nux is shown at most three times per user
                                    if (preferences.getInt((NuxPrefKey) NuxPrefKeys.SHOWN_COUNT_KEY.forUser(userId), 0) < 3) {
                                        PublicChannelAccessCheck accessCheck = (PublicChannelAccessCheck) publicChannelAccessCheck$delegate.get();
                                        IdentityType identityType = IdentityType.FACEBOOK;
                                        // The access check receives the session, the thread and a
                                        // UserKey built from the same userId with
                                        // IdentityType.FACEBOOK; only an allowed result builds the
                                        // nux.
                                        if (accessCheck.isAllowed(userSession, threadSummary, new UserKey(identityType, userId))) {
                                            registry.chatCaptainComposerNux = new ChatCaptainComposerNuxImplementation(ctx);
                                            registry.chatCaptainComposerNuxState = GateState.ON;
                                        } else {
                                            registry.chatCaptainComposerNuxState = GateState.OFF;
                                        }
                                    } else {
                                        registry.chatCaptainComposerNuxState = GateState.OFF;
                                    }
                                } else {
                                    registry.chatCaptainComposerNuxState = GateState.OFF;
                                }
                            } else {
                                registry.chatCaptainComposerNuxState = GateState.OFF;
                            }
                        } else {
                            registry.chatCaptainComposerNuxState = GateState.OFF;
                        }
                    }
                } catch (Exception e) {
                    registry.chatCaptainComposerNuxState = GateState.OFF;
                    throw e;
                }
            } catch (Throwable e) {
                TraceUtils.endSystraceSection();
                TraceScopes.endTrace(2);
                throw e;
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, -1763805368);
            }
            TraceScopes.endTrace(2);
        }
        return registry.chatCaptainComposerNuxState != GateState.OFF;
    }

    /**
     * Returns true when the broadcast-chat listener hint card applies, building
     * publicBroadcastChatListenerHintCard on the first ON decision. Without a flag override it
     * needs the broadcast-chats thread-view kill switch and a non-null thread that
     * ThreadTypeChecks identifies as a broadcast chat.
     */
    public static boolean isBroadcastListenerHintCardEnabled(ComposerHintCardRegistry registry) {
        if (registry.broadcastListenerState == null) {
            AtomicInteger cp = GateState.CHECKPOINT_COUNTER;
            cp.getAndIncrement();
            PluginTraceLogger traces = registry.traces;
            traces.beginSection("messaging.publicchats.broadcastchats.threadview.listenerhintcard.PublicBroadcastChatListenerHintCardImplementation");
            try {
                try {
                    Boolean flag = registry.pluginFlags.getFlag("com.facebook.messaging.publicchats.broadcastchats.plugins.threadview.listenerhintcard.PublicBroadcastChatListenerHintCardImplementation");
                    if (flag != null) {
                        if (flag.booleanValue()) {
                            FbUserSession userSession = registry.userSession;
                            Context context = registry.context;
                            ThreadSummary threadSummary = registry.threadSummary;
                            MigColorScheme colorScheme = registry.colorScheme;
                            ThreadViewContext threadContext = registry.threadContext;
                            // The override path builds the card with whatever threadSummary holds,
                            // including null.
                            registry.publicBroadcastChatListenerHintCard = new PublicBroadcastChatListenerHintCardImplementation(context, userSession, threadSummary, threadContext, colorScheme);
                            registry.broadcastListenerState = GateState.ON;
                        } else {
                            registry.broadcastListenerState = GateState.OFF;
                        }
                    } else {
                        Boolean obj = registry.killSwitches.getBoolean("com.facebook.messaging.publicchats.broadcastchats.plugins.threadview.PublicchatsBroadcastchatsThreadviewKillSwitch");
                        boolean keEnabled;
                        if (obj == null) {
                            int currentGeneration = GateState.GENERATION;
                            // Same generation-stamped cache rule as the chat-captain path: only a
                            // matching generation with a non-null value skips
                            // BroadcastKillSwitchCache.load.
                            if (BroadcastKillSwitchCache.cachedGeneration == currentGeneration) {
                                obj = BroadcastKillSwitchCache.cachedValue;
                                if (obj != null) {
                                    keEnabled = obj.booleanValue();
                                } else {
                                    keEnabled = BroadcastKillSwitchCache.load(traces, cp, currentGeneration);
                                }
                            } else {
                                keEnabled = BroadcastKillSwitchCache.load(traces, cp, currentGeneration);
                            }
                        } else {
                            keEnabled = obj.booleanValue();
                        }
                        if (keEnabled) {
                            ThreadSummary threadSummary2 = registry.threadSummary;
                            // Both conditions must hold; a null thread short-circuits before
                            // isBroadcastChat is called.
                            if (threadSummary2 != null && ThreadTypeChecks.isBroadcastChat(threadSummary2)) {
                                FbUserSession userSession2 = registry.userSession;
                                Context context2 = registry.context;
                                MigColorScheme colorScheme2 = registry.colorScheme;
                                ThreadViewContext threadContext2 = registry.threadContext;
                                registry.publicBroadcastChatListenerHintCard = new PublicBroadcastChatListenerHintCardImplementation(context2, userSession2, threadSummary2, threadContext2, colorScheme2);
                                registry.broadcastListenerState = GateState.ON;
                            } else {
                                registry.broadcastListenerState = GateState.OFF;
                            }
                        } else {
                            registry.broadcastListenerState = GateState.OFF;
                        }
                    }
                } catch (Exception e) {
                    registry.broadcastListenerState = GateState.OFF;
                    throw e;
                }
            } catch (Throwable e) {
                TraceUtils.endSystraceSection();
                TraceScopes.endTrace(2);
                throw e;
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, -1763805368);
            }
            TraceScopes.endTrace(2);
        }
        return registry.broadcastListenerState != GateState.OFF;
    }

    /**
     * Returns true when the public-channel thread-preview hint card applies, building
     * publicChannelsThreadPreviewHintCard on the first ON decision. Without a flag override it
     * needs the public-chats thread-view kill switch, a thread whose status equals
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE, a public-channel thread type, and no preview header
     * requested in threadViewParams.
     */
    public static boolean isPublicChannelsThreadPreviewHintCardEnabled(ComposerHintCardRegistry registry) {
        if (registry.publicChannelsThreadPreviewState == null) {
            AtomicInteger cp = GateState.CHECKPOINT_COUNTER;
            cp.getAndIncrement();
            PluginTraceLogger traces = registry.traces;
            traces.beginSection("messaging.publicchats.threadview.threadpreviewhintcard.PublicChannelsThreadPreviewHintCardImplementation");
            try {
                try {
                    Boolean flag = registry.pluginFlags.getFlag("com.facebook.messaging.publicchats.plugins.threadview.threadpreviewhintcard.PublicChannelsThreadPreviewHintCardImplementation");
                    if (flag != null) {
                        if (flag.booleanValue()) {
                            Context context = registry.context;
                            ThreadSummary threadSummary = registry.threadSummary;
                            BannerHostFragment threadPreviewContext = registry.threadPreviewContext;
                            ThreadViewParams threadViewParams = registry.threadViewParams;
                            MigColorScheme colorScheme = registry.colorScheme;
                            ThreadViewContext threadContext = registry.threadContext;
                            FbUserSession userSession = registry.userSession;
                            // The override path passes every dependency unchecked, including a
                            // null threadViewParams or threadPreviewContext.
                            registry.publicChannelsThreadPreviewHintCard = new PublicChannelsThreadPreviewHintCardImplementation(context, userSession, threadSummary, threadPreviewContext, threadContext, threadViewParams, colorScheme);
                            registry.publicChannelsThreadPreviewState = GateState.ON;
                        } else {
                            registry.publicChannelsThreadPreviewState = GateState.OFF;
                        }
                    } else {
                        Boolean obj = registry.killSwitches.getBoolean("com.facebook.messaging.publicchats.plugins.threadview.PublicchatsThreadviewKillSwitch");
                        boolean keEnabled;
                        if (obj == null) {
                            int currentGeneration = GateState.GENERATION;
                            // Here the generation comparison happens inside getCachedValue, which
                            // is passed the current generation; a null result means no usable
                            // cached value and triggers load.
                            obj = PublicChannelsKillSwitchCache.getCachedValue(currentGeneration);
                            if (obj == null) {
                                keEnabled = PublicChannelsKillSwitchCache.load(traces, cp, currentGeneration);
                            } else {
                                keEnabled = obj.booleanValue();
                            }
                        } else {
                            keEnabled = obj.booleanValue();
                        }
                        if (keEnabled) {
                            ThreadSummary threadSummary2 = registry.threadSummary;
                            ThreadViewParams threadViewParams2 = registry.threadViewParams;
                            // A null thread yields a null status, which never equals the enum
                            // constant, so isPublicChannel is reached only with a non-null thread.
                            // Any recognized status also gives OFF.
                            if ((threadSummary2 != null ? threadSummary2.getStatus() : null) == ThreadStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                                    && ThreadTypeChecks.isPublicChannel(threadSummary2)) {
                                ThreadPreviewParams previewParams;
                                // The header test needs threadViewParams, its threadPreviewParams
                                // and showHeader all present and true; when it holds, the card is
                                // suppressed with OFF. A null threadViewParams or null preview
                                // params lets the card be built.
                                if (threadViewParams2 != null && (previewParams = threadViewParams2.threadPreviewParams) != null && previewParams.showHeader) {
                                    registry.publicChannelsThreadPreviewState = GateState.OFF;
                                } else {
                                    Context context2 = registry.context;
                                    BannerHostFragment threadPreviewContext2 = registry.threadPreviewContext;
                                    MigColorScheme colorScheme2 = registry.colorScheme;
                                    ThreadViewContext threadContext2 = registry.threadContext;
                                    FbUserSession userSession2 = registry.userSession;
                                    // threadViewParams2 may be null here and is passed to the card
                                    // as is.
                                    registry.publicChannelsThreadPreviewHintCard = new PublicChannelsThreadPreviewHintCardImplementation(context2, userSession2, threadSummary2, threadPreviewContext2, threadContext2, threadViewParams2, colorScheme2);
                                    registry.publicChannelsThreadPreviewState = GateState.ON;
                                }
                            } else {
                                registry.publicChannelsThreadPreviewState = GateState.OFF;
                            }
                        } else {
                            registry.publicChannelsThreadPreviewState = GateState.OFF;
                        }
                    }
                } catch (Exception e) {
                    registry.publicChannelsThreadPreviewState = GateState.OFF;
                    throw e;
                }
            } catch (Throwable e) {
                TraceUtils.endSystraceSection();
                TraceScopes.endTrace(2);
                throw e;
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, -1763805368);
            }
            TraceScopes.endTrace(2);
        }
        return registry.publicChannelsThreadPreviewState != GateState.OFF;
    }

    /**
     * Returns true when the read-only feature-limit hint card applies, building
     * readOnlyFeatureLimitHintCard on the first ON decision. Without a flag override it needs the
     * enforcement-fairness hint-card kill switch, a disabled
     * "messenger_only_accounts_read_only_block" gate, a non-null thread, and a messenger-only
     * participant on that thread.
     */
    public static boolean isReadOnlyFeatureLimitHintCardEnabled(ComposerHintCardRegistry registry) {
        if (registry.readOnlyFeatureLimitState == null) {
            AtomicInteger cp = GateState.CHECKPOINT_COUNTER;
            cp.getAndIncrement();
            PluginTraceLogger traces = registry.traces;
            traces.beginSection("messaging.wellbeing.enforcementfairness.hintcard.featurelimits.ReadOnlyFeatureLimitHintCardImplementation");
            try {
                try {
                    Boolean flag = registry.pluginFlags.getFlag("com.facebook.messaging.wellbeing.enforcementfairness.plugins.hintcard.featurelimits.ReadOnlyFeatureLimitHintCardImplementation");
                    if (flag != null) {
                        if (flag.booleanValue()) {
                            Context context = registry.context;
                            FbUserSession userSession = registry.userSession;
                            String surfaceId = registry.surfaceId;
                            ThreadSummary threadSummary = registry.threadSummary;
                            registry.readOnlyFeatureLimitHintCard = new ReadOnlyFeatureLimitHintCardImplementation(context, userSession, threadSummary, surfaceId);
                            registry.readOnlyFeatureLimitState = GateState.ON;
                        } else {
                            registry.readOnlyFeatureLimitState = GateState.OFF;
                        }
                    } else {
                        Boolean obj = registry.killSwitches.getBoolean("com.facebook.messaging.wellbeing.enforcementfairness.plugins.hintcard.WellbeingEnforcementfairnessHintcardKillSwitch");
                        boolean keEnabled;
                        if (obj == null) {
                            int currentGeneration = GateState.GENERATION;
                            int generation = FeatureLimitKillSwitchCache.cachedGeneration;
                            // The same inline cache as the retroactive-spam path, using
                            // FeatureLimitKillSwitchCache: a matching generation with a non-null
                            // value skips the reload, and anything else reloads and restamps with
                            // the current generation.
                            if (generation == currentGeneration && (obj = FeatureLimitKillSwitchCache.cachedValue) != null) {
                                keEnabled = obj.booleanValue();
                            } else {
                                if (FeatureLimitKillSwitchCache.cachedValue == null || generation != currentGeneration) {
                                    cp.getAndIncrement();
                                    traces.beginKillSwitchSection("messaging.wellbeing.enforcementfairness.hintcard.WellbeingEnforcementfairnessHintcardKillSwitch");
                                    try {
                                        FeatureLimitKillSwitchCache.cachedValue = true;
                                        FeatureLimitKillSwitchCache.cachedGeneration = currentGeneration;
                                    } catch (Exception e) {
                                        throw e;
                                    } finally {
                                        traces.endSection();
                                    }
                                }
                                keEnabled = FeatureLimitKillSwitchCache.cachedValue;
                            }
                        } else {
                            keEnabled = obj.booleanValue();
                        }
                        if (keEnabled) {
                            FbUserSession userSession2 = registry.userSession;
                            ThreadSummary threadSummary2 = registry.threadSummary;
                            List entries = ReadOnlyFeatureLimitHintCardImplementation.ENTRIES;
                            // Only the session is null-checked; a null session throws before the
                            // service lookup and ends as OFF with a rethrow.
                            ParameterChecks.checkNotNullAt(userSession2, 0);
                            // The checker comes from the service locator and supplies both the
                            // gate configuration and the messenger-only test.
                            MessengerOnlyAccountsChecker checker = (MessengerOnlyAccountsChecker) ServiceLocator4.get(114740);
                            // The card applies only while this named gate reports not enabled;
                            // once it is enabled the result is OFF regardless of the participant.
                            // The thread null test runs before getParticipantKey, so a null thread
                            // never reaches the participant lookup.
                            if (!((FeatureGateConfig) checker.configProvider.provider.get()).isEnabled("messenger_only_accounts_read_only_block")
                                    && threadSummary2 != null && checker.isMessengerOnly(userSession2, ParticipantKeys.getParticipantKey(threadSummary2))) {
                                Context context3 = registry.context;
                                String surfaceId2 = registry.surfaceId;
                                registry.readOnlyFeatureLimitHintCard = new ReadOnlyFeatureLimitHintCardImplementation(context3, userSession2, threadSummary2, surfaceId2);
                                registry.readOnlyFeatureLimitState = GateState.ON;
                            } else {
                                registry.readOnlyFeatureLimitState = GateState.OFF;
                            }
                        } else {
                            registry.readOnlyFeatureLimitState = GateState.OFF;
                        }
                    }
                } catch (Exception e) {
                    registry.readOnlyFeatureLimitState = GateState.OFF;
                    throw e;
                }
            } catch (Throwable e) {
                TraceUtils.endSystraceSection();
                TraceScopes.endTrace(2);
                throw e;
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, -1763805368);
            }
            TraceScopes.endTrace(2);
        }
        return registry.readOnlyFeatureLimitState != GateState.OFF;
    }

    /**
     * Returns true when the face-recognition feature-limit hint card applies, building
     * faceRecFeatureLimitHintCard on the first ON decision. Without a flag override it needs the
     * facial-recognition message-restriction composer kill switch and a session that
     * FaceRecEligibility accepts; no thread data is consulted.
     */
    public static boolean isFaceRecFeatureLimitHintCardEnabled(ComposerHintCardRegistry registry) {
        if (registry.faceRecFeatureLimitState == null) {
            AtomicInteger cp = GateState.CHECKPOINT_COUNTER;
            cp.getAndIncrement();
            PluginTraceLogger traces = registry.traces;
            traces.beginSection("messaging.wellbeing.facialrecognition.messagerestriction.composer.facerechintcard.FaceRecFeatureLimitHintCardImplementation");
            try {
                try {
                    Boolean flag = registry.pluginFlags.getFlag("com.facebook.messaging.wellbeing.facialrecognition.messagerestriction.plugins.composer.facerechintcard.FaceRecFeatureLimitHintCardImplementation");
                    if (flag != null) {
                        if (flag.booleanValue()) {
                            Context context = registry.context;
                            FbUserSession userSession = registry.userSession;
                            // The constructor takes the session first and the context second,
                            // unlike most other cards in this class.
                            registry.faceRecFeatureLimitHintCard = new FaceRecFeatureLimitHintCardImplementation(userSession, context);
                            registry.faceRecFeatureLimitState = GateState.ON;
                        } else {
                            registry.faceRecFeatureLimitState = GateState.OFF;
                        }
                    } else {
                        Boolean obj = registry.killSwitches.getBoolean("com.facebook.messaging.wellbeing.facialrecognition.messagerestriction.plugins.composer.WellbeingFacialrecognitionMessagerestrictionComposerKillSwitch");
                        boolean keEnabled;
                        if (obj == null) {
                            int currentGeneration = GateState.GENERATION;
                            int generation = FaceRecKillSwitchCache.cachedGeneration;
                            // Same inline generation-stamped cache as the other wellbeing paths,
                            // backed by FaceRecKillSwitchCache.
                            if (generation == currentGeneration && (obj = FaceRecKillSwitchCache.cachedValue) != null) {
                                keEnabled = obj.booleanValue();
                            } else {
                                if (FaceRecKillSwitchCache.cachedValue == null || generation != currentGeneration) {
                                    cp.getAndIncrement();
                                    traces.beginKillSwitchSection("messaging.wellbeing.facialrecognition.messagerestriction.composer.WellbeingFacialrecognitionMessagerestrictionComposerKillSwitch");
                                    try {
                                        FaceRecKillSwitchCache.cachedValue = true;
                                        FaceRecKillSwitchCache.cachedGeneration = currentGeneration;
                                    } catch (Exception e) {
                                        throw e;
                                    } finally {
                                        traces.endSection();
                                    }
                                }
                                keEnabled = FaceRecKillSwitchCache.cachedValue;
                            }
                        } else {
                            keEnabled = obj.booleanValue();
                        }
                        if (keEnabled) {
                            FbUserSession userSession2 = registry.userSession;
                            ParameterChecks.checkNotNullAt(userSession2, 0);
                            // Eligibility is resolved through AppServiceLookup on each evaluation
                            // that reaches here; since the state is memoized, that happens at most
                            // once per registry on success.
                            if (((FaceRecEligibility) AppServiceLookup.get(82092)).isEligible(userSession2)) {
                                Context context2 = registry.context;
                                registry.faceRecFeatureLimitHintCard = new FaceRecFeatureLimitHintCardImplementation(userSession2, context2);
                                registry.faceRecFeatureLimitState = GateState.ON;
                            } else {
                                registry.faceRecFeatureLimitState = GateState.OFF;
                            }
                        } else {
                            registry.faceRecFeatureLimitState = GateState.OFF;
                        }
                    }
                } catch (Exception e) {
                    registry.faceRecFeatureLimitState = GateState.OFF;
                    throw e;
                }
            } catch (Throwable e) {
                TraceUtils.endSystraceSection();
                TraceScopes.endTrace(2);
                throw e;
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, -1763805368);
            }
            TraceScopes.endTrace(2);
        }
        // As in the other methods, true means the card was built on this or an earlier call; false
        // means OFF, from a disabled flag, kill switch, ineligible session or a failed evaluation.
        return registry.faceRecFeatureLimitState != GateState.OFF;
    }

}
