/*
 * Rebuilds objects from Android Parcels for 135 parcelable types, numbered 0 to 134. The integer
 * index passed to the constructor picks the type. createFromParcel branches on that index and
 * reads that type's fields by position, in one fixed order per branch. Every branch must therefore
 * consume exactly the bytes written for it, or every later read goes out of step. newArray uses
 * the same index to allocate a correctly typed array, and forType is a static factory for Java
 * callers. An index outside 0 to 134 makes createFromParcel return null and newArray return an
 * empty array.
 */
package app.messaging

import android.graphics.Bitmap
import android.net.Uri
import android.os.BadParcelableException
import android.os.Parcel
import android.os.ParcelFormatException
import android.os.Parcelable

import com.facebook.auth.protocol.instagramauthenticate.InstagramUserInfo
import com.facebook.common.locale.Country
import com.facebook.messaging.model.messages.Message
import com.facebook.messaging.model.messages.ParticipantInfo
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.model.threads.NotificationSetting
import com.facebook.messaging.model.threads.ThreadCustomization
import com.facebook.messaging.montage.model.cards.MontageCommunitySticker
import com.facebook.messaging.montage.model.cards.MontageStickerOverlayBounds
import com.facebook.messaging.nativepagereply.faq.data.model.AutomatedResponseAttachmentModel
import com.facebook.messaging.nativepagereply.faq.data.model.AutomatedResponseButtonModel
import com.facebook.messaging.nativepagereply.faq.data.model.AutomatedResponseCustomQuestionListModel
import com.facebook.messaging.nativepagereply.faq.data.model.AutomatedResponseCustomQuestionModel
import com.facebook.messaging.nativepagereply.faq.data.model.AutomatedResponseCustomQuestionSettingModel
import com.facebook.messaging.notify.DirectMessageStorySeenNotification
import com.facebook.messaging.notify.JoinRequestNotification
import com.facebook.messaging.notify.MessengerAFSCanceledDSNotification
import com.facebook.messaging.notify.MessengerAFSLinkingBothSubscribedNotification
import com.facebook.messaging.notify.MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradeNextBillingCycleNotification
import com.facebook.messaging.notify.MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradeNotification
import com.facebook.messaging.notify.MessengerAFSMultipleSubscriptionVariablePricingNotification
import com.facebook.messaging.notify.MessengerAFSStandardUnlinkingNotification
import com.facebook.messaging.notify.MessengerAFSUnlinkingDeferredDowngradeNextBillingCycleNotification
import com.facebook.messaging.notify.MessengerAFSUpgradeDeviceSettingNotification
import com.facebook.messaging.notify.MessengerAFSYouthShouldCancelSubscriptionNotification
import com.facebook.messaging.notify.MessengerChatEncouragementNotification
import com.facebook.messaging.notify.MessengerFbPayReferralExpirationNotification
import com.facebook.messaging.notify.MessengerSupportInboxNotification
import com.facebook.messaging.notify.SimpleMessageNotification
import com.facebook.messaging.notify.SparkArTestEffectInCallNotification
import com.facebook.messaging.notify.StaleNotification
import com.facebook.messaging.notify.TalkMessagingNotification
import com.facebook.messaging.pagesurface.about.params.PageAboutInputParams
import com.facebook.messaging.phoneconfirmation.protocol.CheckConfirmationCodeParams
import com.facebook.messaging.phoneconfirmation.protocol.CheckConfirmationCodeResult
import com.facebook.messaging.phoneconfirmation.protocol.ConfirmPhoneMethod
import com.facebook.messaging.phoneconfirmation.protocol.PhoneNumberParam
import com.facebook.messaging.phoneconfirmation.protocol.RecoveredAccount
import com.facebook.messaging.phoneconfirmation.protocol.RequestConfirmationCodeParams
import com.facebook.messaging.phoneconfirmation.protocol.ResponseConfirmationCodeParams
import com.facebook.messaging.platform.utilities.LinkShareMessageBatchOperation
import com.facebook.messaging.platform.utilities.OpenGraphMessageBatchOperation
import com.facebook.messaging.push.flags.ServerMessageAlertFlags
import com.facebook.messaging.registration.protocol.UpdateAccountRecoveryIdParams
import com.facebook.messaging.service.model.AddMembersParams
import com.facebook.messaging.service.model.DeleteThreadParams
import com.facebook.messaging.service.model.DeleteThreadsParams
import com.facebook.messaging.service.model.EditDisplayNameResult
import com.facebook.messaging.service.model.FetchMessageResult
import com.facebook.messaging.service.model.ModifyThreadParams
import com.facebook.messaging.service.model.RemoveAdminsFromGroupResult
import com.facebook.messaging.service.model.SendMessageByRecipientsParams
import com.facebook.messaging.service.model.SendMessageMethodParams
import com.facebook.messaging.service.model.SetSettingsParams
import com.facebook.messaging.service.model.UpdateFolderCountsParams
import com.facebook.messaging.sync.delta.PrefetchedSyncData
import com.facebook.messaging.threadview.notificationbanner.model.animated.AnimatedThreadActivityBannerButtonModel
import com.facebook.messaging.zombification.model.PhoneReconfirmationInfo
import com.facebook.openidconnect.model.OpenIDCredential
import com.facebook.pages.app.stories.model.BizStoryStaticStickerData
import com.facebook.pages.app.stories.model.BizStoryStickerData
import com.facebook.payments.auth.pin.model.DeletePaymentPinParams
import com.facebook.payments.auth.pin.model.PaymentPin
import com.facebook.payments.auth.pin.model.PaymentPinStatus
import com.facebook.payments.auth.pin.params.CreateFingerprintNonceParams
import com.facebook.payments.auth.pin.params.VerifyFingerprintNonceParams
import com.facebook.payments.confirmation.spec.HeroImageParams
import com.facebook.payments.p2p.model.CommerceOrder
import com.facebook.payments.p2p.service.model.cards.DeletePaymentCardParams
import com.facebook.payments.p2p.service.model.cards.SetPrimaryCardParams
import com.facebook.payments.p2p.service.model.request.CancelPaymentRequestParams
import com.facebook.payments.p2p.service.model.request.CreateGroupRequestResult
import com.facebook.payments.p2p.service.model.request.DeclinePaymentRequestParams
import com.facebook.payments.p2p.service.model.sync.FetchIrisSequenceIdResult
import com.facebook.payments.p2p.service.model.transactions.CancelPaymentTransactionParams
import com.facebook.payments.p2p.service.model.transactions.DeclinePaymentParams
import com.facebook.payments.paymentmethods.cardform.protocol.model.ValidatePaymentCardBinResult
import com.facebook.payments.paymentmethods.model.BillingAddress
import com.facebook.payments.picker.model.PickerScreenCommonConfig
import com.facebook.payments.picker.model.SimplePickerScreenFetcherParams
import com.facebook.payments.shipping.addresspicker.ShippingPickerScreenConfig
import com.facebook.payments.shipping.model.ShippingParams
import com.facebook.photos.simplepicker.controller.data.model.GroupedFolders
import com.facebook.photos.simplepicker.controller.data.model.GroupedFoldersFieldList
import com.facebook.platform.opengraph.model.OpenGraphActionRobotext
import com.facebook.platform.opengraph.model.OpenGraphObject
import com.facebook.platform.opengraph.server.GetRobotextPreviewMethod
import com.facebook.platform.opengraph.server.PublishOpenGraphActionMethod
import com.facebook.platform.opengraph.server.UploadStagingResourcePhotosOperation
import com.facebook.platform.server.protocol.GetAppNameMethod
import com.facebook.platform.server.protocol.GetAppPermissionsMethod
import com.facebook.platform.server.protocol.GetCanonicalProfileIdsMethod
import com.facebook.platform.server.protocol.ProxiedAppMethodParams
import com.facebook.platform.server.protocol.ResolveTaggableProfileIdsMethod
import com.facebook.platform.server.protocol.UploadStagingResourcePhotoMethod
import com.facebook.push.fbpushtoken.UnregisterPushTokenParams
import com.facebook.quickinvite.protocol.methods.SendInviteMethod
import com.facebook.quickpromotion.model.QuickPromotionDefinition
import com.facebook.rapidreporting.model.DialogConfig
import com.facebook.share.model.ComposerAppAttribution
import com.facebook.share.model.OpenGraphShareItemData
import com.facebook.share.model.ShareItem
import com.facebook.share.protocol.LinksPreviewParams
import com.facebook.stickers.service.models.RemoveExpiredPackRecentStickersParams
import com.facebook.stories.model.AvailablePageVoice
import com.facebook.stories.model.LightWeightReactionModel
import com.facebook.stories.model.StickerReactionModel
import com.facebook.structuredsurvey.api.ParcelableStringArrayList
import com.facebook.structuredsurvey.api.PostSurveyAnswersParams
import com.facebook.timeline.majorlifeevent.creation.model.ComposerDateInfo
import com.facebook.ui.media.attachments.model.MediaResource
import com.facebook.uicontrib.datepicker.Date
import com.facebook.user.model.AlohaProxyUser
import com.facebook.user.model.AlohaUser
import com.facebook.user.model.InstagramUser
import com.facebook.user.model.ManagingParent
import com.facebook.user.model.Name
import com.facebook.user.model.UserFbidIdentifier
import com.facebook.user.model.UserKey
import com.facebook.user.model.WorkUserInfo
import com.facebook.user.profilepic.PicSquare
import com.facebook.video.creativeediting.model.ClipEffectMeta
import com.facebook.video.creativeediting.model.FBMask
import com.facebook.videocodec.effects.model.TransformFunction
import com.facebook.xapp.messaging.threadview.model.audio.WaveformData
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemePayload
import com.facebook.zero.protocol.params.FetchZeroDualTokenRequestParams
import com.facebook.zero.protocol.params.FetchZeroIndicatorRequestParams
import com.facebook.zero.protocol.params.FetchZeroInterstitialContentParams
import com.facebook.zero.protocol.params.FetchZeroOptinContentRequestParams
import com.facebook.zero.protocol.params.ZeroOptinParams
import com.facebook.zero.protocol.params.ZeroOptoutParams
import com.facebook.zero.protocol.results.FetchZeroInterstitialEligibilityResult
import com.facebook.zero.protocol.results.FetchZeroOptinContentRequestResult
import com.facebook.zero.protocol.results.ZeroOptinResult
import com.facebook.zero.protocol.results.ZeroOptoutResult
import com.facebook.zero.sdk.fb4a.statusupdate.notifyserver.NotifyServerUserAckedParams
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.meta.foa.cds.CdsOpenScreenCallerDismissCallback

import java.io.IOException
import java.util.Collections

import libraries.access.src.main.base.common.FXAccessLibraryDeviceRequest
import libraries.access.src.main.base.common.FXAccessLibraryDeviceRequestItem

import vendor.meta.parfait.TriggerContext

