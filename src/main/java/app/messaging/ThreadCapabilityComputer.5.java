package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.capability.thread.plugins.core.archivethread.ArchiveThreadCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.block.BlockCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.blockgroupmember.BlockGroupMemberCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.blockmarketplaceuser.BlockMarketplaceUserCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.captions.AudioCaptionsCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.colorcustomization.ColorCustomizationCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.communitymessagingchannelinvite.CommunityMessagingChannelInviteCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.communitymessagingicebreakers.CommunityMessagingIcebreakersCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.emojicustomization.EmojiCustomizationCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.everyonecommand.EveryoneCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.feedbackandreport.ThreadFeedbackAndReportCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.magicwords.MagicWordsCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.markreadorunread.MarkReadOrUnreadCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.messageforward.MessageForwardCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.messagelocaldelete.MessageLocalDeleteCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.messagerequestcomposerbanner.MessageRequestComposerBannerCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.rtcmarketplacecomposerbanner.RtcMarketplaceComposerBannerCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.rtcvoicecall.RtcVoiceCallCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.searchmedia.SearchMediaCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.sharecontact.ShareContactCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.silentcommand.SilentCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.textreplacementcommand.TextReplacementCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.threaddetailsprofilebutton.ThreadDetailsProfileButtonCapabilityComputation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.replies.plugins.replies.threadcapability.RepliesCapabilityComputation;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the fixed per-thread inputs and one state field per capability. Capabilities are gated and
 * then computed one at a time in a fixed order.
 */
public final class ThreadCapabilityComputer implements Startable {
    /**
     * These computation objects are filled in by the gate steps. In this method, blockCapability
     * and shareContactCapability are assigned only when their gate passes.
     */
    public ArchiveThreadCapabilityComputation archiveThreadCapability;
    public BlockCapabilityComputation blockCapability;
    public BlockGroupMemberCapabilityComputation blockGroupMemberCapability;
    public BlockMarketplaceUserCapabilityComputation blockMarketplaceUserCapability;
    public AudioCaptionsCapabilityComputation audioCaptionsCapability;
    public ColorCustomizationCapabilityComputation colorCustomizationCapability;
    public CommunityMessagingChannelInviteCapabilityComputation communityMessagingChannelInviteCapability;
    public CommunityMessagingIcebreakersCapabilityComputation communityMessagingIcebreakersCapability;
    public EmojiCustomizationCapabilityComputation emojiCustomizationCapability;
    public EveryoneCapabilityComputation everyoneCapability;
    public ThreadFeedbackAndReportCapabilityComputation threadFeedbackAndReportCapability;
    public MagicWordsCapabilityComputation magicWordsCapability;
    public MarkReadOrUnreadCapabilityComputation markReadOrUnreadCapability;
    public MessageForwardCapabilityComputation messageForwardCapability;
    public MessageLocalDeleteCapabilityComputation messageLocalDeleteComputation;
    public MessageRequestComposerBannerCapabilityComputation messageRequestComposerBannerCapability;
    public RtcMarketplaceComposerBannerCapabilityComputation rtcMarketplaceComposerBannerCapability;
    public RtcVoiceCallCapabilityComputation rtcVoiceCallCapability;
    public ShareContactCapabilityComputation shareContactCapability;
    public SilentCapabilityComputation silentCapability;
    public TextReplacementCapabilityComputation textReplacementCapability;
    public ThreadDetailsProfileButtonCapabilityComputation threadDetailsProfileButtonCapability;
    public RepliesCapabilityComputation repliesCapability;
    /**
     * Each state field has three values: null means the gate is not decided yet, GateState.LOADED
     * means enabled, and the sentinel passed to computeRemainingCapabilities means disabled.
     * Comparisons are by reference, so every call on one computer must pass the same sentinel
     * object.
     */
    public Object alphaState;
    public Object bravoState;
    public Object blockState;
    public Object charlieState;
    public Object deltaState;
    public Object echoState;
    public Object foxtrotState;
    public Object golfState;
    public Object hotelState;
    public Object indiaState;
    public Object ignoreMessagesState;
    public Object leaveGroupState;
    public Object julietState;
    public Object kiloState;
    public Object limaState;
    public Object mikeState;
    public Object novemberState;
    public Object searchInConversationState;
    public Object searchMediaState;
    public Object secretConversationKeysState;
    public Object shareContactState;
    public Object oscarState;
    public Object papaState;
    public Object quebecState;
    public Object threadDetailsState;
    public Object romeoState;
    public Object sierraState;
    /**
     * These final inputs are shared unchanged by every capability step.
     */
    public final Context context;
    public final ThreadSummary threadSummary;
    public final CapabilityLogger capabilityLogger;
    public final FbUserSession userSession;
    public final User user;

