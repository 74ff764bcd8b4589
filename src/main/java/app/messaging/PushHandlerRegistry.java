/*
 * Decides, once per registry, whether a push data handler plugin may run for one user session, and
 * builds and keeps that handler when it may. Each ...Enabled method reads its plugin's state
 * field. On the first call it resolves a boolean in a fixed order: a plugin override, then a kill
 * switch override, then a kill switch value cached statically per config version. It builds the
 * handler when the result is true and records ENABLED or DISABLED. Later calls return the recorded
 * answer without resolving or building again. The constructor only stores the context, session,
 * push source and metadata; the checks hand just the session to the handlers they build.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.afs.plugins.messengerafscancelincomplete.pushdatahandler.MessengerAFSCancelationIncompletePushDataHandlerImpl;
import com.facebook.messaging.afs.plugins.messengerafslinkingbothsubscribed.pushdatahandler.MessengerAFSLinkingBothSubscribedPushDataHandlerImpl;
import com.facebook.messaging.afs.plugins.messengerafslinkingmultiplesubscriptiondeferreddowngrade.pushdatahandler.MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradePushDataHandlerImpl;
import com.facebook.messaging.afs.plugins.messengerafslinkingmultiplesubscriptiondeferreddowngradenextbillingcycle.pushdatahandler.MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradeNextBillingCyclePushDataHandlerImpl;
import com.facebook.messaging.afs.plugins.messengerafsmultiplesubscriptionvariablepricing.pushdatahandler.MessengerAFSMultipleSubscriptionVariablePricingPushDataHandlerImpl;
import com.facebook.messaging.afs.plugins.messengerafsstandardunlinking.pushdatahandler.MessengerAFSStandardUnlinkingPushDataHandlerImpl;
import com.facebook.messaging.afs.plugins.messengerafssubscriptioncanceleddevicesettings.pushdatahandler.MessengerAFSSubscriptionCanceledDeviceSettingsPushDataHandlerImpl;
import com.facebook.messaging.afs.plugins.messengerafsunlinkingdeferreddowngradenextbillingcycle.pushdatahandler.MessengerAFSUnlinkingDeferredDowngradeNextBillingCyclePushDataHandlerImpl;
import com.facebook.messaging.afs.plugins.messengerafsupgradedevicesetting.pushdatahandler.MessengerAFSUpgradeDeviceSettingPushDataHandlerImpl;
import com.facebook.messaging.afs.plugins.messengerafsyouthshouldcancelsubscription.pushdatahandler.MessengerAFSYouthShouldCancelSubscriptionPushDataHandlerImpl;
import com.facebook.messaging.aibot.notify.plugins.pushdatahandler.MessengerAiAgentsNotificationPushDataHandlerImpl;
import com.facebook.messaging.badging.plugins.badge.pushdatahandler.BadgeNotificationPushDataHandlerImpl;
import com.facebook.messaging.communitymessaging.mccoreevents.notify.plugins.groupeventcreationnotification.notificationdatahandler.GroupEventCreationNotificationPushDataHandlerImplementation;
import com.facebook.messaging.communitymessaging.mccoreevents.notify.plugins.groupeventremindernotification.notificationdatahandler.GroupEventReminderNotificationPushDataHandlerImplementation;
import com.facebook.messaging.communitymessaging.plugins.notify.defaulthandler.pushdatahandler.CommunityMessagingDefaultNotificationPushDataHandlerImpl;
import com.facebook.messaging.contacts.plugins.statuschange.pushdatahandler.MessengerStatusChangePushDataHandlerImpl;
import com.facebook.messaging.dailygamechallenge.plugins.notification.pushdatahandler.DailyGameChallengeXmaPushDataHandlerImpl;
import com.facebook.messaging.encryptedbackups.networkverification.notification.plugins.processor.EbNetworkVerificationRestoreNotificationProcessor;
import com.facebook.messaging.encryptedbackups.onetimecode.generateflow.notification.plugins.processor.EbOneTimeCodeNotificationProcessor;
import com.facebook.messaging.encryptedbackups.pinreset.notification.plugins.processor.EbPinResetNotificationProcessor;
import com.facebook.messaging.encryptedbackups.web2mobile.notification.plugins.reset.processor.Web2MobileResetNotificationProcessor;
import com.facebook.messaging.events.plugins.reminder.pushdatahandler.EventReminderPushDataHandlerImpl;
import com.facebook.messaging.friending.plugins.friendinstall.pushdatahandler.FriendInstallPushDataHandlerImpl;
import com.facebook.messaging.friending.plugins.notify.reminderpushdatahandler.FriendRequestReminderPushDataHandlerImpl;
import com.facebook.messaging.groups.plugins.e2ee.pushdatahandler.adminstatus.MessengerE2EEGroupThreadAdminStatusNotificationPushDataHandlerImpl;
import com.facebook.messaging.groups.plugins.e2ee.pushdatahandler.creategroup.MessengerE2EEGroupThreadCreateGroupNotificationPushDataHandlerImpl;
import com.facebook.messaging.groups.plugins.e2ee.pushdatahandler.name.MessengerE2EEGroupThreadNameNotificationPushDataHandlerImpl;
import com.facebook.messaging.groups.plugins.e2ee.pushdatahandler.participantstatus.MessengerE2EEGroupThreadParticipantStatusNotificationPushDataHandlerImpl;
import com.facebook.messaging.groups.plugins.joinrequest.pushdatahandler.JoinRequestPushDataHandlerImpl;
import com.facebook.messaging.inbox.jewel.plugins.digestpush.pushdatahandler.JewelDigestPushDataHandlerImpl;
import com.facebook.messaging.integrity.supportinbox.plugins.notify.pushdatahandler.SupportInboxPushDataHandlerImpl;
import com.facebook.messaging.marketplace.plugins.jobsgroupthread.pushdatahandler.MarketplaceJobsGroupThreadPagePushDataHandlerImpl;
import com.facebook.messaging.meta_subscriptions.plugins.pushdatahandler.expiration.MetaSubscriptionsMsgrExpirationPushDataHandlerImpl;
import com.facebook.messaging.meta_subscriptions.plugins.pushdatahandler.expirationreminder.MetaSubscriptionsMsgrExpirationReminderPushDataHandlerImpl;
import com.facebook.messaging.meta_subscriptions.plugins.pushdatahandler.metaplussubscriptioncompletion.MetaPlusMsgrSubscriptionCompletionPushDataHandlerImpl;
import com.facebook.messaging.meta_subscriptions.plugins.pushdatahandler.metaplussubscriptionrevocation.MetaPlusMsgrSubscriptionRevocationPushDataHandlerImpl;
import com.facebook.messaging.meta_subscriptions.plugins.pushdatahandler.multipayer.MetaSubscriptionsMsgrMultipayerPushDataHandlerImpl;
import com.facebook.messaging.meta_subscriptions.plugins.pushdatahandler.reactivationverification.MetaSubscriptionsMsgrReactivationVerificationPushDataHandlerImpl;
import com.facebook.messaging.meta_subscriptions.plugins.pushdatahandler.renewalpaymentfailure.MetaSubscriptionsMsgrRenewalPaymentFailurePushDataHandlerImpl;
import com.facebook.messaging.meta_subscriptions.plugins.pushdatahandler.subscriptioncancellation.MetaSubscriptionsMsgrSubscriptionCancellationPushDataHandlerImpl;
import com.facebook.messaging.meta_subscriptions.plugins.pushdatahandler.subscriptioncompletion.MetaSubscriptionsMsgrSubscriptionCompletionPushDataHandlerImpl;
import com.facebook.messaging.meta_subscriptions.plugins.pushdatahandler.subscriptionrevocation.MetaSubscriptionsMsgrSubscriptionRevocationPushDataHandlerImpl;
import com.facebook.messaging.meta_subscriptions.plugins.pushdatahandler.xgradetopayer.MetaSubsMsgrXgradeToPayerPushDataHandlerImpl;
import com.facebook.messaging.montage.notify.plugins.addyours.pushdatahandler.MessengerStoriesAddYoursPushDataHandlerImplementation;
import com.facebook.messaging.montage.notify.plugins.montagemessage.pushdatahandler.MontageMessagePushDataHandlerImpl;
import com.facebook.messaging.montage.notify.plugins.storyseen.pushdatahandler.DirectMessageStorySeenPushDataHandlerImpl;
import com.facebook.messaging.nativepagereply.plugins.aggregatedreminder.pushdatahandler.PageMessageAggregatedReminderPushDataHandlerImpl;
import com.facebook.messaging.notify.backgroundaccount.plugins.notify.pushdatahandler.BackgroundAccountPushDataHandlerImpl;
import com.facebook.messaging.notify.backgroundaccount.plugins.replyreminder.pushdatahandler.BackgroundAccountReplyReminderPushDataHandlerImpl;
import com.facebook.messaging.notify.expandedreaction.plugins.expandedreaction.notificationdatahandler.ExpandedReactionNotificationPushDataHandlerImplementation;
import com.facebook.messaging.notify.jewelupdate.plugins.jewelupdate.pushdatahandler.JewelUpdatePushDataHandlerImpl;
import com.facebook.messaging.notify.minos.plugins.mekpushdatahandler.MessengerMinosMekPushDataHandlerImpl;
import com.facebook.messaging.notify.minos.plugins.mutatemessagepushdatahandler.MessengerMinosMutateMessagePushDataHandlerImpl;
import com.facebook.messaging.notify.minos.plugins.pushdatahandler.MessengerMinosPushDataHandlerImpl;
import com.facebook.messaging.notify.minos.plugins.unsendmessagepushdatahandler.MessengerMinosUnsendMessagePushDataHandlerImpl;
import com.facebook.messaging.notify.plugins.mqtt.pushdatahandler.WakeupMqttPushDataHandlerImpl;
import com.facebook.messaging.notify.plugins.notifications.chatencouragement.pushdatahandler.ChatEncouragementPushDataHandlerImpl;
import com.facebook.messaging.notify.plugins.notifications.internalnotif.pushdatahandler.InternalNotificationPushDataHandlerImpl;
import com.facebook.messaging.notify.plugins.notifications.newmessage.pushdatahandler.NewMessagePushDataHandlerImpl;
import com.facebook.messaging.notify.plugins.notifications.reminder.pushdatahandler.ReminderPushDataHandlerImpl;
import com.facebook.messaging.notify.plugins.notifications.richresponse.pushdatahandler.RichResponsePushDataHandlerImpl;
import com.facebook.messaging.notify.plugins.notifications.stalenotif.pushdatahandler.StalePushDataHandlerImpl;
import com.facebook.messaging.notify.plugins.notifications.unwatchedreplyreminder.pushhandler.UnwatchedReplyReminderNotificationPushDataHandlerImpl;
import com.facebook.messaging.notify.plugins.notifications.zeropush.pushdatahandler.ZeroPushDataHandlerImpl;
import com.facebook.messaging.notify.replyreminder.plugins.pushdatahandler.impl.MessengerE2eeMessageReminderPushDataHandlerImpl;
import com.facebook.messaging.notify.replyreminder.plugins.readreplyreminder.pushdatahandler.ReadReplyReminderPushDataHandlerImpl;
import com.facebook.messaging.notify.replyreminder.plugins.replyreminder.ompushhandler.MessageReminderPushDataHandlerImpl;
import com.facebook.messaging.notify.replyreminder.plugins.replyreminderdigest.pushdatahandler.ReplyReminderDigestPushDataHandlerImpl;
import com.facebook.messaging.pagereply.plugins.pagemessage.pushdatahandler.PageMessagePushDataHandlerImpl;
import com.facebook.messaging.pagereply.plugins.profileplusmessage.pushdatahandler.ProfilePlusMessagePushDataHandlerImpl;
import com.facebook.messaging.payments.plugins.p2p.pushdatahandler.P2pPushDataHandlerImpl;
import com.facebook.messaging.payments.vas.referral.notifhandler.plugins.referralexpiration.pushdatahandler.FbPayReferralExpirationPushDataHandlerImpl;
import com.facebook.messaging.quicksnap.notify.plugins.quicksnapreaction.notificationdatahandler.MsgrQuicksnapReactionNotificationPushDataHandlerImpl;
import com.facebook.messaging.quicksnap.notify.plugins.quicksnapsent.notificationdatahandler.MsgrQuicksnapSentNotificationPushDataHandlerImpl;
import com.facebook.messaging.reactions.plugins.reactions.pushdatahandler.MessageReactionPushDataHandlerImpl;
import com.facebook.messaging.remindmelater.plugins.pushdatahandler.RemindMeLaterPushDataHandlerImpl;
import com.facebook.messaging.rtc.bic.plugins.bicconsentrequest.pushdatahandler.BicConsentRequestPushDataHandlerImpl;
import com.facebook.messaging.rtc.groupcall.plugins.notify.callupdate.pushdatahandler.GroupCallUpdatePushDataHandlerImpl;
import com.facebook.messaging.rtc.plugins.missedcall.callbackreminderpushdatahandler.CallbackReminderNotificationPushDataHandlerImpl;
import com.facebook.messaging.rtc.plugins.missedcall.pushdatahandler.MissedCallNotificationPushDataHandlerImpl;
import com.facebook.messaging.rtc.plugins.tryareffect.pushdatahandler.TryArEffectPushDataHandlerImpl;
import com.facebook.messaging.rtc.plugins.voip.pushdatahandler.VoipPushDataHandlerImpl;
import com.facebook.messaging.sharedalbum.plugins.notify.sharedalbumcreation.pushdatahandler.SharedAlbumNotificationPushDataHandlerImpl;
import com.facebook.messaging.tincan.tincanoverwamsys.plugins.pushdatahandler.pushdatahandler.SecureMessageOverWAPushDataHandlerImpl;
import com.facebook.messaging.watchparty.plugins.matchstart.pushdatahandler.WatchPartyMatchStartPushDataHandlerImpl;
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins.notify.pushdatahandler.MessageRequestPushDataHandlerImpl;
import com.facebook.presence.note.plugins.notesnotif.pushdatahandler.NotesNotificationPushDataHandlerImpl;
import com.facebook.pushlite.model.PushInfraMetaData;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Per-user registry of push data handler plugins. A handler is created lazily the first time its
 * plugin is checked, if the plugin override or its kill switch lets it run.
 */
