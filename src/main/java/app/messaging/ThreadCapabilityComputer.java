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
    public final CapabilityReporter capabilityLogger;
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
    public final KillSwitchStore gatekeepers;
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
    public ThreadCapabilityComputer(Context context, FbUserSession fbUserSession, ThreadSummary threadSummary, User user, CapabilityReporter capabilityReporter, AnalyticsLogger5 analyticsLogger) {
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

}