/** Parcelable creator that builds one of many parcelable types, selected by [typeIndex]. */
class ParcelCreator3(@JvmField val typeIndex: Int) : Parcelable.Creator<Any> {

    /**
     * Reads one object of the type selected by typeIndex, starting at the parcel's current data
     * position and leaving the position just past the fields it consumed. Most branches create the
     * object with a no-argument or int constructor, then assign fields one by one in read order.
     * Some read into locals first and construct last, and some hand the parcel to the type's own
     * constructor. Failures surface as exceptions from the branch, except where an IOException
     * handler turns the result into null.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        // Stays null after the when only in the branches whose IOException handler clears it;
        // every branch that completes normally assigns it.
        var result: Any? = null
        // Each number here matches the same number in newArray, so changing or renumbering one
        // branch means changing the other and the code that writes that layout together.
        when (typeIndex) {
            0 -> {
                // Class loader of the sticker type, used below to resolve the nested bounds
                // parcelable.
                val cl = MontageCommunitySticker::class.java.classLoader
                val importerType: String?
                if (parcel.readInt() != 0) {
                    importerType = parcel.readString()
                } else {
                    importerType = null
                }
                val importerBundle: MontageStickerOverlayBounds?
                if (parcel.readInt() != 0) {
                    importerBundle =
                        parcel.readParcelable<MontageStickerOverlayBounds>(cl)
                    // A present flag followed by a null parcelable is treated as bad data and
                    // rejected, instead of being stored as null.
                    if (importerBundle == null) {
                        throw IllegalArgumentException("Required value was null.")
                    }
                } else {
                    importerBundle = null
                }
                // Read through a helper rather than the inline flag pattern used just above.
                val importerSessionId = readNullableString(parcel)
                val dids = HashSet<String>()
                // The count is used as written; a count of zero or a negative count leaves the set
                // empty because the loop body never runs.
                val didCount = parcel.readInt()
                for (i in 0 until didCount) {
                    // Elements go into a HashSet, so duplicate strings in the parcel collapse into
                    // one entry; a null element aborts the whole read.
                    dids.add(parcel.readString() ?: throw IllegalArgumentException("Required value was null."))
                }
                // Constructor arguments are not in read order: the bounds go first and the type
                // string second, although the type string was read first.
                result = MontageCommunitySticker(importerBundle, importerType, importerSessionId, dids)
            }
            1 -> {
                val t = AutomatedResponseAttachmentModel()
                // The helper's return value acts as the presence flag for the url; zero means no
                // url string follows.
                val hasUrl = StateUtils.readLeadingFlag(parcel, t)
                t.url = if (hasUrl == 0) null else parcel.readString()
                val hasName = parcel.readInt()
                t.name = if (hasName != 0) parcel.readString() else null
                // Type and description have no presence flag and are read unconditionally after
                // the optional name.
                t.type = parcel.readString()
                t.description = parcel.readString()
                val tagSet = HashSet<String>()
                val nTags = parcel.readInt()
                var ti = 0
                // The loop advances only through the index the helper returns, so the helper has
                // to return the next index for the loop to end.
                while (ti < nTags) { ti = RuntimeHelpers.readStringInto(parcel, tagSet, ti) }
                // Wrapped with Collections.unmodifiableSet, so the reconstructed tag set cannot be
                // changed through this field.
                t.tags = Collections.unmodifiableSet(tagSet)
                result = t
            }
            2 -> {
                val t = AutomatedResponseButtonModel()
                val cl = t.javaClass.classLoader
                t.label = parcel.readString()
                // Stored as a flag int followed by an ordinal into PlatformEnumValue.values();
                // flag zero gives null, and an ordinal outside the enum's range throws
                // ArrayIndexOutOfBoundsException.
                t.kind = run { val kindFlag = parcel.readInt(); if (kindFlag == 0) null else PlatformEnumValue.values()[parcel.readInt()] }
                t.payload = parcel.readString()
                val extras = HashSet<String>()
                val nExtras = parcel.readInt()
                var i = 0
                while (i < nExtras) { i = RuntimeHelpers.readStringInto(parcel, extras, i) }
                // Extras are read after the payload string, with the same helper-driven loop as
                // the tags in branch 1.
                t.extras = Collections.unmodifiableSet(extras)
                result = t
            }
            3 -> {
                val t = AutomatedResponseCustomQuestionListModel()
                val cl = t.javaClass.classLoader
                val nQuestions = parcel.readInt()
                // ArrayList rejects a negative capacity with IllegalArgumentException, so a
                // negative count fails here instead of yielding an empty list.
                val questions = ArrayList<Any?>(nQuestions)
                var i = 0
                // Each element is resolved with the model's own class loader so nested model
                // classes can be found.
                while (i < nQuestions) { i = RuntimeHelpers.readParcelableInto(parcel, cl, questions, i) }
                // Guava's ImmutableList rejects null elements, so a null entry in the list makes
                // copyOf throw NullPointerException.
                t.questions = ImmutableList.copyOf(questions)
                result = t
            }
            4 -> {
                val t = AutomatedResponseCustomQuestionModel()
                val cl = t.javaClass.classLoader
                val hasAttachment = parcel.readInt()
                // The attachment is optional and flagged, while the buttons list after it has no
                // flag and its count is always read.
                t.attachment = if (hasAttachment == 0) null else parcel.readParcelable<AutomatedResponseAttachmentModel>(cl)
                val nButtons = parcel.readInt()
                val buttons = ArrayList<Any?>(nButtons)
                var i = 0
                while (i < nButtons) { i = RuntimeHelpers.readParcelableInto(parcel, cl, buttons, i) }
                t.buttons = ImmutableList.copyOf(buttons)
                // Position, question, answer and the enabled flag follow the buttons in this fixed
                // order.
                t.position = parcel.readInt()
                t.question = parcel.readString()
                t.answer = parcel.readString()
                t.enabled = MessagingHelpers2.toBoolean(parcel.readInt(), false)
                result = t
            }
            5 -> {
                val t = AutomatedResponseCustomQuestionSettingModel()
                val merchantGiftcard = StateUtils.readLeadingFlag(parcel, t)
                // count is true only when the helper returns exactly 1; a stored 2 or -1 gives
                // false, unlike the != 0 tests in other branches.
                t.count = merchantGiftcard == 1
                val nSettings = parcel.readInt()
                val settings = ArrayList<String>(nSettings)
                var i = 0
                while (i < nSettings) { i = RuntimeHelpers.readStringInto(parcel, settings, i) }
                t.settings = ImmutableList.copyOf(settings)
                val hasActive = parcel.readInt()
                // Same exact-1 rule as count: active is false for any other stored value.
                t.active = hasActive == 1
                val hasLabel = parcel.readInt()
                // The label is the only optional string here and is read last.
                t.label = if (hasLabel == 0) null else parcel.readString()
                result = t
            }
            6 -> {
                // The parcel goes to the constructor first, so whatever the constructor reads
                // comes before the story id in the layout.
                val t = DirectMessageStorySeenNotification(parcel)
                // A missing story id becomes an empty string, so this branch leaves the field
                // non-null.
                t.storyId = parcel.readString() ?: ""
                // Seen info is not read from the parcel and is reset to null after the story id.
                t.storySeenInfo = null
                result = t
            }
            7 -> {
                val t = JoinRequestNotification(parcel)
                t.threadName = parcel.readString()
                t.requesterName = parcel.readString()
                // The thread key follows the two names and comes before the requester key.
                t.threadKey = readThreadKey(parcel)
                // The requester key is a nested parcelable; a null read is kept as null.
                t.requesterKey = RuntimeHelpers.readParcelableOf(parcel, UserKey::class.java) as UserKey?
                t.approved = ContinuationHelper.readFlag(parcel)
                // The status is read with an enum helper keyed on the enum class, so its encoding
                // is whatever that helper reads.
                t.joinRequestStatus = ParcelBoolField.readEnumOf(parcel, ThreadNotificationMode::class.java) as ThreadNotificationMode?
                result = t
            }
            8 -> {
                // Branches 8 to 16 share one layout after the constructor: thread key, body,
                // title, action url, then one trailing int.
                val t = MessengerAFSCanceledDSNotification(parcel)
                t.threadKey = readThreadKey(parcel)
                t.body = parcel.readString()
                t.title = parcel.readString()
                t.actionUrl = parcel.readString()
                // The trailing int is read and discarded; skipping this read would leave the
                // parcel one int behind and shift every later read.
                parcel.readInt()
                result = t
            }
            9 -> {
                val t = MessengerAFSLinkingBothSubscribedNotification(parcel)
                t.threadKey = readThreadKey(parcel)
                t.body = parcel.readString()
                t.title = parcel.readString()
                t.actionUrl = parcel.readString()
                // Same layout as branch 8, so the trailing int after the action url is again read
                // and dropped.
                parcel.readInt()
                result = t
            }
            10 -> {
                val t = MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradeNextBillingCycleNotification(parcel)
                t.threadKey = readThreadKey(parcel)
                t.body = parcel.readString()
                t.title = parcel.readString()
                t.actionUrl = parcel.readString()
                // The dropped int keeps the position aligned exactly as in branch 8.
                parcel.readInt()
                result = t
            }
            11 -> {
                val t = MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradeNotification(parcel)
                t.threadKey = readThreadKey(parcel)
                t.body = parcel.readString()
                t.title = parcel.readString()
                t.actionUrl = parcel.readString()
                // Trailing int discarded, as in the other branches of this group.
                parcel.readInt()
                result = t
            }
            12 -> {
                val t = MessengerAFSMultipleSubscriptionVariablePricingNotification(parcel)
                t.threadKey = readThreadKey(parcel)
                t.body = parcel.readString()
                t.title = parcel.readString()
                t.actionUrl = parcel.readString()
                // The int after the action url is consumed only to advance the position.
                parcel.readInt()
                result = t
            }
            13 -> {
                val t = MessengerAFSStandardUnlinkingNotification(parcel)
                t.threadKey = readThreadKey(parcel)
                t.body = parcel.readString()
                t.title = parcel.readString()
                t.actionUrl = parcel.readString()
                // Same discarded trailing int as branch 8.
                parcel.readInt()
                result = t
            }
            14 -> {
                val t = MessengerAFSUnlinkingDeferredDowngradeNextBillingCycleNotification(parcel)
                t.threadKey = readThreadKey(parcel)
                t.body = parcel.readString()
                t.title = parcel.readString()
                t.actionUrl = parcel.readString()
                // The trailing int is read but not stored, keeping this layout identical to branch
                // 8.
                parcel.readInt()
                result = t
            }
            15 -> {
                val t = MessengerAFSUpgradeDeviceSettingNotification(parcel)
                t.threadKey = readThreadKey(parcel)
                t.body = parcel.readString()
                t.title = parcel.readString()
                t.actionUrl = parcel.readString()
                // As in branch 8, the final int is consumed and ignored.
                parcel.readInt()
                result = t
            }
            16 -> {
                val t = MessengerAFSYouthShouldCancelSubscriptionNotification(parcel)
                t.threadKey = readThreadKey(parcel)
                t.body = parcel.readString()
                t.title = parcel.readString()
                t.actionUrl = parcel.readString()
                // Last branch of the shared layout; its trailing int is discarded like the others.
                parcel.readInt()
                result = t
            }
            17 -> {
                val t = MessengerChatEncouragementNotification(parcel)
                t.threadKey = readThreadKey(parcel)
                // The three strings and the int are consumed but not stored; only the thread key
                // is kept, yet these reads are still needed to move past those bytes.
                parcel.readString()
                parcel.readString()
                parcel.readString()
                parcel.readInt()
                result = t
            }
            18 -> {
                val t = MessengerFbPayReferralExpirationNotification(parcel)
                val referralId = parcel.readString()
                // The referral id goes through Asserts.check before it is stored and before the
                // thread key is read.
                Asserts.check(referralId)
                t.referralId = referralId
                // The thread key is mandatory: a null nested parcelable fails the !! with
                // NullPointerException.
                t.threadKey = RuntimeHelpers.readParcelableOf(parcel, ThreadKey::class.java)!! as ThreadKey
                result = t
            }
            19 -> {
                val t = MessengerSupportInboxNotification(parcel)
                val supportMessage = parcel.readString()
                // A missing support message throws NullPointerException rather than the
                // IllegalStateException used in other branches.
                if (supportMessage == null) throw NullPointerException()
                t.supportMessage = supportMessage
                // The support id is a long, read after the message and before the urgent flag.
                t.supportId = parcel.readLong()
                t.urgent = ContinuationHelper.readFlag(parcel)
                result = t
            }
            20 -> {
                val t = SimpleMessageNotification(parcel)
                t.text = parcel.readString()
                result = t
            }
            21 -> {
                val t = SparkArTestEffectInCallNotification(parcel)
                // All three effect strings are required; the first null stops the read with
                // IllegalStateException, and the fields after it are not consumed.
                t.effectId = parcel.readString() ?: throw IllegalStateException("Required value was null.")
                t.effectName = parcel.readString() ?: throw IllegalStateException("Required value was null.")
                t.effectType = parcel.readString() ?: throw IllegalStateException("Required value was null.")
                t.expired = ContinuationHelper.readFlag(parcel)
                result = t
            }
            22 -> {
                val t = StaleNotification(parcel)
                t.threadName = parcel.readString()
                t.title = parcel.readString()
                t.body = parcel.readString()
                // The stale flag is read last, after the three nullable strings.
                t.stale = ContinuationHelper.readFlag(parcel)
                result = t
            }
            23 -> {
                val t = TalkMessagingNotification(parcel)
                t.text = parcel.readString()
                // The uri is an optional nested parcelable; null stays null.
                t.uri = RuntimeHelpers.readParcelableOf(parcel, Uri::class.java) as Uri?
                var alertFlags: ServerMessageAlertFlags? = null
                // A BadParcelableException while reading the alert flags is logged as a soft error
                // and leaves the flags null; any other exception still propagates.
                try {
                    alertFlags = RuntimeHelpers.readParcelableOf(parcel, ServerMessageAlertFlags::class.java) as ServerMessageAlertFlags?
                } catch (ex: BadParcelableException) {
                    Logger4.softError("TalkMessagingNotification", "Soft error: BadParcelableException when read ServerMessageAlertFlags.", ex)
                }
                t.alertFlags = alertFlags
                var threadKey: ThreadKey? = null
                // The thread key gets the same soft handling, so the notification is still built
                // with its text and uri when the key cannot be read.
                try {
                    threadKey = readThreadKey(parcel)
                } catch (ex: BadParcelableException) {
                    Logger4.softError("TalkMessagingNotification", "Soft error: BadParcelableException when read ThreadKey.", ex)
                }
                t.threadKey = threadKey
                result = t
            }
            24 -> {
                val t = PageAboutInputParams()
                // Thread key first, then page name and page id, all three nullable.
                t.threadKey = readThreadKey(parcel)
                t.pageName = parcel.readString()
                t.pageId = parcel.readString()
                result = t
            }
            25 -> {
                val t = CheckConfirmationCodeParams()
                // Phone number and confirmation code are required; the country code and the nested
                // user info after them may be null.
                t.phoneNumber = parcel.readString() ?: throw IllegalStateException("Required value was null.")
                t.confirmationCode = parcel.readString() ?: throw IllegalStateException("Required value was null.")
                t.countryCode = parcel.readString()
                t.userInfo = RuntimeHelpers.readParcelableOf(parcel, InstagramUserInfo::class.java) as InstagramUserInfo?
                result = t
            }
            26 -> {
                val t = CheckConfirmationCodeResult()
                // The status is required and fails with NullPointerException when absent; the two
                // account fields after it are optional and use the same nested type.
                t.status = parcel.readString()!!
                t.account = RuntimeHelpers.readParcelableOf(parcel, RecoveredAccount::class.java) as RecoveredAccount?
                t.recoveredAccount = RuntimeHelpers.readParcelableOf(parcel, RecoveredAccount::class.java) as RecoveredAccount?
                result = t
            }
            27 -> {
                val t = ConfirmPhoneMethod.Params()
                // The code is the only field and is required.
                t.code = parcel.readString()!!
                result = t
            }
            28 -> {
                val t = PhoneNumberParam()
                // All three phone strings are required; the first null throws
                // IllegalStateException.
                t.phoneNumber = parcel.readString() ?: throw IllegalStateException("Required value was null.")
                t.countryCode = parcel.readString() ?: throw IllegalStateException("Required value was null.")
                t.nationalNumber = parcel.readString() ?: throw IllegalStateException("Required value was null.")
                result = t
            }
            29 -> {
                val t = RecoveredAccount()
                // The user id is read as an int, before the five strings.
                t.userId = parcel.readInt()
                // Each missing string among these five becomes an empty string, while the locale
                // read after the verified flag may stay null.
                t.name = parcel.readString() ?: ""
                t.email = parcel.readString() ?: ""
                t.phone = parcel.readString() ?: ""
                t.picture = parcel.readString() ?: ""
                t.login = parcel.readString() ?: ""
                t.verified = ContinuationHelper.readFlag(parcel)
                t.locale = parcel.readString()
                result = t
            }
            30 -> {
                val t = RequestConfirmationCodeParams()
                val pendingIntentRequest = parcel.readInt()
                // mode is true only for a stored value of exactly 1.
                t.mode = pendingIntentRequest == 1
                // channel and autoConfirm go through one boolean helper, while resend compares the
                // raw int to 1; each must match how that value was written.
                t.channel = MessagingUtils2.readBoolean(parcel)
                // Five required strings follow in this order; a null at any of them stops the read
                // with IllegalStateException.
                t.phoneNumber = parcel.readString() ?: throw IllegalStateException("Required value was null.")
                t.countryCode = parcel.readString() ?: throw IllegalStateException("Required value was null.")
                t.nationalNumber = parcel.readString() ?: throw IllegalStateException("Required value was null.")
                t.deviceId = parcel.readString() ?: throw IllegalStateException("Required value was null.")
                t.locale = parcel.readString() ?: throw IllegalStateException("Required value was null.")
                // The app hash and the nested user info are optional.
                t.appHash = parcel.readString()
                t.userInfo = RuntimeHelpers.readParcelableOf(parcel, InstagramUserInfo::class.java) as InstagramUserInfo?
                t.retryCount = parcel.readInt()
                t.autoConfirm = MessagingUtils2.readBoolean(parcel)
                t.resend = parcel.readInt() == 1
                result = t
            }
            31 -> {
                val t = ResponseConfirmationCodeParams()
                // The nested request is required; a null fails the !! with NullPointerException.
                t.request = RuntimeHelpers.readParcelableOf(parcel, RequestConfirmationCodeParams::class.java)!! as RequestConfirmationCodeParams
                // Both mode and success are true only for the exact value 1.
                t.mode = parcel.readInt() == 1
                t.success = parcel.readInt() == 1
                t.message = parcel.readString()
                t.account = RuntimeHelpers.readParcelableOf(parcel, RecoveredAccount::class.java) as RecoveredAccount?
                t.recoveredAccount = RuntimeHelpers.readParcelableOf(parcel, RecoveredAccount::class.java) as RecoveredAccount?
                result = t
            }
            32 -> {
                // An IOException here is wrapped and rethrown, unlike the next branch, which turns
                // the same exception into a null result.
                try {
                    val t = LinkShareMessageBatchOperation.Params()
                    t.shareItem = RuntimeHelpers.readParcelableOf(parcel, ShareItem::class.java) as ShareItem?
                    result = t
                } catch (ex: IOException) {
                    throw CollectionFactory.wrapException(ex)
                }
            }
            33 -> {
                try {
                    val t = OpenGraphMessageBatchOperation.Params()
                    t.shareItem = RuntimeHelpers.readParcelableOf(parcel, ShareItem::class.java) as ShareItem?
                    t.bundle = parcel.readBundle()
                    t.action = parcel.readString()
                    result = t
                } catch (e: IOException) {
                    // On IOException the branch yields null instead of throwing.
                    result = null
                }
            }
            34 -> {
                val t = UpdateAccountRecoveryIdParams()
                t.recoveryId = parcel.readString()
                result = t
            }
            35 -> {
                val t = AddMembersParams()
                // The thread key is mandatory; a null fails the !!.
                t.threadKey = RuntimeHelpers.readParcelableOf(parcel, ThreadKey::class.java)!! as ThreadKey
                // The user list is also mandatory, and any null element makes ImmutableList.copyOf
                // throw.
                t.users = ImmutableList.copyOf(ProviderFactory.readList(parcel, UserFbidIdentifier::class.java)!!)
                // The notify flag is the last field.
                t.notify = MessagingUtils2.readBooleanFlag(parcel)
                result = t
            }
            36 -> {
                val t = DeleteThreadParams()
                t.threadKey = readThreadKey(parcel)
                result = t
            }
            37 -> {
                val t = DeleteThreadsParams()
                // No !! here, so a null list from the reader fails inside copyOf with
                // NullPointerException.
                t.threadKeys = ImmutableList.copyOf(ProviderFactory.readList(parcel, ThreadKey::class.java))
                // The reason travels as an int and is mapped back through ParcelReaders.fromInt.
                t.reason = ParcelReaders.fromInt(parcel.readInt())
                result = t
            }
            38 -> {
                val t = EditDisplayNameResult()
                t.firstName = parcel.readString()
                t.lastName = parcel.readString()
                result = t
            }
            39 -> {
                // The message is mandatory and follows whatever the constructor consumes.
                val t = FetchMessageResult(parcel)
                t.message = RuntimeHelpers.readParcelableOf(parcel, Message::class.java)!! as Message
                result = t
            }
            40 -> {
                val t = ModifyThreadParams()
                t.threadKey = readThreadKey(parcel)
                t.threadName = parcel.readString()
                // muted is true for any nonzero int.
                t.muted = parcel.readInt() != 0
                t.color = parcel.readString()
                // Change flags and nested parcelables alternate from here: icon flag, media,
                // admins flag, notification setting, members flag, customization, then another
                // flag.
                t.iconChanged = MessagingUtils2.readBooleanFlag(parcel)
                t.mediaResource = RuntimeHelpers.readParcelableOf(parcel, MediaResource::class.java) as MediaResource?
                t.adminsChanged = MessagingUtils2.readBooleanFlag(parcel)
                t.notificationSetting = RuntimeHelpers.readParcelableOf(parcel, NotificationSetting::class.java) as NotificationSetting?
                t.membersChanged = MessagingUtils2.readBooleanFlag(parcel)
                t.customization = RuntimeHelpers.readParcelableOf(parcel, ThreadCustomization::class.java) as ThreadCustomization?
                t.flagged = ContinuationHelper.readFlag(parcel)
                // Two longs follow the last flag, read in this order.
                t.lastReadTime = parcel.readLong()
                t.lastSeenTime = parcel.readLong()
                t.avatarUrl = parcel.readString()
                // The nickname pair is an optional nested parcelable.
                t.nicknamePair = RuntimeHelpers.readParcelableOf(parcel, ModifyThreadParams.NicknamePair::class.java) as ModifyThreadParams.NicknamePair?
                t.pinned = AppUtils.readBooleanFlag(parcel)
                result = t
            }
            41 -> {
                val t = ModifyThreadParams.NicknamePair()
                // The user id is required; nickname and suffix may be null.
                t.userId = parcel.readString()!!
                t.nickname = parcel.readString()
                t.nicknameSuffix = parcel.readString()
                result = t
            }
            42 -> {
                val t = RemoveAdminsFromGroupResult()
                t.threadKey = ContinuationHelper.readFlag(parcel)
                result = t
            }
            43 -> {
                val t = SendMessageByRecipientsParams()
                t.recipientId = parcel.readString()
                // The message is read with an explicit class loader from the message class instead
                // of the helper used elsewhere, and it is mandatory.
                t.message = TypedParcelReader.readParcelable(parcel, Message::class.java, Message::class.java.classLoader)!! as Message
                // The participant list has no !!, so a null list fails in copyOf.
                t.participants = ImmutableList.copyOf(ProviderFactory.readList(parcel, ParticipantInfo::class.java))
                result = t
            }
            44 -> {
                val t = SendMessageMethodParams()
                // The message is required; the offline id and source after it may be null.
                t.message = RuntimeHelpers.readParcelableOf(parcel, Message::class.java)!! as Message
                t.offlineId = parcel.readString()
                t.source = parcel.readString()
                result = t
            }
            45 -> {
                val t = SetSettingsParams()
                // The receipt flag comes before the optional notification setting.
                t.sendReceipts = MessagingUtils2.readBooleanFlag(parcel)
                t.setting = RuntimeHelpers.readParcelableOf(parcel, NotificationSetting::class.java) as NotificationSetting?
                result = t
            }
            46 -> {
                val t = UpdateFolderCountsParams()
                // The folder is stored as a Serializable; a different stored type fails the cast
                // with ClassCastException, and null stays null.
                t.folder = parcel.readSerializable() as ThreadFolder?
                t.unread = parcel.readInt()
                t.unseen = parcel.readInt()
                result = t
            }
            47 -> {
                val t = PrefetchedSyncData()
                // The threads map is required; a null map fails the !!, and a null key or value
                // inside it makes ImmutableMap.copyOf throw NullPointerException.
                t.threads = ImmutableMap.copyOf(parcel.readHashMap(PrefetchedSyncData::class.java.classLoader)!!)
                // Folders and ids are read one after the other by the same list reader with the
                // same class argument.
                t.folders = ImmutableList.copyOf(ProviderFactory.readList(parcel, PrefetchedSyncData::class.java))
                // Copying into an ImmutableSet drops duplicates, so a list with a repeated id
                // yields fewer ids than were read.
                t.ids = ImmutableSet.copyOf(ProviderFactory.readList(parcel, PrefetchedSyncData::class.java))
                result = t
            }
            48 -> {
                val t = AnimatedThreadActivityBannerButtonModel()
                val hasTitle = StateUtils.readLeadingFlag(parcel, t)
                // The title is optional through the helper's flag; the subtitle after it has no
                // flag.
                t.title = if (hasTitle == 0) null else parcel.readString()
                t.subtitle = parcel.readString()
                result = t
            }
            49 -> {
                val t = PhoneReconfirmationInfo(0)
                // The deactivated flag comes first, then three nullable strings and an optional
                // nested picture.
                t.isDeactivatedUser = ContinuationHelper.readFlag(parcel)
                t.viewerUserId = parcel.readString()
                t.matchingFacebookUserId = parcel.readString()
                t.matchingFacebookUserDisplayName = parcel.readString()
                t.matchingFacebookUserPicSquare = RuntimeHelpers.readParcelableOf(parcel, PicSquare::class.java) as PicSquare?
                result = t
            }
            50 -> {
                val t = OpenIDCredential(0)
                t.idToken = parcel.readString()
                // The credential type is stored by enum name; null fails the !!, and a name that
                // is not an enum constant makes valueOf throw IllegalArgumentException.
                t.type = OpenIdCredentialType.valueOf(parcel.readString()!!)
                t.subject = parcel.readString()
                result = t
            }
            51 -> {
                val t = BizStoryStaticStickerData()
                val cl = t.javaClass.classLoader
                // The sticker id precedes the frame count, and each frame is resolved with the
                // data class's class loader.
                t.stickerId = parcel.readString()
                val nFrames = parcel.readInt()
                val frames = ArrayList<Any?>(nFrames)
                var _i = 0
                while (_i < nFrames) { _i = RuntimeHelpers.readParcelableInto(parcel, cl, frames, _i) }
                t.frames = ImmutableList.copyOf(frames)
                result = t
            }
            52 -> {
                val t = BizStoryStickerData()
                val cl = t.javaClass.classLoader
                // The whole layout is one counted list of parcelables; a count of zero gives an
                // empty list.
                val nItems = parcel.readInt()
                val items = ArrayList<Any?>(nItems)
                var _i = 0
                while (_i < nItems) { _i = RuntimeHelpers.readParcelableInto(parcel, cl, items, _i) }
                t.items = ImmutableList.copyOf(items)
                result = t
            }
            53 -> {
                val t = DeletePaymentPinParams()
                t.pinId = parcel.readString()
                // Expiry is a long read between the pin id and the force flag.
                t.expiry = parcel.readLong()
                t.force = ContinuationHelper.readFlag(parcel)
                result = t
            }
            54 -> {
                val t = PaymentPin(0)
                val rawId = parcel.readString()!!
                // The id travels as text and is required. The literal text null maps to a null id,
                // and any other text goes through ProviderFactory.parseId. For example, stored
                // text null leaves mPinId null without calling the parser.
                t.mPinId = if (rawId == "null") null else ProviderFactory.parseId(rawId)
                t.mFBPayPinStatus = parcel.readString()
                result = t
            }
            55 -> {
                val t = PaymentPinStatus()
                t.pinId = parcel.readString()
                t.verified = ContinuationHelper.readFlag(parcel)
                // A fresh list is made for each of the two string lists, because readStringList
                // fills the list it is given.
                val methods = ArrayList<String>()
                parcel.readStringList(methods)
                t.methods = ImmutableList.copyOf(methods)
                val statuses = ArrayList<String>()
                parcel.readStringList(statuses)
                t.statuses = ImmutableList.copyOf(statuses)
                result = t
            }
            56 -> {
                val t = CreateFingerprintNonceParams()
                t.nonce = parcel.readString()
                result = t
            }
            57 -> {
                val t = VerifyFingerprintNonceParams()
                t.nonce = parcel.readString()
                result = t
            }
            58 -> {
                var size: Int? = null
                // The size is optional: a flag int, then an ordinal into the array returned by
                // IntEnumValues.values(3); an ordinal out of range throws
                // ArrayIndexOutOfBoundsException.
                if (parcel.readInt() != 0) { size = IntEnumValues.values(3)[parcel.readInt()] }
                // Every value is read into locals before the object exists, so a failed read
                // leaves no half-filled instance.
                val title = parcel.readString() ?: throw IllegalArgumentException("Required value was null.")
                val images = HashSet<String>()
                val nImages = parcel.readInt()
                var _i = 0
                // This loop increments its own counter, unlike the helper-driven loops elsewhere;
                // duplicates collapse in the set, and a null element aborts the read.
                while (_i < nImages) { images.add(parcel.readString() ?: throw IllegalArgumentException("Required value was null.")); _i++ }
                val t = HeroImageParams()
                t.images = ListUtils.immutableCopy(images)
                t.size = size
                t.title = title
                result = t
            }
            59 -> {
                val t = CommerceOrder(0)
                // Five nullable strings, read in the order assigned.
                t.mId = parcel.readString()
                t.mName = parcel.readString()
                t.mDescription = parcel.readString()
                t.mSellerInfo = parcel.readString()
                t.mImageUrl = parcel.readString()
                result = t
            }
            60 -> {
                val t = DeletePaymentCardParams()
                t.cardId = parcel.readString()
                result = t
            }
            61 -> {
                val t = SetPrimaryCardParams()
                t.cardId = parcel.readString()
                t.cardType = parcel.readString()
                result = t
            }
            62 -> {
                val t = CancelPaymentRequestParams()
                t.requestId = parcel.readString()
                result = t
            }
            63 -> {
                val t = CreateGroupRequestResult()
                val hasStatus = StateUtils.readLeadingFlag(parcel, t)
                // The status is optional: the helper's value is the flag, then an ordinal into
                // PaymentRequestStatus.values().
                t.status = if (hasStatus == 0) null else PaymentRequestStatus.values()[parcel.readInt()]
                t.requestId = parcel.readString()
                t.currency = parcel.readString()
                // The amount is a long read last, after the currency.
                t.amount = parcel.readLong()
                result = t
            }
            64 -> {
                val t = DeclinePaymentRequestParams()
                t.requestId = parcel.readString()
                result = t
            }
            65 -> {
                val t = FetchIrisSequenceIdResult(0)
                t.mIrisSequenceId = parcel.readString()
                result = t
            }
            66 -> {
                val t = CancelPaymentTransactionParams()
                t.transactionId = parcel.readString()
                result = t
            }
            67 -> {
                val t = DeclinePaymentParams()
                t.transactionId = parcel.readString()
                t.reason = parcel.readString()
                result = t
            }
            68 -> {
                val t = ValidatePaymentCardBinResult(0)
                t.cardBinId = parcel.readString()
                result = t
            }
            69 -> {
                val t = BillingAddress(0)
                t.mZip = parcel.readString()
                // The country is a nested parcelable read right after the zip code and before the
                // address lines.
                t.country = RuntimeHelpers.readParcelableOf(parcel, Country::class.java) as Country?
                t.line1 = parcel.readString()
                t.line2 = parcel.readString()
                t.city = parcel.readString()
                t.region = parcel.readString()
                t.state = parcel.readString()
                result = t
            }
            70 -> {
                val t = SimplePickerScreenFetcherParams(0)
                // The force-fetch flag is the only field.
                t.forceFetchData = ContinuationHelper.readFlag(parcel)
                result = t
            }
            71 -> {
                val t = ShippingPickerScreenConfig(0)
                // Common picker parameters come first and shipping parameters second; both may be
                // null.
                t.pickerScreenCommonParams = RuntimeHelpers.readParcelableOf(parcel, PickerScreenCommonConfig::class.java) as PickerScreenCommonConfig?
                t.shippingParams = RuntimeHelpers.readParcelableOf(parcel, ShippingParams::class.java) as ShippingParams?
                result = t
            }
            72 -> {
                val t = GroupedFolders()
                val cl = t.javaClass.classLoader
                val hasFolders = parcel.readInt()
                // The folder list has its own presence flag; flag zero leaves folders null rather
                // than empty, and then no count is read.
                if (hasFolders != 0) {
                    val nFolders = parcel.readInt()
                    val folders = ArrayList<Any?>(nFolders)
                    var _i = 0
                    while (_i < nFolders) { _i = RuntimeHelpers.readParcelableInto(parcel, cl, folders, _i) }
                    t.folders = ImmutableList.copyOf(folders)
                } else {
                    t.folders = null
                }
                val hasAlbums = parcel.readInt()
                // Albums stay null when their flag is zero, which is distinct from an empty map.
                var albums: ImmutableMap<String?, Any?>? = null
                if (hasAlbums != 0) {
                    val albumMap = HashMap<String?, Any?>()
                    val nAlbums = parcel.readInt()
                    var _j = 0
                    // Each entry is a key string followed by a parcelable value, read in that
                    // order because Kotlin evaluates arguments left to right. A repeated key
                    // overwrites the earlier value, and a null key or value makes
                    // ImmutableMap.copyOf throw.
                    while (_j < nAlbums) { albumMap.put(parcel.readString(), parcel.readParcelable(cl)); _j++ }
                    albums = ImmutableMap.copyOf(albumMap)
                }
                t.albums = albums
                val ids = HashSet<String>()
                // The id set has no presence flag; its count is always read, last in the layout.
                val nIds = parcel.readInt()
                var _k = 0
                while (_k < nIds) { _k = RuntimeHelpers.readStringInto(parcel, ids, _k) }
                t.ids = Collections.unmodifiableSet(ids)
                result = t
            }
            73 -> {
                val t = GroupedFoldersFieldList()
                // The helper's value decides whether a counted field list follows; zero leaves
                // fields null.
                val hasFields = StateUtils.readLeadingFlag(parcel, t)
                var fields: ImmutableList<String>? = null
                if (hasFields != 0) {
                    val nFields = parcel.readInt()
                    val fieldList = ArrayList<String>(nFields)
                    var _i = 0
                    while (_i < nFields) { _i = RuntimeHelpers.readStringInto(parcel, fieldList, _i) }
                    fields = ImmutableList.copyOf(fieldList)
                }
                t.fields = fields
                result = t
            }
            74 -> {
                val t = OpenGraphActionRobotext(0)
                // The span list has to exist before readList, which adds into the list it is
                // given.
                t.spans = ArrayList()
                // The robotext string comes before the spans in the layout.
                t.setRobotext(parcel.readString())
                parcel.readList(t.spans, OpenGraphActionRobotext.Span::class.java.classLoader)
                result = t
            }
            75 -> {
                val t = OpenGraphObject()
                t.id = parcel.readString()
                t.type = parcel.readString()
                t.title = parcel.readString()
                result = t
            }
            76 -> {
                val t = GetRobotextPreviewMethod.Params()
                // Five nullable strings read in the order assigned.
                t.robotext = parcel.readString()
                t.appId = parcel.readString()
                t.objectId = parcel.readString()
                t.actionId = parcel.readString()
                t.locale = parcel.readString()
                result = t
            }
            77 -> {
                val t = PublishOpenGraphActionMethod.Params()
                // The object is created before the try, so on IOException the partly filled object
                // is dropped and the branch yields null.
                try {
                    t.appKey = parcel.readString()
                    t.appSecret = parcel.readString()
                    t.accessToken = parcel.readString()
                    // The action type is required; the three strings before it may be null.
                    t.actionType = parcel.readString() ?: throw IllegalStateException("Required value was null.")
                    // objects and ids are read as Serializable values and cast to the collection
                    // types; a different stored type fails at the cast.
                    t.objects = parcel.readSerializable() as HashMap<String, OpenGraphObject?>
                    t.ids = parcel.readSerializable() as HashSet<Long>
                    t.objectType = parcel.readString()
                    t.objectName = parcel.readString()
                    t.objectUrl = parcel.readString()
                    val shouldPublish = parcel.readInt()
                    // shouldPublish and ugc are true only for the exact value 1.
                    t.shouldPublish = shouldPublish == 1
                    t.ugc = parcel.readInt() == 1
                    // The message is required and is the final field.
                    t.message = parcel.readString() ?: throw IllegalStateException("Required value was null.")
                    result = t
                } catch (e: IOException) {
                    result = null
                }
            }
            78 -> {
                try {
                    val t = UploadStagingResourcePhotosOperation.Params()
                    // The whole photo map is a single Serializable value cast to the map type.
                    t.photos = parcel.readSerializable() as ImmutableMap<Uri, Bitmap>
                    result = t
                } catch (e: IOException) {
                    result = null
                }
            }
            79 -> {
                try {
                    val t = GetAppNameMethod.Params()
                    // The app id is the only field.
                    t.appId = parcel.readString()
                    result = t
                } catch (e: IOException) {
                    result = null
                }
            }
            80 -> {
                val t = GetAppPermissionsMethod.Params()
                t.appId = parcel.readString()
                result = t
            }
            81 -> {
                val t = GetAppPermissionsMethod.Result()
                // The kind is stored as one byte rather than an int, so it has to be written with
                // a byte write or the string list after it is misread.
                t.kind = ParcelReaders.fromInt(parcel.readByte().toInt())
                // A new list is created because readStringList fills the list it receives.
                t.permissions = ArrayList()
                parcel.readStringList(t.permissions)
                result = t
            }
            82 -> {
                try {
                    val t = GetCanonicalProfileIdsMethod.Params()
                    // createStringArrayList returns a new list, or null when the parcel marks the
                    // list as absent.
                    t.ids = parcel.createStringArrayList()
                    result = t
                } catch (e: IOException) {
                    result = null
                }
            }
            83 -> {
                val t = ProxiedAppMethodParams()
                t.appKey = parcel.readString()
                t.appSecret = parcel.readString()
                t.accessToken = parcel.readString()
                result = t
            }
            84 -> {
                try {
                    val t = ResolveTaggableProfileIdsMethod.Params()
                    t.ids = parcel.createStringArrayList()
                    result = t
                } catch (e: IOException) {
                    result = null
                }
            }
            85 -> {
                try {
                    val t = UploadStagingResourcePhotoMethod.Params()
                    // The name is required; the photo has to follow as a non-null parcelable.
                    t.name = parcel.readString() ?: throw IllegalStateException("Required value was null.")
                    // With a null class loader the framework's default loader resolves the
                    // parcelable, and the result is then cast to Bitmap.
                    t.photo = (parcel.readParcelable<Parcelable>(null) ?: throw IllegalStateException("Required value was null.")) as Bitmap
                    result = t
                } catch (e: IOException) {
                    result = null
                }
            }
            // The whole layout is read inside the type's own constructor.
            86 -> result = UnregisterPushTokenParams(parcel)
            87 -> {
                val t = SendInviteMethod.Params()
                // The channel is stored as text and this branch accepts one literal only: any
                // other text throws IllegalArgumentException carrying that text, and null fails
                // the !!.
                val channelText = parcel.readString()!!
                if (channelText != "MESSENGER") { throw IllegalArgumentException(channelText) }
                // Because one channel text passes the check, the channel is set to the same
                // constant for every instance read here.
                t.channel = IntEnumValues.FIRST
                t.inviteId = parcel.readString()
                t.senderId = parcel.readString()
                t.recipientId = parcel.readString()
                t.source = parcel.readString()
                // The extras map is required and read with the loader of the value class; null
                // keys or values fail in ImmutableMap.copyOf.
                t.extras = ImmutableMap.copyOf(parcel.readHashMap(InviteParamValue::class.java.classLoader)!!)
                result = t
            }
            88 -> {
                // In branches 88 to 97, only Animation, Creative and SocialContext are filled
                // field by field here; the other types read themselves from the parcel in their
                // constructors.
                result = QuickPromotionDefinition.Action(parcel)
            }
            89 -> {
                val t = QuickPromotionDefinition.Animation(0)
                // Five nullable strings read in the order assigned.
                t.setSlug = parcel.readString()
                t.assetUrl = parcel.readString()
                t.mode = parcel.readString()
                t.name = parcel.readString()
                t.id = parcel.readString()
                result = t
            }
            90 -> {
                result = QuickPromotionDefinition.BooleanFilter(parcel)
            }
            91 -> {
                result = QuickPromotionDefinition.BulletListItem(parcel)
            }
            92 -> {
                result = QuickPromotionDefinition(parcel)
            }
            93 -> {
                result = QuickPromotionDefinition.ContextualFilter(parcel)
            }
            94 -> {
                val t = QuickPromotionDefinition.Creative(0)
                // Title and content come first, then two image parameter objects, three actions
                // and the social context, each a nested parcelable that may be null.
                t.title = parcel.readString()
                t.content = parcel.readString()
                t.imageParams = RuntimeHelpers.readParcelableOf(parcel, QuickPromotionDefinition.ImageParameters::class.java) as QuickPromotionDefinition.ImageParameters?
                t.animatedImageParams = RuntimeHelpers.readParcelableOf(parcel, QuickPromotionDefinition.ImageParameters::class.java) as QuickPromotionDefinition.ImageParameters?
                t._primaryAction = RuntimeHelpers.readParcelableOf(parcel, QuickPromotionDefinition.Action::class.java) as QuickPromotionDefinition.Action?
                t._secondaryAction = RuntimeHelpers.readParcelableOf(parcel, QuickPromotionDefinition.Action::class.java) as QuickPromotionDefinition.Action?
                t._dismissAction = RuntimeHelpers.readParcelableOf(parcel, QuickPromotionDefinition.Action::class.java) as QuickPromotionDefinition.Action?
                t.socialContext = RuntimeHelpers.readParcelableOf(parcel, QuickPromotionDefinition.SocialContext::class.java) as QuickPromotionDefinition.SocialContext?
                t.footer = parcel.readString()
                // The template is stored in text form and mapped back through the companion's
                // fromString.
                t.template = QuickPromotionDefinition.TemplateType.Companion.fromString(parcel.readString())
                // The template parameter map is required and read with a null class loader; a null
                // map throws NullPointerException.
                val tplParams = parcel.readHashMap(null) ?: throw NullPointerException()
                t.templateParameters = ImmutableMap.copyOf(tplParams)
                // Branding image parameters come after the template map, not with the other image
                // parameters.
                t.brandingImageParams = RuntimeHelpers.readParcelableOf(parcel, QuickPromotionDefinition.ImageParameters::class.java) as QuickPromotionDefinition.ImageParameters?
                val bullets = ArrayList<QuickPromotionDefinition.BulletListItem>()
                // The bullet list is read with the bullet item's own CREATOR, so each element goes
                // through that creator instead of a class-loader lookup.
                parcel.readTypedList(bullets, QuickPromotionDefinition.BulletListItem.CREATOR)
                t.bulletList = ImmutableList.copyOf(bullets)
                result = t
            }
            95 -> {
                result = QuickPromotionDefinition.FilterClause(parcel)
            }
            96 -> {
                result = QuickPromotionDefinition.ImageParameters(parcel)
            }
            97 -> {
                val t = QuickPromotionDefinition.SocialContext(0)
                // The text and the friend id list are both required; either missing throws
                // IllegalStateException.
                t.text = parcel.readString() ?: throw IllegalStateException("Required value was null.")
                val friendIds = parcel.createStringArrayList() ?: throw IllegalStateException("Required value was null.")
                t.friendIds = ImmutableList.copyOf(friendIds)
                result = t
            }
            98 -> {
                val t = DialogConfig()
                t.title = parcel.readString()
                t.subtitle = parcel.readString()
                t.positiveButton = parcel.readString()
                t.negativeButton = parcel.readString()
                t.imageUrl = parcel.readString()
                t.linkUrl = parcel.readString()
                // extra is not read from the parcel and is reset to null.
                t.extra = null
                result = t
            }
            99 -> {
                val t = ComposerAppAttribution()
                // Five optional strings, each behind its own int flag; the first flag is the
                // helper's return value and the rest are read directly.
                val hasAppId = StateUtils.readLeadingFlag(parcel, t)
                t.appId = if (hasAppId == 0) null else parcel.readString()
                val hasAppName = parcel.readInt()
                t.appName = if (hasAppName == 0) null else parcel.readString()
                val hasAppNamespace = parcel.readInt()
                t.appNamespace = if (hasAppNamespace == 0) null else parcel.readString()
                val hasAppIconUrl = parcel.readInt()
                t.appIconUrl = if (hasAppIconUrl == 0) null else parcel.readString()
                val hasAppLink = parcel.readInt()
                t.appLink = if (hasAppLink != 0) parcel.readString() else null
                result = t
            }
            100 -> {
                val t = OpenGraphShareItemData()
                t.objectType = parcel.readString()
                t.objectId = parcel.readString()
                t.objectTitle = parcel.readString()
                result = t
            }
            101 -> {
                val t = ShareItem()
                // Seven nullable strings come before the flag and the two nested parcelables, in
                // this exact order.
                t.linkUrl = parcel.readString()
                t.imageUrl = parcel.readString()
                t.caption = parcel.readString()
                t.description = parcel.readString()
                t.title = parcel.readString()
                t.text = parcel.readString()
                t.name = parcel.readString()
                t.ugc = ContinuationHelper.readFlag(parcel)
                t.attribution = RuntimeHelpers.readParcelableOf(parcel, ComposerAppAttribution::class.java) as ComposerAppAttribution?
                t.ogData = RuntimeHelpers.readParcelableOf(parcel, OpenGraphShareItemData::class.java) as OpenGraphShareItemData?
                result = t
            }
            102 -> {
                val t = LinksPreviewParams()
                t.url = parcel.readString()
                t.locale = parcel.readString()
                t.source = parcel.readString()
                val links = ArrayList<Any?>()
                // readList adds into the fresh list, which is then copied; a null element makes
                // copyOf throw.
                parcel.readList(links, List::class.java.classLoader)
                t.links = ImmutableList.copyOf(links)
                result = t
            }
            103 -> {
                val t = RemoveExpiredPackRecentStickersParams()
                val packIds = ProviderFactory.readList(parcel, String::class.java)
                // A null list from the reader becomes an empty immutable list instead of an error,
                // unlike most list fields here.
                t.packIds = if (packIds == null) ImmutableList.of() else ImmutableList.copyOf(packIds)
                result = t
            }
            104 -> {
                // All five values are read and checked before the object is created; the enabled
                // flag comes first and every string after it is required.
                val isEnabled = MessagingUtils2.readBooleanFlag(parcel)
                val pageId = parcel.readString() ?: throw IllegalArgumentException("Required value was null.")
                val pageName = parcel.readString() ?: throw IllegalArgumentException("Required value was null.")
                val voiceType = parcel.readString() ?: throw IllegalArgumentException("Required value was null.")
                val locale = parcel.readString() ?: throw IllegalArgumentException("Required value was null.")
                val t = AvailablePageVoice()
                t.enabled = isEnabled
                t.pageId = pageId
                t.pageName = pageName
                t.voiceType = voiceType
                t.locale = locale
                result = t
            }
            105 -> {
                // The kind comes from a helper read, the count from a plain int, then a required
                // reaction string and a long timestamp.
                val i = ProviderHelpers.readParcelInt(parcel)
                val n = parcel.readInt()
                val s = parcel.readString() ?: throw ProviderFactory.missingValue()
                val ts = parcel.readLong()
                val t = LightWeightReactionModel()
                t.kind = i
                t.count = n
                t.reaction = s
                t.timestamp = ts
                result = t
            }
            106 -> {
                // The helper's value is the flag for the optional sticker id; the reaction string
                // after it is required.
                val hasId = ProviderHelpers.readParcelInt(parcel)
                val id = if (hasId != 0) parcel.readString() else null
                val reaction = parcel.readString() ?: throw ProviderFactory.missingValue()
                val t = StickerReactionModel()
                t.stickerId = id
                t.reaction = reaction
                result = t
            }
            107 -> {
                val t = ParcelableStringArrayList(0)
                // The new list is itself the result, filled directly by readList with String's
                // class loader.
                parcel.readList(t, String::class.java.classLoader)
                result = t
            }
            108 -> {
                val t = PostSurveyAnswersParams()
                // Layout order is id, title, anonymous flag, answers map, typed question list,
                // choice list, then metadata map.
                t.surveyId = parcel.readString()
                t.surveyTitle = parcel.readString()
                t.anonymous = ContinuationHelper.readFlag(parcel)
                val answersByQuestion = HashMap<Any?, Any?>()
                // readMap fills the given map, resolving values with the loader of the string-list
                // class.
                parcel.readMap(answersByQuestion, ParcelableStringArrayList::class.java.classLoader)
                t.answersByQuestion = ImmutableMap.copyOf(answersByQuestion)
                val questions = ArrayList<ParcelableStringArrayList>()
                // Questions go through the string-list type's own CREATOR.
                parcel.readTypedList(questions, ParcelableStringArrayList.CREATOR)
                t.questions = ImmutableList.copyOf(questions)
                val choices = ArrayList<Any?>()
                parcel.readList(choices, List::class.java.classLoader)
                t.choices = ImmutableList.copyOf(choices)
                val metadata = HashMap<Any?, Any?>()
                parcel.readMap(metadata, Map::class.java.classLoader)
                t.metadata = ImmutableMap.copyOf(metadata)
                result = t
            }
            109 -> {
                val t = ComposerDateInfo(0)
                // The start date is an optional nested parcelable, followed by the current flag.
                t.startDate = RuntimeHelpers.readParcelableOf(parcel, Date::class.java) as Date?
                t.isCurrent = ContinuationHelper.readFlag(parcel)
                result = t
            }
            110 -> {
                // Branches 110 to 113 all begin with ResultWrapper.readFbId; here the name string
                // follows it.
                val fbId = ResultWrapper.readFbId(parcel)
                val alohaUserName = parcel.readString()
                val t = AlohaProxyUser(0)
                t.fbId = fbId
                t.alohaUserName = alohaUserName
                result = t
            }
            111 -> {
                val fbId = ResultWrapper.readFbId(parcel)
                // The name is an optional nested parcelable read after the id.
                val name = RuntimeHelpers.readParcelableOf(parcel, Name::class.java) as Name?
                val t = AlohaUser(0)
                t.fbId = fbId
                t.name = name
                result = t
            }
            112 -> {
                val lid = ResultWrapper.readFbId(parcel)
                // User name and picture url follow the id, both nullable.
                val userName = parcel.readString()
                val profilePictureUrl = parcel.readString()
                val t = InstagramUser(0)
                t.instagramUserId = lid
                t.userName = userName
                t.profilePictureUrl = profilePictureUrl
                result = t
            }
            113 -> {
                val fbId = ResultWrapper.readFbId(parcel)
                val t = ManagingParent(0)
                t.id = fbId
                result = t
            }
            114 -> {
                // Read order is: description flag and text, organization id, an int, a flag, then
                // an optional organization name. The constructor takes them as description, the
                // int as a boolean, the flag, organization id and organization name. For example,
                // a stored int of 2 becomes true in the second constructor argument.
                val hasDesc = ProviderHelpers.readParcelInt(parcel)
                val desc = if (hasDesc != 0) parcel.readString() else null
                val organizationId = readNullableString(parcel)
                val isGroup = parcel.readInt()
                val isVerified = isGroup != 0
                val hasOrgName = AppUtils.readBooleanFlag(parcel)
                // The organization name is read only when this int is nonzero; it is separate from
                // the boolean helper value just above.
                val hasOrgId = parcel.readInt()
                val organizationName = if (hasOrgId != 0) parcel.readString() else null
                val t = WorkUserInfo(desc, isVerified, hasOrgName, organizationId, organizationName)
                result = t
            }
            115 -> {
                // The value returned here only decides whether a string follows; that string, not
                // this value, is stored as category.
                val category = ProviderHelpers.readParcelInt(parcel)
                val v1 = if (category != 0) parcel.readString() else null
                val v2 = readNullableString(parcel)
                val v3 = readNullableString(parcel)
                val hasEffectType = parcel.readInt()
                val v5 = if (hasEffectType != 0) parcel.readString() else null
                val t = ClipEffectMeta()
                t.category = v1
                t.effectId = v2
                t.effectName = v3
                t.effectType = v5
                result = t
            }
            116 -> {
                // Optional floats here use an int flag followed by the float only when the flag is
                // nonzero; required floats have no flag.
                val left = parcel.readFloat()
                val top = parcel.readFloat()
                // For example, a stored flag 0 for right means the next float read is bottom, not
                // right.
                val hasRight = parcel.readInt()
                var right: Float? = null
                if (hasRight != 0) right = parcel.readFloat()
                val bottom = parcel.readFloat()
                val hasWidth = parcel.readInt()
                var width: Float? = null
                if (hasWidth != 0) width = parcel.readFloat()
                val visible = MessagingUtils2.readBooleanFlag(parcel)
                val height = parcel.readFloat()
                // The text is required and sits between height and the optional rotation.
                val text = parcel.readString() ?: throw ProviderFactory.missingValue()
                val hasRotation = parcel.readInt()
                var rotation: Float? = null
                if (hasRotation != 0) rotation = parcel.readFloat()
                val t = FBMask()
                t.left = left
                t.top = top
                t.right = right
                t.bottom = bottom
                t.width = width
                t.visible = visible
                t.height = height
                t.text = text
                t.rotation = rotation
                result = t
            }
            117 -> {
                val t = TransformFunction()
                // Here the helper's return value is the element count, not a flag; a value of 3
                // reads three floats before the duration.
                val size = StateUtils.readLeadingFlag(parcel, t)
                // A negative count makes the ArrayList constructor throw IllegalArgumentException.
                val bezierCurve = ArrayList<Float>(size)
                var ci = 0
                while (ci < size) { bezierCurve.add(parcel.readFloat()); ci++ }
                t.bezierCurve = ImmutableList.copyOf(bezierCurve)
                // The duration long follows the last curve point.
                val durationMs = parcel.readLong()
                t.durationMs = durationMs
                result = t
            }
            118 -> {
                result = WaveformData(parcel)
            }
            119 -> {
                // Values are read into locals in the constructor's argument order: a long, a
                // required string, another long, another required string.
                val payloadTimestamp = parcel.readLong()
                val payloadThreadId = parcel.readString() ?: throw IllegalArgumentException("Required value was null.")
                val payloadThreadKey = parcel.readLong()
                val payloadChannelId = parcel.readString() ?: throw IllegalArgumentException("Required value was null.")
                result = ThreadThemePayload(payloadTimestamp, payloadThreadId, payloadThreadKey, payloadChannelId)
            }
            120 -> {
                val t = FetchZeroDualTokenRequestParams(parcel)
                // Both booleans here are read as bytes, nonzero meaning true, so they have to be
                // written as bytes to match.
                t.mode = parcel.readByte().toInt() != 0
                t.enabled = parcel.readByte().toInt() != 0
                // Four nullable strings follow the two byte flags.
                t.carrierId = parcel.readString()
                t.token = parcel.readString()
                t.deviceId = parcel.readString()
                t.locale = parcel.readString()
                result = t
            }
            121 -> {
                val t = FetchZeroIndicatorRequestParams(parcel)
                t.locale = parcel.readString()
                result = t
            }
            122 -> {
                val t = FetchZeroInterstitialContentParams(parcel)
                // Carrier id, token and locale, read in that order.
                t.carrierId = parcel.readString()
                t.token = parcel.readString()
                t.locale = parcel.readString()
                result = t
            }
            123 -> {
                val t = FetchZeroOptinContentRequestParams(parcel)
                t.locale = parcel.readString()
                result = t
            }
            124 -> {
                val t = ZeroOptinParams(parcel)
                // The carrier id follows whatever the constructor consumes.
                t.carrierId = parcel.readString()
                result = t
            }
            125 -> {
                result = ZeroOptoutParams(parcel)
            }
            126 -> {
                val t = FetchZeroInterstitialEligibilityResult(0)
                t.mCampaignId = parcel.readString()
                t.mType = parcel.readString()
                // TTL and delay interval are ints read after the campaign id and type strings.
                t.mTtl = parcel.readInt()
                t.mDelayInterval = parcel.readInt()
                result = t
            }
            127 -> {
                val t = FetchZeroOptinContentRequestResult(0)
                t.mTitle = parcel.readString()
                t.mDescriptionText = parcel.readString()
                // Both urls are stored as strings and parsed with UriParser.parse.
                t.mLogoUrl = UriParser.parse(parcel.readString())
                t.mFriendsText = parcel.readString()
                val profileUrls = ArrayList<String>()
                // The profile picture urls sit between the friends text and the legal text.
                parcel.readStringList(profileUrls)
                t.mProfilePictureUrls = ImmutableList.copyOf(profileUrls)
                t.mLegalDisclaimerText = parcel.readString()
                t.mLearnMoreText = parcel.readString()
                t.mLearnMoreUrl = UriParser.parse(parcel.readString())
                // Six nullable decline and confirm strings end the layout.
                t.mOptinDeclineTitle = parcel.readString()
                t.mOptinDeclineConfirmText = parcel.readString()
                t.mOptinDeclineButtonConfirmText = parcel.readString()
                t.mOptinDeclineButtonCancelText = parcel.readString()
                t.mOptinConfirmButtonText = parcel.readString()
                t.mOptinDeclineButtonText = parcel.readString()
                result = t
            }
            128 -> {
                val t = ZeroOptinResult(0)
                t.mStatus = parcel.readString()
                result = t
            }
            129 -> {
                val t = ZeroOptoutResult(0)
                t.mStatus = parcel.readString()
                result = t
            }
            130 -> {
                val t = NotifyServerUserAckedParams()
                t.userId = parcel.readString()
                result = t
            }
            131 -> {
                // Only an int id crosses the parcel; the callback itself is looked up in
                // ParcelableRegistry by that id.
                val callbackId = MessagingHelpers2.readIntFromParcel(parcel)
                var callback = ParcelableRegistry.resolve(CallerDismissRunnable::class.java, callbackId) as CallerDismissRunnable?
                if (callback == null) {
                    CdsLogger.warn(
                        "CdsOpenScreenCallerDismissCallback",
                        "Expected non-null CallerDismissCallbackRunnable from GarvoriaDataStorage"
                    )
                    callback = NoopCallerDismissRunnable
                }
                result = CdsOpenScreenCallerDismissCallback(callback)
            }
            132 -> {
                // A null typed list becomes an empty list, so the request holds a list either way.
                val items = parcel.createTypedArrayList(
                    FXAccessLibraryDeviceRequestItem.CREATOR
                ) ?: emptyList()
                result = FXAccessLibraryDeviceRequest(items)
            }
            133 -> {
                val t = FXAccessLibraryDeviceRequestItem()
                val deviceType = parcel.readString()
                val requestType = parcel.readString()
                val requestId = parcel.readString()
                // All three strings are read before any is checked, then both enum names are
                // converted; an unknown name throws IllegalArgumentException from valueOf.
                if (deviceType == null || requestType == null || requestId == null) {
                    throw ParcelFormatException("Did not find expected field")
                }
                t.deviceType = FXAccessDeviceType.valueOf(deviceType)
                t.requestType = FXAccessRequestType.valueOf(requestType)
                t.requestId = requestId
                result = t
            }
            134 -> {
                // Size-prefixed block: fields are read only while inside the declared size,
                // and the parcel is always moved to the end of the block afterwards.
                val t = TriggerContext()
                // The start is taken before the size int is read, so the size counts its own four
                // bytes.
                val startPos = parcel.dataPosition()
                val fieldSize = parcel.readInt()
                // Looked up before the try so that the overflow checks in both the try and the
                // finally block throw with the same message.
                val errMsg = StringTable10.lookupString(546)
                try {
                    // Four is the smallest size that can hold the size int itself; a smaller value
                    // throws, and the finally block still runs.
                    if (fieldSize < 4) { throw BadParcelableException(StringTable10.lookupString(549)) }
                    // Each comparison result is boxed and compared by identity with Boolean.TRUE;
                    // boxing true yields that same instance, so a field is read exactly when the
                    // position is still inside the block. For example, a size of 4 reads no fields
                    // and leaves each field at its default.
                    if ((parcel.dataPosition() - startPos < fieldSize) as Any === java.lang.Boolean.TRUE) { t.name = parcel.readString() }
                    if ((parcel.dataPosition() - startPos < fieldSize) as Any === java.lang.Boolean.TRUE) { t.label = parcel.readString() }
                    if ((parcel.dataPosition() - startPos < fieldSize) as Any === java.lang.Boolean.TRUE) { t.timestamp = parcel.readLong() }
                    if ((parcel.dataPosition() - startPos < fieldSize) as Any === java.lang.Boolean.TRUE) { t.tags = parcel.createStringArray() }
                    // startPos greater than Int.MAX_VALUE minus the size means startPos plus the
                    // size would overflow an int, so the end position cannot be computed; the same
                    // test is repeated in the finally block before the position is moved.
                    if ((startPos > Int.MAX_VALUE - fieldSize) as Any === java.lang.Boolean.TRUE) { throw BadParcelableException(errMsg) }
                    result = t
                } finally {
                    if ((startPos > Int.MAX_VALUE - fieldSize) as Any === java.lang.Boolean.TRUE) { throw BadParcelableException(errMsg) }
                    // Jumping to the declared end skips trailing fields this reader does not read,
                    // and moves the position back if the reads ran past the end.
                    parcel.setDataPosition(startPos + fieldSize)
                }
            }
            else -> return null
        }
        // Entering and leaving ParcelLock.lock with an empty body makes this return wait until no
        // other thread holds that lock; the else branch returns before reaching it.
        synchronized(ParcelLock.lock) { }
        return result
    }

    /**
     * Allocates a size-length array of nulls typed to the class that createFromParcel builds for
     * the same index, as Parcel uses when reading typed arrays.
     */
    override fun newArray(size: Int): Array<out Any?> {
        // An unknown index returns a zero-length array whatever size was requested.
        when (typeIndex) {
            0 -> return arrayOfNulls<MontageCommunitySticker>(size)
            1 -> return arrayOfNulls<AutomatedResponseAttachmentModel>(size)
            2 -> return arrayOfNulls<AutomatedResponseButtonModel>(size)
            3 -> return arrayOfNulls<AutomatedResponseCustomQuestionListModel>(size)
            4 -> return arrayOfNulls<AutomatedResponseCustomQuestionModel>(size)
            5 -> return arrayOfNulls<AutomatedResponseCustomQuestionSettingModel>(size)
            6 -> return arrayOfNulls<DirectMessageStorySeenNotification>(size)
            7 -> return arrayOfNulls<JoinRequestNotification>(size)
            8 -> return arrayOfNulls<MessengerAFSCanceledDSNotification>(size)
            9 -> return arrayOfNulls<MessengerAFSLinkingBothSubscribedNotification>(size)
            10 -> return arrayOfNulls<MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradeNextBillingCycleNotification>(size)
            11 -> return arrayOfNulls<MessengerAFSLinkingMultipleSubscriptionsDeferredDowngradeNotification>(size)
            12 -> return arrayOfNulls<MessengerAFSMultipleSubscriptionVariablePricingNotification>(size)
            13 -> return arrayOfNulls<MessengerAFSStandardUnlinkingNotification>(size)
            14 -> return arrayOfNulls<MessengerAFSUnlinkingDeferredDowngradeNextBillingCycleNotification>(size)
            15 -> return arrayOfNulls<MessengerAFSUpgradeDeviceSettingNotification>(size)
            16 -> return arrayOfNulls<MessengerAFSYouthShouldCancelSubscriptionNotification>(size)
            17 -> return arrayOfNulls<MessengerChatEncouragementNotification>(size)
            18 -> return arrayOfNulls<MessengerFbPayReferralExpirationNotification>(size)
            19 -> return arrayOfNulls<MessengerSupportInboxNotification>(size)
            20 -> return arrayOfNulls<SimpleMessageNotification>(size)
            21 -> return arrayOfNulls<SparkArTestEffectInCallNotification>(size)
            22 -> return arrayOfNulls<StaleNotification>(size)
            23 -> return arrayOfNulls<TalkMessagingNotification>(size)
            24 -> return arrayOfNulls<PageAboutInputParams>(size)
            25 -> return arrayOfNulls<CheckConfirmationCodeParams>(size)
            26 -> return arrayOfNulls<CheckConfirmationCodeResult>(size)
            27 -> return arrayOfNulls<com.facebook.messaging.phoneconfirmation.protocol.ConfirmPhoneMethod.Params>(size)
            28 -> return arrayOfNulls<PhoneNumberParam>(size)
            29 -> return arrayOfNulls<RecoveredAccount>(size)
            30 -> return arrayOfNulls<RequestConfirmationCodeParams>(size)
            31 -> return arrayOfNulls<ResponseConfirmationCodeParams>(size)
            32 -> return arrayOfNulls<com.facebook.messaging.platform.utilities.LinkShareMessageBatchOperation.Params>(size)
            33 -> return arrayOfNulls<com.facebook.messaging.platform.utilities.OpenGraphMessageBatchOperation.Params>(size)
            34 -> return arrayOfNulls<UpdateAccountRecoveryIdParams>(size)
            35 -> return arrayOfNulls<AddMembersParams>(size)
            36 -> return arrayOfNulls<DeleteThreadParams>(size)
            37 -> return arrayOfNulls<DeleteThreadsParams>(size)
            38 -> return arrayOfNulls<EditDisplayNameResult>(size)
            39 -> return arrayOfNulls<FetchMessageResult>(size)
            40 -> return arrayOfNulls<ModifyThreadParams>(size)
            41 -> return arrayOfNulls<ModifyThreadParams.NicknamePair>(size)
            42 -> return arrayOfNulls<RemoveAdminsFromGroupResult>(size)
            43 -> return arrayOfNulls<SendMessageByRecipientsParams>(size)
            44 -> return arrayOfNulls<SendMessageMethodParams>(size)
            45 -> return arrayOfNulls<SetSettingsParams>(size)
            46 -> return arrayOfNulls<UpdateFolderCountsParams>(size)
            47 -> return arrayOfNulls<PrefetchedSyncData>(size)
            48 -> return arrayOfNulls<AnimatedThreadActivityBannerButtonModel>(size)
            49 -> return arrayOfNulls<PhoneReconfirmationInfo>(size)
            50 -> return arrayOfNulls<OpenIDCredential>(size)
            51 -> return arrayOfNulls<BizStoryStaticStickerData>(size)
            52 -> return arrayOfNulls<BizStoryStickerData>(size)
            53 -> return arrayOfNulls<DeletePaymentPinParams>(size)
            54 -> return arrayOfNulls<PaymentPin>(size)
            55 -> return arrayOfNulls<PaymentPinStatus>(size)
            56 -> return arrayOfNulls<CreateFingerprintNonceParams>(size)
            57 -> return arrayOfNulls<VerifyFingerprintNonceParams>(size)
            58 -> return arrayOfNulls<HeroImageParams>(size)
            59 -> return arrayOfNulls<CommerceOrder>(size)
            60 -> return arrayOfNulls<DeletePaymentCardParams>(size)
            61 -> return arrayOfNulls<SetPrimaryCardParams>(size)
            62 -> return arrayOfNulls<CancelPaymentRequestParams>(size)
            63 -> return arrayOfNulls<CreateGroupRequestResult>(size)
            64 -> return arrayOfNulls<DeclinePaymentRequestParams>(size)
            65 -> return arrayOfNulls<FetchIrisSequenceIdResult>(size)
            66 -> return arrayOfNulls<CancelPaymentTransactionParams>(size)
            67 -> return arrayOfNulls<DeclinePaymentParams>(size)
            68 -> return arrayOfNulls<ValidatePaymentCardBinResult>(size)
            69 -> return arrayOfNulls<BillingAddress>(size)
            70 -> return arrayOfNulls<SimplePickerScreenFetcherParams>(size)
            71 -> return arrayOfNulls<ShippingPickerScreenConfig>(size)
            72 -> return arrayOfNulls<GroupedFolders>(size)
            73 -> return arrayOfNulls<GroupedFoldersFieldList>(size)
            74 -> return arrayOfNulls<OpenGraphActionRobotext>(size)
            75 -> return arrayOfNulls<OpenGraphObject>(size)
            76 -> return arrayOfNulls<GetRobotextPreviewMethod.Params>(size)
            77 -> return arrayOfNulls<PublishOpenGraphActionMethod.Params>(size)
            78 -> return arrayOfNulls<UploadStagingResourcePhotosOperation.Params>(size)
            79 -> return arrayOfNulls<GetAppNameMethod.Params>(size)
            80 -> return arrayOfNulls<GetAppPermissionsMethod.Params>(size)
            81 -> return arrayOfNulls<GetAppPermissionsMethod.Result>(size)
            82 -> return arrayOfNulls<GetCanonicalProfileIdsMethod.Params>(size)
            83 -> return arrayOfNulls<com.facebook.platform.server.protocol.ProxiedAppMethodParams>(size)
            84 -> return arrayOfNulls<ResolveTaggableProfileIdsMethod.Params>(size)
            85 -> return arrayOfNulls<UploadStagingResourcePhotoMethod.Params>(size)
            86 -> return arrayOfNulls<com.facebook.push.fbpushtoken.UnregisterPushTokenParams>(size)
            87 -> return arrayOfNulls<SendInviteMethod.Params>(size)
            88 -> return arrayOfNulls<QuickPromotionDefinition.Action>(size)
            89 -> return arrayOfNulls<QuickPromotionDefinition.Animation>(size)
            90 -> return arrayOfNulls<QuickPromotionDefinition.BooleanFilter>(size)
            91 -> return arrayOfNulls<QuickPromotionDefinition.BulletListItem>(size)
            92 -> return arrayOfNulls<QuickPromotionDefinition>(size)
            93 -> return arrayOfNulls<QuickPromotionDefinition.ContextualFilter>(size)
            94 -> return arrayOfNulls<QuickPromotionDefinition.Creative>(size)
            95 -> return arrayOfNulls<QuickPromotionDefinition.FilterClause>(size)
            96 -> return arrayOfNulls<QuickPromotionDefinition.ImageParameters>(size)
            97 -> return arrayOfNulls<QuickPromotionDefinition.SocialContext>(size)
            98 -> return arrayOfNulls<DialogConfig>(size)
            99 -> return arrayOfNulls<ComposerAppAttribution>(size)
            100 -> return arrayOfNulls<OpenGraphShareItemData>(size)
            101 -> return arrayOfNulls<ShareItem>(size)
            102 -> return arrayOfNulls<LinksPreviewParams>(size)
            103 -> return arrayOfNulls<RemoveExpiredPackRecentStickersParams>(size)
            104 -> return arrayOfNulls<com.facebook.stories.model.AvailablePageVoice>(size)
            105 -> return arrayOfNulls<com.facebook.stories.model.LightWeightReactionModel>(size)
            106 -> return arrayOfNulls<com.facebook.stories.model.StickerReactionModel>(size)
            107 -> return arrayOfNulls<com.facebook.structuredsurvey.api.ParcelableStringArrayList>(size)
            108 -> return arrayOfNulls<PostSurveyAnswersParams>(size)
            109 -> return arrayOfNulls<ComposerDateInfo>(size)
            110 -> return arrayOfNulls<AlohaProxyUser>(size)
            111 -> return arrayOfNulls<AlohaUser>(size)
            112 -> return arrayOfNulls<InstagramUser>(size)
            113 -> return arrayOfNulls<ManagingParent>(size)
            114 -> return arrayOfNulls<WorkUserInfo>(size)
            115 -> return arrayOfNulls<ClipEffectMeta>(size)
            116 -> return arrayOfNulls<FBMask>(size)
            117 -> return arrayOfNulls<TransformFunction>(size)
            118 -> return arrayOfNulls<WaveformData>(size)
            119 -> return arrayOfNulls<ThreadThemePayload>(size)
            120 -> return arrayOfNulls<com.facebook.zero.protocol.params.FetchZeroDualTokenRequestParams>(size)
            121 -> return arrayOfNulls<com.facebook.zero.protocol.params.FetchZeroIndicatorRequestParams>(size)
            122 -> return arrayOfNulls<com.facebook.zero.protocol.params.FetchZeroInterstitialContentParams>(size)
            123 -> return arrayOfNulls<com.facebook.zero.protocol.params.FetchZeroOptinContentRequestParams>(size)
            124 -> return arrayOfNulls<com.facebook.zero.protocol.params.ZeroOptinParams>(size)
            125 -> return arrayOfNulls<com.facebook.zero.protocol.params.ZeroOptoutParams>(size)
            126 -> return arrayOfNulls<com.facebook.zero.protocol.results.FetchZeroInterstitialEligibilityResult>(size)
            127 -> return arrayOfNulls<com.facebook.zero.protocol.results.FetchZeroOptinContentRequestResult>(size)
            128 -> return arrayOfNulls<com.facebook.zero.protocol.results.ZeroOptinResult>(size)
            129 -> return arrayOfNulls<com.facebook.zero.protocol.results.ZeroOptoutResult>(size)
            130 -> return arrayOfNulls<com.facebook.zero.sdk.fb4a.statusupdate.notifyserver.NotifyServerUserAckedParams>(size)
            131 -> return arrayOfNulls<CdsOpenScreenCallerDismissCallback>(size)
            132 -> return arrayOfNulls<FXAccessLibraryDeviceRequest>(size)
            133 -> return arrayOfNulls<FXAccessLibraryDeviceRequestItem>(size)
            134 -> return arrayOfNulls<TriggerContext>(size)
            else -> return arrayOfNulls<Any>(0)
        }
    }

    companion object {
        @JvmStatic
        fun forType(index: Int): ParcelCreator3 = ParcelCreator3(index)
    }
}