    /**
     * Processes a fixed batch of capabilities, each as a gate step followed by a compute step,
     * then continues with computeNextCapabilities. operationCount grows by one for each step
     * entered, and isCoreEnabled also receives it.
     */
    public static void computeRemainingCapabilities(
            ThreadCapabilityComputer computer,
            TraceSession3 session,
            Object sentinel,
            AtomicInteger operationCount) {
        try {
            // Any throw from any step below finishes the session before propagating.
            try {
                // Only the sentinel skips this step. A null leaveGroupState, which this method
                // never decides, also lets the compute run.
                if (computer.leaveGroupState != sentinel) {
                    operationCount.getAndIncrement();
                    session.beginSection(
                            "messaging.capability.thread.core.leavegroup.LeaveGroupCapabilityComputation",
                            "compute");
                    try {
                        ThreadSummary summary = computer.threadSummary;
                        CapabilityLogger logger = computer.capabilityLogger;
                        Context context = computer.context;
                        FbUserSession userSession = computer.userSession;
                        // All four inputs are checked before any service lookup, so a missing
                        // input fails before side effects.
                        TraceUtils.checkFourNotNull(summary, logger, context, userSession);
                        // The viewer's key is resolved even when the membership check below ends
                        // up skipped.
                        UserKey selfUserKey =
                                ((UserKeyProvider) ServiceLocator.getService(114950)).getUserKey(context);
                        ComposerBannerState composerBannerState =
                                (ComposerBannerState) ScopedServiceLocator.getService(114740);
                        ThreadKey threadKey = summary.threadKey;
                        // Decides whether the viewer's own membership has to be looked up.
                        boolean needsGroupCheck = true;
                        // Marketplace keys skip the eligibility tests and always get the
                        // membership check.
                        if (!threadKey.isMarketplace()) {
                            boolean isChannel = ThreadTypeChecks.isChannelSummary(summary);
                            boolean isDirect = ThreadTypeChecks.isDirectThreadSummary(summary);
                            boolean eligible;
                            if (isChannel) {
                                ChannelAccess channelAccess = MessagingHelpers.getChannelAccess();
                                ServicePreloader.preload(114688);
                                // This reads as "channel not accessible" or ("direct thread" and
                                // config enabled). An accessible non-direct channel is never
                                // eligible here.
                                eligible = !channelAccess.canAccess(summary)
                                        || isDirect
                                                && ThreadHelpers.isEnabled(
                                                        MobileConfigProvider.getConfig(),
                                                        36315816799643518L);
                            } else {
                                // Operator precedence groups this as (group key without
                                // groupThreadData) or (community or announcement key). A group
                                // thread that has groupThreadData is eligible only through that
                                // second test.
                                eligible = threadKey.isGroup() && summary.groupThreadData == null
                                        || ThreadKey.isCommunityOrAnnouncementKey(threadKey);
                            }
                            // Advanced-crypto and interop group keys always get the membership
                            // check, even when the eligibility tests above fail.
                            if (!eligible
                                    && !threadKey.isAdvancedCryptoGroupType()
                                    && !threadKey.isInteropGroup()) {
                                needsGroupCheck = false;
                            }
                        }
                        if (needsGroupCheck) {
                            ImmutableList participants = MessagingUtils.getParticipants(summary);
                            // ImmutableList is always a Collection, so in practice this only tests
                            // for a non-empty list. A thread with no participants logs nothing.
                            if (!(participants instanceof Collection) || !participants.isEmpty()) {
                                boolean selfIsParticipant = false;
                                Iterator iterator = participants.iterator();
                                while (iterator.hasNext()) {
                                    // The scan stops at the first match, so duplicate entries for
                                    // the viewer change nothing.
                                    if (Preconditions2.areEqual(
                                            selfUserKey,
                                            ThreadSettingsHelpers.nextParticipantInfo(iterator).userKey)) {
                                        selfIsParticipant = true;
                                        break;
                                    }
                                }
                                // The capability is logged only when all three hold: the viewer is
                                // a participant, the thread is unread or a broadcast (by key or by
                                // summary), and canHandleSummary returns false.
                                if (selfIsParticipant
                                        && (summary.hasUnreadMessages
                                                || threadKey.isBroadcastChannel()
                                                || ThreadTypeChecks.isBroadcastSummary(summary))
                                        && !ThreadSettingsHelpers.canHandleSummary(
                                                userSession, summary, composerBannerState)) {
                                    logger.logCapability(28);
                                }
                            }
                        }
                    } catch (Throwable throwable) {
                        // On failure the async trace marker and the log entry are closed before
                        // rethrowing, so an exception does not leave the section open.
                        if (Systrace.A0F(4L)) {
                            AsyncTraceMarker.end(4L, 820237276);
                        }
                        Logger4.log(2);
                        throw throwable;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.log(2);
                }
                // The gate is decided at most once per computer. After the first pass the field is
                // either LOADED or the sentinel, so this block is skipped on later calls.
                if (computer.ignoreMessagesState == null) {
                    operationCount.getAndIncrement();
                    session.startSection(
                            "messaging.capability.thread.core.ignoremessages.IgnoreMessagesCapabilityComputation");
                    try {
                        try {
                            // A null flag means no explicit answer for this capability, and the
                            // decision falls back to isCoreEnabled. A non-null flag overrides
                            // isCoreEnabled in both directions.
                            Boolean gateResult =
                                    readBooleanFlag(
                                            computer,
                                            "com.facebook.messaging.capability.thread.plugins.core.ignoremessages.IgnoreMessagesCapabilityComputation");
                            if (gateResult == null) {
                                if (isCoreEnabled(computer, session, operationCount)) {
                                    computer.ignoreMessagesState = GateState.LOADED;
                                } else {
                                    computer.ignoreMessagesState = sentinel;
                                }
                            } else if (gateResult) {
                                computer.ignoreMessagesState = GateState.LOADED;
                            } else {
                                computer.ignoreMessagesState = sentinel;
                            }
                        } catch (Exception exception) {
                            computer.ignoreMessagesState = sentinel;
                            throw exception;
                        }
                    } catch (Throwable throwable) {
                        if (Systrace.A0F(4L)) {
                            AsyncTraceMarker.end(4L, -1763805368);
                        }
                        Logger4.log(2);
                        throw throwable;
                    }
                    TraceUtils.beginSystraceSection();
                    Logger4.log(2);
                }
                // Runs right after the gate block in the same pass, so a gate that has just opened
                // computes immediately.
                if (computer.ignoreMessagesState != sentinel) {
                    operationCount.getAndIncrement();
                    session.beginSection(
                            "messaging.capability.thread.core.ignoremessages.IgnoreMessagesCapabilityComputation",
                            "compute");
                    try {
                        User user = computer.user;
                        ThreadSummary summary = computer.threadSummary;
                        FbUserSession userSession = computer.userSession;
                        RuntimeHelpers.checkSummaryArgs(summary, userSession, computer.capabilityLogger);
                        ThreadDataHolder capability =
                                (ThreadDataHolder) ServiceLocator.getService(115113);
                        LazyProvider4 lazyD = LazyServiceLocator.getLazy(114696);
                        LazyProvider4 lazyE = LazyServiceLocator.getLazy(147780);
                        // Both lazy providers are opened together or not at all, and only when the
                        // boolean config and the ENABLED appointment state both pass.
                        if (((ConfigService) LazyProvider4.resolve(capability.preferences))
                                        .getBool(userSession, 52)
                                && AppointmentEventHelper.getAppointmentState(capability.summaryCache)
                                        == AppState2.ENABLED) {
                            ThreadKey threadKey = ThreadHelpers.threadKeyOf(summary);
                            // Advanced-crypto threads and community or announcement threads never
                            // open the providers, whatever the thread type below.
                            if (!threadKey.isAdvancedCrypto()
                                    && !ThreadKey.isCommunityOrAnnouncementKey(threadKey)) {
                                if (!threadKey.isGroup() && !threadKey.isMarketplace()) {
                                    ParticipantResolver participantResolver =
                                            ArgChecker.getListBuilder(userSession);
                                    // The resolved user is kept only in this local variable.
                                    // computer.user stays null, so the next capability that reads
                                    // it repeats the lookup.
                                    if (user == null) {
                                        user = participantResolver.resolveUser(threadKey);
                                    }
                                    // For non-group, non-marketplace threads the providers open
                                    // only for a one-to-one key whose user resolved to non-null
                                    // and is neither a friend nor verified, and only outside
                                    // single-participant threads and legacy self chats.
                                    if (ThreadKey.isOneToOneKey(threadKey)
                                            && user != null
                                            && !user.isFriend()
                                            && !ThreadSummaryUtils.isSingleParticipant(summary)
                                            && !threadKey.isSelfChatLegacy()
                                            && !user.isVerified()) {
                                        LazyProvider4.ensureOpen(lazyD);
                                        LazyProvider4.ensureOpen(lazyE);
                                    }
                                } else if (!ThreadSummaryUtils.isSingleParticipant(summary)
                                        && !PhotoUtils2.isUnavailable(summary)) {
                                    LazyProvider4.ensureOpen(lazyD);
                                    LazyProvider4.ensureOpen(lazyE);
                                }
                            }
                        }
                    } catch (Throwable throwable) {
                        if (Systrace.A0F(4L)) {
                            AsyncTraceMarker.end(4L, 820237276);
                        }
                        Logger4.log(2);
                        throw throwable;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.log(2);
                }
                if (computer.searchInConversationState == null) {
                    operationCount.getAndIncrement();
                    session.startSection(
                            "messaging.capability.thread.core.searchinconversation.SearchInConversationCapabilityComputation");
                    try {
                        try {
                            Boolean gateResult =
                                    readBooleanFlag(
                                            computer,
                                            "com.facebook.messaging.capability.thread.plugins.core.searchinconversation.SearchInConversationCapabilityComputation");
                            if (gateResult == null) {
                                if (isCoreEnabled(computer, session, operationCount)) {
                                    computer.searchInConversationState = GateState.LOADED;
                                } else {
                                    computer.searchInConversationState = sentinel;
                                }
                            } else if (gateResult) {
                                computer.searchInConversationState = GateState.LOADED;
                            } else {
                                computer.searchInConversationState = sentinel;
                            }
                        } catch (Exception exception) {
                            computer.searchInConversationState = sentinel;
                            throw exception;
                        }
                    } catch (Throwable throwable) {
                        if (Systrace.A0F(4L)) {
                            AsyncTraceMarker.end(4L, -1763805368);
                        }
                        Logger4.log(2);
                        throw throwable;
                    }
                    TraceUtils.beginSystraceSection();
                    Logger4.log(2);
                }
                if (computer.searchInConversationState != sentinel) {
                    operationCount.getAndIncrement();
                    session.beginSection(
                            "messaging.capability.thread.core.searchinconversation.SearchInConversationCapabilityComputation",
                            "compute");
                    try {
                        CapabilityLogger logger = computer.capabilityLogger;
                        ThreadSummary summary = computer.threadSummary;
                        Preconditions2.requireNotNull(logger);
                        Preconditions2.requireArgumentNotNull(summary);
                        // The thread key is required non-null even though only the logger call
                        // follows.
                        Preconditions2.requireValueNotNull(summary.threadKey);
                        // Once the gate is open, this capability is logged for every thread
                        // without further conditions.
                        logger.logCapability(34);
                    } catch (Throwable throwable) {
                        if (Systrace.A0F(4L)) {
                            AsyncTraceMarker.end(4L, 820237276);
                        }
                        Logger4.log(2);
                        throw throwable;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.log(2);
                }
                if (computer.searchMediaState == null) {
                    operationCount.getAndIncrement();
                    session.startSection(
                            "messaging.capability.thread.core.searchmedia.SearchMediaCapabilityComputation");
                    try {
                        try {
                            Boolean gateResult =
                                    readBooleanFlag(
                                            computer,
                                            "com.facebook.messaging.capability.thread.plugins.core.searchmedia.SearchMediaCapabilityComputation");
                            if (gateResult == null) {
                                if (isCoreEnabled(computer, session, operationCount)) {
                                    computer.searchMediaState = GateState.LOADED;
                                } else {
                                    computer.searchMediaState = sentinel;
                                }
                            } else if (gateResult) {
                                computer.searchMediaState = GateState.LOADED;
                            } else {
                                computer.searchMediaState = sentinel;
                            }
                        } catch (Exception exception) {
                            computer.searchMediaState = sentinel;
                            throw exception;
                        }
                    } catch (Throwable throwable) {
                        if (Systrace.A0F(4L)) {
                            AsyncTraceMarker.end(4L, -1763805368);
                        }
                        Logger4.log(2);
                        throw throwable;
                    }
                    TraceUtils.beginSystraceSection();
                    Logger4.log(2);
                }
                if (computer.searchMediaState != sentinel) {
                    operationCount.getAndIncrement();
                    session.beginSection(
                            "messaging.capability.thread.core.searchmedia.SearchMediaCapabilityComputation",
                            "compute");
                    try {
                        SearchMediaCapabilityComputation.computeCapabilities(
                                computer.user, computer.capabilityLogger);
                    } catch (Throwable throwable) {
                        if (Systrace.A0F(4L)) {
                            AsyncTraceMarker.end(4L, 820237276);
                        }
                        Logger4.log(2);
                        throw throwable;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.log(2);
                }
                if (computer.secretConversationKeysState == null) {
                    operationCount.getAndIncrement();
                    session.startSection(
                            "messaging.capability.thread.core.secretconversationkeys.SecretConversationKeysCapabilityComputation");
                    try {
                        try {
                            Boolean gateResult =
                                    readBooleanFlag(
                                            computer,
                                            "com.facebook.messaging.capability.thread.plugins.core.secretconversationkeys.SecretConversationKeysCapabilityComputation");
                            if (gateResult == null) {
                                if (isCoreEnabled(computer, session, operationCount)) {
                                    computer.secretConversationKeysState = GateState.LOADED;
                                } else {
                                    computer.secretConversationKeysState = sentinel;
                                }
                            } else if (gateResult) {
                                computer.secretConversationKeysState = GateState.LOADED;
                            } else {
                                computer.secretConversationKeysState = sentinel;
                            }
                        } catch (Exception exception) {
                            computer.secretConversationKeysState = sentinel;
                            throw exception;
                        }
                    } catch (Throwable throwable) {
                        if (Systrace.A0F(4L)) {
                            AsyncTraceMarker.end(4L, -1763805368);
                        }
                        Logger4.log(2);
                        throw throwable;
                    }
                    TraceUtils.beginSystraceSection();
                    Logger4.log(2);
                }
                if (computer.secretConversationKeysState != sentinel) {
                    operationCount.getAndIncrement();
                    session.beginSection(
                            "messaging.capability.thread.core.secretconversationkeys.SecretConversationKeysCapabilityComputation",
                            "compute");
                    try {
                        ThreadSummary summary = computer.threadSummary;
                        CapabilityLogger logger = computer.capabilityLogger;
                        Preconditions2.requireNotNull(summary);
                        Preconditions2.requireArgumentNotNull(logger);
                        // The capability is logged only for advanced-crypto thread keys.
                        if (ThreadHelpers.threadKeyOf(summary).isAdvancedCrypto()) {
                            logger.logCapability(11);
                        }
                    } catch (Throwable throwable) {
                        if (Systrace.A0F(4L)) {
                            AsyncTraceMarker.end(4L, 820237276);
                        }
                        Logger4.log(2);
                        throw throwable;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.log(2);
                }
                if (computer.shareContactState == null) {
                    operationCount.getAndIncrement();
                    session.startSection(
                            "messaging.capability.thread.core.sharecontact.ShareContactCapabilityComputation");
                    try {
                        try {
                            Boolean gateResult =
                                    readBooleanFlag(
                                            computer,
                                            "com.facebook.messaging.capability.thread.plugins.core.sharecontact.ShareContactCapabilityComputation");
                            if (gateResult == null) {
                                if (isCoreEnabled(computer, session, operationCount)) {
                                    // The computation object is built before the state becomes
                                    // LOADED. If the constructor throws, the catch below stores
                                    // the sentinel instead, so the compute step never dereferences
                                    // an unset field.
                                    computer.shareContactCapability =
                                            new ShareContactCapabilityComputation(
                                                    computer.threadSummary,
                                                    computer.user,
                                                    computer.capabilityLogger);
                                    computer.shareContactState = GateState.LOADED;
                                } else {
                                    computer.shareContactState = sentinel;
                                }
                            } else if (gateResult) {
                                computer.shareContactCapability =
                                        new ShareContactCapabilityComputation(
                                                computer.threadSummary,
                                                computer.user,
                                                computer.capabilityLogger);
                                computer.shareContactState = GateState.LOADED;
                            } else {
                                computer.shareContactState = sentinel;
                            }
                        } catch (Exception exception) {
                            computer.shareContactState = sentinel;
                            throw exception;
                        }
                    } catch (Throwable throwable) {
                        if (Systrace.A0F(4L)) {
                            AsyncTraceMarker.end(4L, -1763805368);
                        }
                        Logger4.log(2);
                        throw throwable;
                    }
                    TraceUtils.beginSystraceSection();
                    Logger4.log(2);
                }
                if (computer.shareContactState != sentinel) {
                    operationCount.getAndIncrement();
                    session.beginSection(
                            "messaging.capability.thread.core.sharecontact.ShareContactCapabilityComputation",
                            "compute");
                    try {
                        // This relies on shareContactCapability having been built in the gate
                        // step. Setting shareContactState to LOADED anywhere without building the
                        // object would make this line throw.
                        computer.shareContactCapability.computeCapabilities();
                    } catch (Throwable throwable) {
                        if (Systrace.A0F(4L)) {
                            AsyncTraceMarker.end(4L, 820237276);
                        }
                        Logger4.log(2);
                        throw throwable;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.log(2);
                }
                if (computer.blockState == null) {
                    operationCount.getAndIncrement();
                    session.startSection(
                            "messaging.capability.thread.core.block.BlockCapabilityComputation");
                    try {
                        try {
                            Boolean gateResult =
                                    readBooleanFlag(
                                            computer,
                                            "com.facebook.messaging.capability.thread.plugins.core.block.BlockCapabilityComputation");
                            if (gateResult == null) {
                                if (isCoreEnabled(computer, session, operationCount)) {
                                    computer.blockCapability =
                                            new BlockCapabilityComputation(
                                                    computer.userSession,
                                                    computer.threadSummary,
                                                    computer.user,
                                                    computer.capabilityLogger);
                                    computer.blockState = GateState.LOADED;
                                } else {
                                    computer.blockState = sentinel;
                                }
                            } else if (gateResult) {
                                computer.blockCapability =
                                        new BlockCapabilityComputation(
                                                computer.userSession,
                                                computer.threadSummary,
                                                computer.user,
                                                computer.capabilityLogger);
                                computer.blockState = GateState.LOADED;
                            } else {
                                computer.blockState = sentinel;
                            }
                        } catch (Exception exception) {
                            computer.blockState = sentinel;
                            throw exception;
                        }
                    } catch (Throwable throwable) {
                        if (Systrace.A0F(4L)) {
                            AsyncTraceMarker.end(4L, -1763805368);
                        }
                        Logger4.log(2);
                        throw throwable;
                    }
                    TraceUtils.beginSystraceSection();
                    Logger4.log(2);
                }
                if (computer.blockState != sentinel) {
                    operationCount.getAndIncrement();
                    session.beginSection(
                            "messaging.capability.thread.core.block.BlockCapabilityComputation",
                            "compute");
                    try {
                        // Same contract as share contact: blockCapability is only assigned on the
                        // path that sets blockState to LOADED.
                        computer.blockCapability.computeCapabilities();
                    } catch (Throwable throwable) {
                        if (Systrace.A0F(4L)) {
                            AsyncTraceMarker.end(4L, 820237276);
                        }
                        Logger4.log(2);
                        throw throwable;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.log(2);
                }
                // Only the gate for thread details is decided here. The state is left on the
                // computer before control passes to computeNextCapabilities.
                if (computer.threadDetailsState == null) {
                    operationCount.getAndIncrement();
                    session.startSection(
                            "messaging.capability.thread.core.threaddetails.ThreadDetailsCapabilityComputation");
                    try {
                        try {
                            Boolean gateResult =
                                    readBooleanFlag(
                                            computer,
                                            "com.facebook.messaging.capability.thread.plugins.core.threaddetails.ThreadDetailsCapabilityComputation");
                            if (gateResult == null) {
                                if (isCoreEnabled(computer, session, operationCount)) {
                                    computer.threadDetailsState = GateState.LOADED;
                                } else {
                                    computer.threadDetailsState = sentinel;
                                }
                            } else if (gateResult) {
                                computer.threadDetailsState = GateState.LOADED;
                            } else {
                                computer.threadDetailsState = sentinel;
                            }
                        } catch (Exception exception) {
                            computer.threadDetailsState = sentinel;
                            throw exception;
                        }
                    } catch (Throwable throwable) {
                        if (Systrace.A0F(4L)) {
                            AsyncTraceMarker.end(4L, -1763805368);
                        }
                        Logger4.log(2);
                        throw throwable;
                    }
                    TraceUtils.beginSystraceSection();
                    Logger4.log(2);
                }
            } catch (Throwable throwable) {
                // The trace session is finished here only on failure. On success it stays open and
                // is handed to computeNextCapabilities.
                session.finish();
                throw throwable;
            }
            // The next batch runs only when every step above completed. Any throw ends the chain
            // here.
            computeNextCapabilities(computer, session, sentinel, operationCount);
        } catch (Throwable undeclared) {
            // Wrapping in throw lets the compiler treat this branch as terminating.
            // rethrowUnchecked lets checked throwables leave a method that declares none.
            throw rethrowUnchecked(undeclared);
        }
    }
}
