package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.capability.thread.plugins.core.archivethread.ArchiveThreadCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.block.BlockCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.blockgroupmember.BlockGroupMemberCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.blockmarketplaceuser.BlockMarketplaceUserCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.captions.AudioCaptionsCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.communitymessagingicebreakers.CommunityMessagingIcebreakersCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.everyonecommand.EveryoneCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.groups.NewGroupCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.magicwords.MagicWordsCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.markreadorunread.MarkReadOrUnreadCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.messageexpiration.MessageExpirationCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.messagelocaldelete.MessageLocalDeleteCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.messagerequestcomposerbanner.MessageRequestComposerBannerCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.rtcmarketplacecomposerbanner.RtcMarketplaceComposerBannerCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.rtcvoicecall.RtcVoiceCallCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.textreplacementcommand.TextReplacementCapabilityComputation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.replies.plugins.replies.threadcapability.RepliesCapabilityComputation;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Computes the capability set of one thread for one user and session. The gate result of each
 * capability is cached in a field, so a gate is evaluated at most once per instance. The
 * computations report their capabilities to capabilityLogger.
 */
public final class ThreadCapabilityComputer implements Computable {
    /**
     * Gate fields used in this method hold null until their gate has run, then either
     * GateState.PASS or the notSet marker passed to computeCapabilities2. A compute step runs
     * whenever its field is anything other than notSet.
     */
    public Object addMemberResult;
    public Object blockState2;
    public Object cachedValueLowerE;
    public Object cachedValueLowerI;
    public Object cachedValueLowerJ;
    public Object cachedValueLowerL;
    public Object cachedValueLowerM;
    public Object cachedValueLowerP;
    public Object cachedValueLowerQ;
    public Object cachedValueLowerT;
    public Object cachedValueLowerY;
    public Object cachedValue10;
    public Object cachedValue12;
    public Object cachedValue15;
    public Object cachedValue18;
    public Object cachedValue19;
    public Object cachedValueUpperP;
    public Object cachedValueUpperR;
    public Object cachedValueUpperU;
    public Object cachedValueUpperX;
    public Object cachedValueUpperZ;
    public Object threadDetailsState;
    public Object archiveResult;
    public Object cachedValueTailG;
    public final CapabilityReporter capabilityLogger;
    public final Context context;
    /**
     * Per-capability computation objects. messageRequestBannerComputation is built only when its
     * gate passes, and its compute step reads it from here.
     */
    public BlockCapabilityComputation blockCapability;
    public BlockGroupMemberCapabilityComputation blockGroupMemberComputation;
    public BlockMarketplaceUserCapabilityComputation blockMarketplaceUserComputation;
    public ArchiveThreadCapabilityComputation archiveThreadCapability;
    public AudioCaptionsCapabilityComputation audioCaptionsComputation;
    public CommunityMessagingIcebreakersCapabilityComputation communityIcebreakersComputation;
    public EveryoneCapabilityComputation everyoneCapability;
    public NewGroupCapabilityComputation newGroupComputation;
    public MagicWordsCapabilityComputation magicWordsCapability;
    public MarkReadOrUnreadCapabilityComputation markReadOrUnreadCapability;
    public MessageLocalDeleteCapabilityComputation messageLocalDeleteComputation;
    public MessageRequestComposerBannerCapabilityComputation messageRequestBannerComputation;
    public RtcMarketplaceComposerBannerCapabilityComputation rtcMarketplaceComposerBannerCapability;
    public RtcVoiceCallCapabilityComputation rtcVoiceCallCapability;
    public TextReplacementCapabilityComputation textReplacementCapability;
    public RepliesCapabilityComputation repliesComputation;
    public final FbUserSession userSession;
    public final User user;
    public final ThreadSummary threadSummary;