public final class PushHandlerRegistry {

    /**
     * Full class name used as the plugin override key for the wakeup MQTT handler. The label
     * passed to beginPlugin is a shorter form of the same name, without the first two package
     * segments and without the plugins segment.
     */
    private static final String WAKEUP_MQTT_HANDLER_CLASS =
            "com.facebook.messaging.notify.plugins.mqtt.pushdatahandler.WakeupMqttPushDataHandlerImpl";

    /**
     * Plugin override key for the zero push handler. The kill switch name for this plugin is
     * written inline in isZeroPushEnabled rather than kept as a constant.
     */
    private static final String ZERO_PUSH_HANDLER_CLASS =
            "com.facebook.messaging.notify.plugins.notifications.zeropush.pushdatahandler.ZeroPushDataHandlerImpl";

    /**
     * Plugin override key for the montage message handler. The trace label drops the same segments
     * as the other keys, for example ending in
     * montagemessage.pushdatahandler.MontageMessagePushDataHandlerImpl.
     */
    private static final String MONTAGE_MESSAGE_HANDLER_CLASS =
            "com.facebook.messaging.montage.notify.plugins.montagemessage.pushdatahandler.MontageMessagePushDataHandlerImpl";

    // ── Handlers ────────────────────────────────────────────────────────────

