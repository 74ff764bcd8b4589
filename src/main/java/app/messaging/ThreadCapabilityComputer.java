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
import com.facebook.messaging.capability.thread.plugins.core.groups.NewGroupCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.magicwords.MagicWordsCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.markreadorunread.MarkReadOrUnreadCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.messageforward.MessageForwardCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.messagelocaldelete.MessageLocalDeleteCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.messagerequestcomposerbanner.MessageRequestComposerBannerCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.pinnedmessages.PinnedMessagesCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.rtcmarketplacecomposerbanner.RtcMarketplaceComposerBannerCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.rtcvideocall.RtcVideoCallCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.rtcvoicecall.RtcVoiceCallCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.sharecontact.ShareContactCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.sharedcontent.SharedContentCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.silentcommand.SilentCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.textreplacementcommand.TextReplacementCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.threaddetailsinvitelink.ThreadDetailsInviteLinkCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.threaddetailsprofilebutton.ThreadDetailsProfileButtonCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.threadnamecustomization.ThreadNameCustomizationCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.threadphotocustomization.ThreadPhotoCustomizationCapabilityComputation;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.replies.plugins.replies.threadcapability.RepliesCapabilityComputation;
import com.facebook.user.model.User;
import com.facebook.messaging.capability.thread.plugins.core.reactions.ReactionsCapabilityComputation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.systrace.Systrace;
import java.util.concurrent.atomic.AtomicInteger;
import com.facebook.messaging.capability.thread.plugins.core.payments.PaymentCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.threadviewheader.ThreadViewHeaderCapabilityComputation;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import com.facebook.messaging.capability.thread.plugins.core.messageexpiration.MessageExpirationCapabilityComputation;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.messaging.capability.thread.plugins.core.searchmedia.SearchMediaCapabilityComputation;
import java.util.Collection;
import java.util.Iterator;
import com.facebook.messaging.capability.thread.plugins.core.novi.CalibraCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.splitmultisend.SplitMultiSendCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.threaddetails.ThreadDetailsCapabilityComputation;
import com.facebook.messaging.model.threads.MarketplaceThreadData;
import com.facebook.messaging.model.threads.MarketplaceThreadUserData;
import com.facebook.messaging.capability.thread.plugins.core.disablecontextbanner.DisableContextBannerCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.disableusercontrol.DisableUserControlCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.pageban.PageBanCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.resharehub.ReshareHubCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.restrict.RestrictCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.threaddetailigusername.ThreadDetailsInstagramUserNameCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.threaddetailsinstagramprofilebutton.ThreadDetailsInstagramProfileButtonCapabilityComputation;
import com.google.common.collect.ImmutableSet;

// Holds the per-capability computations, the cached state slots, and the
// context and services the computations share.
public final class ThreadCapabilityComputer implements Computable {
    /**
     * The caller supplies this logger, and it stays fixed for the object's lifetime.
     */
    public final AnalyticsLogger5 analyticsLogger;
    /**
     * The computation fields are public and non-final, and the constructor leaves them null. Code
     * that reads one has to cope with null until something assigns it.
     */
    public ArchiveThreadCapabilityComputation archiveThreadCapability;
    public BlockCapabilityComputation blockCapability;
    public BlockGroupMemberCapabilityComputation blockGroupMemberComputation;
    public BlockMarketplaceUserCapabilityComputation blockMarketplaceUserComputation;
    /**
     * The caller supplies this reporter; it is final and kept for the object's lifetime.
     */
    public final CapabilityLogger capabilityLogger;
    /**
     * This is always TraceLogger3.INSTANCE, shared by every instance, and not the logger passed to
     * the constructor.
     */
    public final TraceLogger3 defaultActionHandler;
    public AudioCaptionsCapabilityComputation audioCaptionsComputation;
    public ColorCustomizationCapabilityComputation colorCustomizationCapability;
    public CommunityMessagingChannelInviteCapabilityComputation communityMessagingChannelInviteCapability;
    public CommunityMessagingIcebreakersCapabilityComputation communityIcebreakersComputation;
    public EmojiCustomizationCapabilityComputation emojiCustomizationCapability;
    public EveryoneCapabilityComputation everyoneCapability;
    public ThreadFeedbackAndReportCapabilityComputation feedbackAndReportComputation;
    /**
     * This is always the shared PluginRegistry.INSTANCE, so every computer reads flags from the
     * same registry, and getFlag depends on that.
     */
    public final PluginRegistry flagStore;
    /**
     * This is always GatekeeperDefaults.DEFAULT, and no constructor parameter can replace it.
     */
    public final GatekeeperStore2 gatekeepers;
    public MagicWordsCapabilityComputation magicWordsCapability;
    public MarkReadOrUnreadCapabilityComputation markReadOrUnreadCapability;
    public MessageForwardCapabilityComputation messageForwardCapability;
    public MessageLocalDeleteCapabilityComputation messageLocalDeleteComputation;
    public MessageRequestComposerBannerCapabilityComputation messageRequestBannerComputation;
    public NewGroupCapabilityComputation newGroupComputation;
    public PinnedMessagesCapabilityComputation pinnedMessagesCapability;
    public RepliesCapabilityComputation repliesComputation;
    public SilentCapabilityComputation silentCapability;
    public RtcMarketplaceComposerBannerCapabilityComputation rtcMarketplaceComposerBannerCapability;
    public RtcVideoCallCapabilityComputation rtcVideoCallCapability;
    public RtcVoiceCallCapabilityComputation rtcVoiceCallCapability;
    public ShareContactCapabilityComputation shareContactCapability;
    public SharedContentCapabilityComputation sharedContentCapability;
    public TextReplacementCapabilityComputation textReplacementCapability;
    public ThreadDetailsInviteLinkCapabilityComputation threadDetailsInviteLinkCapability;
    public ThreadDetailsProfileButtonCapabilityComputation threadDetailsProfileButtonCapability;
    public ThreadNameCustomizationCapabilityComputation threadNameCustomizationCapability;
    public ThreadPhotoCustomizationCapabilityComputation threadPhotoCustomizationCapability;
    /**
     * The thread, user, session and context are the caller's arguments, stored without copying or
     * checks and fixed after construction.
     */
    public final ThreadSummary threadSummary;
    public final User user;
    public final FbUserSession userSession;
    public final Context context;
    /**
     * These slots are untyped and the constructor never sets them, so each starts as null.
     * Whatever code stores into a slot decides what its value means, and a reader has to cast it
     * back to the type that was stored.
     */
    public Object cachedValueHeadU;
    public Object cachedValueHeadV;
    public Object cachedValueHeadW;
    public Object cachedValueHeadX;
    public Object cachedValueHeadY;
    public Object cachedValueHeadZ;
    public Object cachedValue11;
    public Object cachedValue12;
    public Object cachedValue13;
    public Object cachedValue14;
    public Object cachedValue15;
    public Object cachedValue16;
    public Object cachedValue17;
    public Object cachedValue18;
    public Object cachedValue19;
    public Object cachedValue10;
    public Object cachedValueLowerA;
    public Object cachedValueLowerB;
    public Object cachedValueLowerC;
    public Object cachedValueLowerD;
    public Object cachedValueLowerE;
    public Object cachedValueLowerF;
    public Object cachedValueLowerG;
    public Object cachedValueLowerH;
    public Object cachedValueLowerI;
    public Object cachedValueLowerJ;
    public Object cachedValueLowerK;
    public Object cachedValueLowerL;
    public Object cachedValueLowerM;
    public Object cachedValueLowerN;
    public Object cachedValueLowerO;
    public Object cachedValueLowerP;
    public Object cachedValueLowerQ;
    public Object cachedValueLowerR;
    public Object cachedValueLowerS;
    public Object cachedValueLowerT;
    public Object cachedValueLowerU;
    public Object cachedValueLowerV;
    public Object cachedValueLowerW;
    public Object cachedValueLowerX;
    public Object cachedValueLowerY;
    public Object cachedValueLowerZ;
    public Object cachedValueUpperA;
    public Object cachedValueUpperB;
    public Object cachedValueUpperC;
    public Object cachedValueUpperD;
    public Object cachedValueUpperE;
    public Object cachedValueUpperF;
    public Object cachedValueUpperG;
    public Object cachedValueUpperH;
    public Object cachedValueUpperI;
    public Object cachedValueUpperJ;
    public Object cachedValueUpperK;
    public Object cachedValueUpperL;
    public Object cachedValueUpperM;
    public Object cachedValueUpperN;
    public Object cachedValueUpperO;
    public Object cachedValueUpperP;
    public Object cachedValueUpperQ;
    public Object cachedValueUpperR;
    public Object cachedValueUpperS;
    public Object cachedValueUpperT;
    public Object cachedValueUpperU;
    public Object cachedValueUpperV;
    public Object cachedValueUpperW;
    public Object cachedValueUpperX;
    public Object cachedValueUpperY;
    public Object cachedValueUpperZ;
    public Object cachedValueTailA;
    public Object cachedValueTailB;
    public Object cachedValueTailC;
    public Object cachedValueTailD;
    public Object cachedValueTailE;
    public Object cachedValueTailF;
    public Object cachedValueTailG;
    public Object cachedValueTailH;
    public Object cachedValueTailI;

