package app.messaging;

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
import com.facebook.messaging.capability.thread.plugins.core.markreadorunread.MarkReadOrUnreadCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.messagelocaldelete.MessageLocalDeleteCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.novi.CalibraCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.rtcmarketplacecomposerbanner.RtcMarketplaceComposerBannerCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.rtcvideocall.RtcVideoCallCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.rtcvoicecall.RtcVoiceCallCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.silentcommand.SilentCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.splitmultisend.SplitMultiSendCapabilityComputation;
import com.facebook.messaging.capability.thread.plugins.core.threaddetails.ThreadDetailsCapabilityComputation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.MarketplaceThreadData;
import com.facebook.messaging.model.threads.MarketplaceThreadUserData;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Computes which thread capabilities apply to one thread summary and reports each enabled one to
 * the capability logger. In the composer pass below, every gated capability has a state field that
 * starts null, is resolved once to LoadState.ENABLED or to the caller's disabled marker, and then
 * decides whether that capability's compute step runs.
 */
public final class ThreadCapabilityComputer implements ThreadCapabilityProvider {
  public ArchiveThreadCapabilityComputation archiveThreadComputation;
  public BlockCapabilityComputation blockComputation;
  public BlockGroupMemberCapabilityComputation blockGroupMemberComputation;
  public BlockMarketplaceUserCapabilityComputation blockMarketplaceUserComputation;
  public AudioCaptionsCapabilityComputation audioCaptionsComputation;
  public ColorCustomizationCapabilityComputation colorCustomizationComputation;
  public CommunityMessagingChannelInviteCapabilityComputation communityMessagingChannelInviteComputation;
  public CommunityMessagingIcebreakersCapabilityComputation communityMessagingIcebreakersComputation;
  public EmojiCustomizationCapabilityComputation emojiCustomizationComputation;
  public EveryoneCapabilityComputation everyoneComputation;
  public ThreadFeedbackAndReportCapabilityComputation feedbackAndReportComputation;
  public MarkReadOrUnreadCapabilityComputation markReadOrUnreadCapability;
  public MessageLocalDeleteCapabilityComputation messageLocalDeleteComputation;
  public RtcMarketplaceComposerBannerCapabilityComputation rtcMarketplaceComposerBannerCapability;
  public RtcVideoCallCapabilityComputation rtcVideoCallCapability;
  public RtcVoiceCallCapabilityComputation rtcVoiceCallCapability;
  public SilentCapabilityComputation silentComputation;
  public Object archiveThreadState;
  public Object audioClipsState;
  public Object blockMarketplaceUserState;
  public Object cameraState;
  public Object audioCaptionsState;
  public Object communityMessagingChannelInviteState;
  public Object communityMessagingIcebreakersState;
  public Object emojiCustomizationState;
  public Object everyoneState;
  public Object feedbackAndReportState;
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
  public Object rtcMarketplaceComposerBannerState;
  public Object rtcVideoCallState;
  public Object rtcVoiceCallState;
  public Object silentState;
  public Object splitMultiSendState;
  public Object stickersState;
  public Object extraCapabilityState;
  public Object threadDetailsState;
  public Object threadDetailsInstagramProfileButtonState;
  /**
   * These inputs are fixed for the life of the computer. Every compute step reads them, so all
   * capabilities in one pass see the same thread, user, session and params.
   */
  public final ThreadSummary threadSummary;
  public final CapabilityLogger capabilityLogger;
  public final FbUserSession userSession;
  public final User user;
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
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          TraceLog.flushLog(2);
        }

        // The null check makes the gate resolve only once per computer. Once the state holds
        // ENABLED or the disabled marker, later calls skip straight to the compute check.
        if (computer.cameraState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.camera.CameraCapabilityComputation");
          try {
            try {
              Boolean enabled = lookupCapabilityEnabled(computer,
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
            TraceLog.flushLog(2);
            throw e;
          }
          // The success path closes the section through endGateSection. That call is reached only
          // when no throwable escaped, so the section is never closed twice.
          SystraceHelper.endGateSection();
          TraceLog.flushLog(2);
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
            logger.log(1);
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          TraceLog.flushLog(2);
        }

        if (computer.mediaPickerState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.mediapicker.MediaPickerCapabilityComputation");
          try {
            try {
              Boolean enabled = lookupCapabilityEnabled(computer,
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
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          TraceLog.flushLog(2);
        }
        if (computer.mediaPickerState != disabledState) {
          counter.getAndIncrement();
          traceSession.beginSection("messaging.capability.thread.core.mediapicker.MediaPickerCapabilityComputation", "compute");
          try {
            CapabilityLogger logger = computer.capabilityLogger;
            NullChecks.checkNotNull(logger);
            logger.log(2);
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          TraceLog.flushLog(2);
        }

        if (computer.audioClipsState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.audioclips.AudioClipsCapabilityComputation");
          try {
            try {
              Boolean enabled = lookupCapabilityEnabled(computer,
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
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          TraceLog.flushLog(2);
        }
        if (computer.audioClipsState != disabledState) {
          counter.getAndIncrement();
          traceSession.beginSection("messaging.capability.thread.core.audioclips.AudioClipsCapabilityComputation", "compute");
          try {
            CapabilityLogger logger = computer.capabilityLogger;
            NullChecks.checkNotNull(logger);
            logger.log(14);
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          TraceLog.flushLog(2);
        }

        if (computer.rtcMarketplaceComposerBannerState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.rtcmarketplacecomposerbanner.RtcMarketplaceComposerBannerCapabilityComputation");
          try {
            try {
              Boolean enabled = lookupCapabilityEnabled(computer,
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
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          TraceLog.flushLog(2);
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
              if (viewerId.equalsIgnoreCase(userId) && data != null && data.isSeller == expectedFlag) {
                logger.log(99);
              }
            }
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          TraceLog.flushLog(2);
        }

        if (computer.rtcVoiceCallState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.rtcvoicecall.RtcVoiceCallCapabilityComputation");
          try {
            try {
              Boolean enabled = lookupCapabilityEnabled(computer,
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
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          TraceLog.flushLog(2);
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
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          TraceLog.flushLog(2);
        }

        if (computer.rtcVideoCallState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.rtcvideocall.RtcVideoCallCapabilityComputation");
          try {
            try {
              Boolean enabled = lookupCapabilityEnabled(computer,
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
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          TraceLog.flushLog(2);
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
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          TraceLog.flushLog(2);
        }

        if (computer.calibraState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.novi.CalibraCapabilityComputation");
          try {
            try {
              Boolean enabled = lookupCapabilityEnabled(computer,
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
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          TraceLog.flushLog(2);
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
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          TraceLog.flushLog(2);
        }

        if (computer.pollCreationState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.pollcreation.PollCreationCapabilityComputation");
          try {
            try {
              Boolean enabled = lookupCapabilityEnabled(computer,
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
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          TraceLog.flushLog(2);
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
            if (ConfigChecks.isEnabled(MobileConfigs.resolve(((MobileConfigHolder) Injector.getInstance(82725)).provider),
                2342155841009948474L) && !MarketplaceThreads.isMarketplaceThread(summary)) {
              ThreadKey key = summary.threadKey;
              // Only group or community threads get poll creation. For other thread kinds nothing
              // is logged, even with the flag on.
              if (ThreadKey.isGroupThread(key) || ThreadKey.isCommunityThread(key)) {
                logger.log(36);
              }
            }
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          TraceLog.flushLog(2);
        }

        if (computer.stickersState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.sticker.StickersCapabilityComputation");
          try {
            try {
              Boolean enabled = lookupCapabilityEnabled(computer,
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
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          TraceLog.flushLog(2);
        }
        if (computer.stickersState != disabledState) {
          counter.getAndIncrement();
          traceSession.beginSection("messaging.capability.thread.core.sticker.StickersCapabilityComputation", "compute");
          try {
            CapabilityLogger logger = computer.capabilityLogger;
            NullChecks.checkNotNull(logger);
            logger.log(3);
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          TraceLog.flushLog(2);
        }

        if (computer.generatedStickerState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.generatedsticker.GeneratedStickerCapabilityComputation");
          try {
            try {
              Boolean enabled = lookupCapabilityEnabled(computer,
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
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          TraceLog.flushLog(2);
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
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          TraceLog.flushLog(2);
        }

        if (computer.inThreadProfileButtonState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.inthreadprofilebutton.InThreadProfileButtonCapabilityComputation");
          try {
            try {
              Boolean enabled = lookupCapabilityEnabled(computer,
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
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          TraceLog.flushLog(2);
        }
        if (computer.inThreadProfileButtonState != disabledState) {
          counter.getAndIncrement();
          traceSession.beginSection("messaging.capability.thread.core.inthreadprofilebutton.InThreadProfileButtonCapabilityComputation", "compute");
          try {
            CapabilityLogger logger = computer.capabilityLogger;
            NullChecks.checkNotNull(logger);
            logger.log(22);
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          TraceLog.flushLog(2);
        }

        if (computer.forceOnePhaseSendState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.forceonephasesend.ForceOnePhaseSendCapabilityComputation");
          try {
            try {
              Boolean enabled = lookupCapabilityEnabled(computer,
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
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          TraceLog.flushLog(2);
        }
        if (computer.forceOnePhaseSendState != disabledState) {
          counter.getAndIncrement();
          traceSession.beginSection("messaging.capability.thread.core.forceonephasesend.ForceOnePhaseSendCapabilityComputation", "compute");
          try {
            CapabilityLogger logger = computer.capabilityLogger;
            NullChecks.checkNotNull(logger);
            logger.log(39);
          } catch (Throwable e) {
            if (Systrace.A0F(4L)) {
              SystraceEvents.end(4L, 820237276);
            }
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          TraceLog.flushLog(2);
        }

        if (computer.splitMultiSendState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.splitmultisend.SplitMultiSendCapabilityComputation");
          try {
            try {
              Boolean enabled = lookupCapabilityEnabled(computer,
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
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          TraceLog.flushLog(2);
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
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endComputeSection();
          TraceLog.flushLog(2);
        }

        // Only the gate is resolved for this capability in this block. No compute step for it
        // follows in this method.
        if (computer.threadDetailsInstagramProfileButtonState == null) {
          counter.getAndIncrement();
          traceSession.markStart("messaging.capability.thread.core.threaddetailsinstagramprofilebutton.ThreadDetailsInstagramProfileButtonCapabilityComputation");
          try {
            try {
              Boolean enabled = lookupCapabilityEnabled(computer,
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
            TraceLog.flushLog(2);
            throw e;
          }
          SystraceHelper.endGateSection();
          TraceLog.flushLog(2);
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
}