    public MessengerAFSCancelationIncompletePushDataHandlerImpl afsCancelationIncompleteHandler;
    public MessengerAFSLinkingBothSubscribedPushDataHandlerImpl afsLinkingBothSubscribedHandler;
    public MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradePushDataHandlerImpl
            afsLinkingMultipleDeferredDowngradeHandler;
    public MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradeNextBillingCyclePushDataHandlerImpl
            afsLinkingMultipleDeferredDowngradeNextBillingCycleHandler;
    public MessengerAFSMultipleSubscriptionVariablePricingPushDataHandlerImpl
            afsMultipleSubscriptionVariablePricingHandler;
    public MessengerAFSStandardUnlinkingPushDataHandlerImpl afsStandardUnlinkingHandler;
    public MessengerAFSSubscriptionCanceledDeviceSettingsPushDataHandlerImpl
            afsSubscriptionCanceledDeviceSettingsHandler;
    public MessengerAFSUnlinkingDeferredDowngradeNextBillingCyclePushDataHandlerImpl
            afsUnlinkingDeferredDowngradeNextBillingCycleHandler;
    public MessengerAFSUpgradeDeviceSettingPushDataHandlerImpl afsUpgradeDeviceSettingHandler;
    public MessengerAFSYouthShouldCancelSubscriptionPushDataHandlerImpl
            afsYouthShouldCancelSubscriptionHandler;
    public MessengerAiAgentsNotificationPushDataHandlerImpl aiAgentsNotificationHandler;
    public BadgeNotificationPushDataHandlerImpl badgeNotificationHandler;
    public GroupEventCreationNotificationPushDataHandlerImplementation groupEventCreationNotificationHandler;
    public GroupEventReminderNotificationPushDataHandlerImplementation groupEventReminderNotificationHandler;
    public CommunityMessagingDefaultNotificationPushDataHandlerImpl
            communityMessagingDefaultNotificationHandler;
    public MessengerStatusChangePushDataHandlerImpl statusChangeHandler;
    public DailyGameChallengeXmaPushDataHandlerImpl dailyGameChallengeXmaHandler;
    public EbNetworkVerificationRestoreNotificationProcessor networkVerificationRestoreNotificationProcessor;
    public EbOneTimeCodeNotificationProcessor oneTimeCodeNotificationProcessor;
    public EbPinResetNotificationProcessor pinResetNotificationProcessor;
    public Web2MobileResetNotificationProcessor web2MobileResetNotificationProcessor;
    public EventReminderPushDataHandlerImpl eventReminderHandler;
    public FriendInstallPushDataHandlerImpl friendInstallHandler;
    public FriendRequestReminderPushDataHandlerImpl friendRequestReminderHandler;
    public MessengerE2EEGroupThreadAdminStatusNotificationPushDataHandlerImpl
            e2eeGroupAdminStatusHandler;
    public MessengerE2EEGroupThreadCreateGroupNotificationPushDataHandlerImpl
            e2eeGroupCreateGroupHandler;
    public MessengerE2EEGroupThreadNameNotificationPushDataHandlerImpl
            e2eeGroupNameHandler;
    public MessengerE2EEGroupThreadParticipantStatusNotificationPushDataHandlerImpl
            e2eeGroupParticipantStatusHandler;
    public JoinRequestPushDataHandlerImpl joinRequestHandler;
    public JewelDigestPushDataHandlerImpl jewelDigestHandler;
    public SupportInboxPushDataHandlerImpl supportInboxHandler;
    public MarketplaceJobsGroupThreadPagePushDataHandlerImpl marketplaceJobsGroupThreadPageHandler;
    public MetaSubscriptionsMsgrExpirationPushDataHandlerImpl metaSubscriptionsExpirationHandler;
    public MetaSubscriptionsMsgrExpirationReminderPushDataHandlerImpl metaSubscriptionsExpirationReminderHandler;
    public MetaPlusMsgrSubscriptionCompletionPushDataHandlerImpl metaPlusSubscriptionCompletionHandler;
    public MetaPlusMsgrSubscriptionRevocationPushDataHandlerImpl metaPlusSubscriptionRevocationHandler;
    public MetaSubscriptionsMsgrMultipayerPushDataHandlerImpl metaSubscriptionsMultipayerHandler;
    public MetaSubscriptionsMsgrReactivationVerificationPushDataHandlerImpl metaSubscriptionsReactivationVerificationHandler;
    public MetaSubscriptionsMsgrRenewalPaymentFailurePushDataHandlerImpl metaSubscriptionsRenewalPaymentFailureHandler;
    public MetaSubscriptionsMsgrSubscriptionCancellationPushDataHandlerImpl metaSubscriptionsSubscriptionCancellationHandler;
    public MetaSubscriptionsMsgrSubscriptionCompletionPushDataHandlerImpl metaSubscriptionsSubscriptionCompletionHandler;
    public MetaSubscriptionsMsgrSubscriptionRevocationPushDataHandlerImpl metaSubscriptionsSubscriptionRevocationHandler;
    public MetaSubsMsgrXgradeToPayerPushDataHandlerImpl metaSubscriptionsXgradeToPayerHandler;
    public MessengerStoriesAddYoursPushDataHandlerImplementation storiesAddYoursHandler;
    /**
     * Assigned in this class only by isMontageMessageEnabled, after the handler has received the
     * registry's session and a notification helper. It stays null when that check resolves to
     * disabled or throws, so read it only after the check has returned true.
     */
    public MontageMessagePushDataHandlerImpl montageMessageHandler;
    public DirectMessageStorySeenPushDataHandlerImpl directMessageStorySeenHandler;
    public PageMessageAggregatedReminderPushDataHandlerImpl pageMessageAggregatedReminderHandler;
    public BackgroundAccountPushDataHandlerImpl backgroundAccountHandler;
    public BackgroundAccountReplyReminderPushDataHandlerImpl backgroundAccountReplyReminderHandler;
    public ExpandedReactionNotificationPushDataHandlerImplementation expandedReactionNotificationHandler;
    public JewelUpdatePushDataHandlerImpl jewelUpdateHandler;
    public MessengerMinosMekPushDataHandlerImpl minosMekHandler;
    public MessengerMinosMutateMessagePushDataHandlerImpl minosMutateMessageHandler;
    public MessengerMinosPushDataHandlerImpl minosHandler;
    public MessengerMinosUnsendMessagePushDataHandlerImpl minosUnsendMessageHandler;
    public ChatEncouragementPushDataHandlerImpl chatEncouragementHandler;
    public InternalNotificationPushDataHandlerImpl internalNotificationHandler;
    public NewMessagePushDataHandlerImpl newMessageHandler;
    public ReminderPushDataHandlerImpl reminderHandler;
    public RichResponsePushDataHandlerImpl richResponseHandler;
    public StalePushDataHandlerImpl staleNotificationHandler;
    public UnwatchedReplyReminderNotificationPushDataHandlerImpl unwatchedReplyReminderHandler;
    public MessengerE2eeMessageReminderPushDataHandlerImpl e2eeMessageReminderHandler;
    public ReadReplyReminderPushDataHandlerImpl readReplyReminderHandler;
    public MessageReminderPushDataHandlerImpl messageReminderHandler;
    public ReplyReminderDigestPushDataHandlerImpl replyReminderDigestHandler;
    public PageMessagePushDataHandlerImpl pageMessageHandler;
    public ProfilePlusMessagePushDataHandlerImpl profilePlusMessageHandler;
    public P2pPushDataHandlerImpl p2pHandler;
    public FbPayReferralExpirationPushDataHandlerImpl referralExpirationHandler;
    public MsgrQuicksnapReactionNotificationPushDataHandlerImpl
            msgrQuicksnapReactionNotificationHandler;
    public MsgrQuicksnapSentNotificationPushDataHandlerImpl
            msgrQuicksnapSentNotificationHandler;
    public MessageReactionPushDataHandlerImpl messageReactionHandler;
    public RemindMeLaterPushDataHandlerImpl remindMeLaterPushHandler;
    public BicConsentRequestPushDataHandlerImpl bicConsentRequestHandler;
    public GroupCallUpdatePushDataHandlerImpl groupCallUpdateHandler;
    public CallbackReminderNotificationPushDataHandlerImpl callbackReminderNotificationHandler;
    public MissedCallNotificationPushDataHandlerImpl missedCallNotificationHandler;
    public TryArEffectPushDataHandlerImpl tryArEffectHandler;
    public VoipPushDataHandlerImpl voipHandler;
    public SharedAlbumNotificationPushDataHandlerImpl sharedAlbumCreationPushHandler;
    public SecureMessageOverWAPushDataHandlerImpl secureMessageOverWAPushHandler;
    public WatchPartyMatchStartPushDataHandlerImpl watchPartyMatchStartHandler;
    public MessageRequestPushDataHandlerImpl messageRequestHandler;
    public NotesNotificationPushDataHandlerImpl notesNotificationHandler;