    /**
     * The three shared stores come from fixed singletons rather than parameters, so no caller can
     * inject different ones through this constructor. The six arguments are stored as given, with
     * no null checks, and are never reassigned.
     */
    public ThreadCapabilityComputer(Context context, FbUserSession fbUserSession, ThreadSummary threadSummary, User user, CapabilityLogger capabilityReporter, AnalyticsLogger5 analyticsLogger) {
        this.gatekeepers = GatekeeperDefaults.DEFAULT;
        this.flagStore = PluginRegistry.INSTANCE;
        this.defaultActionHandler = TraceLogger3.INSTANCE;
        this.context = context;
        this.threadSummary = threadSummary;
        this.capabilityLogger = capabilityReporter;
        this.userSession = fbUserSession;
        this.user = user;
        this.analyticsLogger = analyticsLogger;
    }

    /**
     * This static helper takes the computer explicitly and reads its flagStore. That field is
     * always PluginRegistry.INSTANCE, so at a given moment a key gives the same answer whichever
     * computer is passed. A null computer throws NullPointerException before any lookup. The
     * Boolean is returned boxed and unchanged, so a caller that unboxes a null result into a
     * boolean will fail.
     */
    public static Boolean getFlag(ThreadCapabilityComputer threadCapabilityComputer, String str) {
        return threadCapabilityComputer.flagStore.getBoolean(str);
    }
   public ArchiveThreadCapabilityComputation archiveThreadComputation;
   public BlockCapabilityComputation blockComputation;
   public ColorCustomizationCapabilityComputation colorCustomizationComputation;
   public CommunityMessagingChannelInviteCapabilityComputation communityChannelInviteComputation;
   public EmojiCustomizationCapabilityComputation emojiCustomizationComputation;
   public MessageRequestComposerBannerCapabilityComputation messageRequestComposerBannerComputation;
   public RtcMarketplaceComposerBannerCapabilityComputation rtcMarketplaceComposerBannerComputation;
   // Per-capability state: null until resolved, then LoadState2.LOADED or the disabled sentinel.
   public Object audioCaptionsState;
   public Object colorCustomizationState;
   public Object communityChannelInviteState;
   public Object communityIcebreakersState;
   public Object deleteThreadState;
   public Object emojiCustomizationState;
   public Object favoriteThreadState;
   public Object feedbackAndReportState;
   public Object joinChatBlockState;
   public Object keepMessagesState;
   public Object locationState;
   public Object missingThreadState;
   public Object reactionsState;
   public Object removeFacebookUsersState;
   public Object removeInstagramUsersState;
   public Object rtcMarketplaceComposerBannerState;
   public Object threadDescriptionState;
   public Object threadNameCustomizationState;
   public Object unsendState;
   public Object videoCallState;
   public Object repliesState;

