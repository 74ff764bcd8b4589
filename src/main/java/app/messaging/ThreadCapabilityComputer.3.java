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
import com.facebook.messaging.capability.thread.plugins.core.feedbackandreport.ThreadFeedbackAndReportCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.groups.NewGroupCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.messagelocaldelete.MessageLocalDeleteCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.messagerequestcomposerbanner.MessageRequestComposerBannerCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.payments.PaymentCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.rtcmarketplacecomposerbanner.RtcMarketplaceComposerBannerCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.silentcommand.SilentCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.threaddetailsprofilebutton.ThreadDetailsProfileButtonCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.threadviewheader.ThreadViewHeaderCapabilityComputation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.replies.plugins.replies.threadcapability.RepliesCapabilityComputation;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the per-thread capability plugins. Each plugin has a check step, which decides whether it
 * is enabled, and a compute step, which logs capability codes through the capability logger. The
 * fields are public because the static step methods read and write them directly.
 */
public final class ThreadCapabilityComputer implements Startable {

    // ---- Final fields (set in constructor) ----
    public final Context context;
    public final ThreadSummary threadSummary;
    public final User user;
    public final CapabilityLogger capabilityLogger;
    public final FbUserSession userSession;

    // ---- Load states: null until decided, then LoadState2.LOADED or the not-loaded marker ----
    public Object threadDetailsProfileButtonState;
    /**
     * Each state starts null, meaning undecided. A check step sets it to LoadState2.LOADED or to
     * the not-loaded marker passed into the step method. States are compared by reference against
     * that marker, so the caller must pass the same marker object to every batch.
     */
    public Object messengerKidsManageAccountState;
    public Object paymentState;
    public Object threadViewHeaderState;
    public Object muteThreadState;
    public Object feedbackAndReportState;
    public Object newGroupState;
    public Object blockGroupMemberState;
    public Object blockMarketplaceUserState;

    // ---- Load states of the other capability steps ----
    public Object otherCapabilityState1;
    public Object otherCapabilityState2;
    public Object otherCapabilityState3;
    public Object otherCapabilityState4;
    public Object otherCapabilityState5;
    public Object otherCapabilityState6;
    public Object otherCapabilityState7;
    public Object otherCapabilityState8;
    public Object otherCapabilityState9;
    public Object otherCapabilityState10;
    public Object otherCapabilityState11;
    public Object otherCapabilityState12;
    public Object otherCapabilityState13;
    public Object otherCapabilityState14;

    // ---- Capability computations ----
    public ThreadFeedbackAndReportCapabilityComputation feedbackAndReportComputation;
    public BlockMarketplaceUserCapabilityComputation blockMarketplaceUserComputation;
    public BlockGroupMemberCapabilityComputation blockGroupMemberComputation;
    public NewGroupCapabilityComputation newGroupComputation;
    public ThreadDetailsProfileButtonCapabilityComputation threadDetailsProfileButtonCapability;
    public AudioCaptionsCapabilityComputation audioCaptionsComputation;
    public MessageRequestComposerBannerCapabilityComputation messageRequestBannerComputation;
    public CommunityMessagingIcebreakersCapabilityComputation communityIcebreakersComputation;
    public SilentCapabilityComputation silentCapability;
    public RepliesCapabilityComputation repliesComputation;
    public RtcMarketplaceComposerBannerCapabilityComputation rtcMarketplaceComposerBannerCapability;
    public MessageLocalDeleteCapabilityComputation messageLocalDeleteComputation;
    public EveryoneCapabilityComputation everyoneCapability;
    public ArchiveThreadCapabilityComputation archiveThreadCapability;
    public BlockCapabilityComputation blockCapability;