    // ── Plugin states: null until checked, then PluginState.ENABLED or PluginState.DISABLED ──

    public Object afsCancelationIncompleteHandlerState;
    public Object afsLinkingBothSubscribedHandlerState;
    public Object afsLinkingMultipleDeferredDowngradeHandlerState;
    public Object afsLinkingMultipleDeferredDowngradeNextBillingCycleHandlerState;
    public Object afsMultipleSubscriptionVariablePricingHandlerState;
    public Object afsStandardUnlinkingHandlerState;
    public Object afsSubscriptionCanceledDeviceSettingsHandlerState;
    public Object afsUnlinkingDeferredDowngradeNextBillingCycleHandlerState;
    public Object afsUpgradeDeviceSettingHandlerState;
    public Object afsYouthShouldCancelSubscriptionHandlerState;
    public Object aiAgentsNotificationHandlerState;
    public Object badgeNotificationHandlerState;
    public Object groupEventCreationNotificationHandlerState;
    public Object groupEventReminderNotificationHandlerState;
    public Object communityMessagingDefaultNotificationHandlerState;
    public Object statusChangeHandlerState;
    public Object dailyGameChallengeXmaHandlerState;
    public Object networkVerificationRestoreNotificationProcessorState;
    public Object oneTimeCodeNotificationProcessorState;
    public Object pinResetNotificationProcessorState;
    public Object web2MobileResetNotificationProcessorState;
    public Object eventReminderHandlerState;
    public Object friendInstallHandlerState;
    public Object friendRequestReminderHandlerState;
    public Object e2eeGroupAdminStatusHandlerState;
    public Object e2eeGroupCreateGroupHandlerState;
    public Object e2eeGroupNameHandlerState;
    public Object e2eeGroupParticipantStatusHandlerState;
    public Object joinRequestHandlerState;
    public Object jewelDigestHandlerState;
    public Object supportInboxHandlerState;
    public Object marketplaceJobsGroupThreadPageHandlerState;
    public Object metaSubscriptionsExpirationHandlerState;
    public Object metaSubscriptionsExpirationReminderHandlerState;
    public Object metaPlusSubscriptionCompletionHandlerState;
    public Object metaPlusSubscriptionRevocationHandlerState;
    public Object metaSubscriptionsMultipayerHandlerState;
    public Object metaSubscriptionsReactivationVerificationHandlerState;
    public Object metaSubscriptionsRenewalPaymentFailureHandlerState;
    public Object metaSubscriptionsSubscriptionCancellationHandlerState;
    public Object metaSubscriptionsSubscriptionCompletionHandlerState;
    public Object metaSubscriptionsSubscriptionRevocationHandlerState;
    public Object metaSubscriptionsXgradeToPayerHandlerState;
    public Object storiesAddYoursHandlerState;
    public Object directMessageStorySeenHandlerState;
    public Object pageMessageAggregatedReminderHandlerState;
    public Object backgroundAccountHandlerState;
    public Object backgroundAccountReplyReminderHandlerState;
    public Object expandedReactionNotificationHandlerState;
    public Object jewelUpdateHandlerState;
    public Object minosMekHandlerState;
    public Object minosMutateMessageHandlerState;
    public Object minosHandlerState;
    public Object minosUnsendMessageHandlerState;
    public Object chatEncouragementHandlerState;
    public Object internalNotificationHandlerState;
    public Object newMessageHandlerState;
    public Object reminderHandlerState;
    public Object richResponseHandlerState;
    public Object staleNotificationHandlerState;
    public Object unwatchedReplyReminderHandlerState;
    public Object e2eeMessageReminderHandlerState;
    public Object readReplyReminderHandlerState;
    public Object messageReminderHandlerState;
    public Object replyReminderDigestHandlerState;
    public Object pageMessageHandlerState;
    public Object profilePlusMessageHandlerState;
    public Object p2pHandlerState;
    public Object referralExpirationHandlerState;
    public Object msgrQuicksnapReactionNotificationHandlerState;
    public Object msgrQuicksnapSentNotificationHandlerState;
    public Object messageReactionHandlerState;
    public Object remindMeLaterPushHandlerState;
    public Object bicConsentRequestHandlerState;
    public Object groupCallUpdateHandlerState;
    public Object callbackReminderNotificationHandlerState;
    public Object missedCallNotificationHandlerState;
    public Object tryArEffectHandlerState;
    public Object voipHandlerState;
    public Object sharedAlbumCreationPushHandlerState;
    public Object secureMessageOverWAPushHandlerState;
    public Object watchPartyMatchStartHandlerState;
    public Object messageRequestHandlerState;
    public Object notesNotificationHandlerState;

