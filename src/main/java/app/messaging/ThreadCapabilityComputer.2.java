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
import com.facebook.messaging.capability.thread.plugins.core.feedbackandreport.ThreadFeedbackAndReportCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.messagelocaldelete.MessageLocalDeleteCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.messagerequestcomposerbanner.MessageRequestComposerBannerCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.reactions.ReactionsCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.rtcmarketplacecomposerbanner.RtcMarketplaceComposerBannerCapabilityComputation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.replies.plugins.replies.threadcapability.RepliesCapabilityComputation;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the capability computations and their memoized states for one thread summary, user,
 * session and capability logger. States persist across calls on the same instance, so each
 * capability is resolved at most once.
 */
public final class ThreadCapabilityComputer implements Startable {
   public ArchiveThreadCapabilityComputation archiveThreadComputation;
   public BlockCapabilityComputation blockComputation;
   public BlockGroupMemberCapabilityComputation blockGroupMemberComputation;
   public BlockMarketplaceUserCapabilityComputation blockMarketplaceUserComputation;
   public AudioCaptionsCapabilityComputation audioCaptionsComputation;
   public ColorCustomizationCapabilityComputation colorCustomizationComputation;
   public CommunityMessagingChannelInviteCapabilityComputation communityChannelInviteComputation;
   public CommunityMessagingIcebreakersCapabilityComputation communityIcebreakersComputation;
   public EmojiCustomizationCapabilityComputation emojiCustomizationComputation;
   public ThreadFeedbackAndReportCapabilityComputation feedbackAndReportComputation;
   public MessageLocalDeleteCapabilityComputation messageLocalDeleteComputation;
   public MessageRequestComposerBannerCapabilityComputation messageRequestComposerBannerComputation;
   public RtcMarketplaceComposerBannerCapabilityComputation rtcMarketplaceComposerBannerComputation;
   public RepliesCapabilityComputation repliesComputation;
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
    * The replies kill-switch override is read from this store during replies resolution.
    */
   public final GatekeeperStore gatekeepers = GatekeeperStores.DEFAULT;
   public final Context context;
   public final ThreadSummary threadSummary;
   public final CapabilityLogger capabilityLogger;
   public final FbUserSession userSession;
   public final User user;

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
                                    logger.enable(81);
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
                                    Boolean b = readBooleanFlag(computer,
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
                                    logger.enable(31);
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
                                    Boolean b = readBooleanFlag(computer,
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
                                    Boolean b = readBooleanFlag(computer,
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
                                    Boolean b = readBooleanFlag(computer,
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
                                                      boolean encrypted = key.isEncrypted();
                                                      if (oneToOne) {
                                                         // An unencrypted, non-pending one-to-one thread with
                                                         // a known user who cannot interact enables 6 and
                                                         // stops, skipping isOneToOneCustomizable. Encrypted
                                                         // or pending threads, or a null user, go straight to
                                                         // isOneToOneCustomizable.
                                                         if (!encrypted && !key.isPending() && user != null
                                                               && !((UserRelationshipChecker) Injections.get(computation.relationshipChecker))
                                                               .canInteract(summary, user)) {
                                                            computation.capabilityLogger.enable(6);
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
                                                            if (encrypted || key.isPending()) {
                                                               if (CapabilityHelpers.getThreadPermissionChecker(computation.context).allowsCustomization(summary)) {
                                                                  computation.capabilityLogger.enable(6);
                                                                  break l7;
                                                               }
                                                               if (encrypted) {
                                                                  break l7;
                                                               }
                                                            }
                                                            if (!key.isPending() && user != null
                                                                  && !((UserRelationshipChecker) Injections.get(computation.relationshipChecker))
                                                                  .canInteract(summary, user)) {
                                                               computation.capabilityLogger.enable(6);
                                                            }
                                                         }
                                                         // Every group path reaches this line, so capability
                                                         // 6 may be enabled a second time after one of the
                                                         // enables above.
                                                         customizable = ThreadKey.isGroupCustomizable(key);
                                                      }
                                                   }
                                                   if (customizable) {
                                                      computation.capabilityLogger.enable(6);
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
                                    Boolean b = readBooleanFlag(computer,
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
                                                         if (!key.isEncrypted() && user != null
                                                               && !relationshipChecker.canInteract(summary, user)) {
                                                            computation.capabilityLogger.enable(7);
                                                            break l8;
                                                         }
                                                         customizable = ThreadKey.isOneToOneCustomizable(key);
                                                      } else {
                                                         ThreadPermissionChecker permissionChecker = CapabilityHelpers.getThreadPermissionChecker(computation.context);
                                                         boolean encrypted = key.isEncrypted();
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
                                                               computation.capabilityLogger.enable(7);
                                                            }
                                                         } else {
                                                            computation.capabilityLogger.enable(7);
                                                         }
                                                         customizable = ThreadKey.isGroupCustomizable(key);
                                                      }
                                                   }
                                                   if (customizable) {
                                                      computation.capabilityLogger.enable(7);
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
                                    Boolean b = readBooleanFlag(computer,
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
                           // computeFollowingCapabilities, so later capabilities are not computed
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
         computeFollowingCapabilities(computer, tracer, disabled, counter);
      } catch (Throwable undeclared) {
         // Any throwable escaping the steps is passed through sneakyThrow and rethrown from here.
         throw sneakyThrow(undeclared);
      }
   }
}
