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
import com.facebook.messaging.capability.thread.plugins.core.disablecontextbanner.DisableContextBannerCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.disableusercontrol.DisableUserControlCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.emojicustomization.EmojiCustomizationCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.everyonecommand.EveryoneCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.feedbackandreport.ThreadFeedbackAndReportCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.groups.NewGroupCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.magicwords.MagicWordsCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.markreadorunread.MarkReadOrUnreadCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.messageforward.MessageForwardCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.messagelocaldelete.MessageLocalDeleteCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.messagerequestcomposerbanner.MessageRequestComposerBannerCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.pageban.PageBanCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.pinnedmessages.PinnedMessagesCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.resharehub.ReshareHubCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.restrict.RestrictCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.rtcmarketplacecomposerbanner.RtcMarketplaceComposerBannerCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.rtcvoicecall.RtcVoiceCallCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.silentcommand.SilentCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.textreplacementcommand.TextReplacementCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.threaddetailigusername.ThreadDetailsInstagramUserNameCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.threaddetailsinstagramprofilebutton.ThreadDetailsInstagramProfileButtonCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.threaddetailsinvitelink.ThreadDetailsInviteLinkCapabilityComputation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.MarketplaceThreadData;
import com.facebook.messaging.model.threads.MarketplaceThreadUserData;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableSet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Computes the capabilities of a thread by running every capability computation whose gate passes.
 */
public final class ThreadCapabilityComputer implements Startable {
    /**
     * Computation instances are created during a gate check, and only when that gate passes. They
     * are kept on this object for later calls. A field here stays null while its gate is unchecked
     * or disabled, so read it only after the matching state field holds GateState.ENABLED.
     */
    public ArchiveThreadCapabilityComputation archiveThreadCapability;
    public BlockCapabilityComputation blockCapability;
    public BlockGroupMemberCapabilityComputation blockGroupMemberComputation;
    public BlockMarketplaceUserCapabilityComputation blockMarketplaceUserComputation;
    public AudioCaptionsCapabilityComputation audioCaptionsComputation;
    public ColorCustomizationCapabilityComputation colorCustomizationCapability;
    public CommunityMessagingChannelInviteCapabilityComputation communityMessagingChannelInviteCapability;
    public CommunityMessagingIcebreakersCapabilityComputation communityIcebreakersComputation;
    public EmojiCustomizationCapabilityComputation emojiCustomizationCapability;
    public EveryoneCapabilityComputation everyoneCapability;
    public ThreadFeedbackAndReportCapabilityComputation feedbackAndReportComputation;
    public NewGroupCapabilityComputation newGroupComputation;
    public MagicWordsCapabilityComputation magicWordsCapability;
    public MarkReadOrUnreadCapabilityComputation markReadOrUnreadCapability;
    public MessageForwardCapabilityComputation messageForwardCapability;
    public MessageLocalDeleteCapabilityComputation messageLocalDeleteComputation;
    public MessageRequestComposerBannerCapabilityComputation messageRequestBannerComputation;
    public PinnedMessagesCapabilityComputation pinnedMessagesCapability;
    public RtcMarketplaceComposerBannerCapabilityComputation rtcMarketplaceComposerBannerCapability;
    public RtcVoiceCallCapabilityComputation rtcVoiceCallCapability;
    public SilentCapabilityComputation silentCapability;
    public TextReplacementCapabilityComputation textReplacementCapability;
    public ThreadDetailsInviteLinkCapabilityComputation threadDetailsInviteLinkCapability;

    // Gate states: null until checked, GateState.ENABLED when the capability runs, otherwise the disabled marker
    public Object gateStateBeforeCaptions;
    public Object secondGateStateBeforeCaptions;
    public Object lastGateStateBeforeCaptions;
    public Object audioCaptionsState;
    public Object chatEntityState;
    public Object communityMessagingChannelInviteState;
    public Object communityMessagingIcebreakersState;
    public Object createEncryptedGroupState;
    public Object disableContextBannerState;
    public Object disableUserControlState;
    public Object gateStateBeforeEphemeralMedia;
    public Object ephemeralMediaState;
    public Object everyoneState;
    public Object gateStateAfterEveryone;
    public Object secondGateStateAfterEveryone;
    public Object magicWordsState;
    public Object marketplaceSavedRepliesState;
    public Object marketplaceThreadProfileButtonState;
    public Object markReadOrUnreadState;
    public Object gateStateBeforeMentions;
    public Object mentionsState;
    public Object gateStateAfterMentions;
    public Object messageForwardState;
    public Object messageLocalDeleteState;
    public Object gateStateAfterMessageLocalDelete;
    public Object secondGateStateAfterMessageLocalDelete;
    public Object pageBanState;
    public Object pinnedMessagesState;
    public Object powerUpState;
    public Object reshareHubState;
    public Object restrictState;
    public Object roomCreationState;
    public Object gateStateBeforeSelfieSticker;
    public Object selfieStickerState;
    public Object silentState;
    public Object gateStateAfterSilent;
    public Object textReplacementState;
    public Object gateStateBeforeInstagramUserName;
    public Object threadDetailsInstagramUserNameState;
    public Object gateStateBeforeInstagramProfileButton;
    public Object threadDetailsInstagramProfileButtonState;
    public Object threadDetailsInviteLinkState;
    public Object gateStateBeforeSeenCounts;
    public Object seenCountsV2State;
    /**
     * Only the seen counts gate reads this directly, for its kill switch fallback. Every other
     * gate goes through readBooleanFlag and then isCoreEnabled.
     */
    public final GatekeeperStore2 gatekeepers = GatekeeperStores.INSTANCE;
    /**
     * These final inputs are shared by every computation in the pass. Instances built at gate time
     * and the static computations all receive the same context, summary, logger, session, user and
     * callbacks.
     */
    public final Context context;
    public final ThreadSummary threadSummary;
    public final CapabilityLogger capabilityLogger;
    public final FbUserSession userSession;
    /**
     * This may be null. Several computations below test it for null before use, and others pass it
     * on unchanged.
     */
    public final User user;
    public final DataProvider4 callbacks;