   /**
    * Runs the customization capabilities in a fixed order: thread description, location,
    * reactions, replies, color, emoji, then feedback-and-report resolution. Each capability is
    * first resolved (only while its state is null) and then computed (only while its state is not
    * the sentinel). Example: all states start null except a non-sentinel thread description state,
    * and every flag forces true. The counter then rises by 12: one for thread description, two
    * each for location, reactions, replies, color and emoji, and one for feedback resolution.
    * isCoreEnabled and RepliesKillSwitch.evaluate receive the counter too, so fallback paths may
    * add more.
    */
   public static void computeCustomizationCapabilities(ThreadCapabilityComputer computer, TraceSession3 tracer, Object disabled, AtomicInteger counter) {
      try {
         l1: {
            try {
               Throwable e;
               l2: {
                  int i;
                  l3: {
                     Exception e1;
                     l4: {
                        // Thread description has no resolve step in this method. Only the sentinel
                        // counts as disabled, so a null state still runs the compute step.
                        if (computer.threadDescriptionState != disabled) {
                           // The counter is bumped as each resolve or compute step starts, so
                           // steps that then throw are still counted.
                           counter.getAndIncrement();
                           tracer.beginTrace("messaging.capability.thread.core.threaddescriptioncustomization.ThreadDescriptionCustomizationCapabilityComputation",
                                 "compute");
                           int i1;
                           try {
                              try {
                                 ThreadSummary summary = computer.threadSummary;
                                 CapabilityLogger logger = computer.capabilityLogger;
                                 i1 = CapabilityHelpers.computeThreadDescriptionCapability(summary, logger);
                                 // Capability 81 requires both checks. The code returned by
                                 // computeThreadDescriptionCapability does not enable it on its
                                 // own.
                                 if (ThreadDescriptionChecks.isSupported(summary) && ThreadDescriptionSettings.isEnabled(summary)) {
                                    logger.addCapability(81);
                                 }
                              } catch (Exception e2) {
                                 e1 = e2;
                                 break l4;
                              }
                           } catch (Throwable e2) {
                              e = e2;
                              break l3;
                           }
                           MessagingUtils2.endSystraceSection();
                           // Logs the code returned by the thread description computation. Every
                           // other step in this method logs the fixed value 2.
                           Logger4.logCode(i1);
                        }
                        l5: {
                           // Resolution is memoized in the state field. Once it holds LOADED or
                           // the sentinel, later calls skip straight to the compute check, so a
                           // flag change is not picked up for this computer.
                           if (computer.locationState == null) {
                              counter.getAndIncrement();
                              tracer.logTraceStart("messaging.capability.thread.core.location.LocationCapabilityComputation");
                              try {
                                 try {
                                    // An explicit flag value always wins. isCoreEnabled is
                                    // consulted only when readBooleanFlag returns null, and that
                                    // path may also bump the counter.
                                    Boolean b = getFlag(computer,
                                          "com.facebook.messaging.capability.thread.plugins.core.location.LocationCapabilityComputation");
                                    if (b != null) {
                                       if (b) {
                                          computer.locationState = LoadState2.LOADED;
                                       } else {
                                          computer.locationState = disabled;
                                       }
                                    } else if (isCoreEnabled(computer, tracer, counter)) {
                                       computer.locationState = LoadState2.LOADED;
                                    } else {
                                       computer.locationState = disabled;
                                    }
                                 } catch (Exception e2) {
                                    // The state is set to the sentinel before rethrowing. A failed
                                    // resolution is therefore not retried on the next call, and
                                    // that capability's compute step is skipped from then on.
                                    computer.locationState = disabled;
                                    throw e2;
                                 }
                              } catch (Throwable e2) {
                                 e = e2;
                                 // A resolve failure takes one of two exits depending on
                                 // Systrace.A0F(4L). Both end at the tracer's endTrace and rethrow
                                 // the same throwable.
                                 if (Systrace.A0F(4L)) {
                                    break l5;
                                 }
                                 break l2;
                              }
                              MessagingUtils2.beginSystraceSection();
                              Logger4.logCode(2);
                           }
                           // States are compared by reference. The caller must pass the same
                           // sentinel object that this or earlier calls stored, or disabled
                           // capabilities would run their compute step.
                           if (computer.locationState != disabled) {
                              counter.getAndIncrement();
                              tracer.beginTrace("messaging.capability.thread.core.location.LocationCapabilityComputation",
                                    "compute");
                              try {
                                 try {
                                    CapabilityLogger logger = computer.capabilityLogger;
                                    CapabilityChecks.checkLogger(logger);
                                    // Once location is not disabled, capability 31 is enabled with
                                    // no further thread checks.
                                    logger.addCapability(31);
                                 } catch (Exception e2) {
                                    e1 = e2;
                                    break l4;
                                 }
                              } catch (Throwable e2) {
                                 e = e2;
                                 break l3;
                              }
                              MessagingUtils2.endSystraceSection();
                              Logger4.logCode(2);
                           }
                           if (computer.reactionsState == null) {
                              counter.getAndIncrement();
                              tracer.logTraceStart("messaging.capability.thread.core.reactions.ReactionsCapabilityComputation");
                              try {
                                 try {
                                    Boolean b = getFlag(computer,
                                          "com.facebook.messaging.capability.thread.plugins.core.reactions.ReactionsCapabilityComputation");
                                    if (b != null) {
                                       if (b) {
                                          computer.reactionsState = LoadState2.LOADED;
                                       } else {
                                          computer.reactionsState = disabled;
                                       }
                                    } else if (isCoreEnabled(computer, tracer, counter)) {
                                       computer.reactionsState = LoadState2.LOADED;
                                    } else {
                                       computer.reactionsState = disabled;
                                    }
                                 } catch (Exception e2) {
                                    computer.reactionsState = disabled;
                                    throw e2;
                                 }
                              } catch (Throwable e2) {
                                 e = e2;
                                 if (Systrace.A0F(4L)) {
                                    break l5;
                                 }
                                 break l2;
                              }
                              MessagingUtils2.beginSystraceSection();
                              Logger4.logCode(2);
                           }
                           if (computer.reactionsState != disabled) {
                              counter.getAndIncrement();
                              tracer.beginTrace("messaging.capability.thread.core.reactions.ReactionsCapabilityComputation",
                                    "compute");
                              try {
                                 try {
                                    CapabilityLogger logger = computer.capabilityLogger;
                                    ThreadSummary summary = computer.threadSummary;
                                    User user = computer.user;
                                    // Reactions is computed through a static call. Unlike replies,
                                    // color and emoji, resolving it creates no per-computer
                                    // instance.
                                    ReactionsCapabilityComputation.compute(computer.userSession, summary, user, logger);
                                 } catch (Exception e2) {
                                    e1 = e2;
                                    break l4;
                                 }
                              } catch (Throwable e2) {
                                 e = e2;
                                 break l3;
                              }
                              MessagingUtils2.endSystraceSection();
                              Logger4.logCode(2);
                           }
                           if (computer.repliesState == null) {
                              counter.getAndIncrement();
                              tracer.logTraceStart("messaging.replies.replies.threadcapability.RepliesCapabilityComputation");
                              try {
                                 try {
                                    Boolean b = getFlag(computer,
                                          "com.facebook.messaging.replies.plugins.replies.threadcapability.RepliesCapabilityComputation");
                                    if (b != null) {
                                       if (b) {
                                          FbUserSession session = computer.userSession;
                                          // The computation instance is created only when replies
                                          // resolves to LOADED. The compute step dereferences
                                          // repliesComputation without a null check, so a LOADED
                                          // state must never exist without this instance.
                                          computer.repliesComputation = new RepliesCapabilityComputation(session);
                                          computer.repliesState = LoadState2.LOADED;
                                       } else {
                                          computer.repliesState = disabled;
                                       }
                                    } else {
                                       // A gatekeeper override takes precedence over both the
                                       // cached and the freshly evaluated kill-switch value.
                                       Boolean b1 = computer.gatekeepers.getOverride("com.facebook.messaging.replies.plugins.replies.RepliesRepliesKillSwitch");
                                       boolean booleanValue;
                                       if (b1 != null) {
                                          booleanValue = b1;
                                       } else {
                                          // The kill switch value is cached per cache version.
                                          int i1 = LoadState2.cacheVersion;
                                          // A matching version with a null cached value still
                                          // calls evaluate. Only a non-null cached value under the
                                          // current version avoids re-evaluation.
                                          if (RepliesKillSwitch.cachedVersion == i1) {
                                             Boolean b2 = RepliesKillSwitch.cachedValue;
                                             if (b2 != null) {
                                                booleanValue = b2;
                                             } else {
                                                booleanValue = RepliesKillSwitch.evaluate(tracer, counter, i1);
                                             }
                                          } else {
                                             booleanValue = RepliesKillSwitch.evaluate(tracer, counter, i1);
                                          }
                                       }
                                       // A true value loads replies and builds its computation; a
                                       // false value disables them. This is the same outcome as a
                                       // flag override.
                                       if (booleanValue) {
                                          FbUserSession session = computer.userSession;
                                          computer.repliesComputation = new RepliesCapabilityComputation(session);
                                          computer.repliesState = LoadState2.LOADED;
                                       } else {
                                          computer.repliesState = disabled;
                                       }
                                    }
                                 } catch (Exception e2) {
                                    computer.repliesState = disabled;
                                    throw e2;
                                 }
                              } catch (Throwable e2) {
                                 e = e2;
                                 if (Systrace.A0F(4L)) {
                                    break l5;
                                 }
                                 break l2;
                              }
                              MessagingUtils2.beginSystraceSection();
                              Logger4.logCode(2);
                           }
                           if (computer.repliesState != disabled) {
                              counter.getAndIncrement();
                              tracer.beginTrace("messaging.replies.replies.threadcapability.RepliesCapabilityComputation",
                                    "compute");
                              try {
                                 try {
                                    RepliesCapabilityComputation computation = computer.repliesComputation;
                                    CapabilityLogger logger = computer.capabilityLogger;
                                    computation.compute(computer.threadSummary, computer.user, logger);
                                 } catch (Exception e2) {
                                    e1 = e2;
                                    break l4;
                                 }
                              } catch (Throwable e2) {
                                 e = e2;
                                 break l3;
                              }
                              MessagingUtils2.endSystraceSection();
                              Logger4.logCode(2);
                           }
                           if (computer.colorCustomizationState == null) {
                              counter.getAndIncrement();
                              tracer.logTraceStart("messaging.capability.thread.core.colorcustomization.ColorCustomizationCapabilityComputation");
                              try {
                                 try {
                                    Boolean b = getFlag(computer,
                                          "com.facebook.messaging.capability.thread.plugins.core.colorcustomization.ColorCustomizationCapabilityComputation");
                                    if (b != null) {
                                       if (b) {
                                          Context context = computer.context;
                                          User user = computer.user;
                                          ThreadSummary summary = computer.threadSummary;
                                          CapabilityLogger logger = computer.capabilityLogger;
                                          FbUserSession session = computer.userSession;
                                          // The flag path and the isCoreEnabled path build
                                          // identical instances. The compute step reads context,
                                          // session, summary and user from this instance rather
                                          // than from the computer.
                                          computer.colorCustomizationComputation = new ColorCustomizationCapabilityComputation(context,
                                                session, summary, user, logger);
                                          computer.colorCustomizationState = LoadState2.LOADED;
                                       } else {
                                          computer.colorCustomizationState = disabled;
                                       }
                                    } else if (isCoreEnabled(computer, tracer, counter)) {
                                       Context context = computer.context;
                                       User user = computer.user;
                                       ThreadSummary summary = computer.threadSummary;
                                       CapabilityLogger logger = computer.capabilityLogger;
                                       FbUserSession session = computer.userSession;
                                       computer.colorCustomizationComputation = new ColorCustomizationCapabilityComputation(context,
                                             session, summary, user, logger);
                                       computer.colorCustomizationState = LoadState2.LOADED;
                                    } else {
                                       computer.colorCustomizationState = disabled;
                                    }
                                 } catch (Exception e2) {
                                    computer.colorCustomizationState = disabled;
                                    throw e2;
                                 }
                              } catch (Throwable e2) {
                                 e = e2;
                                 if (Systrace.A0F(4L)) {
                                    break l5;
                                 }
                                 break l2;
                              }
                              MessagingUtils2.beginSystraceSection();
                              Logger4.logCode(2);
                           }
                           if (computer.colorCustomizationState != disabled) {
                              counter.getAndIncrement();
                              tracer.beginTrace("messaging.capability.thread.core.colorcustomization.ColorCustomizationCapabilityComputation",
                                    "compute");
                              l6: {
                                 try {
                                    try {
                                       ColorCustomizationCapabilityComputation computation = computer.colorCustomizationComputation;
                                       // When the feature flag is off, capability 6 is never
                                       // enabled and the step ends normally.
                                       if (FeatureFlags.isEnabled(computation.featureConfig)) {
                                          ThreadRestrictionChecker restrictionChecker = (ThreadRestrictionChecker) Injections.get(computation.restrictionChecker);
                                          FbUserSession session = computation.userSession;
                                          ThreadSummary summary = computation.threadSummary;
                                          if (!CustomizationBlockChecks.isBlocked(session, summary, restrictionChecker)) {
                                             ThreadCategory category = summary.category;
                                             // Only threads in the COMMUNITY_CHANNELS category
                                             // need the community permission at this point. A null
                                             // category passes.
                                             if (category == null || category != ThreadCategory.COMMUNITY_CHANNELS
                                                   || CommunityPermissions.canCustomize(computation.context, summary)) {
                                                ThreadReadOnlyChecker readOnlyChecker = ThreadReadOnlyChecker.INSTANCE;
                                                User user = computation.user;
                                                if (!readOnlyChecker.isReadOnly(summary, user)) {
                                                   boolean customizable;
                                                   // Community threads are decided solely by
                                                   // canCustomize. None of the key, encryption or
                                                   // relationship checks below apply to them.
                                                   if (CommunityThreads.isCommunityThread(summary)) {
                                                      customizable = CommunityPermissions.canCustomize(computation.context, summary);
                                                   } else {
                                                      // Unsupported thread kinds end the step without
                                                      // enabling capability 6.
                                                      if (ThreadKinds.isUnsupported(summary)) {
                                                         break l6;
                                                      }
                                                      ThreadKey key = summary.threadKey;
                                                      boolean oneToOne = ThreadKey.isOneToOne(key);
                                                      boolean encrypted = key.isEncryptedLike();
                                                      if (oneToOne) {
                                                         // An unencrypted, non-pending one-to-one thread with
                                                         // a known user who cannot interact enables 6 and
                                                         // stops, skipping isOneToOneCustomizable. Encrypted
                                                         // or pending threads, or a null user, go straight to
                                                         // isOneToOneCustomizable.
                                                         if (!encrypted && !key.isPendingFamily() && user != null
                                                               && !((UserRelationshipChecker) Injections.get(computation.relationshipChecker))
                                                               .canInteract(summary, user)) {
                                                            computation.capabilityLogger.addCapability(6);
                                                            break l6;
                                                         }
                                                         customizable = ThreadKey.isOneToOneCustomizable(key);
                                                      } else {
                                                         l7: {
                                                            // For encrypted or pending groups the thread
                                                            // permission checker is asked first. An allow
                                                            // enables 6 and jumps to the group check. An
                                                            // encrypted group that is not allowed skips the
                                                            // relationship check. A pending unencrypted group
                                                            // falls through, but the relationship check then
                                                            // skips it because it is pending.
                                                            if (encrypted || key.isPendingFamily()) {
                                                               if (CapabilityHelpers.getThreadPermissionChecker(computation.context).allowsCustomization(summary)) {
                                                                  computation.capabilityLogger.addCapability(6);
                                                                  break l7;
                                                               }
                                                               if (encrypted) {
                                                                  break l7;
                                                               }
                                                            }
                                                            if (!key.isPendingFamily() && user != null
                                                                  && !((UserRelationshipChecker) Injections.get(computation.relationshipChecker))
                                                                  .canInteract(summary, user)) {
                                                               computation.capabilityLogger.addCapability(6);
                                                            }
                                                         }
                                                         // Every group path reaches this line, so capability
                                                         // 6 may be enabled a second time after one of the
                                                         // enables above.
                                                         customizable = ThreadKey.isGroupCustomizable(key);
                                                      }
                                                   }
                                                   if (customizable) {
                                                      computation.capabilityLogger.addCapability(6);
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    } catch (Exception e2) {
                                       e1 = e2;
                                       break l4;
                                    }
                                 } catch (Throwable e2) {
                                    e = e2;
                                    break l3;
                                 }
                              }
                              MessagingUtils2.endSystraceSection();
                              Logger4.logCode(2);
                           }
                           if (computer.emojiCustomizationState == null) {
                              counter.getAndIncrement();
                              tracer.logTraceStart("messaging.capability.thread.core.emojicustomization.EmojiCustomizationCapabilityComputation");
                              try {
                                 try {
                                    Boolean b = getFlag(computer,
                                          "com.facebook.messaging.capability.thread.plugins.core.emojicustomization.EmojiCustomizationCapabilityComputation");
                                    if (b != null) {
                                       if (b) {
                                          Context context = computer.context;
                                          User user = computer.user;
                                          ThreadSummary summary = computer.threadSummary;
                                          CapabilityLogger logger = computer.capabilityLogger;
                                          FbUserSession session = computer.userSession;
                                          computer.emojiCustomizationComputation = new EmojiCustomizationCapabilityComputation(context,
                                                session, summary, user, logger);
                                          computer.emojiCustomizationState = LoadState2.LOADED;
                                       } else {
                                          computer.emojiCustomizationState = disabled;
                                       }
                                    } else if (isCoreEnabled(computer, tracer, counter)) {
                                       Context context = computer.context;
                                       User user = computer.user;
                                       ThreadSummary summary = computer.threadSummary;
                                       CapabilityLogger logger = computer.capabilityLogger;
                                       FbUserSession session = computer.userSession;
                                       computer.emojiCustomizationComputation = new EmojiCustomizationCapabilityComputation(context,
                                             session, summary, user, logger);
                                       computer.emojiCustomizationState = LoadState2.LOADED;
                                    } else {
                                       computer.emojiCustomizationState = disabled;
                                    }
                                 } catch (Exception e2) {
                                    computer.emojiCustomizationState = disabled;
                                    throw e2;
                                 }
                              } catch (Throwable e2) {
                                 e = e2;
                                 if (Systrace.A0F(4L)) {
                                    break l5;
                                 }
                                 break l2;
                              }
                              MessagingUtils2.beginSystraceSection();
                              Logger4.logCode(2);
                           }
                           if (computer.emojiCustomizationState != disabled) {
                              counter.getAndIncrement();
                              tracer.beginTrace("messaging.capability.thread.core.emojicustomization.EmojiCustomizationCapabilityComputation",
                                    "compute");
                              l8: {
                                 try {
                                    try {
                                       EmojiCustomizationCapabilityComputation computation = computer.emojiCustomizationComputation;
                                       if (FeatureFlags.isEnabled(computation.featureConfig)) {
                                          ThreadRestrictionChecker restrictionChecker = (ThreadRestrictionChecker) Injections.get(computation.restrictionChecker);
                                          FbUserSession session = computation.userSession;
                                          ThreadSummary summary = computation.threadSummary;
                                          if (!CustomizationBlockChecks.isBlocked(session, summary, restrictionChecker)) {
                                             ThreadCategory category = summary.category;
                                             if (category == null || category != ThreadCategory.COMMUNITY_CHANNELS
                                                   || CommunityPermissions.canCustomize(computation.context, summary)) {
                                                ThreadReadOnlyChecker readOnlyChecker = ThreadReadOnlyChecker.INSTANCE;
                                                User user = computation.user;
                                                if (!readOnlyChecker.isReadOnly(summary, user)) {
                                                   boolean customizable;
                                                   if (CommunityThreads.isCommunityThread(summary)) {
                                                      customizable = CommunityPermissions.canCustomize(computation.context, summary);
                                                   } else {
                                                      if (ThreadKinds.isUnsupported(summary)) {
                                                         break l8;
                                                      }
                                                      ThreadKey key = summary.threadKey;
                                                      // Unlike color customization, emoji ignores
                                                      // isPending. A pending, unencrypted one-to-one
                                                      // thread with a known user still goes through the
                                                      // relationship check.
                                                      if (ThreadKey.isOneToOne(key)) {
                                                         UserRelationshipChecker relationshipChecker = (UserRelationshipChecker) Injections.get(computation.relationshipChecker);
                                                         if (!key.isEncryptedLike() && user != null
                                                               && !relationshipChecker.canInteract(summary, user)) {
                                                            computation.capabilityLogger.addCapability(7);
                                                            break l8;
                                                         }
                                                         customizable = ThreadKey.isOneToOneCustomizable(key);
                                                      } else {
                                                         ThreadPermissionChecker permissionChecker = CapabilityHelpers.getThreadPermissionChecker(computation.context);
                                                         boolean encrypted = key.isEncryptedLike();
                                                         // Encrypted groups allowed by the permission checker
                                                         // enable 7 directly. Any other group is checked
                                                         // against the relationship checker, which acts only
                                                         // on unencrypted threads with a known user. An
                                                         // encrypted group that is not allowed therefore
                                                         // enables nothing here.
                                                         if (!encrypted || !permissionChecker.allowsCustomization(summary)) {
                                                            UserRelationshipChecker relationshipChecker = (UserRelationshipChecker) Injections.get(computation.relationshipChecker);
                                                            if (!encrypted && user != null
                                                                  && !relationshipChecker.canInteract(summary, user)) {
                                                               computation.capabilityLogger.addCapability(7);
                                                            }
                                                         } else {
                                                            computation.capabilityLogger.addCapability(7);
                                                         }
                                                         customizable = ThreadKey.isGroupCustomizable(key);
                                                      }
                                                   }
                                                   if (customizable) {
                                                      computation.capabilityLogger.addCapability(7);
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    } catch (Exception e2) {
                                       e1 = e2;
                                       break l4;
                                    }
                                 } catch (Throwable e2) {
                                    e = e2;
                                    break l3;
                                 }
                              }
                              MessagingUtils2.endSystraceSection();
                              Logger4.logCode(2);
                           }
                           if (computer.feedbackAndReportState == null) {
                              counter.getAndIncrement();
                              tracer.logTraceStart("messaging.capability.thread.core.feedbackandreport.ThreadFeedbackAndReportCapabilityComputation");
                              try {
                                 try {
                                    Boolean b = getFlag(computer,
                                          "com.facebook.messaging.capability.thread.plugins.core.feedbackandreport.ThreadFeedbackAndReportCapabilityComputation");
                                    if (b != null) {
                                       if (b) {
                                          Context context = computer.context;
                                          FbUserSession session = computer.userSession;
                                          // Feedback and report is only resolved in this method.
                                          // No compute step for it runs here, so its instance and
                                          // state are left for whatever reads them next.
                                          computer.feedbackAndReportComputation = new ThreadFeedbackAndReportCapabilityComputation(session,
                                                context);
                                          computer.feedbackAndReportState = LoadState2.LOADED;
                                       } else {
                                          computer.feedbackAndReportState = disabled;
                                       }
                                    } else if (isCoreEnabled(computer, tracer, counter)) {
                                       Context context = computer.context;
                                       FbUserSession session = computer.userSession;
                                       computer.feedbackAndReportComputation = new ThreadFeedbackAndReportCapabilityComputation(session,
                                             context);
                                       computer.feedbackAndReportState = LoadState2.LOADED;
                                    } else {
                                       computer.feedbackAndReportState = disabled;
                                    }
                                 } catch (Exception e2) {
                                    computer.feedbackAndReportState = disabled;
                                    throw e2;
                                 }
                              } catch (Throwable e2) {
                                 e = e2;
                                 if (Systrace.A0F(4L)) {
                                    break l5;
                                 }
                                 break l2;
                              }
                              MessagingUtils2.beginSystraceSection();
                              Logger4.logCode(2);
                           }
                           // Reached only when every step above finished without throwing. Any
                           // failure leaves through the handlers below and never reaches
                           // computeCapabilities, so later capabilities are not computed
                           // on that call.
                           break l1;
                        }
                        i = -1763805368;
                        Systrace2.endSection(4L, i);
                        break l2;
                     }
                     try {
                        throw e1;
                     } catch (Throwable e2) {
                        e = e2;
                     }
                  }
                  if (Systrace.A0F(4L)) {
                     i = 820237276;
                     Systrace2.endSection(4L, i);
                  }
               }
               Logger4.logCode(2);
               throw e;
            } catch (Throwable e) {
               // Every failure path in this method ends here. endTrace runs before the throwable
               // continues outward, whether it came from a resolve step or a compute step.
               tracer.endTrace();
               throw e;
            }
         }
         // Runs only after the whole block above succeeded. The same computer, tracer, sentinel
         // and counter are passed on, so resolved states and step counts carry across both
         // methods.
         computeCapabilities(computer, tracer, disabled, counter);
      } catch (Throwable undeclared) {
         // Any throwable escaping the steps is passed through rethrowUnchecked and rethrown from here.
         throw rethrowUnchecked(undeclared);
      }
   }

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
                    Logger4.logCode(2);
                    throw e;
                }
                // The success path closes the compute section through the shared helper, not the
                // inline call used on failure.
                TraceSections.endComputeSection();
                Logger4.logCode(2);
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
                        Boolean val = getFlag(self,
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
                    Logger4.logCode(2);
                    throw e;
                }
                TraceSections.endCheckSection();
                Logger4.logCode(2);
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
                    Logger4.logCode(2);
                    throw e;
                }
                TraceSections.endComputeSection();
                Logger4.logCode(2);
            }

            if (self.muteThreadState == null) {
                stepIndex.getAndIncrement();
                trace.markPending("messaging.capability.thread.core"
                    + ".mutethread.MuteThreadCapabilityComputation");
                try {
                    try {
                        Boolean val = getFlag(self,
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
                    Logger4.logCode(2);
                    throw e;
                }
                TraceSections.endCheckSection();
                Logger4.logCode(2);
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
                    if ((!tk.isCommunityOrAnnouncement() || !ThreadArchiveChecker.isArchived(ts))
                            && (!tk.isSocialOrBroadcastChannel() || !ts.readOnly)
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
                                cl.addCapability(19);
                            }
                        } else {
                            // Keys that are not advanced-crypto one-to-one keys log 19 once the
                            // outer conditions pass.
                            cl.addCapability(19);
                        }
                    }
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, 820237276);
                    }
                    Logger4.logCode(2);
                    throw e;
                }
                TraceSections.endComputeSection();
                Logger4.logCode(2);
            }

            if (self.threadViewHeaderState == null) {
                stepIndex.getAndIncrement();
                trace.markPending("messaging.capability.thread.core"
                    + ".threadviewheader.ThreadViewHeaderCapabilityComputation");
                try {
                    try {
                        Boolean val = getFlag(self,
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
                    Logger4.logCode(2);
                    throw e;
                }
                TraceSections.endCheckSection();
                Logger4.logCode(2);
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
                    Logger4.logCode(2);
                    throw e;
                }
                TraceSections.endComputeSection();
                Logger4.logCode(2);
            }

            if (self.blockGroupMemberState == null) {
                stepIndex.getAndIncrement();
                trace.markPending("messaging.capability.thread.core"
                    + ".blockgroupmember"
                    + ".BlockGroupMemberCapabilityComputation");
                try {
                    try {
                        Boolean val = getFlag(self,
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
                    Logger4.logCode(2);
                    throw e;
                }
                TraceSections.endCheckSection();
                Logger4.logCode(2);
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
                            if (tk.isGroup() || tk.isCommunityChannel()
                                    || tk.isSocialOrBroadcastChannel() || tk.isEncryptedGroupThread()
                                    || ThreadKey.isPendingGroupKey(tk)) {
                                CapabilityLogger cl = comp.logger;
                                cl.addCapability(16);
                            }
                        }
                    }
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, 820237276);
                    }
                    Logger4.logCode(2);
                    throw e;
                }
                TraceSections.endComputeSection();
                Logger4.logCode(2);
            }

            if (self.blockMarketplaceUserState == null) {
                stepIndex.getAndIncrement();
                trace.markPending("messaging.capability.thread.core"
                    + ".blockmarketplaceuser"
                    + ".BlockMarketplaceUserCapabilityComputation");
                try {
                    try {
                        Boolean val = getFlag(self,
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
                    Logger4.logCode(2);
                    throw e;
                }
                TraceSections.endCheckSection();
                Logger4.logCode(2);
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
                            ts, IteratorUtil.getUserKey(session), ariesKey);
                        // Only an unresolved user or a FULLY_BLOCKED one is excluded. Any other
                        // block state still logs 119.
                        if (resolvedUser != null
                                && resolvedUser.getBlockState() != BlockState.FULLY_BLOCKED) {
                            cl.addCapability(119);
                        }
                    }
                } catch (Throwable e) {
                    if (Systrace.isTracing(4L)) {
                        TraceEvents.endSection(4L, 820237276);
                    }
                    Logger4.logCode(2);
                    throw e;
                }
                TraceSections.endComputeSection();
                Logger4.logCode(logLevel);
            }

            if (self.threadDetailsProfileButtonState == null) {
                stepIndex.getAndIncrement();
                trace.markPending("messaging.capability.thread.core"
                    + ".threaddetailsprofilebutton"
                    + ".ThreadDetailsProfileButtonCapabilityComputation");
                try {
                    try {
                        Boolean val = getFlag(self,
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
                    Logger4.logCode(2);
                    throw e;
                }
                TraceSections.endCheckSection();
                Logger4.logCode(2);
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
                    Logger4.logCode(2);
                    throw e;
                }
                TraceSections.endComputeSection();
                Logger4.logCode(2);
            }

            if (self.paymentState == null) {
                stepIndex.getAndIncrement();
                trace.markPending("messaging.capability.thread.core"
                    + ".payments.PaymentCapabilityComputation");
                try {
                    try {
                        Boolean val = getFlag(self,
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
                    Logger4.logCode(2);
                    throw e;
                }
                TraceSections.endCheckSection();
                Logger4.logCode(2);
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
                    Logger4.logCode(2);
                    throw e;
                }
                TraceSections.endComputeSection();
                Logger4.logCode(2);
            }

            if (self.newGroupState == null) {
                stepIndex.getAndIncrement();
                trace.markPending("messaging.capability.thread.core"
                    + ".groups.NewGroupCapabilityComputation");
                try {
                    try {
                        Boolean val = getFlag(self,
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
                    Logger4.logCode(2);
                    throw e;
                }
                TraceSections.endCheckSection();
                Logger4.logCode(2);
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
    /**
     * Gate fields used in this method hold null until their gate has run, then either
     * GateState.PASS or the notSet marker passed to computeCapabilities2. A compute step runs
     * whenever its field is anything other than notSet.
     */
    public Object addMemberResult;
    public Object blockState2;
    public Object threadDetailsState;
    public Object archiveResult;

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
                    ServiceLocator7 userRoleChecker = ServiceLocator8.of(115123);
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
                        Boolean read = getFlag(computer, "com.facebook.messaging.capability.thread.plugins.core.addmember.AddMemberCapabilityComputation");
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
                TraceUtils.endSystraceSection();
                Logger4.logCode(2);
            }
            if (computer.addMemberResult != notSet) {
                counter.getAndIncrement();
                traceLogger.beginComputeSection("messaging.capability.thread.core.addmember.AddMemberCapabilityComputation", "compute");
                try {
                    FbUserSession fbUserSession = computer.userSession;
                    ThreadSummary threadSummary = computer.threadSummary;
                    CapabilityLogger capabilityReporter = computer.capabilityLogger;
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
                            } else if (threadKey.isCommunityOrAnnouncement()) {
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
                        Boolean read = getFlag(computer, "com.facebook.messaging.capability.thread.plugins.core.memberlist.MemberListCapabilityComputation");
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
                TraceUtils.endSystraceSection();
                Logger4.logCode(2);
            }
            if (computer.cachedValue10 != notSet) {
                counter.getAndIncrement();
                traceLogger.beginComputeSection("messaging.capability.thread.core.memberlist.MemberListCapabilityComputation", "compute");
                try {
                    ThreadSummary threadSummary2 = computer.threadSummary;
                    CapabilityLogger capabilityReporter2 = computer.capabilityLogger;
                    Preconditions2.checkNotNull(threadSummary2);
                    Preconditions2.requireNonNull(capabilityReporter2);
                    ThreadKey threadKey2 = threadSummary2.threadKey;
                    // Capability 26 is added for any of the five listed thread key kinds. All
                    // other kinds get nothing here.
                    if (threadKey2.isStandardGroupType() || threadKey2.isSecondaryGroupType() || ThreadKey.isMemberListType(threadKey2) || threadKey2.isServerGroupType() || threadKey2.isCommunityOrAnnouncement()) {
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
                        Boolean read = getFlag(computer, "com.facebook.messaging.capability.thread.plugins.core.messageexpiration.MessageExpirationCapabilityComputation");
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
                TraceUtils.endSystraceSection();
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
                        Boolean read = getFlag(computer, "com.facebook.messaging.capability.thread.plugins.core.seenheads.SeenHeadsCapabilityComputation");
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
                TraceUtils.endSystraceSection();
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
                    CapabilityLogger capabilityReporter3 = computer.capabilityLogger;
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
                        Boolean read = getFlag(computer, "com.facebook.messaging.capability.thread.plugins.core.messagerequestcomposerbanner.MessageRequestComposerBannerCapabilityComputation");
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
                TraceUtils.endSystraceSection();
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
                        Boolean read = getFlag(computer, "com.facebook.messaging.capability.thread.plugins.core.threaddelete.ThreadDeleteCapabilityComputation");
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
                TraceUtils.endSystraceSection();
                Logger4.logCode(2);
            }
            if (computer.cachedValueUpperX != notSet) {
                counter.getAndIncrement();
                traceLogger.beginComputeSection("messaging.capability.thread.core.threaddelete.ThreadDeleteCapabilityComputation", "compute");
                int code;
                try {
                    ThreadSummary threadSummary4 = computer.threadSummary;
                    CapabilityLogger capabilityReporter4 = computer.capabilityLogger;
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
                        Boolean read = getFlag(computer, "com.facebook.messaging.capability.thread.plugins.core.leavegroup.LeaveGroupCapabilityComputation");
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
                TraceUtils.endSystraceSection();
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
    public BlockGroupMemberCapabilityComputation blockGroupMemberCapability;
    public BlockMarketplaceUserCapabilityComputation blockMarketplaceUserCapability;
    public AudioCaptionsCapabilityComputation audioCaptionsCapability;
    public CommunityMessagingIcebreakersCapabilityComputation communityMessagingIcebreakersCapability;
    public ThreadFeedbackAndReportCapabilityComputation threadFeedbackAndReportCapability;
    public MessageRequestComposerBannerCapabilityComputation messageRequestComposerBannerCapability;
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
    public Object romeoState;
    public Object sierraState;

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
                                ChannelAccess channelAccess = ServiceLocator2.get(115059);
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
                                        && (summary.unreadCount > 0L
                                                || threadKey.isBroadcastChannel()
                                                || ThreadTypeChecks.isBroadcastSummary(summary))
                                        && !ThreadSettingsHelpers.canHandleSummary(
                                                userSession, summary, composerBannerState)) {
                                    logger.addCapability(28);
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
                                    getFlag(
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
                        RuntimeHelpers.checkNotNull3(summary, userSession, computer.capabilityLogger);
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
                                    getFlag(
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
                        logger.addCapability(34);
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
                                    getFlag(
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
                                    getFlag(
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
                            logger.addCapability(11);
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
                                    getFlag(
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
                                    getFlag(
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
                                    getFlag(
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
  public CommunityMessagingChannelInviteCapabilityComputation communityMessagingChannelInviteComputation;
  public CommunityMessagingIcebreakersCapabilityComputation communityMessagingIcebreakersComputation;
  public EveryoneCapabilityComputation everyoneComputation;
  public SilentCapabilityComputation silentComputation;
  public Object archiveThreadState;
  public Object audioClipsState;
  public Object cameraState;
  public Object communityMessagingChannelInviteState;
  public Object communityMessagingIcebreakersState;
  public Object everyoneState;
  public Object forceOnePhaseSendState;
  public Object generatedStickerState;
  public Object auxiliaryCapabilityState;
  public Object inThreadProfileButtonState;
  public Object markReadOrUnreadState;
  public Object mediaPickerState;
  public Object messageLocalDeleteState;
  public Object calibraState;
  public Object pollCreationState;
  public Object secondaryCapabilityState;
  public Object rtcVideoCallState;
  public Object rtcVoiceCallState;
  public Object silentState;
  public Object splitMultiSendState;
  public Object stickersState;
  public Object extraCapabilityState;
  public Object threadDetailsInstagramProfileButtonState;
  public final ThreadCapabilityParams capabilityParams;

  /**
   * Resolves the gate of each composer capability once (null state means not yet resolved) and
   * runs the computation of every capability whose state is not the disabled marker, then hands
   * over to the next group of capabilities.
   */
  public static void computeComposerCapabilities(
      ThreadCapabilityComputer computer,
      TraceSession traceSession,
      Object disabledState,
      AtomicInteger counter) {
    // A throwable from any gate or compute step above the handoff aborts the trace session and
    // skips computeCapabilities. The outer try then passes every throwable, from this group or
    // from the handoff, through rethrowUnchecked.
    try {
      try {
        // Unlike the blocks below, this method does not resolve this capability's gate. Its
        // compute step runs whenever its state is anything other than the disabled marker,
        // including null.
        if (computer.threadDetailsState != disabledState) {
          // The counter goes up once per gate resolution and once per compute step. When every
          // gate starts null and resolves enabled, and thread details is not disabled, this method
          // adds 28 directly: 14 gates plus 14 computes, before any increments made inside
          // isCoreCapabilityEnabled. On a later call with everything resolved and enabled it adds
          // 14. With everything resolved disabled it adds 0.
          counter.getAndIncrement();
          traceSession.beginSection("messaging.capability.thread.core.threaddetails.ThreadDetailsCapabilityComputation", "compute");
          try {
            ThreadDetailsCapabilityComputation.compute(computer.threadSummary, computer.user, computer.capabilityLogger);
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          Logger4.flushLog(2);
        }

        // The null check makes the gate resolve only once per computer. Once the state holds
        // ENABLED or the disabled marker, later calls skip straight to the compute check.
        if (computer.cameraState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.camera.CameraCapabilityComputation");
          try {
            try {
              Boolean enabled = getFlag(computer,
                  "com.facebook.messaging.capability.thread.plugins.core.camera.CameraCapabilityComputation");
              // A non-null lookup result takes precedence. isCoreCapabilityEnabled is called only
              // when the lookup returns null, and the conditional short-circuits before it
              // otherwise. It also gets the trace session and counter.
              if (enabled != null ? enabled : isCoreCapabilityEnabled(computer, traceSession, counter)) {
                computer.cameraState = LoadState.ENABLED;
              } else {
                computer.cameraState = disabledState;
              }
            } catch (Exception e) {
              computer.cameraState = disabledState;
              throw e;
            }
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, -1763805368);
            }
            Logger4.flushLog(2);
            throw e;
          }
          // The success path closes the section through endGateSection. That call is reached only
          // when no throwable escaped, so the section is never closed twice.
          SystraceHelper.endGateSection();
          Logger4.flushLog(2);
        }
        // This is an identity comparison, so the caller must pass the same disabled-marker
        // instance on every call. An equal but distinct object would be treated as not disabled.
        if (computer.cameraState != disabledState) {
          counter.getAndIncrement();
          traceSession.beginSection("messaging.capability.thread.core.camera.CameraCapabilityComputation", "compute");
          try {
            // Camera, media picker, audio clips, stickers, in-thread profile button and force
            // one-phase send have no per-thread condition. Once their gate is enabled, the compute
            // step logs a fixed id every time.
            CapabilityLogger logger = computer.capabilityLogger;
            NullChecks.checkParameter(logger, 1);
            logger.addCapability(1);
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          Logger4.flushLog(2);
        }

        if (computer.mediaPickerState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.mediapicker.MediaPickerCapabilityComputation");
          try {
            try {
              Boolean enabled = getFlag(computer,
                  "com.facebook.messaging.capability.thread.plugins.core.mediapicker.MediaPickerCapabilityComputation");
              if (enabled != null ? enabled : isCoreCapabilityEnabled(computer, traceSession, counter)) {
                computer.mediaPickerState = LoadState.ENABLED;
              } else {
                computer.mediaPickerState = disabledState;
              }
            } catch (Exception e) {
              computer.mediaPickerState = disabledState;
              throw e;
            }
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, -1763805368);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          Logger4.flushLog(2);
        }
        if (computer.mediaPickerState != disabledState) {
          counter.getAndIncrement();
          traceSession.beginSection("messaging.capability.thread.core.mediapicker.MediaPickerCapabilityComputation", "compute");
          try {
            CapabilityLogger logger = computer.capabilityLogger;
            NullChecks.checkNotNull(logger);
            logger.addCapability(2);
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          Logger4.flushLog(2);
        }

        if (computer.audioClipsState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.audioclips.AudioClipsCapabilityComputation");
          try {
            try {
              Boolean enabled = getFlag(computer,
                  "com.facebook.messaging.capability.thread.plugins.core.audioclips.AudioClipsCapabilityComputation");
              if (enabled != null ? enabled : isCoreCapabilityEnabled(computer, traceSession, counter)) {
                computer.audioClipsState = LoadState.ENABLED;
              } else {
                computer.audioClipsState = disabledState;
              }
            } catch (Exception e) {
              computer.audioClipsState = disabledState;
              throw e;
            }
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, -1763805368);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          Logger4.flushLog(2);
        }
        if (computer.audioClipsState != disabledState) {
          counter.getAndIncrement();
          traceSession.beginSection("messaging.capability.thread.core.audioclips.AudioClipsCapabilityComputation", "compute");
          try {
            CapabilityLogger logger = computer.capabilityLogger;
            NullChecks.checkNotNull(logger);
            logger.addCapability(14);
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          Logger4.flushLog(2);
        }

        if (computer.rtcMarketplaceComposerBannerState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.rtcmarketplacecomposerbanner.RtcMarketplaceComposerBannerCapabilityComputation");
          try {
            try {
              Boolean enabled = getFlag(computer,
                  "com.facebook.messaging.capability.thread.plugins.core.rtcmarketplacecomposerbanner.RtcMarketplaceComposerBannerCapabilityComputation");
              if (enabled != null ? enabled : isCoreCapabilityEnabled(computer, traceSession, counter)) {
                // The computation instance is created in the same step that sets the state to
                // ENABLED. The compute block below therefore finds it set whenever this method
                // resolved the gate.
                computer.rtcMarketplaceComposerBannerCapability = new RtcMarketplaceComposerBannerCapabilityComputation();
                computer.rtcMarketplaceComposerBannerState = LoadState.ENABLED;
              } else {
                computer.rtcMarketplaceComposerBannerState = disabledState;
              }
            } catch (Exception e) {
              computer.rtcMarketplaceComposerBannerState = disabledState;
              throw e;
            }
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, -1763805368);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          Logger4.flushLog(2);
        }
        if (computer.rtcMarketplaceComposerBannerState != disabledState) {
          counter.getAndIncrement();
          traceSession.beginSection("messaging.capability.thread.core.rtcmarketplacecomposerbanner.RtcMarketplaceComposerBannerCapabilityComputation", "compute");
          try {
            RtcMarketplaceComposerBannerCapabilityComputation computation = computer.rtcMarketplaceComposerBannerCapability;
            ThreadSummary summary = computer.threadSummary;
            CapabilityLogger logger = computer.capabilityLogger;
            boolean expectedFlag = ArgumentChecks.checkArguments(summary, logger);
            // This lookup may return null. The check below then skips the banner without an error.
            UserKey viewerKey = (UserKey) ServiceLocator.getOrNull(16710);
            // The banner is logged only when all of these hold: the product is PRIMARY, a viewer
            // key exists, the thread is a marketplace thread, the viewer id matches the thread's
            // user id, and isSeller equals the flag from checkArguments.
            if (ProductResolver.getProduct(computation.appContext) == AppProduct.PRIMARY && viewerKey != null
                && MarketplaceThreads.isMarketplaceThread(summary)) {
              String viewerId = UserKeys.getId(viewerKey);
              // userId stays null when the thread has no marketplace data or no user data.
              // equalsIgnoreCase returns false for a null argument, so no banner is logged then.
              String userId = null;
              MarketplaceThreadData data = summary.marketplaceThreadData;
              if (data != null) {
                MarketplaceThreadUserData userData = data.userData;
                if (userData != null) {
                  userId = userData.userId;
                }
              }
              // The id match ignores case. For example, a viewer id "abc" matches a stored user id
              // "ABC".
              if (viewerId.equalsIgnoreCase(userId) && data != null && data.isSelling == expectedFlag) {
                logger.addCapability(99);
              }
            }
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          Logger4.flushLog(2);
        }

        if (computer.rtcVoiceCallState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.rtcvoicecall.RtcVoiceCallCapabilityComputation");
          try {
            try {
              Boolean enabled = getFlag(computer,
                  "com.facebook.messaging.capability.thread.plugins.core.rtcvoicecall.RtcVoiceCallCapabilityComputation");
              if (enabled != null ? enabled : isCoreCapabilityEnabled(computer, traceSession, counter)) {
                // The voice call computation is built once, with the session held at gate time.
                // Later compute calls reuse that instance.
                FbUserSession session = computer.userSession;
                computer.rtcVoiceCallCapability = new RtcVoiceCallCapabilityComputation(session);
                computer.rtcVoiceCallState = LoadState.ENABLED;
              } else {
                computer.rtcVoiceCallState = disabledState;
              }
            } catch (Exception e) {
              computer.rtcVoiceCallState = disabledState;
              throw e;
            }
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, -1763805368);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          Logger4.flushLog(2);
        }
        if (computer.rtcVoiceCallState != disabledState) {
          counter.getAndIncrement();
          traceSession.beginSection("messaging.capability.thread.core.rtcvoicecall.RtcVoiceCallCapabilityComputation", "compute");
          try {
            // This relies on the instance created when the gate resolved to ENABLED.
            computer.rtcVoiceCallCapability.compute(computer.threadSummary, computer.capabilityLogger);
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          Logger4.flushLog(2);
        }

        if (computer.rtcVideoCallState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.rtcvideocall.RtcVideoCallCapabilityComputation");
          try {
            try {
              Boolean enabled = getFlag(computer,
                  "com.facebook.messaging.capability.thread.plugins.core.rtcvideocall.RtcVideoCallCapabilityComputation");
              if (enabled != null ? enabled : isCoreCapabilityEnabled(computer, traceSession, counter)) {
                computer.rtcVideoCallCapability = new RtcVideoCallCapabilityComputation();
                computer.rtcVideoCallState = LoadState.ENABLED;
              } else {
                computer.rtcVideoCallState = disabledState;
              }
            } catch (Exception e) {
              computer.rtcVideoCallState = disabledState;
              throw e;
            }
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, -1763805368);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          Logger4.flushLog(2);
        }
        if (computer.rtcVideoCallState != disabledState) {
          counter.getAndIncrement();
          traceSession.beginSection("messaging.capability.thread.core.rtcvideocall.RtcVideoCallCapabilityComputation", "compute");
          try {
            // This is the instance created when the gate resolved. Unlike the voice call block,
            // the session is passed on each compute call rather than held by the computation.
            RtcVideoCallCapabilityComputation computation = computer.rtcVideoCallCapability;
            User user = computer.user;
            ThreadSummary summary = computer.threadSummary;
            CapabilityLogger logger = computer.capabilityLogger;
            ThreadCapabilityParams params = computer.capabilityParams;
            computation.compute(computer.userSession, summary, user, logger, params);
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          Logger4.flushLog(2);
        }

        if (computer.calibraState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.novi.CalibraCapabilityComputation");
          try {
            try {
              Boolean enabled = getFlag(computer,
                  "com.facebook.messaging.capability.thread.plugins.core.novi.CalibraCapabilityComputation");
              if (enabled != null ? enabled : isCoreCapabilityEnabled(computer, traceSession, counter)) {
                computer.calibraState = LoadState.ENABLED;
              } else {
                computer.calibraState = disabledState;
              }
            } catch (Exception e) {
              computer.calibraState = disabledState;
              throw e;
            }
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, -1763805368);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          Logger4.flushLog(2);
        }
        if (computer.calibraState != disabledState) {
          counter.getAndIncrement();
          traceSession.beginSection("messaging.capability.thread.core.novi.CalibraCapabilityComputation", "compute");
          try {
            CapabilityLogger logger = computer.capabilityLogger;
            ThreadSummary summary = computer.threadSummary;
            CalibraCapabilityComputation.compute(computer.userSession, summary, logger);
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          Logger4.flushLog(2);
        }

        if (computer.pollCreationState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.pollcreation.PollCreationCapabilityComputation");
          try {
            try {
              Boolean enabled = getFlag(computer,
                  "com.facebook.messaging.capability.thread.plugins.core.pollcreation.PollCreationCapabilityComputation");
              if (enabled != null ? enabled : isCoreCapabilityEnabled(computer, traceSession, counter)) {
                computer.pollCreationState = LoadState.ENABLED;
              } else {
                computer.pollCreationState = disabledState;
              }
            } catch (Exception e) {
              computer.pollCreationState = disabledState;
              throw e;
            }
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, -1763805368);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          Logger4.flushLog(2);
        }
        if (computer.pollCreationState != disabledState) {
          counter.getAndIncrement();
          traceSession.beginSection("messaging.capability.thread.core.pollcreation.PollCreationCapabilityComputation", "compute");
          try {
            CapabilityLogger logger = computer.capabilityLogger;
            ThreadSummary summary = computer.threadSummary;
            NullChecks.checkLogger(logger);
            NullChecks.checkSummary(summary);
            // The config flag is read on every compute call, not cached in the gate. Poll creation
            // is never logged for marketplace threads.
            if (ConfigChecks.isEnabled(MobileConfigs.resolve(((MobileConfigHolder) ServiceLocator.getInstance(82725)).provider),
                2342155841009948474L) && !MarketplaceThreads.isMarketplaceThread(summary)) {
              ThreadKey key = summary.threadKey;
              // Only group or community threads get poll creation. For other thread kinds nothing
              // is logged, even with the flag on.
              if (ThreadKey.isGroup(key) || ThreadKey.isCommunityOrAnnouncement(key)) {
                logger.addCapability(36);
              }
            }
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          Logger4.flushLog(2);
        }

        if (computer.stickersState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.sticker.StickersCapabilityComputation");
          try {
            try {
              Boolean enabled = getFlag(computer,
                  "com.facebook.messaging.capability.thread.plugins.core.sticker.StickersCapabilityComputation");
              if (enabled != null ? enabled : isCoreCapabilityEnabled(computer, traceSession, counter)) {
                computer.stickersState = LoadState.ENABLED;
              } else {
                computer.stickersState = disabledState;
              }
            } catch (Exception e) {
              computer.stickersState = disabledState;
              throw e;
            }
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, -1763805368);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          Logger4.flushLog(2);
        }
        if (computer.stickersState != disabledState) {
          counter.getAndIncrement();
          traceSession.beginSection("messaging.capability.thread.core.sticker.StickersCapabilityComputation", "compute");
          try {
            CapabilityLogger logger = computer.capabilityLogger;
            NullChecks.checkNotNull(logger);
            logger.addCapability(3);
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          Logger4.flushLog(2);
        }

        if (computer.generatedStickerState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.generatedsticker.GeneratedStickerCapabilityComputation");
          try {
            try {
              Boolean enabled = getFlag(computer,
                  "com.facebook.messaging.capability.thread.plugins.core.generatedsticker.GeneratedStickerCapabilityComputation");
              if (enabled != null ? enabled : isCoreCapabilityEnabled(computer, traceSession, counter)) {
                computer.generatedStickerState = LoadState.ENABLED;
              } else {
                computer.generatedStickerState = disabledState;
              }
            } catch (Exception e) {
              computer.generatedStickerState = disabledState;
              throw e;
            }
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, -1763805368);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          Logger4.flushLog(2);
        }
        if (computer.generatedStickerState != disabledState) {
          counter.getAndIncrement();
          traceSession.beginSection("messaging.capability.thread.core.generatedsticker.GeneratedStickerCapabilityComputation", "compute");
          try {
            CapabilityLogger logger = computer.capabilityLogger;
            GeneratedStickers.computeCapability(computer.user, logger);
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          Logger4.flushLog(2);
        }

        if (computer.inThreadProfileButtonState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.inthreadprofilebutton.InThreadProfileButtonCapabilityComputation");
          try {
            try {
              Boolean enabled = getFlag(computer,
                  "com.facebook.messaging.capability.thread.plugins.core.inthreadprofilebutton.InThreadProfileButtonCapabilityComputation");
              if (enabled != null ? enabled : isCoreCapabilityEnabled(computer, traceSession, counter)) {
                computer.inThreadProfileButtonState = LoadState.ENABLED;
              } else {
                computer.inThreadProfileButtonState = disabledState;
              }
            } catch (Exception e) {
              computer.inThreadProfileButtonState = disabledState;
              throw e;
            }
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, -1763805368);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          Logger4.flushLog(2);
        }
        if (computer.inThreadProfileButtonState != disabledState) {
          counter.getAndIncrement();
          traceSession.beginSection("messaging.capability.thread.core.inthreadprofilebutton.InThreadProfileButtonCapabilityComputation", "compute");
          try {
            CapabilityLogger logger = computer.capabilityLogger;
            NullChecks.checkNotNull(logger);
            logger.addCapability(22);
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          Logger4.flushLog(2);
        }

        if (computer.forceOnePhaseSendState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.forceonephasesend.ForceOnePhaseSendCapabilityComputation");
          try {
            try {
              Boolean enabled = getFlag(computer,
                  "com.facebook.messaging.capability.thread.plugins.core.forceonephasesend.ForceOnePhaseSendCapabilityComputation");
              if (enabled != null ? enabled : isCoreCapabilityEnabled(computer, traceSession, counter)) {
                computer.forceOnePhaseSendState = LoadState.ENABLED;
              } else {
                computer.forceOnePhaseSendState = disabledState;
              }
            } catch (Exception e) {
              computer.forceOnePhaseSendState = disabledState;
              throw e;
            }
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, -1763805368);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          Logger4.flushLog(2);
        }
        if (computer.forceOnePhaseSendState != disabledState) {
          counter.getAndIncrement();
          traceSession.beginSection("messaging.capability.thread.core.forceonephasesend.ForceOnePhaseSendCapabilityComputation", "compute");
          try {
            CapabilityLogger logger = computer.capabilityLogger;
            NullChecks.checkNotNull(logger);
            logger.addCapability(39);
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          Logger4.flushLog(2);
        }

        if (computer.splitMultiSendState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.splitmultisend.SplitMultiSendCapabilityComputation");
          try {
            try {
              Boolean enabled = getFlag(computer,
                  "com.facebook.messaging.capability.thread.plugins.core.splitmultisend.SplitMultiSendCapabilityComputation");
              if (enabled != null ? enabled : isCoreCapabilityEnabled(computer, traceSession, counter)) {
                computer.splitMultiSendState = LoadState.ENABLED;
              } else {
                computer.splitMultiSendState = disabledState;
              }
            } catch (Exception e) {
              computer.splitMultiSendState = disabledState;
              throw e;
            }
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, -1763805368);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          Logger4.flushLog(2);
        }
        if (computer.splitMultiSendState != disabledState) {
          counter.getAndIncrement();
          traceSession.beginSection("messaging.capability.thread.core.splitmultisend.SplitMultiSendCapabilityComputation", "compute");
          try {
            User user = computer.user;
            SplitMultiSendCapabilityComputation.compute(computer.threadSummary, user, computer.capabilityLogger);
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          Logger4.flushLog(2);
        }

        // Only the gate is resolved for this capability in this block. No compute step for it
        // follows in this method.
        if (computer.threadDetailsInstagramProfileButtonState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.threaddetailsinstagramprofilebutton.ThreadDetailsInstagramProfileButtonCapabilityComputation");
          try {
            try {
              Boolean enabled = getFlag(computer,
                  "com.facebook.messaging.capability.thread.plugins.core.threaddetailsinstagramprofilebutton.ThreadDetailsInstagramProfileButtonCapabilityComputation");
              if (enabled != null ? enabled : isCoreCapabilityEnabled(computer, traceSession, counter)) {
                computer.threadDetailsInstagramProfileButtonState = LoadState.ENABLED;
              } else {
                computer.threadDetailsInstagramProfileButtonState = disabledState;
              }
            } catch (Exception e) {
              computer.threadDetailsInstagramProfileButtonState = disabledState;
              throw e;
            }
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, -1763805368);
            }
            Logger4.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          Logger4.flushLog(2);
        }
      } catch (Throwable e) {
        // Aborting here covers failures in this group only. computeCapabilities runs only after
        // every block above has finished.
        traceSession.abort();
        throw e;
      }
      // The next group starts only after this group has finished. The same disabled marker and
      // counter are passed on, so counts keep accumulating across groups.
      computeCapabilities(traceSession, disabledState, computer, counter);
    } catch (Throwable e) {
      // Whatever rethrowUnchecked returns is thrown, so this path never falls through to a normal
      // return.
      throw rethrowUnchecked(e);
    }
  }

    // Gate states: null until checked, GateState.ENABLED when the capability runs, otherwise the disabled marker
    public Object gateStateBeforeCaptions;
    public Object secondGateStateBeforeCaptions;
    public Object lastGateStateBeforeCaptions;
    public Object chatEntityState;
    public Object createEncryptedGroupState;
    public Object disableContextBannerState;
    public Object disableUserControlState;
    public Object gateStateBeforeEphemeralMedia;
    public Object ephemeralMediaState;
    public Object gateStateAfterEveryone;
    public Object secondGateStateAfterEveryone;
    public Object magicWordsState;
    public Object marketplaceSavedRepliesState;
    public Object marketplaceThreadProfileButtonState;
    public Object gateStateBeforeMentions;
    public Object mentionsState;
    public Object gateStateAfterMentions;
    public Object messageForwardState;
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
    public Object gateStateAfterSilent;
    public Object textReplacementState;
    public Object gateStateBeforeInstagramUserName;
    public Object threadDetailsInstagramUserNameState;
    public Object gateStateBeforeInstagramProfileButton;
    public Object threadDetailsInviteLinkState;
    public Object gateStateBeforeSeenCounts;
    public Object seenCountsV2State;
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                            threadCapabilityComputer.messageLocalDeleteComputation.capabilityCallback.addCapability(102);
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                            selfieStickerLogger.addCapability(58);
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                                powerUpCapabilityLogger.addCapability(59);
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                            roomCreationCapabilityLogger.addCapability(55);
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                            mentionsCapabilityLogger.addCapability(43);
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                                                magicWordsCapability.capabilityCallback.addCapability(80);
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
                                                                magicWordsCapability.capabilityCallback.addCapability(80);
                                                            }
                                                        } else {
                                                            magicWordsCapability.capabilityCallback.addCapability(80);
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                                    logger4.addCapability(92);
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                                messageForwardCapabilityComputation.capabilityCallback.addCapability(103);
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                                    pinnedMessagesCapability.capabilityCallback.addCapability(172);
                                                }
                                            } else if (!key2.isGroup() || !ArgChecker.getChecker(pinnedMessagesCapability.argCheckerProvider).matches(summary3)) {
                                                User user = pinnedMessagesCapability.user;
                                                // && binds tighter than ||, so a legacy self chat
                                                // logs 172 on its own. Any other key must be neither
                                                // group nor marketplace, have a non-null user, and
                                                // fail the eligibility check.
                                                if (key2.isSelfChatLegacy() || !key2.isGroup() && !key2.isMarketplace() && user != null
                                                        && !((UserEligibility) ServiceLocator7.getService(pinnedMessagesCapability.userEligibilityProvider)).check(summary3, user)) {
                                                    pinnedMessagesCapability.capabilityCallback.addCapability(172);
                                                }
                                            } else {
                                                pinnedMessagesCapability.capabilityCallback.addCapability(172);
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                            if (summary4.folder == ThreadFolder.COMMUNITY_CHANNELS) {
                                                ServiceLocator7.ensureOpen(threadDetailsInviteLinkCapability.inviteLinkProvider);
                                                ImmutableSet participantIds2 = summary4.participantIds;
                                                // The participant set is checked before the flag
                                                // test reads it.
                                                Preconditions2.requireNonNullSet(participantIds2);
                                                if (!BroadcastChatFlag.isPresent(participantIds2)) {
                                                    threadDetailsInviteLinkCapability.callback.addCapability(108);
                                                }
                                            } else if (summary4.getDetails().settings.enabled
                                                    || MessagingHelpers.canShowForThreadHolder(threadDetailsInviteLinkCapability.inviteLinkHelper, summary4)) {
                                                threadDetailsInviteLinkCapability.callback.addCapability(108);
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                            threadCapabilityComputer.silentCapability.callback.addCapability(112);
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                                MarketplaceThreadData marketplaceThreadData = summary6.marketplaceThreadData;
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
                                                    logger7.addCapability(113);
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                            logger5.addCapability(114);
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
                                    TraceMarkers.mark(2);
                                }
                                if (threadCapabilityComputer.everyoneState != state) {
                                    computeCounter.getAndIncrement();
                                    traceTimers.startCompute("messaging.capability.thread.core.everyonecommand.EveryoneCapabilityComputation",
                                            "compute");
                                    try {
                                        try {
                                            // Logs 115 unconditionally once the gate passed.
                                            threadCapabilityComputer.everyoneCapability.capabilityCallback.addCapability(115);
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                                    communityMessagingChannelInviteCapability.capabilityCallback.addCapability(120);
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                            threadCapabilityComputer.textReplacementCapability.callback.addCapability(121);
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                                    cmicComputation.capabilityCallback.addCapability(133);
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                                    logger3.addCapability(136);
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                                logger2.addCapability(140);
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
                                            Boolean gkResult = getFlag(threadCapabilityComputer,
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
                                    MessagingUtils2.endSystraceSection();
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
                                                ThreadFolder threadType = summary.folder;
                                                // A null thread type counts as not archived. For
                                                // example, a non-optimistic thread with no type logs
                                                // 89, while one typed ARCHIVED does not.
                                                if (threadType == null || threadType != ThreadFolder.ARCHIVED) {
                                                    markReadOrUnreadCapability.capabilityCallback.addCapability(89);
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
            // Every Throwable leaving this method passes through rethrowUnchecked, including one thrown by
            // endAll. Callers see whatever this statement, or rethrowUnchecked itself, throws.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Throws the given throwable as it is, checked or not, from a method that declares none. It
     * never returns; the return type lets callers write {@code throw rethrowUnchecked(t)}.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