    // Runs one batch of capability steps, then hands over to the next batch.
    // A failed step closes its own trace section, then the trace session is ended.
    public static void computeCapabilities(
            ThreadCapabilityComputer self,
            TraceSession3 trace,
            Object notLoaded,
            AtomicInteger stepIndex) {
        // Steps run in a fixed order, and each capability's check comes before its compute. A
        // check leaves its state LOADED or the marker, and the compute that follows tests that
        // state in the same pass. stepIndex is bumped at the start of every step that runs, before
        // any work, so a step that throws is still counted. Steps that are skipped are not
        // counted.
        try {
            // No check step for feedback-and-report runs in this method. Any state other than the
            // marker, including null, lets this compute step run.
            if (self.feedbackAndReportState != notLoaded) {
                stepIndex.getAndIncrement();
                trace.startSection("messaging.capability.thread.core"
                    + ".feedbackandreport"
                    + ".ThreadFeedbackAndReportCapabilityComputation",
                    "compute");
                try {
                    ThreadFeedbackAndReportCapabilityComputation computation =
                        self.feedbackAndReportComputation;
                    User u = self.user;
                    computation.compute(self.threadSummary, u, self.capabilityLogger);
                } catch (Throwable e) {
                    // On failure the step closes its own section, only while Systrace reports
                    // tracing. It makes the same analytics call as the success path before
                    // rethrowing. Every step logs exactly once, whether it finishes or throws.
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, 820237276);
                    }
                    AnalyticsLogger.log(2);
                    throw e;
                }
                // The success path closes the compute section through the shared helper, not the
                // inline call used on failure.
                TraceSections.endComputeSection();
                AnalyticsLogger.log(2);
            }