    // Runs the gate checks and computations of this batch of capabilities, then continues with the
    // next batch. A gate field holding notSet marks its capability as disabled.
    public static void computeCapabilities2(ThreadCapabilityComputer computer, TraceLogger3 traceLogger, Object notSet, AtomicInteger counter) {
        // Any throwable from a gate or compute step is reported once through reportFailure and
        // rethrown. computeCapabilities3 is therefore reached only when every step of this batch
        // completes.
        try {
            // This method never evaluates the cachedValueLowerQ gate. It only skips the
            // computation when the field holds notSet, so a null field also lets the computation
            // run.
            if (computer.cachedValueLowerQ != notSet) {
                // The counter goes up once for every gate section and every compute section
                // entered. isCoreEnabled is handed the same counter.
                counter.getAndIncrement();
                traceLogger.beginComputeSection("messaging.capability.thread.core.groups.NewGroupCapabilityComputation", "compute");
                try {
                    NewGroupCapabilityComputation newGroupCapabilityComputation = computer.newGroupComputation;
                    Context context = computer.context;
                    Preconditions2.checkNotNull(context);
                    ServiceLocator7 userRoleChecker = ScopedProviders.of(115123);
                    ServiceLocator7 bannerHelperLazyProvider = ProviderFactory2.of(114740);
                    ServiceLocator7 messagingConfigurationHelperLazyProvider = MessagingUtils.getConfigServiceProvider();
                    ThreadSummary thread = newGroupCapabilityComputation.threadSummary;
                    ThreadKey threadKey = thread.threadKey;
                    User groupUser = newGroupCapabilityComputation.user;
                    // Because && binds tighter than ||, the first clause passes for any thread
                    // that is not of the restricted type, or for a group thread with exactly 2
                    // participants. After that the user must be non-null and not deactivated,
                    // neither excluded nor restricted by the role checker, and have no pending
                    // request. Thread access must be unrestricted, canHandleSummary must be false,
                    // config 39 must be enabled, and the user must not be restricted.
                    if ((!threadKey.isRestrictedType() || threadKey.isGroupType() && MessagingUtils.getParticipantCount(thread) == 2) && groupUser != null && !groupUser.isDeactivated() && !((UserRoleChecker) userRoleChecker.provider.get()).excludesUser(groupUser) && !((UserRoleChecker) userRoleChecker.provider.get()).restrictsUser(groupUser) && !((MessageRequestChecks) ServiceLocator7.getServiceLocatorAccess(newGroupCapabilityComputation.messageRequestChecks)).isPendingRequest(thread, groupUser) && !ThreadAccessChecker.INSTANCE.isRestricted(thread, groupUser) && !ThreadSettingsHelpers.canHandleSummary(newGroupCapabilityComputation.userSession, thread, (ComposerBannerState) ServiceLocator7.getServiceLocatorAccess(bannerHelperLazyProvider)) && ((ConfigService) ServiceLocator7.getServiceLocatorAccess(messagingConfigurationHelperLazyProvider)).isEnabled(newGroupCapabilityComputation.userSession, 39) && !groupUser.isRestricted()) {
                        newGroupCapabilityComputation.capabilityReporter.addCapability(35);
                    }
                } catch (Throwable th) {
                    // On failure the trace section is closed only when tracing tag 4 is active.
                    // Code 2 is then logged and the throwable is rethrown to the outer handler.
                    // The normal path closes the section through endSystraceSection.
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, 820237276);
                    }
                    Logger4.logCode(2);
                    throw th;
                }
                TraceUtils.endSystraceSection();
                Logger4.logCode(2);
            }
            // Null means this gate has not run yet on this computer. Once set, the cached result
            // is reused and the gate is skipped.
            if (computer.addMemberResult == null) {
                counter.getAndIncrement();
                traceLogger.beginGateSection("messaging.capability.thread.core.addmember.AddMemberCapabilityComputation");
                try {
                    try {
                        // An explicit flag for the class name takes precedence. Only when no flag
                        // exists does the decision fall back to isCoreEnabled.
                        Boolean read = readBooleanFlag(computer, "com.facebook.messaging.capability.thread.plugins.core.addmember.AddMemberCapabilityComputation");
                        if (read != null) {
                            if (read.booleanValue()) {
                                computer.addMemberResult = GateState.PASS;
                            } else {
                                computer.addMemberResult = notSet;
                            }
                        } else if (isCoreEnabled(computer, traceLogger, counter)) {
                            computer.addMemberResult = GateState.PASS;
                        } else {
                            computer.addMemberResult = notSet;
                        }
                    } catch (Exception e) {
                        // A gate that throws is cached as disabled before the exception
                        // propagates. A later call skips this capability instead of retrying the
                        // gate.
                        computer.addMemberResult = notSet;
                        throw e;
                    }
                } catch (Throwable th) {
                    // Gate sections close with a different trace marker from compute sections, but
                    // otherwise follow the same failure path.
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, -1763805368);
                    }
                    Logger4.logCode(2);
                    throw th;
                }
                TraceUtils.endGateSection();
                Logger4.logCode(2);
            }
            if (computer.addMemberResult != notSet) {
                counter.getAndIncrement();
                traceLogger.beginComputeSection("messaging.capability.thread.core.addmember.AddMemberCapabilityComputation", "compute");
                try {
                    FbUserSession fbUserSession = computer.userSession;
                    ThreadSummary threadSummary = computer.threadSummary;
                    CapabilityReporter capabilityReporter = computer.capabilityLogger;
                    // isParticipant only matters in the server-group branch below. It is computed
                    // regardless.
                    boolean isParticipant = ThreadSummaryCapabilities.isParticipant(fbUserSession, threadSummary);
                    Preconditions2.checkValue(capabilityReporter, 2);
                    // When adding members is not allowed on the thread, capability 27 is never
                    // added by this step.
                    if (threadSummary.addMembersAllowed) {
                        ComposerBannerState composerBannerState2 = (ComposerBannerState) ServiceLocator6.getServiceOrNull(114740);
                        ServiceLocator7 messagingFeatureConfigHelper2 = MessagingUtils.getFeatureConfigProvider();
                        ThreadKey threadKey = threadSummary.threadKey;
                        // For a standard group that is not parent-approved and shepherd-managed,
                        // and where canHandleSummary is false, the status is updated before 27 is
                        // added. Any other combination falls through to the server-group and
                        // community checks.
                        if (threadKey.isStandardGroupType() && threadSummary.threadManagementType != ThreadManagementType.PARENT_APPROVED_SHEPHERD_MANAGED_THREAD && !ThreadSettingsHelpers.canHandleSummary(fbUserSession, threadSummary, composerBannerState2)) {
                            ServiceLocator7.ensureOpen(messagingFeatureConfigHelper2);
                            ThreadStatusUtils.updateStatus(threadSummary);
                            capabilityReporter.addCapability(27);
                        } else {
                            Capabilities capabilities;
                            // The vector test compares two booleans. A participant whose vector
                            // has 27 gets it, and so does a non-participant whose vector lacks 27.
                            // A null vector skips this branch and moves on to the community check.
                            if (threadKey.isServerGroupType() && (capabilities = threadSummary.capabilities) != null && capabilities.has(27) == isParticipant) {
                                capabilityReporter.addCapability(27);
                            } else if (threadKey.isCommunityType()) {
                                capabilityReporter.addCapability(27);
                            }
                        }
                    }
                } catch (Throwable th2) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, 820237276);
                    }
                    Logger4.logCode(2);
                    throw th2;
                }
                TraceUtils.endSystraceSection();
                Logger4.logCode(2);
            }
            // Same gate pattern as add member: an explicit flag first, then isCoreEnabled, with a
            // throwing gate cached as notSet.
            if (computer.cachedValue10 == null) {
                counter.getAndIncrement();
                traceLogger.beginGateSection("messaging.capability.thread.core.memberlist.MemberListCapabilityComputation");
                try {
                    try {
                        Boolean read = readBooleanFlag(computer, "com.facebook.messaging.capability.thread.plugins.core.memberlist.MemberListCapabilityComputation");
                        if (read != null) {
                            if (read.booleanValue()) {
                                computer.cachedValue10 = GateState.PASS;
                            } else {
                                computer.cachedValue10 = notSet;
                            }
                        } else if (isCoreEnabled(computer, traceLogger, counter)) {
                            computer.cachedValue10 = GateState.PASS;
                        } else {
                            computer.cachedValue10 = notSet;
                        }
                    } catch (Exception e) {
                        computer.cachedValue10 = notSet;
                        throw e;
                    }
                } catch (Throwable th5) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, -1763805368);
                    }
                    Logger4.logCode(2);
                    throw th5;
                }
                TraceUtils.endGateSection();
                Logger4.logCode(2);
            }
            if (computer.cachedValue10 != notSet) {
                counter.getAndIncrement();
                traceLogger.beginComputeSection("messaging.capability.thread.core.memberlist.MemberListCapabilityComputation", "compute");
                try {
                    ThreadSummary threadSummary2 = computer.threadSummary;
                    CapabilityReporter capabilityReporter2 = computer.capabilityLogger;
                    Preconditions2.checkNotNull(threadSummary2);
                    Preconditions2.requireNonNull(capabilityReporter2);
                    ThreadKey threadKey2 = threadSummary2.threadKey;
                    // Capability 26 is added for any of the five listed thread key kinds. All
                    // other kinds get nothing here.
                    if (threadKey2.isStandardGroupType() || threadKey2.isSecondaryGroupType() || ThreadKey.isMemberListType(threadKey2) || threadKey2.isServerGroupType() || threadKey2.isCommunityType()) {
                        capabilityReporter2.addCapability(26);
                    }
                } catch (Throwable th7) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, 820237276);
                    }
                    Logger4.logCode(2);
                    throw th7;
                }
                TraceUtils.endSystraceSection();
                Logger4.logCode(2);
            }
            if (computer.cachedValue12 == null) {
                counter.getAndIncrement();
                traceLogger.beginGateSection("messaging.capability.thread.core.messageexpiration.MessageExpirationCapabilityComputation");
                try {
                    try {
                        Boolean read = readBooleanFlag(computer, "com.facebook.messaging.capability.thread.plugins.core.messageexpiration.MessageExpirationCapabilityComputation");
                        if (read != null) {
                            if (read.booleanValue()) {
                                computer.cachedValue12 = GateState.PASS;
                            } else {
                                computer.cachedValue12 = notSet;
                            }
                        } else if (isCoreEnabled(computer, traceLogger, counter)) {
                            computer.cachedValue12 = GateState.PASS;
                        } else {
                            computer.cachedValue12 = notSet;
                        }
                    } catch (Exception e) {
                        computer.cachedValue12 = notSet;
                        throw e;
                    }
                } catch (Throwable th10) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, -1763805368);
                    }
                    Logger4.logCode(2);
                    throw th10;
                }
                TraceUtils.endGateSection();
                Logger4.logCode(2);
            }
            if (computer.cachedValue12 != notSet) {
                counter.getAndIncrement();
                traceLogger.beginComputeSection("messaging.capability.thread.core.messageexpiration.MessageExpirationCapabilityComputation", "compute");
                try {
                    // All of the expiration logic, including which capability is added, lives in
                    // the computation class.
                    MessageExpirationCapabilityComputation.compute(computer.context, computer.threadSummary, computer.user, computer.capabilityLogger);
                } catch (Throwable th12) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, 820237276);
                    }
                    Logger4.logCode(2);
                    throw th12;
                }
                TraceUtils.endSystraceSection();
                Logger4.logCode(2);
            }
            if (computer.cachedValueUpperP == null) {
                counter.getAndIncrement();
                traceLogger.beginGateSection("messaging.capability.thread.core.seenheads.SeenHeadsCapabilityComputation");
                try {
                    try {
                        Boolean read = readBooleanFlag(computer, "com.facebook.messaging.capability.thread.plugins.core.seenheads.SeenHeadsCapabilityComputation");
                        if (read != null) {
                            if (read.booleanValue()) {
                                computer.cachedValueUpperP = GateState.PASS;
                            } else {
                                computer.cachedValueUpperP = notSet;
                            }
                        } else if (isCoreEnabled(computer, traceLogger, counter)) {
                            computer.cachedValueUpperP = GateState.PASS;
                        } else {
                            computer.cachedValueUpperP = notSet;
                        }
                    } catch (Exception e) {
                        computer.cachedValueUpperP = notSet;
                        throw e;
                    }
                } catch (Throwable th15) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, -1763805368);
                    }
                    Logger4.logCode(2);
                    throw th15;
                }
                TraceUtils.endGateSection();
                Logger4.logCode(2);
            }
            if (computer.cachedValueUpperP != notSet) {
                counter.getAndIncrement();
                traceLogger.beginComputeSection("messaging.capability.thread.core.seenheads.SeenHeadsCapabilityComputation", "compute");
                // Declared outside the try so that the success path can log the value returned by
                // checkArg.
                int code;
                try {
                    Context context2 = computer.context;
                    CapabilityReporter capabilityReporter3 = computer.capabilityLogger;
                    ThreadSummary threadSummary3 = computer.threadSummary;
                    User user = computer.user;
                    Preconditions2.checkNotNull(context2);
                    // On success, the code returned here is what gets logged. If anything throws,
                    // code 2 is logged instead.
                    code = ArgChecker.checkArg(capabilityReporter3, threadSummary3);
                    ThresholdConfig thresholdConfig = (ThresholdConfig) ServiceLocator6.getServiceOrNull(114868);
                    // The participant limit is inclusive. With maxParticipants at 8, a thread of 8
                    // participants passes and a thread of 9 does not.
                    if (MessagingUtils.getParticipantCount(threadSummary3) <= thresholdConfig.maxParticipants && !ThreadSummaryUtils.isSingleParticipant(threadSummary3) && !ThreadAccessChecker.INSTANCE.isRestricted(threadSummary3, user)) {
                        capabilityReporter3.addCapability(20);
                    }
                } catch (Throwable th17) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, 820237276);
                    }
                    Logger4.logCode(2);
                    throw th17;
                }
                TraceUtils.endSystraceSection();
                Logger4.logCode(code);
            }
            if (computer.cachedValue15 == null) {
                counter.getAndIncrement();
                traceLogger.beginGateSection("messaging.capability.thread.core.messagerequestcomposerbanner.MessageRequestComposerBannerCapabilityComputation");
                try {
                    try {
                        Boolean read = readBooleanFlag(computer, "com.facebook.messaging.capability.thread.plugins.core.messagerequestcomposerbanner.MessageRequestComposerBannerCapabilityComputation");
                        if (read != null) {
                            if (read.booleanValue()) {
                                // The computation object is stored before PASS is set. If the
                                // constructor throws, the catch below marks the gate notSet, so
                                // the compute step never reads a missing object.
                                computer.messageRequestBannerComputation = new MessageRequestComposerBannerCapabilityComputation(computer.threadSummary, computer.user, computer.capabilityLogger);
                                computer.cachedValue15 = GateState.PASS;
                            } else {
                                computer.cachedValue15 = notSet;
                            }
                        } else if (isCoreEnabled(computer, traceLogger, counter)) {
                            computer.messageRequestBannerComputation = new MessageRequestComposerBannerCapabilityComputation(computer.threadSummary, computer.user, computer.capabilityLogger);
                            computer.cachedValue15 = GateState.PASS;
                        } else {
                            computer.cachedValue15 = notSet;
                        }
                    } catch (Exception e) {
                        computer.cachedValue15 = notSet;
                        throw e;
                    }
                } catch (Throwable th18) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, -1763805368);
                    }
                    Logger4.logCode(2);
                    throw th18;
                }
                TraceUtils.endGateSection();
                Logger4.logCode(2);
            }
            if (computer.cachedValue15 != notSet) {
                counter.getAndIncrement();
                traceLogger.beginComputeSection("messaging.capability.thread.core.messagerequestcomposerbanner.MessageRequestComposerBannerCapabilityComputation", "compute");
                try {
                    MessageRequestComposerBannerCapabilityComputation messageRequestComposerBannerCapabilityComputation = computer.messageRequestBannerComputation;
                    // Capability 21 is only considered while the app state is FOREGROUND. In any
                    // other state this step adds nothing.
                    if (ServiceLocator6.getServiceOrNull(131270) == AppState.FOREGROUND) {
                        ServiceLocator7.ensureOpen(messageRequestComposerBannerCapabilityComputation.featureProvider);
                        ThreadSummary thread2 = messageRequestComposerBannerCapabilityComputation.threadSummary;
                        if (ThreadSummaryUtils.isSingleParticipant(thread2)) {
                            User user = messageRequestComposerBannerCapabilityComputation.user;
                            ThreadStatusEnum status = thread2.getStatus();
                            // A null user is treated like a user that is not blocked. Only a
                            // non-null user with another block state excludes the thread.
                            if (status != ThreadStatusEnum.RECIPIENTS_NOT_LOADABLE && status != ThreadStatusEnum.BLOCKED && (user == null || user.getBlockState() == BlockState.NOT_BLOCKED)) {
                                ThreadKey threadKey3 = thread2.threadKey;
                                // Since && binds tighter than ||, this means a non-restricted key
                                // that is either one-to-one, or a standard or secondary group
                                // whose thread is pending.
                                if (!threadKey3.isRestrictedType() && (ThreadKey.isOneToOneType(threadKey3) || (threadKey3.isStandardGroupType() || threadKey3.isSecondaryGroupType()) && thread2.isPending)) {
                                    messageRequestComposerBannerCapabilityComputation.capabilityReporter.addCapability(21);
                                }
                            }
                        }
                    }
                } catch (Throwable th20) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, 820237276);
                    }
                    Logger4.logCode(2);
                    throw th20;
                }
                TraceUtils.endSystraceSection();
                Logger4.logCode(2);
            }
            if (computer.cachedValueUpperX == null) {
                counter.getAndIncrement();
                traceLogger.beginGateSection("messaging.capability.thread.core.threaddelete.ThreadDeleteCapabilityComputation");
                try {
                    try {
                        Boolean read = readBooleanFlag(computer, "com.facebook.messaging.capability.thread.plugins.core.threaddelete.ThreadDeleteCapabilityComputation");
                        if (read != null) {
                            if (read.booleanValue()) {
                                computer.cachedValueUpperX = GateState.PASS;
                            } else {
                                computer.cachedValueUpperX = notSet;
                            }
                        } else if (isCoreEnabled(computer, traceLogger, counter)) {
                            computer.cachedValueUpperX = GateState.PASS;
                        } else {
                            computer.cachedValueUpperX = notSet;
                        }
                    } catch (Exception e) {
                        computer.cachedValueUpperX = notSet;
                        throw e;
                    }
                } catch (Throwable th23) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, -1763805368);
                    }
                    Logger4.logCode(2);
                    throw th23;
                }
                TraceUtils.endGateSection();
                Logger4.logCode(2);
            }
            if (computer.cachedValueUpperX != notSet) {
                counter.getAndIncrement();
                traceLogger.beginComputeSection("messaging.capability.thread.core.threaddelete.ThreadDeleteCapabilityComputation", "compute");
                int code;
                try {
                    ThreadSummary threadSummary4 = computer.threadSummary;
                    CapabilityReporter capabilityReporter4 = computer.capabilityLogger;
                    code = ArgChecker.checkArg(threadSummary4, capabilityReporter4);
                    // Capability 74 is added to every thread except a one-to-one thread that
                    // isThreadEligible rejects.
                    if (!MessagingUtils.isOneToOneThread(threadSummary4) || MessengerUtils.isThreadEligible(threadSummary4)) {
                        capabilityReporter4.addCapability(74);
                    }
                } catch (Throwable th25) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, 820237276);
                    }
                    Logger4.logCode(2);
                    throw th25;
                }
                TraceUtils.endSystraceSection();
                Logger4.logCode(code);
            }
            // Only the gate for leave group is evaluated in this method. Its result stays in
            // cachedValueLowerT.
            if (computer.cachedValueLowerT == null) {
                counter.getAndIncrement();
                traceLogger.beginGateSection("messaging.capability.thread.core.leavegroup.LeaveGroupCapabilityComputation");
                try {
                    try {
                        Boolean read = readBooleanFlag(computer, "com.facebook.messaging.capability.thread.plugins.core.leavegroup.LeaveGroupCapabilityComputation");
                        if (read != null) {
                            if (read.booleanValue()) {
                                computer.cachedValueLowerT = GateState.PASS;
                            } else {
                                computer.cachedValueLowerT = notSet;
                            }
                        } else if (isCoreEnabled(computer, traceLogger, counter)) {
                            computer.cachedValueLowerT = GateState.PASS;
                        } else {
                            computer.cachedValueLowerT = notSet;
                        }
                    } catch (Exception e) {
                        computer.cachedValueLowerT = notSet;
                        throw e;
                    }
                } catch (Throwable th28) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, -1763805368);
                    }
                    Logger4.logCode(2);
                    throw th28;
                }
                TraceUtils.endGateSection();
                Logger4.logCode(2);
            }
        } catch (Throwable th32) {
            traceLogger.reportFailure();
            throw th32;
        }
        // Reached only after every step above has finished without throwing. The same notSet
        // marker and counter are passed along.
        computeCapabilities3(computer, traceLogger, notSet, counter);
    }
}