    /**
     * Built by isWakeupMqttEnabled with only the user session attached. It is null until that
     * method has returned true at least once for this registry.
     */
    public WakeupMqttPushDataHandlerImpl wakeupMqttHandler;
    /**
     * Built by isZeroPushEnabled with only the user session attached. It is null when the check
     * resolved to disabled or threw before the handler was stored.
     */
    public ZeroPushDataHandlerImpl zeroPushHandler;

    /**
     * Compared by reference against PluginState.DISABLED, so any non-null value other than
     * DISABLED counts as enabled. Nothing in this class resets it once set, so a plugin disabled
     * here stays disabled for this registry. That includes a plugin disabled by an exception
     * during its check.
     */
    public Object montageMessageHandlerState;
    /**
     * Holds the resolved state for wakeupMqttHandler. While it is null, the next
     * isWakeupMqttEnabled call repeats the whole resolution.
     */
    public Object wakeupMqttHandlerState;
    /**
     * Holds the resolved state for zeroPushHandler and follows the same rules as the other state
     * fields. It is written at the end of isZeroPushEnabled or in its catch block.
     */
    public Object zeroPushHandlerState;

    // ── Core Infrastructure ─────────────────────────────────────────────────

    public final KillSwitchOverrides killSwitchOverrides = DefaultKillSwitchOverrides.INSTANCE;
    /**
     * Plugin overrides are consulted before kill switch overrides. A non-null answer from either
     * one decides the plugin outright, and the cached kill switch value is not read.
     */
    public final PluginOverrides pluginOverrides = PluginOverrides.INSTANCE;
    /**
     * Every registry gets the same INSTANCE tracer. Each check opens a plugin section with
     * beginPlugin. A kill switch computation opens a nested section that tracer.end() closes.
     */
    public final PluginTracer pluginTracer = PluginTracer.INSTANCE;
    public final Context context;
    /**
     * The only dependency these checks pass into the handlers they build. It is assigned by
     * reference, so every handler built by one registry shares this session.
     */
    public final FbUserSession userSession;
    public final PushDataSource pushDataSource;
    public final PushInfraMetaData pushMetaData;