    /**
     * Checks the gate of each capability computation once and runs the computations whose gate passed.
     * {@code state} is the marker stored for a gate that did not pass.
     */
    public static void computeCapabilities(TraceSession3 traceTimers, Object state, ThreadCapabilityComputer threadCapabilityComputer, AtomicInteger computeCounter) {
        // Capabilities run in a fixed order, each as a gate check followed by a compute. A gate is
        // checked only while its state field is null, so a second call on the same object skips
        // straight to the computes and reuses the first call's decisions and instances.
        // computeCounter is incremented before every gate check and before every compute, so it
        // counts steps taken, not capabilities enabled. Any failure ends the whole pass:
        // capabilities later in the order are neither checked nor computed on that call, while
        // gate states already stored stay as they are.
        try {
            try {
                // Only the marketplace profile button compute writes this. It stays null when the
                // thread has no marketplace data or no user data, and then the equalsIgnoreCase
                // test there is false.
                String threadUserId = null;
                // Every route out through a label assigns this before the final throw, whether the
                // failure came from a gate check or a compute.
                Throwable failure;
                // A failed gate check leaves through checkFailedWhileTracing or failed, a failed
                // computation through computeThrew or computeFailed; both end by rethrowing the failure.
                failed: {
                    // Holds the section id passed to TraceEvents.logSectionEnd. A gate failure
                    // while tracing and a compute failure while tracing end the section under
                    // different ids.
                    int traceId;
                    computeFailed: {
                        // An Exception from a compute is parked here. After the labeled block it
                        // is moved into failure, so both compute failure routes meet at the same
                        // tracing end.
                        Exception computeError;
                        computeThrew: {
                            // ThreadDetailsInstagramProfileButtonCapabilityComputation
                            if (threadCapabilityComputer.threadDetailsInstagramProfileButtonState != state) {
                                computeCounter.getAndIncrement();
                                traceTimers.startCompute(
                                        "messaging.capability.thread.core.threaddetailsinstagramprofilebutton.ThreadDetailsInstagramProfileButtonCapabilityComputation",
                                        "compute");
                                // The inner catch takes Exceptions and the outer one takes any
                                // other Throwable, such as an Error. Both leave through the
                                // compute failure routes, and neither reaches endSystraceSection.
                                try {
                                    try {
                                        // A static call with nothing stored on this object: the
                                        // state field alone decides whether it runs.
                                        ThreadDetailsInstagramProfileButtonCapabilityComputation.computeCapabilities(threadCapabilityComputer.threadSummary, threadCapabilityComputer.capabilityLogger);
                                    } catch (Exception ex) {
                                        computeError = ex;
                                        break computeThrew;
                                    }
                                } catch (Throwable t) {
                                    failure = t;
                                    break computeFailed;
                                }
                                // Reached only when the compute returned normally. The trace
                                // section is closed here and marker 2 is recorded, and failure
                                // routes replace both steps with the ends at the bottom of the
                                // method.
                                MessagingUtils2.endSystraceSection();
                                TraceMarkers.mark(2);
                            }
                            // When tracing is on, gate check failures break out of this block, so
                            // their section is ended by the logSectionEnd right after it. When
                            // tracing is off they jump straight to failed and no section end is
                            // logged.
                            checkFailedWhileTracing: {
                                // DisableContextBannerCapabilityComputation
                                if (threadCapabilityComputer.disableContextBannerState == null) {
                                    computeCounter.getAndIncrement();
                                    // The startCheck label is shorter than the flag key read
                                    // below, which is the full class name. Each string is used
                                    // only for its own purpose here, so renaming the computation
                                    // means editing both.
                                    traceTimers.startCheck("messaging.capability.thread.core.disablecontextbanner.DisableContextBannerCapabilityComputation");
                                    try {
                                        try {
                                            // A non-null flag value decides the gate by itself,
                                            // and only a null value falls back to isCoreEnabled.
                                            // For example, a flag of false disables the capability
                                            // even when isCoreEnabled would return true.
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.disablecontextbanner.DisableContextBannerCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    threadCapabilityComputer.disableContextBannerState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.disableContextBannerState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.disableContextBannerState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.disableContextBannerState = state;
                                            }
                                        } catch (Exception ex) {
                                            // An Exception while checking stores the marker before
                                            // rethrowing, so this capability stays disabled for
                                            // the life of the object and the check is not retried.
                                            // An Error is not caught here: it leaves the field
                                            // null, so the next call checks again.
                                            threadCapabilityComputer.disableContextBannerState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        // Tag 4 is also the tag passed to logSectionEnd near the
                                        // end of the method. Change both together.
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    // Gate sections close with endGateSystraceSection and compute
                                    // sections with endSystraceSection. Each is reached only on
                                    // success.
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // Runs only for GateState.ENABLED. The marker means either the
                                // gate did not pass or its check threw.
                                if (threadCapabilityComputer.disableContextBannerState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute(
                                            "messaging.capability.thread.core.disablecontextbanner.DisableContextBannerCapabilityComputation",
                                            "compute");
                                    try {
                                        try {
                                            CapabilityLogger logger = threadCapabilityComputer.capabilityLogger;
                                            // No instance is stored for this capability. The gate
                                            // only decides whether this static call runs, and it
                                            // receives the session and logger directly.
                                            DisableContextBannerCapabilityComputation.applyCapability(threadCapabilityComputer.userSession, logger);
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // MessageLocalDeleteCapabilityComputation
                                if (threadCapabilityComputer.messageLocalDeleteState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.messagelocaldelete.MessageLocalDeleteCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.messagelocaldelete.MessageLocalDeleteCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    // The instance is assigned before the state becomes
                                                    // ENABLED, so the compute below never reads a null
                                                    // messageLocalDeleteComputation. If the constructor
                                                    // throws, the catch stores the marker instead.
                                                    threadCapabilityComputer.messageLocalDeleteComputation =
                                                        new MessageLocalDeleteCapabilityComputation(threadCapabilityComputer.capabilityLogger);
                                                    threadCapabilityComputer.messageLocalDeleteState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.messageLocalDeleteState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                // Same instance as the flag branch above; keep the
                                                // two constructions identical.
                                                threadCapabilityComputer.messageLocalDeleteComputation =
                                                    new MessageLocalDeleteCapabilityComputation(threadCapabilityComputer.capabilityLogger);
                                                threadCapabilityComputer.messageLocalDeleteState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.messageLocalDeleteState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.messageLocalDeleteState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.messageLocalDeleteState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute(
                                            "messaging.capability.thread.core.messagelocaldelete.MessageLocalDeleteCapabilityComputation",
                                            "compute");
                                    try {
                                        try {
                                            // Logs through the callback held by the instance, not
                                            // through capabilityLogger directly.
                                            threadCapabilityComputer.messageLocalDeleteComputation.capabilityCallback.logCapability(102);
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // DisableUserControlCapabilityComputation
                                if (threadCapabilityComputer.disableUserControlState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.disableusercontrol.DisableUserControlCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.disableusercontrol.DisableUserControlCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    threadCapabilityComputer.disableUserControlState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.disableUserControlState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                // Reached only when the flag is unset and
                                                // isCoreEnabled agrees.
                                                threadCapabilityComputer.disableUserControlState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.disableUserControlState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.disableUserControlState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.disableUserControlState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute("messaging.capability.thread.core.disableusercontrol.DisableUserControlCapabilityComputation",
                                            "compute");
                                    try {
                                        try {
                                            // user is passed as it stands, even when null,
                                            // together with the callbacks supplied to this object.
                                            DisableUserControlCapabilityComputation.applyCapability(threadCapabilityComputer.userSession, threadCapabilityComputer.user,
                                                    threadCapabilityComputer.capabilityLogger, threadCapabilityComputer.callbacks);
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // ThreadDetailsInstagramUserNameCapabilityComputation
                                if (threadCapabilityComputer.threadDetailsInstagramUserNameState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.threaddetailigusername.ThreadDetailsInstagramUserNameCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.threaddetailigusername.ThreadDetailsInstagramUserNameCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    threadCapabilityComputer.threadDetailsInstagramUserNameState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.threadDetailsInstagramUserNameState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.threadDetailsInstagramUserNameState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.threadDetailsInstagramUserNameState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.threadDetailsInstagramUserNameState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.threadDetailsInstagramUserNameState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute(
                                            "messaging.capability.thread.core.threaddetailigusername.ThreadDetailsInstagramUserNameCapabilityComputation",
                                            "compute");
                                    try {
                                        try {
                                            // A static call taking the summary and logger. The
                                            // state field alone decides whether it runs.
                                            ThreadDetailsInstagramUserNameCapabilityComputation.computeCapabilities(threadCapabilityComputer.threadSummary, threadCapabilityComputer.capabilityLogger);
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // PageBanCapabilityComputation
                                if (threadCapabilityComputer.pageBanState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.pageban.PageBanCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.pageban.PageBanCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    threadCapabilityComputer.pageBanState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.pageBanState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.pageBanState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.pageBanState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.pageBanState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.pageBanState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers
                                        .startCompute("messaging.capability.thread.core.pageban.PageBanCapabilityComputation", "compute");
                                    try {
                                        try {
                                            CapabilityLogger pageBanLogger = threadCapabilityComputer.capabilityLogger;
                                            ThreadSummary pageBanSummary = threadCapabilityComputer.threadSummary;
                                            // The argument order is session, summary, logger. The
                                            // locals only shorten the line, and both hold the
                                            // object's own final fields.
                                            PageBanCapabilityComputation.applyCapability(threadCapabilityComputer.userSession, pageBanSummary, pageBanLogger);
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // SelfieStickerCapabilityComputation
                                if (threadCapabilityComputer.selfieStickerState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.selfiesticker.SelfieStickerCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.selfiesticker.SelfieStickerCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    threadCapabilityComputer.selfieStickerState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.selfieStickerState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.selfieStickerState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.selfieStickerState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.selfieStickerState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.selfieStickerState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute(
                                            "messaging.capability.thread.core.selfiesticker.SelfieStickerCapabilityComputation",
                                            "compute");
                                    try {
                                        try {
                                            CapabilityLogger selfieStickerLogger = threadCapabilityComputer.capabilityLogger;
                                            // Runs before logCapability, so anything it throws
                                            // takes the compute failure route and 58 is not
                                            // logged.
                                            Preconditions2.requireNotNull(selfieStickerLogger);
                                            selfieStickerLogger.logCapability(58);
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // PowerUpCapabilityComputation
                                if (threadCapabilityComputer.powerUpState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.powerups.PowerUpCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.powerups.PowerUpCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    threadCapabilityComputer.powerUpState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.powerUpState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.powerUpState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.powerUpState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.powerUpState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.powerUpState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers
                                        .startCompute("messaging.capability.thread.core.powerups.PowerUpCapabilityComputation", "compute");
                                    try {
                                        try {
                                            CapabilityLogger powerUpCapabilityLogger = threadCapabilityComputer.capabilityLogger;
                                            ThreadSummary powerUpThreadSummary = threadCapabilityComputer.threadSummary;
                                            // Both checks run before the config test, so they
                                            // apply even when the config keeps 59 from being
                                            // logged.
                                            Preconditions2.requireNotNull(powerUpCapabilityLogger);
                                            Preconditions2.requireNotNullKey(powerUpThreadSummary);
                                            // 59 is logged only when this config flag is on. With
                                            // the gate enabled and the flag off, the compute opens
                                            // and closes its trace section and logs nothing.
                                            if (CoroutineUtils.isEnabled(ServiceLocator7.getLazy(((ConfigHolder) ServiceLocator5.get(115060)).value), 36312423774360776L)) {
                                                InstagramParticipantUtil.hasInstagramParticipant(MessagingUtils.getParticipants(powerUpThreadSummary));
                                                powerUpCapabilityLogger.logCapability(59);
                                            }
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // RoomCreationCapabilityComputation
                                if (threadCapabilityComputer.roomCreationState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.roomcreation.RoomCreationCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.roomcreation.RoomCreationCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    threadCapabilityComputer.roomCreationState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.roomCreationState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.roomCreationState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.roomCreationState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.roomCreationState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.roomCreationState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers
                                        .startCompute("messaging.capability.thread.core.roomcreation.RoomCreationCapabilityComputation", "compute");
                                    try {
                                        try {
                                            CapabilityLogger roomCreationCapabilityLogger = threadCapabilityComputer
                                                    .capabilityLogger;
                                            // Checked before logging, so whatever it throws takes
                                            // the compute failure route instead of logging 55.
                                            Preconditions2.requireNotNullKey(roomCreationCapabilityLogger);
                                            roomCreationCapabilityLogger.logCapability(55);
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // MentionsCapabilityComputation
                                if (threadCapabilityComputer.mentionsState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.mentions.MentionsCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.mentions.MentionsCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    threadCapabilityComputer.mentionsState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.mentionsState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.mentionsState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.mentionsState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.mentionsState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.mentionsState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers
                                        .startCompute("messaging.capability.thread.core.mentions.MentionsCapabilityComputation", "compute");
                                    try {
                                        try {
                                            CapabilityLogger mentionsCapabilityLogger = threadCapabilityComputer
                                                    .capabilityLogger;
                                            // Runs before logCapability; a throw here reaches the
                                            // compute failure route and nothing is logged.
                                            Preconditions2.requireNotNull(mentionsCapabilityLogger);
                                            mentionsCapabilityLogger.logCapability(43);
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // MarketplaceSavedRepliesThreadCapabilityComputation
                                if (threadCapabilityComputer.marketplaceSavedRepliesState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.marketplacesavedreplies.MarketplaceSavedRepliesThreadCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.marketplacesavedreplies.MarketplaceSavedRepliesThreadCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    threadCapabilityComputer.marketplaceSavedRepliesState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.marketplaceSavedRepliesState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.marketplaceSavedRepliesState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.marketplaceSavedRepliesState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.marketplaceSavedRepliesState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.marketplaceSavedRepliesState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute(
                                            "messaging.capability.thread.core.marketplacesavedreplies.MarketplaceSavedRepliesThreadCapabilityComputation",
                                            "compute");
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // When the gate is enabled we create a new instance of the MagicWordsCapabilityComputation
                                if (threadCapabilityComputer.magicWordsState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.magicwords.MagicWordsCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.magicwords.MagicWordsCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    // Captures context, session, summary, user and
                                                    // logger at gate time. Later calls on this object
                                                    // reuse this instance rather than building a new
                                                    // one.
                                                    threadCapabilityComputer.magicWordsCapability =
                                                        new MagicWordsCapabilityComputation(
                                                            threadCapabilityComputer.context, threadCapabilityComputer.userSession, threadCapabilityComputer.threadSummary, threadCapabilityComputer.user, threadCapabilityComputer.capabilityLogger);
                                                    threadCapabilityComputer.magicWordsState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.magicWordsState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                // Same construction as the flag branch; the two must
                                                // pass identical arguments.
                                                threadCapabilityComputer.magicWordsCapability =
                                                    new MagicWordsCapabilityComputation(
                                                        threadCapabilityComputer.context, threadCapabilityComputer.userSession, threadCapabilityComputer.threadSummary, threadCapabilityComputer.user, threadCapabilityComputer.capabilityLogger);
                                                threadCapabilityComputer.magicWordsState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.magicWordsState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.magicWordsState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.magicWordsState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute(
                                            "messaging.capability.thread.core.magicwords.MagicWordsCapabilityComputation",
                                            "compute");
                                    // Breaking out of magicWordsDone ends this compute early but
                                    // still reaches endSystraceSection after the block, so the
                                    // trace section is closed on that route too.
                                    magicWordsDone: {
                                        try {
                                            try {
                                                MagicWordsCapabilityComputation magicWordsCapability = threadCapabilityComputer.magicWordsCapability;
                                                // Nothing is logged while the magic words config is
                                                // enabled for the session. Every check below applies
                                                // only when it is off.
                                                if (!magicWordsCapability.magicWordsConfig.isEnabled(magicWordsCapability.session)) {
                                                    ThreadAccessChecker accessChecker = ThreadAccessChecker.DEFAULT;
                                                    ThreadSummary summary = magicWordsCapability.summary;
                                                    User user = magicWordsCapability.user;
                                                    // Only threads the user cannot access and that are
                                                    // not locked go further. A locked thread logs
                                                    // nothing even when access is denied.
                                                    if (!accessChecker.canAccess(summary, user) && !ThreadSummaryUtils.isLocked(summary)) {
                                                        ThreadKey key = summary.threadKey;
                                                        // For advanced crypto keys, an open
                                                        // ClearNotificationGate logs 80 and skips the group
                                                        // and one-to-one tests. A closed gate falls through
                                                        // to them.
                                                        if (key.isAdvancedCrypto()) {
                                                            ServiceLocator7.ensureOpen(magicWordsCapability.context);
                                                            if (ClearNotificationGate.isOpen()) {
                                                                magicWordsCapability.capabilityCallback.logCapability(80);
                                                                break magicWordsDone;
                                                            }
                                                        }
                                                        // The checker is consulted only for group keys. A
                                                        // group key whose checker matches logs 80
                                                        // unconditionally in the else branch. Any other
                                                        // thread logs only when it is one-to-one, its user
                                                        // is non-null, and it fails the eligibility check.
                                                        if (!key.isGroup() || !ArgChecker.getChecker(magicWordsCapability.configPrimary).matches(summary)) {
                                                            UserEligibility userEligibility = (UserEligibility) ServiceLocator7
                                                                .getService(magicWordsCapability.configFallback);
                                                            // For example, a one-to-one thread with a null user
                                                            // logs nothing here, because the eligibility check
                                                            // is skipped once the user test fails.
                                                            if (ThreadKey.isOneToOneKey(key) && user != null
                                                                    && !userEligibility.check(summary, user)) {
                                                                magicWordsCapability.capabilityCallback.logCapability(80);
                                                            }
                                                        } else {
                                                            magicWordsCapability.capabilityCallback.logCapability(80);
                                                        }
                                                    }
                                                }
                                            } catch (Exception ex) {
                                                computeError = ex;
                                                break computeThrew;
                                            }
                                        } catch (Throwable t) {
                                            failure = t;
                                            break computeFailed;
                                        }
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // RestrictCapabilityComputation
                                if (threadCapabilityComputer.restrictState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.restrict.RestrictCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.restrict.RestrictCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    threadCapabilityComputer.restrictState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.restrictState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.restrictState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.restrictState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.restrictState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.restrictState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute(
                                            "messaging.capability.thread.core.restrict.RestrictCapabilityComputation",
                                            "compute");
                                    try {
                                        try {
                                            ThreadSummary threadSummary = threadCapabilityComputer.threadSummary;
                                            CapabilityLogger logger = threadCapabilityComputer.capabilityLogger;
                                            // user may be null and is passed unchanged with the
                                            // summary and logger.
                                            RestrictCapabilityComputation.applyCapability(threadSummary, threadCapabilityComputer.user, logger);
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // CreateEncryptedGroupCapabilityComputation
                                if (threadCapabilityComputer.createEncryptedGroupState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.createencryptedgroup.CreateEncryptedGroupCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.createencryptedgroup.CreateEncryptedGroupCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    threadCapabilityComputer.createEncryptedGroupState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.createEncryptedGroupState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.createEncryptedGroupState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.createEncryptedGroupState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.createEncryptedGroupState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.createEncryptedGroupState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute(
                                            "messaging.capability.thread.core.createencryptedgroup.CreateEncryptedGroupCapabilityComputation",
                                            "compute");
                                    try {
                                        try {
                                            FbUserSession userSession = threadCapabilityComputer.userSession;
                                            ThreadSummary summary8 = threadCapabilityComputer.threadSummary;
                                            CapabilityLogger logger4 = threadCapabilityComputer.capabilityLogger;
                                            // Runs first, so whatever it throws fails this compute
                                            // before the config is read or the thread is examined.
                                            MessagingHelpers2.requireAsymmetric(userSession, summary8, logger4);
                                            ServiceLocator7 threadHolder = ThreadSettingsHelpers.provideService();
                                            ServiceLocator5.get(114701);
                                            ConfigContext configContext = MobileConfigProvider.getConfigContext();
                                            // 92 is logged only when the ENCRYPTED_GROUP config is
                                            // on for this context and every thread test below
                                            // passes.
                                            if (CoroutineUtils.isEnabledFor(MobileConfigOptions.ENCRYPTED_GROUP, configContext, 2342155583312238019L)) {
                                                ThreadKey key5 = summary8.threadKey;
                                                // The tests run in order: key type, non-empty
                                                // details, the holder check, then participant count.
                                                // For example, a group with exactly one participant
                                                // does not log while one with two or more does, and
                                                // a one-to-one key never reaches
                                                // canShowForThreadHolder.
                                                if ((key5.isGroup() || key5.isMarketplace()) && !summary8.getDetails().isEmpty()
                                                        && MessagingHelpers.canShowForThreadHolder(threadHolder, summary8)
                                                        && MessagingUtils.getParticipantCount(summary8) > 1) {
                                                    logger4.logCapability(92);
                                                }
                                            }
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // MessageForwardCapabilityComputation
                                if (threadCapabilityComputer.messageForwardState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.messageforward.MessageForwardCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.messageforward.MessageForwardCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    // The instance is assigned before ENABLED is stored,
                                                    // so the compute can dereference
                                                    // messageForwardCapability without a null test.
                                                    threadCapabilityComputer.messageForwardCapability =
                                                        new MessageForwardCapabilityComputation(threadCapabilityComputer.threadSummary, threadCapabilityComputer.capabilityLogger);
                                                    threadCapabilityComputer.messageForwardState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.messageForwardState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.messageForwardCapability =
                                                    new MessageForwardCapabilityComputation(threadCapabilityComputer.threadSummary, threadCapabilityComputer.capabilityLogger);
                                                threadCapabilityComputer.messageForwardState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.messageForwardState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.messageForwardState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.messageForwardState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute("messaging.capability.thread.core.messageforward.MessageForwardCapabilityComputation",
                                            "compute");
                                    try {
                                        try {
                                            MessageForwardCapabilityComputation messageForwardCapabilityComputation = threadCapabilityComputer.messageForwardCapability;
                                            // Logs 103 for every chat PublicChatUtil does not
                                            // accept as valid. A valid chat logs nothing.
                                            if (!PublicChatUtil.isValidChat(messageForwardCapabilityComputation.summary)) {
                                                messageForwardCapabilityComputation.capabilityCallback.logCapability(103);
                                            }
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // PinnedMessagesCapabilityComputation
                                if (threadCapabilityComputer.pinnedMessagesState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.pinnedmessages.PinnedMessagesCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.pinnedmessages.PinnedMessagesCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    // The instance is assigned before the state becomes
                                                    // ENABLED. A constructor failure stores the marker
                                                    // through the catch, so the compute never sees a
                                                    // missing instance.
                                                    threadCapabilityComputer.pinnedMessagesCapability =
                                                        new PinnedMessagesCapabilityComputation(threadCapabilityComputer.userSession, threadCapabilityComputer.threadSummary, threadCapabilityComputer.user, threadCapabilityComputer.capabilityLogger);
                                                    threadCapabilityComputer.pinnedMessagesState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.pinnedMessagesState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.pinnedMessagesCapability =
                                                    new PinnedMessagesCapabilityComputation(threadCapabilityComputer.userSession, threadCapabilityComputer.threadSummary, threadCapabilityComputer.user, threadCapabilityComputer.capabilityLogger);
                                                threadCapabilityComputer.pinnedMessagesState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.pinnedMessagesState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.pinnedMessagesState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.pinnedMessagesState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute("messaging.capability.thread.core.pinnedmessages.PinnedMessagesCapabilityComputation",
                                            "compute");
                                    try {
                                        try {
                                            PinnedMessagesCapabilityComputation pinnedMessagesCapability = threadCapabilityComputer
                                                    .pinnedMessagesCapability;
                                            ThreadSummary summary3 = pinnedMessagesCapability.summary;
                                            ThreadKey key2 = summary3.threadKey;
                                            // For advanced crypto keys only ClearNotificationGate
                                            // decides. The group and one-to-one tests below are
                                            // not reached for them.
                                            if (key2.isAdvancedCrypto()) {
                                                ServiceLocator7.ensureOpen(pinnedMessagesCapability.lazyService);
                                                if (ClearNotificationGate.isEnabled()) {
                                                    pinnedMessagesCapability.capabilityCallback.logCapability(172);
                                                }
                                            } else if (!key2.isGroup() || !ArgChecker.getChecker(pinnedMessagesCapability.argCheckerProvider).matches(summary3)) {
                                                User user = pinnedMessagesCapability.user;
                                                // && binds tighter than ||, so a legacy self chat
                                                // logs 172 on its own. Any other key must be neither
                                                // group nor marketplace, have a non-null user, and
                                                // fail the eligibility check.
                                                if (key2.isSelfChatLegacy() || !key2.isGroup() && !key2.isMarketplace() && user != null
                                                        && !((UserEligibility) ServiceLocator7.getService(pinnedMessagesCapability.userEligibilityProvider)).check(summary3, user)) {
                                                    pinnedMessagesCapability.capabilityCallback.logCapability(172);
                                                }
                                            } else {
                                                pinnedMessagesCapability.capabilityCallback.logCapability(172);
                                            }
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // ThreadDetailsInviteLinkCapabilityComputation
                                if (threadCapabilityComputer.threadDetailsInviteLinkState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.threaddetailsinvitelink.ThreadDetailsInviteLinkCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.threaddetailsinvitelink.ThreadDetailsInviteLinkCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    // Assigned before ENABLED so the compute can read
                                                    // threadDetailsInviteLinkCapability directly.
                                                    threadCapabilityComputer.threadDetailsInviteLinkCapability =
                                                        new ThreadDetailsInviteLinkCapabilityComputation(threadCapabilityComputer.threadSummary, threadCapabilityComputer.capabilityLogger);
                                                    threadCapabilityComputer.threadDetailsInviteLinkState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.threadDetailsInviteLinkState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.threadDetailsInviteLinkCapability =
                                                    new ThreadDetailsInviteLinkCapabilityComputation(threadCapabilityComputer.threadSummary, threadCapabilityComputer.capabilityLogger);
                                                threadCapabilityComputer.threadDetailsInviteLinkState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.threadDetailsInviteLinkState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.threadDetailsInviteLinkState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.threadDetailsInviteLinkState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute("messaging.capability.thread.core.threaddetailsinvitelink.ThreadDetailsInviteLinkCapabilityComputation",
                                            "compute");
                                    try {
                                        try {
                                            ThreadDetailsInviteLinkCapabilityComputation threadDetailsInviteLinkCapability = threadCapabilityComputer
                                                    .threadDetailsInviteLinkCapability;
                                            ThreadSummary summary4 = threadDetailsInviteLinkCapability.threadSummary;
                                            // Community channels log 108 unless BroadcastChatFlag
                                            // is present among the participants. Every other
                                            // thread type follows the settings and holder test
                                            // below.
                                            if (summary4.threadType == ThreadType3.COMMUNITY_CHANNELS) {
                                                ServiceLocator7.ensureOpen(threadDetailsInviteLinkCapability.inviteLinkProvider);
                                                ImmutableSet participantIds2 = summary4.participantIds;
                                                // The participant set is checked before the flag
                                                // test reads it.
                                                Preconditions2.requireNonNullSet(participantIds2);
                                                if (!BroadcastChatFlag.isPresent(participantIds2)) {
                                                    threadDetailsInviteLinkCapability.callback.logCapability(108);
                                                }
                                            } else if (summary4.getDetails().settings.enabled
                                                    || MessagingHelpers.canShowForThreadHolder(threadDetailsInviteLinkCapability.inviteLinkHelper, summary4)) {
                                                threadDetailsInviteLinkCapability.callback.logCapability(108);
                                            }
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // AudioCaptionsCapabilityComputation
                                if (threadCapabilityComputer.audioCaptionsState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.captions.AudioCaptionsCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.captions.AudioCaptionsCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    // Assigned before ENABLED, so the compute below
                                                    // never finds audioCaptionsComputation null.
                                                    threadCapabilityComputer.audioCaptionsComputation =
                                                        new AudioCaptionsCapabilityComputation(threadCapabilityComputer.capabilityLogger);
                                                    threadCapabilityComputer.audioCaptionsState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.audioCaptionsState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.audioCaptionsComputation =
                                                    new AudioCaptionsCapabilityComputation(threadCapabilityComputer.capabilityLogger);
                                                threadCapabilityComputer.audioCaptionsState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.audioCaptionsState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.audioCaptionsState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.audioCaptionsState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute(
                                            "messaging.capability.thread.core.captions.AudioCaptionsCapabilityComputation",
                                            "compute");
                                    try {
                                        try {
                                            // Logs through the field named archiveThreadCapability
                                            // on the captions instance, not through this object's
                                            // own archiveThreadCapability field.
                                            threadCapabilityComputer.audioCaptionsComputation.archiveThreadCapability.logCapability(111);
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // SilentCapabilityComputation
                                if (threadCapabilityComputer.silentState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.silentcommand.SilentCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.silentcommand.SilentCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    // Assigned before ENABLED so the compute can call
                                                    // through silentCapability without a null test.
                                                    threadCapabilityComputer.silentCapability =
                                                        new SilentCapabilityComputation(threadCapabilityComputer.capabilityLogger);
                                                    threadCapabilityComputer.silentState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.silentState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.silentCapability =
                                                    new SilentCapabilityComputation(threadCapabilityComputer.capabilityLogger);
                                                threadCapabilityComputer.silentState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.silentState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.silentState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.silentState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute("messaging.capability.thread.core.silentcommand.SilentCapabilityComputation",
                                            "compute");
                                    try {
                                        try {
                                            // Logs 112 unconditionally once the gate passed; there
                                            // is no thread test.
                                            threadCapabilityComputer.silentCapability.callback.logCapability(112);
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // MarketplaceThreadProfileButtonCapabilityComputation
                                if (threadCapabilityComputer.marketplaceThreadProfileButtonState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.marketplacethreadprofilebutton.MarketplaceThreadProfileButtonCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.marketplacethreadprofilebutton.MarketplaceThreadProfileButtonCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    threadCapabilityComputer.marketplaceThreadProfileButtonState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.marketplaceThreadProfileButtonState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.marketplaceThreadProfileButtonState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.marketplaceThreadProfileButtonState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.marketplaceThreadProfileButtonState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.marketplaceThreadProfileButtonState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute(
                                            "messaging.capability.thread.core.marketplacethreadprofilebutton.MarketplaceThreadProfileButtonCapabilityComputation",
                                            "compute");
                                    try {
                                        try {
                                            ThreadSummary summary6 = threadCapabilityComputer.threadSummary;
                                            CapabilityLogger logger7 = threadCapabilityComputer.capabilityLogger;
                                            // Both checks run before the provider is read, so a
                                            // failure here skips the marketplace tests.
                                            Preconditions2.requireNotNull(summary6);
                                            Preconditions2.requireNotNullKey(logger7);
                                            // A null key from the provider skips the capability,
                                            // and so does a thread that is not marketplace.
                                            UserKey userKey = (UserKey) ProviderFactory.getNullable(16710);
                                            if (userKey != null && ThreadTypeChecks.isMarketplace(summary6)) {
                                                String id = MessagingUtils.getId(userKey);
                                                MarketplaceThreadData marketplaceThreadData = summary6.marketplaceData;
                                                if (marketplaceThreadData != null) {
                                                    MarketplaceThreadUserData userData = marketplaceThreadData.userData;
                                                    if (userData != null) {
                                                        // threadUserId is declared at method scope and only
                                                        // ever set here, so in this pass it holds either
                                                        // this value or null.
                                                        threadUserId = userData.userId;
                                                    }
                                                }
                                                // Case is ignored: ids "ABC" and "abc" count as
                                                // equal and nothing is logged. When marketplaceData
                                                // or userData is missing, threadUserId is null,
                                                // equalsIgnoreCase returns false, and 113 is logged.
                                                if (!id.equalsIgnoreCase(threadUserId)) {
                                                    logger7.logCapability(113);
                                                }
                                            }
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // EphemeralMediaCapabilityComputation
                                if (threadCapabilityComputer.ephemeralMediaState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.ephemeralmedia.EphemeralMediaCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.ephemeralmedia.EphemeralMediaCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    threadCapabilityComputer.ephemeralMediaState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.ephemeralMediaState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.ephemeralMediaState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.ephemeralMediaState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.ephemeralMediaState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.ephemeralMediaState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute(
                                            "messaging.capability.thread.core.ephemeralmedia.EphemeralMediaCapabilityComputation",
                                            "compute");
                                    try {
                                        try {
                                            CapabilityLogger logger5 = threadCapabilityComputer.capabilityLogger;
                                            // Runs before logging; a throw here takes the compute
                                            // failure route and 114 is not logged.
                                            Preconditions2.requireNotNull(logger5);
                                            logger5.logCapability(114);
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // EveryoneCapabilityComputation
                                if (threadCapabilityComputer.everyoneState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.everyonecommand.EveryoneCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.everyonecommand.EveryoneCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    // Assigned before ENABLED so the compute can use
                                                    // everyoneCapability directly.
                                                    threadCapabilityComputer.everyoneCapability =
                                                        new EveryoneCapabilityComputation(threadCapabilityComputer.capabilityLogger);
                                                    threadCapabilityComputer.everyoneState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.everyoneState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.everyoneCapability =
                                                    new EveryoneCapabilityComputation(threadCapabilityComputer.capabilityLogger);
                                                threadCapabilityComputer.everyoneState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.everyoneState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.everyoneState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.everyoneState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute("messaging.capability.thread.core.everyonecommand.EveryoneCapabilityComputation",
                                            "compute");
                                    try {
                                        try {
                                            // Logs 115 unconditionally once the gate passed.
                                            threadCapabilityComputer.everyoneCapability.capabilityCallback.logCapability(115);
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // CommunityMessagingChannelInviteCapabilityComputation
                                if (threadCapabilityComputer.communityMessagingChannelInviteState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.communitymessagingchannelinvite.CommunityMessagingChannelInviteCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.communitymessagingchannelinvite.CommunityMessagingChannelInviteCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    // Assigned before ENABLED; a throw from the
                                                    // constructor stores the marker through the catch
                                                    // instead.
                                                    threadCapabilityComputer.communityMessagingChannelInviteCapability =
                                                        new CommunityMessagingChannelInviteCapabilityComputation(
                                                            threadCapabilityComputer.context, threadCapabilityComputer.threadSummary, threadCapabilityComputer.capabilityLogger);
                                                    threadCapabilityComputer.communityMessagingChannelInviteState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.communityMessagingChannelInviteState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.communityMessagingChannelInviteCapability =
                                                    new CommunityMessagingChannelInviteCapabilityComputation(
                                                        threadCapabilityComputer.context, threadCapabilityComputer.threadSummary, threadCapabilityComputer.capabilityLogger);
                                                threadCapabilityComputer.communityMessagingChannelInviteState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.communityMessagingChannelInviteState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.communityMessagingChannelInviteState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.communityMessagingChannelInviteState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute(
                                            "messaging.capability.thread.core.communitymessagingchannelinvite.CommunityMessagingChannelInviteCapabilityComputation",
                                            "compute");
                                    try {
                                        try {
                                            CommunityMessagingChannelInviteCapabilityComputation communityMessagingChannelInviteCapability =
                                                threadCapabilityComputer.communityMessagingChannelInviteCapability;
                                            ThreadSummary summary7 = communityMessagingChannelInviteCapability.summary;
                                            // Only one-to-one threads can log 120. Every other
                                            // thread leaves this compute without logging.
                                            if (MessagingUtils.isOneToOneThread(summary7)) {
                                                ServiceLocator5.get(115905);
                                                ImmutableSet participantIds3 = summary7.participantIds;
                                                // The participant set is checked before
                                                // BroadcastChatFlag reads it.
                                                Preconditions2.requireNonNullSet(participantIds3);
                                                if (!BroadcastChatFlag.isPresent(participantIds3)) {
                                                    // The summary is recorded on the checker before 120
                                                    // is logged, and only when no broadcast flag is
                                                    // present, so both happen or neither does.
                                                    ArgChecker.getChecker(communityMessagingChannelInviteCapability.config).record(summary7);
                                                    communityMessagingChannelInviteCapability.capabilityCallback.logCapability(120);
                                                }
                                            }
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // TextReplacementCapabilityComputation
                                if (threadCapabilityComputer.textReplacementState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.textreplacementcommand.TextReplacementCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.textreplacementcommand.TextReplacementCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    // Assigned before ENABLED so the compute can call
                                                    // through textReplacementCapability directly.
                                                    threadCapabilityComputer.textReplacementCapability =
                                                        new TextReplacementCapabilityComputation(threadCapabilityComputer.capabilityLogger);
                                                    threadCapabilityComputer.textReplacementState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.textReplacementState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.textReplacementCapability =
                                                    new TextReplacementCapabilityComputation(threadCapabilityComputer.capabilityLogger);
                                                threadCapabilityComputer.textReplacementState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.textReplacementState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.textReplacementState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.textReplacementState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute(
                                            "messaging.capability.thread.core.textreplacementcommand.TextReplacementCapabilityComputation",
                                            "compute");
                                    try {
                                        try {
                                            // Logs 121 unconditionally once the gate passed.
                                            threadCapabilityComputer.textReplacementCapability.callback.logCapability(121);
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // CommunityMessagingIcebreakersCapabilityComputation
                                if (threadCapabilityComputer.communityMessagingIcebreakersState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.communitymessagingicebreakers.CommunityMessagingIcebreakersCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.communitymessagingicebreakers.CommunityMessagingIcebreakersCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    // Assigned before ENABLED; the compute reads its
                                                    // session and summary fields.
                                                    threadCapabilityComputer.communityIcebreakersComputation =
                                                        new CommunityMessagingIcebreakersCapabilityComputation(
                                                            threadCapabilityComputer.context, threadCapabilityComputer.userSession, threadCapabilityComputer.threadSummary, threadCapabilityComputer.capabilityLogger);
                                                    threadCapabilityComputer.communityMessagingIcebreakersState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.communityMessagingIcebreakersState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.communityIcebreakersComputation =
                                                    new CommunityMessagingIcebreakersCapabilityComputation(
                                                        threadCapabilityComputer.context, threadCapabilityComputer.userSession, threadCapabilityComputer.threadSummary, threadCapabilityComputer.capabilityLogger);
                                                threadCapabilityComputer.communityMessagingIcebreakersState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.communityMessagingIcebreakersState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.communityMessagingIcebreakersState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.communityMessagingIcebreakersState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute(
                                            "messaging.capability.thread.core.communitymessagingicebreakers.CommunityMessagingIcebreakersCapabilityComputation",
                                            "compute");
                                    try {
                                        try {
                                            CommunityMessagingIcebreakersCapabilityComputation cmicComputation = threadCapabilityComputer
                                                    .communityIcebreakersComputation;
                                            // The checker service is resolved from the instance's
                                            // session, not from this object's userSession field.
                                            ServiceLocator7 inviteCheckerProvider = ServiceLocator4.get(cmicComputation.session, 82442);
                                            // The secondary key supplies the id, not the primary
                                            // key. Without a secondary key nothing is logged.
                                            ThreadKey threadKey = cmicComputation.summary.secondaryKey;
                                            if (threadKey != null) {
                                                long groupId = threadKey.getCanonicalId();
                                                // The canonical id is passed unchanged together with
                                                // the constant 34, and only a true answer logs 133.
                                                if (((CommunityInviteChecker) ServiceLocator7.getService(inviteCheckerProvider)).check(34, groupId)) {
                                                    cmicComputation.capabilityCallback.logCapability(133);
                                                }
                                            }
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // ChatentityCapabilityComputation
                                if (threadCapabilityComputer.chatEntityState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.chatentity.ChatentityCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.chatentity.ChatentityCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    threadCapabilityComputer.chatEntityState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.chatEntityState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.chatEntityState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.chatEntityState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.chatEntityState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.chatEntityState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute(
                                            "messaging.capability.thread.core.chatentity.ChatentityCapabilityComputation",
                                            "compute");
                                    try {
                                        try {
                                            User user3 = threadCapabilityComputer.user;
                                            CapabilityLogger logger3 = threadCapabilityComputer.capabilityLogger;
                                            // The logger is checked before the user is examined,
                                            // so this check applies even when the user is null.
                                            Preconditions2.requireNotNullIndexed(logger3, 1);
                                            // A null user or null id string logs nothing. The id
                                            // must equal the literal exactly, case included.
                                            if (user3 != null) {
                                                String id = user3.userIdString;
                                                if (id != null && id.equals("602814669838217")) {
                                                    logger3.logCapability(136);
                                                }
                                            }
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // ReshareHubCapabilityComputation
                                if (threadCapabilityComputer.reshareHubState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.resharehub.ReshareHubCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.resharehub.ReshareHubCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    threadCapabilityComputer.reshareHubState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.reshareHubState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.reshareHubState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.reshareHubState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.reshareHubState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.reshareHubState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute(
                                            "messaging.capability.thread.core.resharehub.ReshareHubCapabilityComputation",
                                            "compute");
                                    try {
                                        try {
                                            ReshareHubCapabilityComputation.computeCapabilities(threadCapabilityComputer
                                                    .threadSummary, threadCapabilityComputer.capabilityLogger);
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // SeenCountsV2ThreadCapabilityComputation, gated by the community messaging kill switch
                                if (threadCapabilityComputer.seenCountsV2State == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.communitymessaging.threadcapabilities.seencountsv2.SeenCountsV2ThreadCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.communitymessaging.plugins.threadcapabilities.seencountsv2.SeenCountsV2ThreadCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    threadCapabilityComputer.seenCountsV2State = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.seenCountsV2State = state;
                                                }
                                            } else {
                                                // Unlike every other gate, the fallback here is this
                                                // gatekeeper rather than isCoreEnabled, and a true
                                                // value enables the computation.
                                                Boolean killSwitch = threadCapabilityComputer.gatekeepers.getBoolean("com.facebook.messaging.communitymessaging.plugins.threadcapabilities.CommunitymessagingThreadcapabilitiesKillSwitch");
                                                boolean killSwitchValue;
                                                // A set gatekeeper value wins. The cache is
                                                // consulted only when the gatekeeper is unset.
                                                if (killSwitch != null) {
                                                    killSwitchValue = killSwitch;
                                                } else {
                                                    int defaultState = GateState.DEFAULT;
                                                    // The cached value is used only when
                                                    // SeenCountsCache.DEFAULT equals GateState.DEFAULT
                                                    // and a value has already been cached. In every
                                                    // other case load runs, receiving the timers and
                                                    // counter.
                                                    if (SeenCountsCache.DEFAULT == defaultState) {
                                                        Boolean cached = SeenCountsCache.cachedValue;
                                                        if (cached != null) {
                                                            killSwitchValue = cached;
                                                        } else {
                                                            killSwitchValue = SeenCountsCache.load(traceTimers, computeCounter, defaultState);
                                                        }
                                                    } else {
                                                        killSwitchValue = SeenCountsCache.load(traceTimers, computeCounter, defaultState);
                                                    }
                                                }
                                                if (killSwitchValue) {
                                                    threadCapabilityComputer.seenCountsV2State = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.seenCountsV2State = state;
                                                }
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.seenCountsV2State = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.seenCountsV2State != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute(
                                            "messaging.communitymessaging.threadcapabilities.seencountsv2.SeenCountsV2ThreadCapabilityComputation",
                                            "compute");
                                    // Assigned on every route that reaches the marker below,
                                    // because failures leave through the labels before it.
                                    int seenCount;
                                    try {
                                        try {
                                            ThreadSummary summary2 = threadCapabilityComputer.threadSummary;
                                            CapabilityLogger logger2 = threadCapabilityComputer.capabilityLogger;
                                            // Computed before the eligibility test, so the count
                                            // reaches the trace marker even when 140 is not
                                            // logged.
                                            seenCount = ArgChecker.computeSeenCount(summary2, logger2);
                                            if (PublicChatUtil.isEligibleChat(summary2)) {
                                                logger2.logCapability(140);
                                            }
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    // Only this section marks its computed count; every other
                                    // section marks 2.
                                    TraceMarkers.mark(seenCount);
                                }
                                // MarkReadOrUnreadCapabilityComputation
                                if (threadCapabilityComputer.markReadOrUnreadState == null) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCheck("messaging.capability.thread.core.markreadorunread.MarkReadOrUnreadCapabilityComputation");
                                    try {
                                        try {
                                            Boolean gkResult = readBooleanFlag(threadCapabilityComputer,
                                                    "com.facebook.messaging.capability.thread.plugins.core.markreadorunread.MarkReadOrUnreadCapabilityComputation");
                                            if (gkResult != null) {
                                                if (gkResult) {
                                                    // Assigned before ENABLED so the compute can read
                                                    // markReadOrUnreadCapability without a null test.
                                                    threadCapabilityComputer.markReadOrUnreadCapability =
                                                        new MarkReadOrUnreadCapabilityComputation(threadCapabilityComputer.threadSummary, threadCapabilityComputer.capabilityLogger);
                                                    threadCapabilityComputer.markReadOrUnreadState = GateState.ENABLED;
                                                } else {
                                                    threadCapabilityComputer.markReadOrUnreadState = state;
                                                }
                                            } else if (isCoreEnabled(threadCapabilityComputer, traceTimers, computeCounter)) {
                                                threadCapabilityComputer.markReadOrUnreadCapability =
                                                    new MarkReadOrUnreadCapabilityComputation(threadCapabilityComputer.threadSummary, threadCapabilityComputer.capabilityLogger);
                                                threadCapabilityComputer.markReadOrUnreadState = GateState.ENABLED;
                                            } else {
                                                threadCapabilityComputer.markReadOrUnreadState = state;
                                            }
                                        } catch (Exception ex) {
                                            threadCapabilityComputer.markReadOrUnreadState = state;
                                            throw ex;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        if (Systrace.isTracing(4L)) {
                                            break checkFailedWhileTracing;
                                        }
                                        break failed;
                                    }
                                    MessagingUtils2.endGateSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.markReadOrUnreadState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers
                                            .startCompute(
                                                    "messaging.capability.thread.core.markreadorunread.MarkReadOrUnreadCapabilityComputation",
                                                    "compute");
                                    try {
                                        try {
                                            MarkReadOrUnreadCapabilityComputation markReadOrUnreadCapability = threadCapabilityComputer
                                                    .markReadOrUnreadCapability;
                                            ThreadSummary summary = markReadOrUnreadCapability.summary;
                                            // Threads with an optimistic key never log 89.
                                            if (!ThreadKey.isOptimisticKey(summary.threadKey)) {
                                                ThreadType3 threadType = summary.threadType;
                                                // A null thread type counts as not archived. For
                                                // example, a non-optimistic thread with no type logs
                                                // 89, while one typed ARCHIVED does not.
                                                if (threadType == null || threadType != ThreadType3.ARCHIVED) {
                                                    markReadOrUnreadCapability.capabilityCallback.logCapability(89);
                                                }
                                            }
                                        } catch (Exception ex) {
                                            computeError = ex;
                                            break computeThrew;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break computeFailed;
                                    }
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                // Normal end of the pass. The return still runs the finally block,
                                // so endAll is called on success too.
                                return;
                            }
                            // Reached only from a gate check failure while tracing. It ends the
                            // open section under this id and then skips the compute failure branch
                            // below.
                            traceId = -1763805368;
                            TraceEvents.logSectionEnd(4L, traceId);
                            break failed;
                        }
                        // Rethrowing inside a try moves the parked Exception into failure, where
                        // it joins the Error route that arrives here through computeFailed.
                        try {
                            throw computeError;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                    // Reached only by the two compute failure routes; gate check failures leave
                    // failed before this point. Without tracing, no section end is logged.
                    if (Systrace.isTracing(4L)) {
                        traceId = 820237276;
                        TraceEvents.logSectionEnd(4L, traceId);
                    }
                }
                // Every failure route records marker 2 before rethrowing, whichever capability
                // failed.
                TraceMarkers.mark(2);
                // The original Throwable is rethrown as is; the outer catch then hands it to
                // rethrow.
                throw failure;
            } finally {
                // Runs on every exit, normal return and failure alike. On failure it runs after
                // the throw above and before the outer catch sees the Throwable.
                traceTimers.endAll();
            }
        } catch (Throwable thrown) {
            // Every Throwable leaving this method passes through rethrow, including one thrown by
            // endAll. Callers see whatever this statement, or rethrow itself, throws.
            throw rethrow(thrown);
        }
    }
}