            // The check runs only while the state is undecided. Once it has run, later passes skip
            // it and reuse the decision.
            if (self.messengerKidsManageAccountState == null) {
                stepIndex.getAndIncrement();
                trace.markPending("messaging.capability.thread.core"
                    + ".messengerkidsmanageaccount"
                    + ".MessengerKidsManageAccountCapabilityComputation");
                try {
                    try {
                        // An explicit flag value decides the state on its own. Only a null result
                        // falls back to isCoreEnabled.
                        Boolean val = readBooleanFlag(self,
                            "com.facebook.messaging.capability.thread.plugins.core"
                            + ".messengerkidsmanageaccount"
                            + ".MessengerKidsManageAccountCapabilityComputation");
                        if (val != null) {
                            if (val) {
                                self.messengerKidsManageAccountState = LoadState2.LOADED;
                            } else {
                                self.messengerKidsManageAccountState = notLoaded;
                            }
                        } else {
                            // isCoreEnabled receives the trace and the step counter, so it takes
                            // part in the same trace session and counting as the steps here.
                            boolean enabled = isCoreEnabled(self, trace, stepIndex);
                            if (enabled) {
                                self.messengerKidsManageAccountState = LoadState2.LOADED;
                            } else {
                                self.messengerKidsManageAccountState = notLoaded;
                            }
                        }
                    } catch (Exception e) {
                        // Setting the marker before rethrowing records the failure as "disabled".
                        // A later pass neither retries the check nor runs the compute. Only
                        // Exception is caught here; an Error leaves the state null and goes
                        // straight to the outer handler.
                        self.messengerKidsManageAccountState = notLoaded;
                        throw e;
                    }
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, -1763805368);
                    }
                    AnalyticsLogger.log(2);
                    throw e;
                }
                TraceSections.endCheckSection();
                AnalyticsLogger.log(2);
            }

            // After the check above, the state can only be LOADED or the marker, so this test is
            // never reached with null.
            if (self.messengerKidsManageAccountState != notLoaded) {
                stepIndex.getAndIncrement();
                trace.startSection("messaging.capability.thread.core"
                    + ".messengerkidsmanageaccount"
                    + ".MessengerKidsManageAccountCapabilityComputation",
                    "compute");
                try {
                    // Manage-account needs no computation object; the helper is called directly
                    // with the user and logger.
                    MessengerKidsHelpers.computeManageAccount(
                        self.user, self.capabilityLogger);
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, 820237276);
                    }
                    AnalyticsLogger.log(2);
                    throw e;
                }
                TraceSections.endComputeSection();
                AnalyticsLogger.log(2);
            }

            if (self.muteThreadState == null) {
                stepIndex.getAndIncrement();
                trace.markPending("messaging.capability.thread.core"
                    + ".mutethread.MuteThreadCapabilityComputation");
                try {
                    try {
                        Boolean val = readBooleanFlag(self,
                            "com.facebook.messaging.capability.thread.plugins.core"
                            + ".mutethread.MuteThreadCapabilityComputation");
                        if (val != null) {
                            if (val) {
                                self.muteThreadState = LoadState2.LOADED;
                            } else {
                                self.muteThreadState = notLoaded;
                            }
                        } else {
                            boolean enabled = isCoreEnabled(self, trace, stepIndex);
                            if (enabled) {
                                self.muteThreadState = LoadState2.LOADED;
                            } else {
                                self.muteThreadState = notLoaded;
                            }
                        }
                    } catch (Exception e) {
                        self.muteThreadState = notLoaded;
                        throw e;
                    }
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, -1763805368);
                    }
                    AnalyticsLogger.log(2);
                    throw e;
                }
                TraceSections.endCheckSection();
                AnalyticsLogger.log(2);
            }

            if (self.muteThreadState != notLoaded) {
                stepIndex.getAndIncrement();
                trace.startSection("messaging.capability.thread.core"
                    + ".mutethread.MuteThreadCapabilityComputation", "compute");
                try {
                    FbUserSession session = self.userSession;
                    Context ctx = self.context;
                    User u = self.user;
                    ThreadSummary ts = self.threadSummary;
                    CapabilityLogger cl = self.capabilityLogger;

                    // Every value this step needs is read from the fields first, and these four
                    // are passed to the argument helper before any gate is evaluated.
                    MessagingHelpers.checkArgsSecondAndThird(session, ctx, ts, cl);
                    ServiceLocator7 featureStore = MessagingUtils.getFeature196674();
                    ThreadKey tk = ts.threadKey;
                    // Code 19 is considered only when all of these hold. The thread is not an
                    // archived community thread and not a read-only channel thread. Gate 53 is
                    // enabled for the session. The user is absent or NOT_BLOCKED.
                    // ThreadAccessChecker.canAccess is false. The thread is not group-owned. A
                    // null user passes the block test.
                    if ((!tk.isCommunityThread() || !ThreadArchiveChecker.isArchived(ts))
                            && (!tk.isChannelThread() || !ts.readOnly)
                            && ((FeatureGate13) ServiceLocator7.get(featureStore)).isEnabled(session, 53)
                            && (u == null || u.getBlockState() == BlockState.NOT_BLOCKED)
                            && !ThreadAccessChecker.INSTANCE.canAccess(ts, u)
                            && !ParticipantUtil.isGroupOwned(ts)) {
                        User adminUser = MessagingHelpers.getCurrentUser();
                        // With no current user, this test fails and the else branch logs 19
                        // without looking at participants.
                        if (adminUser != null && ThreadKey.isAdvancedCryptoOneToOneKey(tk)) {
                            // Not offered when the only participant is the current user
                            ImmutableList participants = ts.participants;
                            // For example, a single participant whose id equals the current user's
                            // id logs nothing. Two participants log 19 even if one of them is the
                            // current user, and so does a single participant with any other id.
                            if (participants.size() != 1
                                    || !Preconditions2.areEqual(adminUser.id,
                                        MessagingHelpers.getFirstParticipantId(participants))) {
                                cl.logCapability(19);
                            }
                        } else {
                            // Keys that are not advanced-crypto one-to-one keys log 19 once the
                            // outer conditions pass.
                            cl.logCapability(19);
                        }
                    }
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, 820237276);
                    }
                    AnalyticsLogger.log(2);
                    throw e;
                }
                TraceSections.endComputeSection();
                AnalyticsLogger.log(2);
            }

            if (self.threadViewHeaderState == null) {
                stepIndex.getAndIncrement();
                trace.markPending("messaging.capability.thread.core"
                    + ".threadviewheader.ThreadViewHeaderCapabilityComputation");
                try {
                    try {
                        Boolean val = readBooleanFlag(self,
                            "com.facebook.messaging.capability.thread.plugins.core"
                            + ".threadviewheader.ThreadViewHeaderCapabilityComputation");
                        if (val != null) {
                            if (val) {
                                self.threadViewHeaderState = LoadState2.LOADED;
                            } else {
                                self.threadViewHeaderState = notLoaded;
                            }
                        } else {
                            boolean enabled = isCoreEnabled(self, trace, stepIndex);
                            if (enabled) {
                                self.threadViewHeaderState = LoadState2.LOADED;
                            } else {
                                self.threadViewHeaderState = notLoaded;
                            }
                        }
                    } catch (Exception e) {
                        self.threadViewHeaderState = notLoaded;
                        throw e;
                    }
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, -1763805368);
                    }
                    AnalyticsLogger.log(2);
                    throw e;
                }
                TraceSections.endCheckSection();
                AnalyticsLogger.log(2);
            }

            if (self.threadViewHeaderState != notLoaded) {
                stepIndex.getAndIncrement();
                trace.startSection("messaging.capability.thread.core"
                    + ".threadviewheader.ThreadViewHeaderCapabilityComputation",
                    "compute");
                try {
                    CapabilityLogger cl = self.capabilityLogger;
                    ThreadViewHeaderCapabilityComputation.compute(self.threadSummary, cl);
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, 820237276);
                    }
                    AnalyticsLogger.log(2);
                    throw e;
                }
                TraceSections.endComputeSection();
                AnalyticsLogger.log(2);
            }

            if (self.blockGroupMemberState == null) {
                stepIndex.getAndIncrement();
                trace.markPending("messaging.capability.thread.core"
                    + ".blockgroupmember"
                    + ".BlockGroupMemberCapabilityComputation");
                try {
                    try {
                        Boolean val = readBooleanFlag(self,
                            "com.facebook.messaging.capability.thread.plugins.core"
                            + ".blockgroupmember"
                            + ".BlockGroupMemberCapabilityComputation");
                        if (val != null) {
                            if (val) {
                                // The thread summary and logger are captured when the computation
                                // is built. The compute step reads them from the computation, not
                                // from the fields of this class.
                                BlockGroupMemberCapabilityComputation comp;
                                ThreadSummary ts = self.threadSummary;
                                CapabilityLogger cl = self.capabilityLogger;
                                comp = new BlockGroupMemberCapabilityComputation(ts, cl);
                                self.blockGroupMemberComputation = comp;
                                self.blockGroupMemberState = LoadState2.LOADED;
                            } else {
                                self.blockGroupMemberState = notLoaded;
                            }
                        } else {
                            boolean enabled = isCoreEnabled(self, trace, stepIndex);
                            if (enabled) {
                                BlockGroupMemberCapabilityComputation comp;
                                ThreadSummary ts = self.threadSummary;
                                CapabilityLogger cl = self.capabilityLogger;
                                comp = new BlockGroupMemberCapabilityComputation(ts, cl);
                                self.blockGroupMemberComputation = comp;
                                self.blockGroupMemberState = LoadState2.LOADED;
                            } else {
                                self.blockGroupMemberState = notLoaded;
                            }
                        }
                    } catch (Exception e) {
                        self.blockGroupMemberState = notLoaded;
                        throw e;
                    }
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, -1763805368);
                    }
                    AnalyticsLogger.log(2);
                    throw e;
                }
                TraceSections.endCheckSection();
                AnalyticsLogger.log(2);
            }

            if (self.blockGroupMemberState != notLoaded) {
                stepIndex.getAndIncrement();
                trace.startSection("messaging.capability.thread.core"
                    + ".blockgroupmember"
                    + ".BlockGroupMemberCapabilityComputation", "compute");
                try {
                    BlockGroupMemberCapabilityComputation comp =
                        self.blockGroupMemberComputation;
                    // Code 16 is logged only when the mode is ACTIVE, the summary has no extra
                    // info, and the key is a group, community group, channel, encrypted group or
                    // pending group key. One-to-one keys never get it.
                    AttachmentMode attMode = AppointmentEventHelper.get(comp.modeProvider);
                    if (attMode == AttachmentMode.ACTIVE) {
                        ThreadSummary ts = comp.threadSummary;
                        // This step requires extraInfo to be null, while the marketplace step
                        // below requires it to be non-null. For one summary, at most one of codes
                        // 16 and 119 can be logged.
                        if (ts.extraInfo == null) {
                            ThreadKey tk = ts.threadKey;
                            if (tk.isGroupThread() || tk.isCommunityGroupThread()
                                    || tk.isChannelThread() || tk.isEncryptedGroupThread()
                                    || ThreadKey.isPendingGroupKey(tk)) {
                                CapabilityLogger cl = comp.logger;
                                cl.logCapability(16);
                            }
                        }
                    }
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, 820237276);
                    }
                    AnalyticsLogger.log(2);
                    throw e;
                }
                TraceSections.endComputeSection();
                AnalyticsLogger.log(2);
            }

            if (self.blockMarketplaceUserState == null) {
                stepIndex.getAndIncrement();
                trace.markPending("messaging.capability.thread.core"
                    + ".blockmarketplaceuser"
                    + ".BlockMarketplaceUserCapabilityComputation");
                try {
                    try {
                        Boolean val = readBooleanFlag(self,
                            "com.facebook.messaging.capability.thread.plugins.core"
                            + ".blockmarketplaceuser"
                            + ".BlockMarketplaceUserCapabilityComputation");
                        if (val != null) {
                            if (val) {
                                // Unlike the group-member computation, this one is built without
                                // arguments. Its compute step takes session, summary and logger
                                // from the fields.
                                self.blockMarketplaceUserComputation =
                                    new BlockMarketplaceUserCapabilityComputation();
                                self.blockMarketplaceUserState = LoadState2.LOADED;
                            } else {
                                self.blockMarketplaceUserState = notLoaded;
                            }
                        } else {
                            boolean enabled = isCoreEnabled(self, trace, stepIndex);
                            if (enabled) {
                                self.blockMarketplaceUserComputation =
                                    new BlockMarketplaceUserCapabilityComputation();
                                self.blockMarketplaceUserState = LoadState2.LOADED;
                            } else {
                                self.blockMarketplaceUserState = notLoaded;
                            }
                        }
                    } catch (Exception e) {
                        self.blockMarketplaceUserState = notLoaded;
                        throw e;
                    }
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, -1763805368);
                    }
                    AnalyticsLogger.log(2);
                    throw e;
                }
                TraceSections.endCheckSection();
                AnalyticsLogger.log(2);
            }

            if (self.blockMarketplaceUserState != notLoaded) {
                stepIndex.getAndIncrement();
                trace.startSection("messaging.capability.thread.core"
                    + ".blockmarketplaceuser"
                    + ".BlockMarketplaceUserCapabilityComputation", "compute");
                // logLevel is declared outside the try so the success path can pass it to the
                // analytics call. The failure path cannot rely on it being assigned, so it logs 2
                // like every other step.
                int logLevel;
                try {
                    BlockMarketplaceUserCapabilityComputation comp =
                        self.blockMarketplaceUserComputation;
                    FbUserSession session = self.userSession;
                    ThreadSummary ts = self.threadSummary;
                    CapabilityLogger cl = self.capabilityLogger;
                    Preconditions2.checkNotNull(session);
                    // The level is computed before the mode, key and extra-info tests. It is used
                    // on success even when code 119 is not logged.
                    logLevel = ArgChecker.computeLogLevel(ts, cl);
                    UserKey ariesKey = (UserKey) ProviderFactory.get(16710);
                    AttachmentMode attMode = AppointmentEventHelper.get(comp.modeProvider);
                    // Code 119 needs an ACTIVE mode, a non-null key from ProviderFactory and extra
                    // info on the summary. If any is missing, nothing is resolved or logged.
                    if (attMode == AttachmentMode.ACTIVE && ariesKey != null
                            && ts.extraInfo != null) {
                        User resolvedUser = ThreadUserResolver.resolve(
                            ts, ArgChecker.getUserKey(session), ariesKey);
                        // Only an unresolved user or a FULLY_BLOCKED one is excluded. Any other
                        // block state still logs 119.
                        if (resolvedUser != null
                                && resolvedUser.getBlockState() != BlockState.FULLY_BLOCKED) {
                            cl.logCapability(119);
                        }
                    }
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, 820237276);
                    }
                    AnalyticsLogger.log(2);
                    throw e;
                }
                TraceSections.endComputeSection();
                AnalyticsLogger.log(logLevel);
            }

            if (self.threadDetailsProfileButtonState == null) {
                stepIndex.getAndIncrement();
                trace.markPending("messaging.capability.thread.core"
                    + ".threaddetailsprofilebutton"
                    + ".ThreadDetailsProfileButtonCapabilityComputation");
                try {
                    try {
                        Boolean val = readBooleanFlag(self,
                            "com.facebook.messaging.capability.thread.plugins.core"
                            + ".threaddetailsprofilebutton"
                            + ".ThreadDetailsProfileButtonCapabilityComputation");
                        if (val != null) {
                            if (val) {
                                // Built without arguments. All inputs are passed when its compute
                                // step calls computeCapabilities, so they are read from the fields
                                // at that time.
                                self.threadDetailsProfileButtonCapability =
                                    new ThreadDetailsProfileButtonCapabilityComputation();
                                self.threadDetailsProfileButtonState = LoadState2.LOADED;
                            } else {
                                self.threadDetailsProfileButtonState = notLoaded;
                            }
                        } else {
                            boolean enabled = isCoreEnabled(self, trace, stepIndex);
                            if (enabled) {
                                self.threadDetailsProfileButtonCapability =
                                    new ThreadDetailsProfileButtonCapabilityComputation();
                                self.threadDetailsProfileButtonState = LoadState2.LOADED;
                            } else {
                                self.threadDetailsProfileButtonState = notLoaded;
                            }
                        }
                    } catch (Exception e) {
                        self.threadDetailsProfileButtonState = notLoaded;
                        throw e;
                    }
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, -1763805368);
                    }
                    AnalyticsLogger.log(2);
                    throw e;
                }
                TraceSections.endCheckSection();
                AnalyticsLogger.log(2);
            }

            if (self.threadDetailsProfileButtonState != notLoaded) {
                stepIndex.getAndIncrement();
                trace.startSection("messaging.capability.thread.core"
                    + ".threaddetailsprofilebutton"
                    + ".ThreadDetailsProfileButtonCapabilityComputation",
                    "compute");
                try {
                    ThreadDetailsProfileButtonCapabilityComputation down =
                        self.threadDetailsProfileButtonCapability;
                    Context ctx = self.context;
                    User u = self.user;
                    CapabilityLogger cl = self.capabilityLogger;
                    FbUserSession session = self.userSession;
                    ThreadSummary ts = self.threadSummary;
                    down.computeCapabilities(ctx, session, ts, u, cl);
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, 820237276);
                    }
                    AnalyticsLogger.log(2);
                    throw e;
                }
                TraceSections.endComputeSection();
                AnalyticsLogger.log(2);
            }

            if (self.paymentState == null) {
                stepIndex.getAndIncrement();
                trace.markPending("messaging.capability.thread.core"
                    + ".payments.PaymentCapabilityComputation");
                try {
                    try {
                        Boolean val = readBooleanFlag(self,
                            "com.facebook.messaging.capability.thread.plugins.core"
                            + ".payments.PaymentCapabilityComputation");
                        if (val != null) {
                            if (val) {
                                // Payments keep no computation object. Only the state is recorded,
                                // and the compute step calls the static method.
                                self.paymentState = LoadState2.LOADED;
                            } else {
                                self.paymentState = notLoaded;
                            }
                        } else {
                            boolean enabled = isCoreEnabled(self, trace, stepIndex);
                            if (enabled) {
                                self.paymentState = LoadState2.LOADED;
                            } else {
                                self.paymentState = notLoaded;
                            }
                        }
                    } catch (Exception e) {
                        self.paymentState = notLoaded;
                        throw e;
                    }
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, -1763805368);
                    }
                    AnalyticsLogger.log(2);
                    throw e;
                }
                TraceSections.endCheckSection();
                AnalyticsLogger.log(2);
            }

            if (self.paymentState != notLoaded) {
                stepIndex.getAndIncrement();
                trace.startSection("messaging.capability.thread.core"
                    + ".payments.PaymentCapabilityComputation", "compute");
                try {
                    Context ctx = self.context;
                    ThreadSummary ts = self.threadSummary;
                    CapabilityLogger cl = self.capabilityLogger;
                    User u = self.user;
                    PaymentCapabilityComputation.compute(
                        ctx, self.userSession, ts, u, cl);
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, 820237276);
                    }
                    AnalyticsLogger.log(2);
                    throw e;
                }
                TraceSections.endComputeSection();
                AnalyticsLogger.log(2);
            }

            if (self.newGroupState == null) {
                stepIndex.getAndIncrement();
                trace.markPending("messaging.capability.thread.core"
                    + ".groups.NewGroupCapabilityComputation");
                try {
                    try {
                        Boolean val = readBooleanFlag(self,
                            "com.facebook.messaging.capability.thread.plugins.core"
                            + ".groups.NewGroupCapabilityComputation");
                        if (val != null) {
                            if (val) {
                                // The new-group computation captures context, session, summary,
                                // user and logger when it is built. This method only decides its
                                // state and builds it; no new-group compute step follows here.
                                FbUserSession session = self.userSession;
                                Context ctx = self.context;
                                ThreadSummary ts = self.threadSummary;
                                CapabilityLogger cl = self.capabilityLogger;
                                User u = self.user;
                                NewGroupCapabilityComputation comp =
                                    new NewGroupCapabilityComputation(ctx, session, ts, u, cl);
                                self.newGroupComputation = comp;
                                self.newGroupState = LoadState2.LOADED;
                            } else {
                                self.newGroupState = notLoaded;
                            }
                        } else {
                            boolean enabled = isCoreEnabled(self, trace, stepIndex);
                            if (enabled) {
                                FbUserSession session = self.userSession;
                                Context ctx = self.context;
                                ThreadSummary ts = self.threadSummary;
                                CapabilityLogger cl = self.capabilityLogger;
                                User u = self.user;
                                NewGroupCapabilityComputation comp =
                                    new NewGroupCapabilityComputation(ctx, session, ts, u, cl);
                                self.newGroupComputation = comp;
                                self.newGroupState = LoadState2.LOADED;
                            } else {
                                self.newGroupState = notLoaded;
                            }
                        }
                    } catch (Exception e) {
                        self.newGroupState = notLoaded;
                        throw e;
                    }
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, -1763805368);
                    }
                    AnalyticsLogger.log(2);
                    throw e;
                }
                TraceSections.endCheckSection();
                AnalyticsLogger.log(2);
            }
        } catch (Throwable e) {
            // By this point the failing step has already closed its own section, so this ends the
            // whole trace session. Rethrowing means the next batch is never started after a
            // failure.
            trace.endSection();
            throw e;
        }

        // The next batch runs only if every step above completed. It receives the same marker and
        // counter, so state comparisons and step numbering carry on from here.
        computeNextCapabilities(self, trace, notLoaded, stepIndex);
    }
}