    // ── Constructor ──────────────────────────────────────────────────────────

    public PushHandlerRegistry(
            Context appContext,
            FbUserSession session,
            PushDataSource pushSource,
            PushInfraMetaData metaData) {
        // Construction only stores references and runs no plugin check, no tracing and no handler
        // creation. Each plugin is resolved later, on the first call to its ...Enabled method. No
        // argument is checked for null.
        this.context = appContext;
        this.userSession = session;
        this.pushDataSource = pushSource;
        this.pushMetaData = metaData;
    }

    /**
     * Returns null when no override exists for the name; callers then fall through to the cached
     * kill switch value. A non-null result is unboxed directly as the enabled flag, so true lets
     * the plugin run and false stops it.
     */
    public static Boolean getKillSwitchOverride(PushHandlerRegistry registry, String name) {
        return registry.killSwitchOverrides.getOverride(name);
    }

    /**
     * Looks up a plugin override by the handler's full class name. A non-null result wins over
     * every kill switch source. For example, false here disables the plugin even when its kill
     * switch would allow it.
     */
    public static Boolean getPluginOverride(PushHandlerRegistry registry, String name) {
        return registry.pluginOverrides.getOverride(name);
    }

    /**
     * Returns true when the montage message handler may run. The decision is resolved and recorded
     * on the first call and read back on every later call.
     */
    public static boolean isMontageMessageEnabled(PushHandlerRegistry registry) {
        // Only a null state leads to resolution. Once the state holds ENABLED or DISABLED, the
        // method skips straight to the final comparison.
        if (registry.montageMessageHandlerState == null) {
            // A fresh counter for this resolution only. It is passed to the kill switch evaluation
            // when the cached value cannot be used.
            AtomicInteger counter = AtomicIntegerHelper.newCounter();
            PluginTracer tracer = registry.pluginTracer;
            // Opens the plugin trace section that the finally block closes, so the section is
            // closed whether the check enables, disables or throws.
            tracer.beginPlugin("messaging.montage.notify.montagemessage.pushdatahandler.MontageMessagePushDataHandlerImpl");
            try {
                Object state;
                boolean enabled;
                // First rule in the precedence order. Example: an override of false gives
                // DISABLED, while an override of null moves on to the kill switch override below.
                Boolean override = getPluginOverride(registry, MONTAGE_MESSAGE_HANDLER_CLASS);
                if (override != null) {
                    enabled = override;
                } else {
                    // Second rule: a per-name kill switch override. It is consulted only when no
                    // plugin override is set.
                    Boolean killSwitch = getKillSwitchOverride(registry,
                            "com.facebook.messaging.montage.notify.plugins.montagemessage.MontageNotifyMontagemessageKillSwitch");
                    // No override of either kind, so the static cache decides. That cache is
                    // shared by every registry and is valid only for the config version it was
                    // filled under.
                    if (killSwitch == null) {
                        // The current global config version decides whether the cached value still
                        // applies. Example: configVersion 7 with cachedVersion 7 and a non-null
                        // cachedValue reuses that value. With cachedVersion 6, the code recomputes
                        // for version 7.
                        int version = PluginState.configVersion;
                        Boolean cached;
                        // The && short-circuits, so cached is assigned only when the versions
                        // match. A version match with a null cachedValue still falls through to
                        // evaluate.
                        if (MontageMessageKillSwitch.cachedVersion == version
                                && (cached = MontageMessageKillSwitch.cachedValue) != null) {
                            enabled = cached;
                        } else {
                            // Receives the tracer, the counter and the current version. Its
                            // boolean becomes the enabled flag for this registry's montage plugin.
                            enabled = MontageMessageKillSwitch.evaluate(tracer, counter, version);
                        }
                    } else {
                        // A kill switch override of true enables the plugin and false disables it.
                        // This bypasses the static cache and leaves it unchanged.
                        enabled = killSwitch;
                    }
                }
                if (enabled) {
                    // Only the enabled path builds a handler. A disabled result leaves
                    // montageMessageHandler at whatever it held before, which is null in this
                    // class.
                    FbUserSession session = registry.userSession;
                    MontageMessagePushDataHandlerImpl handler = new MontageMessagePushDataHandlerImpl();
                    handler.userSession = session;
                    // Unlike the wakeup MQTT and zero push handlers, the montage handler also gets
                    // a new notification helper from NotificationHelpers.create().
                    handler.notificationHelper = NotificationHelpers.create();
                    // The volatile write sits between filling in the handler's fields and the
                    // store that publishes the handler in the registry.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The handler is stored before the state becomes ENABLED. A caller on this
                    // thread that sees ENABLED therefore finds the handler already set.
                    registry.montageMessageHandler = handler;
                    state = PluginState.ENABLED;
                } else {
                    state = PluginState.DISABLED;
                }
                // The state is written last and stays null until this line. A check that fails
                // earlier leaves it to the catch block.
                registry.montageMessageHandlerState = state;
            } catch (Exception e) {
                // The plugin is marked DISABLED before the rethrow. The caller sees the exception
                // once, and later calls return false instead of retrying.
                registry.montageMessageHandlerState = PluginState.DISABLED;
                throw e;
            } finally {
                // Closes the trace sections opened for this check whatever the outcome. This runs
                // after the state is written or after the catch block has marked the plugin
                // disabled.
                PluginTraceSections.end();
                TraceSection.endSection(2);
            }
        }
        // After a normal exit or an Exception the state is non-null, so the result is true exactly
        // when the recorded state is not DISABLED.
        return registry.montageMessageHandlerState != PluginState.DISABLED;
    }

    /**
     * Returns true when the wakeup MQTT handler may run, resolving and caching the answer in
     * wakeupMqttHandlerState on the first call for this registry.
     */
    public static boolean isWakeupMqttEnabled(PushHandlerRegistry registry) {
        if (registry.wakeupMqttHandlerState == null) {
            // Created for each resolution. It is incremented only when the kill switch value below
            // has to be computed.
            AtomicInteger counter = AtomicIntegerHelper.newCounter();
            PluginTracer tracer = registry.pluginTracer;
            // Opens the plugin trace section. The finally block at the end closes it on every exit
            // path.
            tracer.beginPlugin("messaging.notify.mqtt.pushdatahandler.WakeupMqttPushDataHandlerImpl");
            try {
                Object state;
                boolean enabled;
                // The plugin override is checked first, keyed by WAKEUP_MQTT_HANDLER_CLASS. A
                // non-null value skips both kill switch sources.
                Boolean override = getPluginOverride(registry, WAKEUP_MQTT_HANDLER_CLASS);
                if (override != null) {
                    enabled = override;
                } else {
                    // Looked up by the kill switch's full class name. Any non-null value is used
                    // as is, and the static cache below is not touched.
                    Boolean killSwitch = getKillSwitchOverride(registry,
                            "com.facebook.messaging.notify.plugins.mqtt.NotifyMqttKillSwitch");
                    if (killSwitch == null) {
                        // The global config version that the static cache entry is matched
                        // against.
                        int version = PluginState.configVersion;
                        // Read once, so the cache-hit test and the refresh test below compare
                        // against the same snapshot of the static version.
                        int cachedVersion = NotifyMqttKillSwitch.cachedVersion;
                        Boolean cached;
                        // Cache hit: the stored value was computed under the current config
                        // version and is reused without tracing or counting.
                        if (cachedVersion == version && (cached = NotifyMqttKillSwitch.cachedValue) != null) {
                            enabled = cached;
                        } else {
                            // Without an override the kill switch is on; cache that for this config version.
                            if (NotifyMqttKillSwitch.cachedValue == null || cachedVersion != version) {
                                // Counts one kill switch computation for this resolution. This
                                // happens only when the static cache was empty or was stale for
                                // the current version.
                                counter.getAndIncrement();
                                // A nested trace section for the kill switch alone. The inner
                                // finally closes it even though the plugin section stays open.
                                tracer.beginKillSwitch("messaging.notify.mqtt.NotifyMqttKillSwitch");
                                try {
                                    // Value and version are written as a pair. Example: with
                                    // cachedVersion 2 and configVersion 3, this stores true and 3,
                                    // so the next check under version 3 takes the cache hit.
                                    NotifyMqttKillSwitch.cachedValue = true;
                                    NotifyMqttKillSwitch.cachedVersion = version;
                                } finally {
                                    tracer.end();
                                }
                            }
                            // Read back from the static cache. With no overrides the wakeup MQTT
                            // plugin resolves to enabled.
                            enabled = NotifyMqttKillSwitch.cachedValue;
                        }
                    } else {
                        // A kill switch override decides directly, so false here records DISABLED
                        // without consulting or refreshing the static cache.
                        enabled = killSwitch;
                    }
                }
                // Only a true result builds a handler. False records DISABLED and leaves
                // wakeupMqttHandler unchanged.
                if (enabled) {
                    FbUserSession session = registry.userSession;
                    // The wakeup MQTT handler gets only the user session, with no notification
                    // helper.
                    WakeupMqttPushDataHandlerImpl handler = new WakeupMqttPushDataHandlerImpl();
                    handler.userSession = session;
                    // The same volatile write as in the montage check, placed after the handler's
                    // session is set and before the handler is stored in the registry.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Stored ahead of the ENABLED state, matching the order used by the other two
                    // checks.
                    registry.wakeupMqttHandler = handler;
                    state = PluginState.ENABLED;
                } else {
                    state = PluginState.DISABLED;
                }
                // Recording the state ends resolution for this registry. Later calls go straight
                // to the comparison at the end.
                registry.wakeupMqttHandlerState = state;
            } catch (Exception e) {
                // An exception anywhere above, including one from the override lookups, records
                // DISABLED and is then rethrown to the caller.
                registry.wakeupMqttHandlerState = PluginState.DISABLED;
                throw e;
            } finally {
                // Closes the sections opened for this check after success or failure. The inner
                // kill switch section has already been closed by its own finally.
                PluginTraceSections.end();
                TraceSection.endSection(2);
            }
        }
        // Returns true for ENABLED and false for DISABLED.
        return registry.wakeupMqttHandlerState != PluginState.DISABLED;
    }

    /**
     * Returns true when the zero push handler may run. It follows the same precedence as the
     * wakeup MQTT check: plugin override, then kill switch override, then a static cache that
     * defaults to true.
     */
    public static boolean isZeroPushEnabled(PushHandlerRegistry registry) {
        if (registry.zeroPushHandlerState == null) {
            // Counter for this resolution, incremented only if the zero push kill switch value is
            // computed below.
            AtomicInteger counter = AtomicIntegerHelper.newCounter();
            PluginTracer tracer = registry.pluginTracer;
            // Opens the plugin trace section under the shortened zero push handler name. The
            // finally block closes it.
            tracer.beginPlugin("messaging.notify.notifications.zeropush.pushdatahandler.ZeroPushDataHandlerImpl");
            try {
                Object state;
                boolean enabled;
                // Example trace: a plugin override of null and a kill switch override of null lead
                // to the cache. With cachedVersion 4, configVersion 5 and an empty cache, the
                // cache is refreshed to true for version 5, a handler is built and the state
                // becomes ENABLED.
                Boolean override = getPluginOverride(registry, ZERO_PUSH_HANDLER_CLASS);
                if (override != null) {
                    enabled = override;
                } else {
                    // Consulted only when the plugin override is null. Its non-null value becomes
                    // the enabled flag directly.
                    Boolean killSwitch = getKillSwitchOverride(registry,
                            "com.facebook.messaging.notify.plugins.notifications.zeropush.NotifyNotificationsZeropushKillSwitch");
                    if (killSwitch == null) {
                        // The current global config version, compared against the version stored
                        // with the zero push cache.
                        int version = PluginState.configVersion;
                        // Read once, so both comparisons below see the same snapshot of the static
                        // version.
                        int cachedVersion = ZeroPushKillSwitch.cachedVersion;
                        Boolean cached;
                        // The cache is reused only when it was filled under the current version
                        // and holds a value. Either a version mismatch or a null value leads to a
                        // refresh.
                        if (cachedVersion == version && (cached = ZeroPushKillSwitch.cachedValue) != null) {
                            enabled = cached;
                        } else {
                            // Without an override the kill switch is on; cache that for this config version.
                            if (ZeroPushKillSwitch.cachedValue == null || cachedVersion != version) {
                                // Counts one kill switch computation for this resolution. A cache
                                // hit skips this count.
                                counter.getAndIncrement();
                                // A nested trace section for the zero push kill switch, closed by
                                // tracer.end() in the inner finally.
                                tracer.beginKillSwitch("messaging.notify.notifications.zeropush.NotifyNotificationsZeropushKillSwitch");
                                try {
                                    // Writes the value and its version together, so every registry
                                    // checking under this config version afterwards reuses true
                                    // without recomputing.
                                    ZeroPushKillSwitch.cachedValue = true;
                                    ZeroPushKillSwitch.cachedVersion = version;
                                } finally {
                                    tracer.end();
                                }
                            }
                            // Taken from the static cache just written, so with no overrides the
                            // zero push plugin resolves to enabled.
                            enabled = ZeroPushKillSwitch.cachedValue;
                        }
                    } else {
                        // A kill switch override wins over the cache and leaves the cache
                        // unchanged.
                        enabled = killSwitch;
                    }
                }
                // Only the enabled path creates and stores a handler. The disabled path records
                // only the state.
                if (enabled) {
                    FbUserSession session = registry.userSession;
                    // The zero push handler gets only the user session before it is published.
                    ZeroPushDataHandlerImpl handler = new ZeroPushDataHandlerImpl();
                    handler.userSession = session;
                    // The volatile write comes after the handler's session is set and before the
                    // handler is stored in zeroPushHandler.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Stored before the state is written, so on this thread an ENABLED state
                    // always has its handler in place.
                    registry.zeroPushHandler = handler;
                    state = PluginState.ENABLED;
                } else {
                    state = PluginState.DISABLED;
                }
                // From here on, this registry answers isZeroPushEnabled from the recorded state
                // alone.
                registry.zeroPushHandlerState = state;
            } catch (Exception e) {
                // A failed check is recorded as disabled before rethrowing, so this registry does
                // not try zero push again.
                registry.zeroPushHandlerState = PluginState.DISABLED;
                throw e;
            } finally {
                // Ends the trace sections for this check on every path out of the try block.
                PluginTraceSections.end();
                TraceSection.endSection(2);
            }
        }
        // Returns false only for a recorded DISABLED, whether from an override, a false kill
        // switch or an exception.
        return registry.zeroPushHandlerState != PluginState.DISABLED;
    }

}
