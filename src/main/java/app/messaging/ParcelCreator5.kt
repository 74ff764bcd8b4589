/*
 * Rebuilds 98 unrelated model objects from a Parcel through one Parcelable.Creator, with the
 * integer tag fixed at construction choosing what is built: tags 0 to 97 each select an array type
 * in newArray and a reading branch in createFromParcel. Every branch consumes the parcel strictly
 * in sequence, so its reads must follow the exact order, types and presence flags the data was
 * written with, and one missing or extra read shifts every later field. After a known branch
 * builds its object, a volatile store and an empty synchronized block run before the object is
 * returned. Instances come from the constructor or from of(tag), and the tag never changes
 * afterwards.
 */
package app.messaging

import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.facebook.advancedcryptotransport.model.PeerDevice
import com.facebook.advancedcryptotransport.model.SecurityAlert
import com.facebook.android.maps.model.LatLng
import com.facebook.api.reportableentity.NegativeFeedbackActionOnReportableEntityMethod.Params
import com.facebook.audience.model.interfaces.SharesheetPageStoryData
import com.facebook.common.util.TriState
import com.facebook.composer.stories.camerarollinspiration.suggestions.model.SuggestionMemoryLoggingInfo
import com.facebook.composer.stories.camerarollinspiration.tryit.models.TryItSurfaceContext
import com.facebook.contacts.graphql.ContactPhone
import com.facebook.contacts.picker.SingleTapActionConfig
import com.facebook.expression.effect.interactive.metadata.InteractiveEffectMetadata
import com.facebook.facedetection.model.TagDescriptor
import com.facebook.fbtrace.FbTraceNode
import com.facebook.graphql.enums.EnumHelper
import com.facebook.inspiration.analytics.mediaaccuracy.model.MediaAccuracyGLRenderer
import com.facebook.inspiration.analytics.mediaaccuracy.model.MediaAccuracyMediaTranscodeParams
import com.facebook.inspiration.analytics.mediaaccuracy.model.MediaAccuracyMediaTranscodeParamsMismatchDetail
import com.facebook.inspiration.audiosharing.model.AudioTranscriptionTokenParam
import com.facebook.inspiration.emp.model.EMPOverlayModel
import com.facebook.inspiration.imagetovideo.model.VideoConversionConfiguration
import com.facebook.inspiration.model.InspirationTTSParams
import com.facebook.inspiration.model.InspirationTTSVoiceType
import com.facebook.inspiration.model.InspirationVideoTemplateAudioTrack
import com.facebook.inspiration.model.InspirationVideoTemplateMusicAudioClip
import com.facebook.inspiration.model.InspirationVideoTemplateOriginalAudioClip
import com.facebook.inspiration.model.InspirationVideoTemplateVideoIGLUEffectProperty
import com.facebook.inspiration.model.InspirationWeekdayStickerModel
import com.facebook.inspiration.model.LiveGarvoriaStickersModel
import com.facebook.inspiration.model.SoundSyncState
import com.facebook.inspiration.model.attribution.License
import com.facebook.inspiration.model.movableoverlay.AddYoursTemplatePinnedElement
import com.facebook.inspiration.model.movableoverlay.AddYoursTemplateTileImpression
import com.facebook.inspiration.model.movableoverlay.InspirationCommunityReshareInfo
import com.facebook.inspiration.model.movableoverlay.InspirationStaticStickerInfo
import com.facebook.inspiration.model.movableoverlay.InspirationStickerLocationInfo
import com.facebook.ipc.composer.model.ComposerActionItemsData
import com.facebook.ipc.composer.model.ComposerAffiliateLink
import com.facebook.ipc.composer.model.ComposerAffiliateLinksData
import com.facebook.ipc.composer.model.ComposerAutoShortFormPlaylistData
import com.facebook.ipc.composer.model.ComposerAvatarsPostModel
import com.facebook.ipc.composer.model.ComposerBouncerCopyrightCheckData
import com.facebook.ipc.composer.model.ComposerCreatorProductTag
import com.facebook.ipc.composer.model.ComposerCreatorProductTagData
import com.facebook.ipc.composer.model.ComposerCreatorProductTaggingData
import com.facebook.ipc.composer.model.ComposerExternalAudio
import com.facebook.ipc.composer.model.ComposerExternalAudioUsageData
import com.facebook.ipc.composer.model.ComposerGifFileModel
import com.facebook.ipc.composer.model.ComposerGroupListData
import com.facebook.ipc.composer.model.ComposerGroupReshareData
import com.facebook.ipc.composer.model.ComposerGroupsWelcomePostData
import com.facebook.ipc.composer.model.ComposerMarketplaceJobShareToGroupData
import com.facebook.ipc.composer.model.ComposerPostToInstagramData
import com.facebook.ipc.composer.model.ComposerSmartSchedulingData
import com.facebook.ipc.composer.model.ComposerVideoListData
import com.facebook.ipc.composer.model.ComposerVideoPollData
import com.facebook.ipc.composer.model.CrossUniverseSingleInstagramData
import com.facebook.ipc.composer.model.EventsCrossPostData
import com.facebook.ipc.composer.model.GroupsComposerAiTitleState
import com.facebook.ipc.composer.model.MetaOneReachBoostChoice
import com.facebook.ipc.composer.model.ReshareGroupData
import com.facebook.ipc.composer.model.StoryCrossPostingToWhatsAppModel
import com.facebook.ipc.composer.model.WorkDraftForData
import com.facebook.ipc.media.MediaItem
import com.facebook.ipc.media.data.MediaData
import com.facebook.ipc.media.data.MimeType
import com.facebook.locationsharing.core.models.Location
import com.facebook.locationsharing.core.models.MultiLocationDirectionViewModel
import com.facebook.locationsharing.core.models.PointOfInterest
import com.facebook.media.model.MediaModel
import com.facebook.media.model.features.MediaFeatures
import com.facebook.media.model.features.MediaModelWithFeatures
import com.facebook.media.model.features.XRayConcept
import com.facebook.media.transcode.video.VideoEditConfig
import com.facebook.media.transcode.video.VideoTranscodeParameters
import com.facebook.messaging.attachments.AudioAttachmentData
import com.facebook.messaging.blocking.AdManageBlockingParam
import com.facebook.messaging.blocking.ManageBlockingParam
import com.facebook.messaging.business.ads.adcontext.MessengerAdsContextExtensionInputParams
import com.facebook.messaging.business.attachments.generic.model.LogoImage
import com.facebook.messaging.business.attachments.media.model.PlatformMediaAttachmentItem
import com.facebook.messaging.business.attachments.media.model.PlatformMediaAttachmentVideoData
import com.facebook.messaging.business.common.calltoaction.model.CTACustomerFeedback
import com.facebook.messaging.business.common.calltoaction.model.CallToAction
import com.facebook.messaging.business.customerfeedback.model.CustomerFeedbackFollowUpData
import com.facebook.messaging.business.customerfeedback.model.CustomerFeedbackIndicatorData
import com.facebook.messaging.business.customerfeedback.model.CustomerFeedbackPageData
import com.facebook.messaging.business.customerfeedback.model.CustomerFeedbackPrivacy
import com.facebook.messaging.business.plugins.suggestedreply.model.ReplyEntry
import com.facebook.messaging.business.plugins.suggestedreply.model.SuggestedReplyOpenTopSheetParams
import com.facebook.messaging.composer.platformmenu.row.PlatformMenuHandleBarRow
import com.facebook.messaging.composer.platformmenu.row.PlatformMenuRow
import com.facebook.messaging.composer.platformmenu.row.PlatformMenuRowList
import com.facebook.messaging.composer.platformmenu.row.PlatformMenuSavedState
import com.facebook.messaging.composer.platformmenu.row.PlatformMenuSendMessageRow
import com.facebook.messaging.contactstab.intf.FriendsSubTabTag
import com.facebook.messaging.deepsleepmode.MessengerDeepSleepModeNotification
import com.facebook.messaging.dialog.MenuDialogItem
import com.facebook.messaging.dialog.MenuDialogParams
import com.facebook.messaging.events.notifications.EventReminderNotification
import com.facebook.messaging.groups.create.model.CreateCustomizableGroupParams
import com.facebook.messaging.groups.create.model.CreateGroupFragmentParams
import com.facebook.messaging.groups.create.model.GroupCreationParams
import com.facebook.messaging.groups.create.model.LoggingParams
import com.facebook.messaging.inboxfolders.model.FoldersEmptyStateDecorImage
import com.facebook.messaging.integrity.frx.model.AdditionalAction
import com.facebook.messaging.integrity.frx.model.AdditionalActionsPage
import com.facebook.messaging.integrity.frx.model.BlockPage
import com.facebook.messaging.integrity.frx.model.CustomButton
import com.facebook.messaging.integrity.frx.model.ProactiveWarningAdditionalActionsPageConfig
import com.facebook.messaging.model.messages.ParticipantInfo
import com.facebook.photos.creativeediting.model.RelativeImageOverlayParams
import com.facebook.ui.media.attachments.model.MediaResource
import com.facebook.user.model.User
import com.facebook.videocodec.effects.persistence.common.PersistedGLRenderer
import com.facebook.videocodec.policy.VideoTranscodeProfileLevelParams
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import redex.`$StoreFenceHelper`
import java.util.Collections
import java.util.Stack

/**
 * Shared [Parcelable.Creator] for many model classes; the type tag selects which class is read.
 */
class ParcelCreator5(@JvmField val `$tag`: Int) : Parcelable.Creator<Any?> {
    /**
     * The typed array built for the tag is cast to Array<Any?>; on the JVM any reference array
     * passes that cast, which is why the unchecked warning can be suppressed without a failure at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (`$tag`) {
        // Each tag allocates an array of the requested length whose slots are all null, ready for
        // Parcel to fill; a size of 0 yields an empty typed array, and a negative size makes
        // arrayOfNulls throw NegativeArraySizeException. Any tag outside 0 to 97 takes the else
        // branch, which returns the result of ParallelUtils.emptyArray() instead of an array of
        // the requested size.
        0 -> arrayOfNulls<PeerDevice>(size)
        1 -> arrayOfNulls<SecurityAlert>(size)
        2 -> arrayOfNulls<LatLng>(size)
        3 -> arrayOfNulls<Params>(size)
        4 -> arrayOfNulls<SharesheetPageStoryData>(size)
        5 -> arrayOfNulls<SuggestionMemoryLoggingInfo>(size)
        6 -> arrayOfNulls<TryItSurfaceContext>(size)
        7 -> arrayOfNulls<ContactPhone>(size)
        8 -> arrayOfNulls<SingleTapActionConfig>(size)
        9 -> arrayOfNulls<InteractiveEffectMetadata>(size)
        10 -> arrayOfNulls<MediaAccuracyGLRenderer>(size)
        11 -> arrayOfNulls<MediaAccuracyMediaTranscodeParamsMismatchDetail>(size)
        12 -> arrayOfNulls<AudioTranscriptionTokenParam>(size)
        13 -> arrayOfNulls<EMPOverlayModel>(size)
        14 -> arrayOfNulls<VideoConversionConfiguration>(size)
        15 -> arrayOfNulls<InspirationTTSParams>(size)
        16 -> arrayOfNulls<InspirationTTSVoiceType>(size)
        17 -> arrayOfNulls<InspirationVideoTemplateAudioTrack>(size)
        18 -> arrayOfNulls<InspirationVideoTemplateMusicAudioClip>(size)
        19 -> arrayOfNulls<InspirationVideoTemplateOriginalAudioClip>(size)
        20 -> arrayOfNulls<InspirationVideoTemplateVideoIGLUEffectProperty>(size)
        21 -> arrayOfNulls<InspirationWeekdayStickerModel>(size)
        22 -> arrayOfNulls<LiveGarvoriaStickersModel>(size)
        23 -> arrayOfNulls<SoundSyncState>(size)
        24 -> arrayOfNulls<License>(size)
        25 -> arrayOfNulls<AddYoursTemplatePinnedElement>(size)
        26 -> arrayOfNulls<AddYoursTemplateTileImpression>(size)
        27 -> arrayOfNulls<InspirationCommunityReshareInfo>(size)
        28 -> arrayOfNulls<InspirationStaticStickerInfo>(size)
        29 -> arrayOfNulls<InspirationStickerLocationInfo>(size)
        30 -> arrayOfNulls<ComposerActionItemsData>(size)
        31 -> arrayOfNulls<ComposerAffiliateLink>(size)
        32 -> arrayOfNulls<ComposerAffiliateLinksData>(size)
        33 -> arrayOfNulls<ComposerAutoShortFormPlaylistData>(size)
        34 -> arrayOfNulls<ComposerAvatarsPostModel>(size)
        35 -> arrayOfNulls<ComposerBouncerCopyrightCheckData>(size)
        36 -> arrayOfNulls<ComposerCreatorProductTag>(size)
        37 -> arrayOfNulls<ComposerCreatorProductTagData>(size)
        38 -> arrayOfNulls<ComposerCreatorProductTaggingData>(size)
        39 -> arrayOfNulls<ComposerExternalAudio>(size)
        40 -> arrayOfNulls<ComposerExternalAudioUsageData>(size)
        41 -> arrayOfNulls<ComposerGifFileModel>(size)
        42 -> arrayOfNulls<ComposerGroupListData>(size)
        43 -> arrayOfNulls<ComposerGroupReshareData>(size)
        44 -> arrayOfNulls<ComposerGroupsWelcomePostData>(size)
        45 -> arrayOfNulls<ComposerMarketplaceJobShareToGroupData>(size)
        46 -> arrayOfNulls<ComposerPostToInstagramData>(size)
        47 -> arrayOfNulls<ComposerSmartSchedulingData>(size)
        48 -> arrayOfNulls<ComposerVideoListData>(size)
        49 -> arrayOfNulls<ComposerVideoPollData>(size)
        50 -> arrayOfNulls<CrossUniverseSingleInstagramData>(size)
        51 -> arrayOfNulls<EventsCrossPostData>(size)
        52 -> arrayOfNulls<GroupsComposerAiTitleState>(size)
        53 -> arrayOfNulls<MetaOneReachBoostChoice>(size)
        54 -> arrayOfNulls<ReshareGroupData>(size)
        55 -> arrayOfNulls<StoryCrossPostingToWhatsAppModel>(size)
        56 -> arrayOfNulls<WorkDraftForData>(size)
        57 -> arrayOfNulls<MediaItem>(size)
        58 -> arrayOfNulls<MimeType>(size)
        59 -> arrayOfNulls<Location>(size)
        60 -> arrayOfNulls<MultiLocationDirectionViewModel>(size)
        61 -> arrayOfNulls<PointOfInterest>(size)
        62 -> arrayOfNulls<MediaModel>(size)
        63 -> arrayOfNulls<MediaFeatures>(size)
        64 -> arrayOfNulls<MediaModelWithFeatures>(size)
        65 -> arrayOfNulls<XRayConcept>(size)
        66 -> arrayOfNulls<VideoEditConfig>(size)
        67 -> arrayOfNulls<VideoTranscodeParameters>(size)
        68 -> arrayOfNulls<AudioAttachmentData>(size)
        69 -> arrayOfNulls<ManageBlockingParam>(size)
        70 -> arrayOfNulls<MessengerAdsContextExtensionInputParams>(size)
        71 -> arrayOfNulls<LogoImage>(size)
        72 -> arrayOfNulls<PlatformMediaAttachmentItem>(size)
        73 -> arrayOfNulls<PlatformMediaAttachmentVideoData>(size)
        74 -> arrayOfNulls<CTACustomerFeedback>(size)
        75 -> arrayOfNulls<CustomerFeedbackFollowUpData>(size)
        76 -> arrayOfNulls<CustomerFeedbackIndicatorData>(size)
        77 -> arrayOfNulls<CustomerFeedbackPageData>(size)
        78 -> arrayOfNulls<ReplyEntry>(size)
        79 -> arrayOfNulls<SuggestedReplyOpenTopSheetParams>(size)
        80 -> arrayOfNulls<PlatformMenuHandleBarRow>(size)
        81 -> arrayOfNulls<PlatformMenuRowList>(size)
        82 -> arrayOfNulls<PlatformMenuSavedState>(size)
        83 -> arrayOfNulls<PlatformMenuSendMessageRow>(size)
        84 -> arrayOfNulls<FriendsSubTabTag>(size)
        85 -> arrayOfNulls<MessengerDeepSleepModeNotification>(size)
        86 -> arrayOfNulls<MenuDialogItem>(size)
        87 -> arrayOfNulls<MenuDialogParams>(size)
        88 -> arrayOfNulls<EventReminderNotification>(size)
        89 -> arrayOfNulls<CreateCustomizableGroupParams>(size)
        90 -> arrayOfNulls<CreateGroupFragmentParams>(size)
        91 -> arrayOfNulls<GroupCreationParams>(size)
        92 -> arrayOfNulls<LoggingParams>(size)
        93 -> arrayOfNulls<FoldersEmptyStateDecorImage>(size)
        94 -> arrayOfNulls<AdditionalAction>(size)
        95 -> arrayOfNulls<AdditionalActionsPage>(size)
        96 -> arrayOfNulls<BlockPage>(size)
        97 -> arrayOfNulls<CustomButton>(size)
        else -> ParallelUtils.emptyArray()
    } as Array<Any?>

    /**
     * Dispatches on the tag and reads one object's fields positionally; a Parcel has no field
     * names, so each branch's reads are the only record of the layout and any change must be
     * mirrored where the data is written.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Any? {
        // The result is captured in a local instead of returned from each branch so the fence
        // below runs once after every known branch; an unknown tag returns null early and skips
        // it.
        val returnValue: Any? = when (`$tag`) {
            // The value read through StateUtils.readLeadingFlag, which also receives the object
            // under construction, decides whether port is present: 0 leaves port null and consumes
            // nothing more for that field, and any other value is followed by the port read
            // through ChildBuilder.readNullableInt.
            0 -> PeerDevice().apply {
                this.port = if (StateUtils.readLeadingFlag(parcel, this) == 0) null else ChildBuilder.readNullableInt(parcel, 4)
                // Presence-flag pattern used throughout: an int of 0 means null and nothing else
                // is read for the field, while a nonzero int is followed by the value; for example
                // the sequence 1, "x" yields "x" and the sequence 0 yields null with no string
                // consumed.
                this.name = if (parcel.readInt() == 0) null else parcel.readString()
                // id, label, timestamp and sequence carry no presence flag, so the data must
                // always contain them at these positions; a plain readString still returns null
                // when a null string was written.
                this.id = parcel.readLong()
                this.label = parcel.readString()
                this.model = if (parcel.readInt() == 0) null else parcel.readString()
                this.state = BooleanUtils2.fromInt(parcel.readInt())
                this.timestamp = parcel.readLong()
                // Latitude and longitude are not adjacent in the stream: version sits between
                // them, so keeping them grouped in code would misalign every read after latitude.
                this.latitude = if (parcel.readInt() == 0) null else ViewHelpers2.readDoubleValue(parcel)
                this.version = if (parcel.readInt() == 0) null else parcel.readString()
                this.longitude = if (parcel.readInt() == 0) null else ViewHelpers2.readDoubleValue(parcel)
                this.address = if (parcel.readInt() == 0) null else parcel.readString()
                this.publicKey = if (parcel.readInt() == 0) null else parcel.readString()
                this.signal = if (parcel.readInt() == 0) null else ChildBuilder.readNullableInt(parcel, 4)
                this.sequence = parcel.readLong()
                // The string count comes first; the loop relies on RuntimeHelpers.readStringInto
                // returning the next index, so the loop ends once that index reaches the count,
                // and a count of 0 leaves the set empty.
                val createHashSet = CollectionFactory.createHashSet()
                val readInt = parcel.readInt()
                var i = 0
                while (i < readInt) {
                    i = RuntimeHelpers.readStringInto(parcel, createHashSet, i)
                }
                // Because this is a Set, a string that occurs twice in the parcel is stored once,
                // so the flags can end up with fewer entries than the count that was read; the
                // wrapper gives callers a view that rejects modification.
                this.flags = Collections.unmodifiableSet(createHashSet)
            }
            1 -> SecurityAlert().apply {
                val javaClass = javaClass
                javaClass.getClassLoader()
                this.timestamp = parcel.readLong()
                // Enum fields are stored as a presence flag plus an ordinal indexed into values();
                // with the sequence 1, 2 the third constant of AlertType is chosen, and an ordinal
                // at or beyond the number of constants throws ArrayIndexOutOfBoundsException, so
                // the constant order must match the writer's.
                this.level = if (parcel.readInt() == 0) null else AlertType.values()[parcel.readInt()]
                this.code = if (parcel.readInt() == 0) null else ChildBuilder.readNullableInt(parcel, 4)
                // message goes through IteratorUtil.readIntFromParcel, while code and count use
                // ChildBuilder.readNullableInt; each helper must match the form the value was
                // written in, so they are not interchangeable.
                this.message = if (parcel.readInt() == 0) null else IteratorUtil.readIntFromParcel(parcel)
                this.detail = if (parcel.readInt() == 0) null else ViewHelpers2.readDoubleValue(parcel)
                this.title = if (parcel.readInt() == 0) null else parcel.readString()
                this.score = if (parcel.readInt() == 0) null else ViewHelpers2.readDoubleValue(parcel)
                this.url = if (parcel.readInt() == 0) null else parcel.readString()
                this.count = if (parcel.readInt() == 0) null else ChildBuilder.readNullableInt(parcel, 4)
                // The tags set is read last and uses the same count-then-loop layout as the flags
                // of PeerDevice, including the collapse of duplicate strings.
                val createHashSet = CollectionFactory.createHashSet()
                val readInt = parcel.readInt()
                var i = 0
                while (i < readInt) {
                    i = RuntimeHelpers.readStringInto(parcel, createHashSet, i)
                }
                this.tags = Collections.unmodifiableSet(createHashSet)
            }
            // Two raw doubles with no flags, latitude first; this branch consumes exactly sixteen
            // bytes.
            2 -> LatLng().apply {
                latitude = parcel.readDouble()
                longitude = parcel.readDouble()
            }
            3 -> Params().apply {
                // entity is written as its string form; a null string throws the error from
                // CollectionUtils2.nullValueError before any lookup, otherwise the string and
                // EntityReference.DEFAULT_VALUE go to EnumHelper.fromString and the result is cast
                // to EntityReference.
                this.entity = EnumHelper.fromString(
                    parcel.readString() ?: throw CollectionUtils2.nullValueError(),
                    EntityReference.DEFAULT_VALUE
                ) as EntityReference
                this.entityId = parcel.readString()
                this.feedbackType = parcel.readString()
                // Kotlin's nullable String.toBoolean is true only for "true" in any letter case,
                // so "TRUE" gives true while "yes", "1" or a null string all give false.
                this.isNegative = parcel.readString().toBoolean()
            }
            4 -> SharesheetPageStoryData().apply {
                // The int from ExecutorHolder4.readIntValue is read first because Kotlin evaluates
                // arguments left to right, and it is then handed to ChildBuilder.readSizedString
                // together with the parcel.
                this.pageId = ChildBuilder.readSizedString(parcel, ExecutorHolder4.readIntValue(parcel))
                // Required strings use the elvis-throw form: a null aborts the whole branch with
                // the error from CollectionFactory.requiredValueError, and the parcel is left
                // partway through the record.
                this.name = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.url = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.imageUrl = if (parcel.readInt() == 0) null else parcel.readString()
            }
            5 -> SuggestionMemoryLoggingInfo().apply {
                // Here the presence test is written as != 0 with the value in the true branch; the
                // polarity is the same as the == 0 null form used elsewhere, and the five strings
                // that follow are all required.
                this.count = if (ExecutorHolder4.readIntValue(parcel) != 0) IteratorUtil.readIntFromParcel(parcel) else null
                this.title = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.subtitle = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.source = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.target = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.kind = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
            }
            6 -> TryItSurfaceContext().apply {
                this.count = if (ExecutorHolder4.readIntValue(parcel) != 0) IteratorUtil.readIntFromParcel(parcel) else null
                // The type ordinal sits behind its own presence flag, so the sequence 0 leaves
                // type null and moves straight on to text.
                this.type =
                    if (parcel.readInt() == 0) null else TryItSurfaceType.values()[parcel.readInt()]
                this.text = readNullableString(parcel)
                this.index = if (parcel.readInt() != 0) IteratorUtil.readIntFromParcel(parcel) else null
                this.label = if (parcel.readInt() == 0) null else parcel.readString()
            }
            // All four strings are read without presence flags, so a null written for any of them
            // comes back as null from readString instead of failing; the verified flag follows
            // through ExecutorHolder4.readBooleanFlag.
            7 -> ContactPhone(0).apply {
                this.mId = parcel.readString()
                this.mLabel = parcel.readString()
                this.mDisplayNumber = parcel.readString()
                this.mUniversalNumber = parcel.readString()
                this.mIsVerified = ExecutorHolder4.readBooleanFlag(parcel)
            }
            8 -> SingleTapActionConfig().apply {
                // A fixed three-field layout: two plain strings that may be null, then the enabled
                // flag.
                this.title = parcel.readString()
                this.subtitle = parcel.readString()
                this.enabled = ExecutorHolder4.readBooleanFlag(parcel)
            }
            9 -> InteractiveEffectMetadata().apply {
                // A null id throws NullPointerException from the !! operator, unlike most branches
                // here, which throw an error created by a CollectionFactory helper.
                this.id = parcel.readString()!!
            }
            10 -> {
                // overlayParams stays null unless the presence value read through
                // ExecutorHolder4.readIntValue is nonzero.
                var overlayParams: RelativeImageOverlayParams? = null
                if (ExecutorHolder4.readIntValue(parcel) != 0) {
                    // The CREATOR is found through reflection on the public static field and read
                    // directly, so the parcel must hold the bare body of the object with no
                    // class-name prefix of the kind readParcelable expects; a class without that
                    // field throws NoSuchFieldException.
                    val creator = RelativeImageOverlayParams::class.java.getField("CREATOR").get(null) as Parcelable.Creator<*>
                    overlayParams = creator.createFromParcel(parcel) as RelativeImageOverlayParams
                }
                // The required string is read inside the constructor call, after overlayParams,
                // and a null string throws the exception from
                // CollectionFactory.createNullValueException.
                MediaAccuracyGLRenderer(
                    overlayParams,
                    parcel.readString() ?: throw CollectionFactory.createNullValueException()
                )
            }
            11 -> {
                // The loader comes from this class and is used for both nested readParcelable
                // calls, which each read a class name before the object body.
                val loader = MediaAccuracyMediaTranscodeParamsMismatchDetail::class.java.classLoader
                var first: MediaAccuracyMediaTranscodeParams? = null
                var second: MediaAccuracyMediaTranscodeParams? = null
                // A nonzero flag followed by a null parcelable is treated as an error rather than
                // as absence, so presence and content must agree.
                if (parcel.readInt() != 0) {
                    first = parcel.readParcelable<MediaAccuracyMediaTranscodeParams>(loader)
                        ?: throw CollectionFactory.requiredValueError("Required value was null.")
                }
                if (parcel.readInt() != 0) {
                    second = parcel.readParcelable<MediaAccuracyMediaTranscodeParams>(loader)
                        ?: throw CollectionFactory.requiredValueError("Required value was null.")
                }
                // Mismatch strings are gathered into locals before the object exists, so every
                // read finishes before any field is set; a null string among them aborts the
                // branch.
                val collection = CollectionFactory.createHashSet()
                val readInt = parcel.readInt()
                for (i in 0 until readInt) {
                    val readString = parcel.readString()
                        ?: throw CollectionFactory.requiredValueError("Required value was null.")
                    collection.add(readString)
                }
                // Fields are assigned in a different order from the reads, which is harmless
                // because only the read order has to match the stream.
                MediaAccuracyMediaTranscodeParamsMismatchDetail().apply {
                    this.mismatches = ListUtils.toImmutable(collection)
                    this.first = first
                    this.second = second
                }
            }
            // The layout is duration, an optional count, the enabled flag, a raw index int and
            // finally the required token.
            12 -> AudioTranscriptionTokenParam().apply {
                this.duration = ExecutorHolder4.readIntValue(parcel)
                this.count = if (parcel.readInt() != 0) IteratorUtil.readIntFromParcel(parcel) else null
                this.enabled = ExecutorHolder4.readBooleanFlag(parcel)
                this.index = parcel.readInt()
                this.token = parcel.readString() ?: throw CollectionFactory.createNullValueException()
            }
            13 -> EMPOverlayModel().apply {
                // One class loader, obtained from the object being built, serves every element
                // read by RuntimeHelpers.readListItem.
                val loader = BooleanUtils2.classLoaderOf(this)
                val readInt = parcel.readInt()
                // The list is created with the element count, and the loop relies on readListItem
                // returning the next index, so a count of 0 gives an empty list.
                val arrayList = CollectionFactory.createList(readInt)
                var i = 0
                while (i < readInt) {
                    i = RuntimeHelpers.readListItem(parcel, loader, arrayList, i)
                }
                // Guava's ImmutableList.copyOf throws NullPointerException when any element is
                // null, so a null item read from the parcel fails the whole object here.
                this.items = ImmutableList.copyOf(arrayList)
            }
            14 -> VideoConversionConfiguration().apply {
                // flag receives the raw value from StateUtils.readLeadingFlag instead of gating a
                // later read, then width and the payload from CallModelFactory.readParcelable
                // follow.
                this.flag = StateUtils.readLeadingFlag(parcel, this)
                this.width = parcel.readInt()
                this.payload = CallModelFactory.readParcelable(parcel)
            }
            15 -> {
                val classLoader = InspirationTTSParams::class.java.classLoader
                val voiceId = parcel.readString()
                    ?: throw CollectionFactory.requiredValueError("Required value was null.")
                // The bare int between voiceId and the voiceType flag is stored as duration, so it
                // must stay in second position.
                val readInt = parcel.readInt()
                var voiceType: InspirationTTSVoiceType? = null
                // voiceType stays null when its flag is 0; a nonzero flag followed by a null
                // parcelable throws.
                if (parcel.readInt() != 0) {
                    voiceType = parcel.readParcelable<InspirationTTSVoiceType>(classLoader)
                        ?: throw CollectionFactory.requiredValueError("Required value was null.")
                }
                val text = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                // The tag strings are read last although tags is the first field assigned below; a
                // null string in the loop aborts the branch.
                val collection = CollectionFactory.createHashSet()
                val readInt2 = parcel.readInt()
                for (i in 0 until readInt2) {
                    val readString = parcel.readString()
                        ?: throw CollectionFactory.requiredValueError("Required value was null.")
                    collection.add(readString)
                }
                InspirationTTSParams().apply {
                    this.tags = ListUtils.toImmutable(collection)
                    this.voiceId = voiceId
                    this.duration = readInt
                    this.voiceType = voiceType
                    this.text = text
                }
            }
            16 -> InspirationTTSVoiceType().apply {
                // The id uses the same length-first sized read as SharesheetPageStoryData,
                // followed by four strings from readNullableString, a required code and an
                // optional description.
                this.id = ChildBuilder.readSizedString(parcel, ExecutorHolder4.readIntValue(parcel))
                this.name = readNullableString(parcel)
                this.locale = readNullableString(parcel)
                this.gender = readNullableString(parcel)
                this.style = readNullableString(parcel)
                this.code = parcel.readString() ?: throw CollectionFactory.createNullValueException()
                this.description = if (parcel.readInt() == 0) null else parcel.readString()
            }
            17 -> InspirationVideoTemplateAudioTrack().apply {
                // Two independent lists share one loader; each has its own count prefix, so the
                // sequence 2, a, b, 0 gives two clips and no effects.
                val loader = BooleanUtils2.classLoaderOf(this)
                val readInt = parcel.readInt()
                val list = CollectionFactory.createList(readInt)
                var i = 0
                while (i < readInt) {
                    i = RuntimeHelpers.readListItem(parcel, loader, list, i)
                }
                this.clips = ImmutableList.copyOf(list)
                val readInt2 = parcel.readInt()
                val list2 = CollectionFactory.createList(readInt2)
                var i3 = 0
                while (i3 < readInt2) {
                    i3 = RuntimeHelpers.readListItem(parcel, loader, list2, i3)
                }
                this.effects = ImmutableList.copyOf(list2)
            }
            18 -> InspirationVideoTemplateMusicAudioClip().apply {
                // Music clips and original audio clips share this exact layout: a start value from
                // ExecutorHolder4.readIntValue, two required strings, then a raw end int.
                this.startMs = ExecutorHolder4.readIntValue(parcel)
                this.assetId = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.title = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.endMs = parcel.readInt()
            }
            19 -> InspirationVideoTemplateOriginalAudioClip().apply {
                // Same four-field layout as the music clip branch above, so a layout change to one
                // that is meant for both must be made in both places.
                this.startMs = ExecutorHolder4.readIntValue(parcel)
                this.assetId = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.title = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.endMs = parcel.readInt()
            }
            20 -> InspirationVideoTemplateVideoIGLUEffectProperty().apply {
                val loader = BooleanUtils2.classLoaderOf(this)
                // scale is a nullable float behind a presence flag; the effects list and then a
                // plain label string follow.
                this.scale = if (parcel.readInt() == 0) null else parcel.readFloat()
                val readInt = parcel.readInt()
                val list = CollectionFactory.createList(readInt)
                var i = 0
                while (i < readInt) {
                    i = RuntimeHelpers.readListItem(parcel, loader, list, i)
                }
                this.effects = ImmutableList.copyOf(list)
                this.label = parcel.readString()
            }
            21 -> InspirationWeekdayStickerModel().apply {
                // id is optional with the flag read through ExecutorHolder4.readIntValue; the name
                // and label strings are required, and the enabled flag ends the record.
                this.id = if (ExecutorHolder4.readIntValue(parcel) != 0) parcel.readString() else null
                this.name = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.label = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.enabled = ExecutorHolder4.readBooleanFlag(parcel)
            }
            22 -> LiveGarvoriaStickersModel().apply {
                // The nested object comes first through ChildBuilder.readNestedObject, then a
                // counted list filled by BooleanUtils2.readCollectionItem, which takes no class
                // loader.
                this.garvoria = ChildBuilder.readNestedObject(parcel, this)
                val readInt = parcel.readInt()
                val arrayList = CollectionFactory.createList(readInt)
                var i = 0
                while (i < readInt) {
                    i = BooleanUtils2.readCollectionItem(parcel, arrayList, i)
                }
                this.items = ImmutableList.copyOf(arrayList)
            }
            23 -> SoundSyncState().apply {
                this.source = ChildBuilder.readNestedObject(parcel, this)
                // offset is a raw int between the nested source and the beat count.
                this.offset = parcel.readInt()
                val readInt = parcel.readInt()
                val list = CollectionUtils2.createList(readInt)
                // Each beat is a raw int added through CollectionUtils2.addInt, one per count, so
                // a count of 3 consumes the count plus three ints.
                for (i in 0 until readInt) {
                    CollectionUtils2.addInt(list, parcel.readInt())
                }
                this.beats = ImmutableList.copyOf(list)
            }
            24 -> License().apply {
                val loader = BooleanUtils2.classLoaderOf(this)
                val readInt = parcel.readInt()
                val list = CollectionFactory.createList(readInt)
                var i = 0
                while (i < readInt) {
                    i = RuntimeHelpers.readListItem(parcel, loader, list, i)
                }
                // The terms list precedes three optional strings, each with its own presence flag.
                this.terms = ImmutableList.copyOf(list)
                this.owner = if (parcel.readInt() == 0) null else parcel.readString()
                this.url = if (parcel.readInt() == 0) null else parcel.readString()
                this.attribution = if (parcel.readInt() == 0) null else parcel.readString()
            }
            25 -> AddYoursTemplatePinnedElement().apply {
                // The id uses the sized-string read, and the type ordinal indexes
                // PinnedElementType.values() only when its flag is nonzero.
                this.id = ChildBuilder.readSizedString(parcel, ExecutorHolder4.readIntValue(parcel))
                this.type = if (parcel.readInt() == 0) null else PinnedElementType.values()[parcel.readInt()]
                this.label = if (parcel.readInt() == 0) null else parcel.readString()
            }
            26 -> AddYoursTemplateTileImpression().apply {
                // Two plain strings precede the list and one follows it, so the list sits in the
                // middle of the record.
                val loader = BooleanUtils2.classLoaderOf(this)
                this.id = parcel.readString()
                this.label = parcel.readString()
                val readInt = parcel.readInt()
                val list = CollectionFactory.createList(readInt)
                var i = 0
                while (i < readInt) {
                    i = RuntimeHelpers.readListItem(parcel, loader, list, i)
                }
                this.items = ImmutableList.copyOf(list)
                this.extra = parcel.readString()
            }
            27 -> InspirationCommunityReshareInfo().apply {
                // The id must not be null: the elvis check throws if
                // ResultWrapper.readNonNullString returns null.
                this.id = ResultWrapper.readNonNullString(parcel)
                    ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.name = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.type = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                // title is the only sized read in this branch, with its length taken from a raw
                // readInt evaluated before ChildBuilder.readSizedString is called.
                this.title = ChildBuilder.readSizedString(parcel, parcel.readInt())
                this.subtitle = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.thumbnail = if (parcel.readInt() == 0) null else parcel.readString()
                this.url = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
            }
            28 -> InspirationStaticStickerInfo().apply {
                // The value from StateUtils.readLeadingFlag gates the optional text, and the
                // sticker list follows.
                this.text = StateUtils.readLeadingFlag(parcel, this).let { if (it == 0) null else parcel.readString() }
                val readInt = parcel.readInt()
                val arrayList = CollectionFactory.createList(readInt)
                var i = 0
                while (i < readInt) {
                    i = BooleanUtils2.readCollectionItem(parcel, arrayList, i)
                }
                this.stickers = ImmutableList.copyOf(arrayList)
            }
            29 -> InspirationStickerLocationInfo().apply {
                // visible is the first value read, before any string; the type ordinal with its
                // flag is last.
                this.visible = ExecutorHolder4.readBooleanFlag(parcel)
                this.id = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.name = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.duration = parcel.readInt()
                this.label = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.type =
                    if (parcel.readInt() == 0) null else LocationInfoType.values()[parcel.readInt()]
            }
            30 -> ComposerActionItemsData().apply {
                val loader = BooleanUtils2.classLoaderOf(this)
                val readInt = parcel.readInt()
                val arrayList = CollectionFactory.createList(readInt)
                var i = 0
                while (i < readInt) {
                    i = RuntimeHelpers.readListItem(parcel, loader, arrayList, i)
                }
                this.items = ImmutableList.copyOf(arrayList)
                // The title is read after the items list through CallModelFactory.readParcelable.
                this.title = CallModelFactory.readParcelable(parcel)
            }
            31 -> ComposerAffiliateLink().apply {
                // customTitle is sized; productId goes through readNullableString, promoCode
                // through a presence flag, and the required url ends the record.
                this.customTitle = ChildBuilder.readSizedString(parcel, ExecutorHolder4.readIntValue(parcel))
                this.productId = readNullableString(parcel)
                this.promoCode = if (parcel.readInt() == 0) null else parcel.readString()
                this.url = parcel.readString() ?: throw CollectionFactory.createNullValueException()
            }
            32 -> ComposerAffiliateLinksData().apply {
                val loader = BooleanUtils2.classLoaderOf(this)
                // The whole list is optional: the sequence 0 gives null, while 1, 0 gives an empty
                // list, so absent and empty stay distinct.
                this.affiliateLinks = if (parcel.readInt() == 0) null else {
                    val readInt = parcel.readInt()
                    val list = CollectionFactory.createList(readInt)
                    var i = 0
                    while (i < readInt) {
                        i = RuntimeHelpers.readListItem(parcel, loader, list, i)
                    }
                    ImmutableList.copyOf(list)
                }
                // The paid-partnership flag comes from IteratorUtil.isOneOr applied to one raw
                // int, with false passed as the second argument.
                this.enabledPaidPartnershipLabel = IteratorUtil.isOneOr(parcel.readInt(), false)
            }
            33 -> ComposerAutoShortFormPlaylistData().apply {
                // The value from StateUtils.readLeadingFlag is handed straight to
                // BooleanUtils2.fromInt and is the only thing this branch reads; the same shape is
                // used for tags 35, 51 and 55.
                this.items = BooleanUtils2.fromInt(StateUtils.readLeadingFlag(parcel, this))
            }
            34 -> ComposerAvatarsPostModel().apply {
                // The leading value gates id and a second flag gates name; each optional string
                // needs its own flag.
                val present = StateUtils.readLeadingFlag(parcel, this)
                this.id = if (present == 0) null else parcel.readString()
                this.name = if (parcel.readInt() == 0) null else parcel.readString()
            }
            35 -> ComposerBouncerCopyrightCheckData().apply {
                this.items = BooleanUtils2.fromInt(StateUtils.readLeadingFlag(parcel, this))
            }
            36 -> ComposerCreatorProductTag().apply {
                // A nested object followed by a plain label.
                this.product = ChildBuilder.readNestedObject(parcel, this)
                this.label = parcel.readString()
            }
            37 -> ComposerCreatorProductTagData().apply {
                val loader = BooleanUtils2.classLoaderOf(this)
                // count comes from CollectionUtils2.toBoolean over a raw int with 1 as the second
                // argument; three optional parts follow, each behind its own flag.
                this.count = CollectionUtils2.toBoolean(parcel.readInt(), 1)
                this.first = if (parcel.readInt() == 0) null else ChildBuilder.readTriState(parcel)
                this.second = if (parcel.readInt() == 0) null else {
                    val readInt = parcel.readInt()
                    val list = CollectionUtils2.createList(readInt)
                    var i = 0
                    while (i < readInt) {
                        i = RuntimeHelpers.readListItem(parcel, loader, list, i)
                    }
                    ImmutableList.copyOf(list)
                }
                this.third = if (parcel.readInt() == 0) null else parcel.readString()
            }
            38 -> ComposerCreatorProductTaggingData().apply {
                val loader = BooleanUtils2.classLoaderOf(this)
                // Both nested models go through readParcelable with this object's loader, so each
                // carries its class name in the stream ahead of the body.
                this.links = if (parcel.readInt() == 0) null else parcel.readParcelable<ComposerAffiliateLinksData>(loader)
                this.tagData = if (parcel.readInt() == 0) null else parcel.readParcelable<ComposerCreatorProductTagData>(loader)
            }
            39 -> ComposerExternalAudio().apply {
                // Four optional parts follow the title, and the tags list sits between duration
                // and start.
                val present = StateUtils.readLeadingFlag(parcel, this)
                this.title = if (present == 0) null else parcel.readString()
                this.duration = if (parcel.readInt() == 0) null else IteratorUtil.readIntFromParcel(parcel)
                this.tags = if (parcel.readInt() == 0) null else {
                    val readInt = parcel.readInt()
                    val list = CollectionFactory.createList(readInt)
                    var i = 0
                    while (i < readInt) {
                        i = BooleanUtils2.readCollectionItem(parcel, list, i)
                    }
                    ImmutableList.copyOf(list)
                }
                this.start = if (parcel.readInt() == 0) null else IteratorUtil.readIntFromParcel(parcel)
                this.end = if (parcel.readInt() == 0) null else IteratorUtil.readIntFromParcel(parcel)
            }
            40 -> ComposerExternalAudioUsageData().apply {
                val loader = BooleanUtils2.classLoaderOf(this)
                // Two plain strings, then an optional list read with the class loader.
                this.id = parcel.readString()
                this.name = parcel.readString()
                this.items = if (parcel.readInt() == 0) null else {
                    val readInt = parcel.readInt()
                    val list = CollectionFactory.createList(readInt)
                    var i = 0
                    while (i < readInt) {
                        i = RuntimeHelpers.readListItem(parcel, loader, list, i)
                    }
                    ImmutableList.copyOf(list)
                }
            }
            41 -> ComposerGifFileModel().apply {
                this.data = StateUtils.readLeadingFlag(parcel, this).let {
                    // MediaData.CREATOR is called directly, so the nested data must be written as
                    // a bare body with no class name in front of it.
                    if (it == 0) null else MediaData.CREATOR.createFromParcel(parcel) as MediaData
                }
            }
            42 -> ComposerGroupListData().apply {
                val present = StateUtils.readLeadingFlag(parcel, this)
                // The map is optional; entries are read by CallModelFactory.readMapEntry until its
                // returned index reaches the count, and Guava's ImmutableMap.copyOf rejects null
                // keys or values.
                this.groups = if (present == 0) null else {
                    val createHashMap = CollectionUtils2.createHashMap()
                    val readInt = parcel.readInt()
                    var i = 0
                    while (i < readInt) {
                        i = CallModelFactory.readMapEntry(parcel, createHashMap, i)
                    }
                    ImmutableMap.copyOf(createHashMap)
                }
                this.title = parcel.readString()
                this.items = if (parcel.readInt() == 0) null else {
                    val readInt = parcel.readInt()
                    val arrayList = CollectionFactory.createList(readInt)
                    var i = 0
                    while (i < readInt) {
                        i = BooleanUtils2.readCollectionItem(parcel, arrayList, i)
                    }
                    ImmutableList.copyOf(arrayList)
                }
                // A two-level nullable boolean: the outer int gives presence, then a second int
                // passes through IteratorUtil.isOneOr; the sequence 0 gives null, and 1 followed
                // by the inner int gives a boolean.
                this.flag = if (parcel.readInt() == 0) null else IteratorUtil.isOneOr(parcel.readInt(), false)
                this.subtitle = if (parcel.readInt() == 0) null else parcel.readString()
            }
            43 -> ComposerGroupReshareData().apply {
                val loader = BooleanUtils2.classLoaderOf(this)
                // before is an optional list without a loader, while after below is a required
                // list read with the loader; the two use different item readers.
                this.before = if (parcel.readInt() == 0) null else {
                    val readInt = parcel.readInt()
                    val arrayList = CollectionFactory.createList(readInt)
                    var i = 0
                    while (i < readInt) {
                        i = BooleanUtils2.readCollectionItem(parcel, arrayList, i)
                    }
                    ImmutableList.copyOf(arrayList)
                }
                val readInt = parcel.readInt()
                val list = CollectionUtils2.createList(readInt)
                var i = 0
                while (i < readInt) {
                    i = RuntimeHelpers.readListItem(parcel, loader, list, i)
                }
                this.after = ImmutableList.copyOf(list)
            }
            44 -> ComposerGroupsWelcomePostData().apply {
                val loader = BooleanUtils2.classLoaderOf(this)
                // One required list of items read with the class loader, and nothing else in the
                // record.
                val readInt = parcel.readInt()
                val list = CollectionUtils2.createList(readInt)
                var i = 0
                while (i < readInt) {
                    i = RuntimeHelpers.readListItem(parcel, loader, list, i)
                }
                this.items = ImmutableList.copyOf(list)
            }
            45 -> ComposerMarketplaceJobShareToGroupData().apply {
                // Same two-optional-string layout as ComposerAvatarsPostModel.
                val present = StateUtils.readLeadingFlag(parcel, this)
                this.id = if (present == 0) null else parcel.readString()
                this.name = if (parcel.readInt() == 0) null else parcel.readString()
            }
            46 -> ComposerPostToInstagramData().apply {
                val loader = BooleanUtils2.classLoaderOf(this)
                // mode comes from BooleanUtils2.fromInt of a raw int, then a list and a plain
                // caption.
                this.mode = BooleanUtils2.fromInt(parcel.readInt())
                val readInt = parcel.readInt()
                val list = CollectionUtils2.createList(readInt)
                var i = 0
                while (i < readInt) {
                    i = RuntimeHelpers.readListItem(parcel, loader, list, i)
                }
                this.items = ImmutableList.copyOf(list)
                this.caption = parcel.readString()
            }
            47 -> ComposerSmartSchedulingData().apply {
                val present = StateUtils.readLeadingFlag(parcel, this)
                this.id = if (present == 0) null else parcel.readString()
                // items has no presence flag, so an empty list is written as a count of 0 and is
                // never null.
                this.items = run {
                    val readInt = parcel.readInt()
                    val list = CollectionFactory.createList(readInt)
                    var i = 0
                    while (i < readInt) {
                        i = BooleanUtils2.readCollectionItem(parcel, list, i)
                    }
                    ImmutableList.copyOf(list)
                }
                this.label = if (parcel.readInt() == 0) null else parcel.readString()
            }
            48 -> ComposerVideoListData().apply {
                // A nested object first, then two optional strings.
                this.items = ChildBuilder.readNestedObject(parcel, this)
                this.id = if (parcel.readInt() == 0) null else parcel.readString()
                this.name = if (parcel.readInt() == 0) null else parcel.readString()
            }
            49 -> ComposerVideoPollData().apply {
                // enabled is a nullable boolean: the leading value gates the boolean read through
                // ExecutorHolder4.readBooleanFlag.
                this.enabled = StateUtils.readLeadingFlag(parcel, this).let { if (it == 0) null else ExecutorHolder4.readBooleanFlag(parcel) }
                // The optional options map uses the same entry reader and Guava copy as
                // ComposerGroupListData.
                this.options = if (parcel.readInt() == 0) null else {
                    val createHashMap = CollectionUtils2.createHashMap()
                    val readInt = parcel.readInt()
                    var i = 0
                    while (i < readInt) {
                        i = CallModelFactory.readMapEntry(parcel, createHashMap, i)
                    }
                    ImmutableMap.copyOf(createHashMap)
                }
                this.label = if (parcel.readInt() == 0) null else parcel.readString()
            }
            50 -> CrossUniverseSingleInstagramData().apply {
                // The value from readLeadingFlag feeds BooleanUtils2.fromInt, and then a nested
                // parcelable follows.
                this.accounts = BooleanUtils2.fromInt(StateUtils.readLeadingFlag(parcel, this))
                this.extra = CallModelFactory.readParcelable(parcel)
            }
            51 -> EventsCrossPostData().apply {
                this.events = BooleanUtils2.fromInt(StateUtils.readLeadingFlag(parcel, this))
            }
            52 -> GroupsComposerAiTitleState().apply {
                // A titles list, a raw count and then a boolean from IteratorUtil.isOneOr.
                val loader = BooleanUtils2.classLoaderOf(this)
                val readInt = parcel.readInt()
                val arrayList = CollectionFactory.createList(readInt)
                var i = 0
                while (i < readInt) {
                    i = RuntimeHelpers.readListItem(parcel, loader, arrayList, i)
                }
                this.titles = ImmutableList.copyOf(arrayList)
                this.count = parcel.readInt()
                this.enabled = IteratorUtil.isOneOr(parcel.readInt(), false)
            }
            53 -> {
                // The choice type is read first, before title, even though it is assigned second
                // below.
                val choiceType = if (parcel.readInt() != 0) BoostChoiceType.values()[parcel.readInt()] else null
                val title = ChildBuilder.readSizedString(parcel, parcel.readInt())
                val subtitle = readNullableString(parcel)
                // The options strings are read last and a null among them throws from
                // CollectionFactory.createNullValueException.
                val createHashSet = CollectionFactory.createHashSet()
                val readInt = parcel.readInt()
                for (i in 0 until readInt) {
                    val readString = parcel.readString() ?: throw CollectionFactory.createNullValueException()
                    createHashSet.add(readString)
                }
                MetaOneReachBoostChoice().apply {
                    this.options = ListUtils.toImmutable(createHashSet)
                    this.choiceType = choiceType
                    this.title = title
                    this.subtitle = subtitle
                }
            }
            54 -> ReshareGroupData().apply {
                // Three optional strings, each behind its own presence flag.
                val present = StateUtils.readLeadingFlag(parcel, this)
                this.id = if (present == 0) null else parcel.readString()
                this.name = if (parcel.readInt() == 0) null else parcel.readString()
                this.extra = if (parcel.readInt() == 0) null else parcel.readString()
            }
            55 -> StoryCrossPostingToWhatsAppModel().apply {
                this.accounts = BooleanUtils2.fromInt(StateUtils.readLeadingFlag(parcel, this))
            }
            56 -> WorkDraftForData().apply {
                // The only field is an optional draft id gated by the leading value.
                val present = StateUtils.readLeadingFlag(parcel, this)
                this.draftId = if (present == 0) null else parcel.readString()
            }
            57 -> MediaItem().apply {
                // The media data is required: a null result from RuntimeHelpers.readParcelableOf
                // throws the error from CollectionUtils2.nullValueError.
                this.mediaData = (RuntimeHelpers.readParcelableOf(parcel, MediaData::class.java)
                    ?: throw CollectionUtils2.nullValueError()) as MediaData
            }
            // The MIME type is read as one string and converted through MimeType.fromString, not
            // assembled field by field.
            58 -> MimeType.fromString(ResultWrapper.readNonNullString(parcel))
            59 -> {
                // The read order here is the two raw ints, two doubles, an optional id, a long and
                // the string set, but the constructor takes them in another order, so reordering
                // these reads to match the constructor would misread the stream.
                val hacc = parcel.readInt()
                val vacc = parcel.readInt()
                val latitude = parcel.readDouble()
                val longitude = parcel.readDouble()
                val id = if (parcel.readInt() != 0) ChildBuilder.readNullableInt(parcel, 4) else null
                val elapsed = parcel.readLong()
                val collection = CollectionFactory.createHashSet()
                val readInt = parcel.readInt()
                for (i in 0 until readInt) {
                    val readString = parcel.readString() ?: throw CollectionFactory.createNullValueException()
                    collection.add(readString)
                }
                Location(id, collection, latitude, longitude, hacc, vacc, elapsed)
            }
            60 -> {
                // longitude is read before latitude and is passed to the constructor first as
                // well; eta and distance are required strings.
                val id = ResultWrapper.readNonNullString(parcel)
                    ?: throw CollectionFactory.requiredValueError("Required value was null.")
                val longitude = parcel.readDouble()
                val latitude = parcel.readDouble()
                val eta = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                val distance = parcel.readString()
                    ?: throw CollectionFactory.requiredValueError("Required value was null.")
                val distanceInMiles = parcel.readInt()
                MultiLocationDirectionViewModel(id, eta, distance, longitude, latitude, distanceInMiles)
            }
            61 -> {
                val classLoader = PointOfInterest::class.java.classLoader
                val id = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                // location goes through readParcelable with this class's loader, so it carries a
                // class-name prefix, and a null result throws.
                val location = parcel.readParcelable<Location>(classLoader)
                    ?: throw CollectionFactory.requiredValueError("Required value was null.")
                // The title's length int is read inline before the sized read, then the optional
                // subtitle and extra follow.
                val title = ChildBuilder.readSizedString(parcel, parcel.readInt())
                val subtitle = readNullableString(parcel)
                val extra = if (parcel.readInt() != 0) parcel.readString() else null
                PointOfInterest().apply {
                    this.id = id
                    this.location = location
                    this.title = title
                    this.subtitle = subtitle
                    this.extra = extra
                }
            }
            62 -> MediaModel().apply {
                // id takes the raw value from StateUtils.readLeadingFlag; width is read before
                // path and height only after the MIME fields, so the dimensions are not adjacent.
                this.id = StateUtils.readLeadingFlag(parcel, this)
                this.uri = parcel.readString()
                this.width = parcel.readInt()
                this.path = parcel.readString()
                this.mimeName = if (parcel.readInt() == 0) null else parcel.readString()
                // The nested MIME type is read through its CREATOR as a bare body and only when
                // its flag is nonzero.
                this.mimeType = if (parcel.readInt() == 0) null else MimeType.CREATOR.createFromParcel(parcel) as MimeType
                this.height = parcel.readInt()
                this.size = parcel.readLong()
                this.duration = parcel.readInt()
                val createHashSet = CollectionFactory.createHashSet()
                val readInt = parcel.readInt()
                var i = 0
                while (i < readInt) {
                    i = RuntimeHelpers.readStringInto(parcel, createHashSet, i)
                }
                this.tags = Collections.unmodifiableSet(createHashSet)
            }
            63 -> MediaFeatures().apply {
                val loader = BooleanUtils2.classLoaderOf(this)
                // faces uses AppHelpers.readParcelInto with TagDescriptor.CREATOR, while concepts
                // uses the class-loader reader, so the two lists are framed differently even
                // though both are optional.
                this.faces = if (parcel.readInt() == 0) null else {
                    val readInt = parcel.readInt()
                    val list = CollectionFactory.createList(readInt)
                    var i = 0
                    while (i < readInt) {
                        i = AppHelpers.readParcelInto(parcel, TagDescriptor.CREATOR, list, i)
                    }
                    ImmutableList.copyOf(list)
                }
                this.concepts = if (parcel.readInt() == 0) null else {
                    val readInt = parcel.readInt()
                    val list = CollectionFactory.createList(readInt)
                    var i = 0
                    while (i < readInt) {
                        i = RuntimeHelpers.readListItem(parcel, loader, list, i)
                    }
                    ImmutableList.copyOf(list)
                }
                // labels is a required set read last; duplicate strings collapse into one entry.
                val createHashSet = CollectionFactory.createHashSet()
                val readInt2 = parcel.readInt()
                var i2 = 0
                while (i2 < readInt2) {
                    i2 = RuntimeHelpers.readStringInto(parcel, createHashSet, i2)
                }
                this.labels = Collections.unmodifiableSet(createHashSet)
            }
            64 -> {
                val loader = MediaModelWithFeatures::class.java.classLoader
                var features: MediaFeatures? = null
                // features goes through readParcelable, with a class-name prefix, while the media
                // model below goes through its CREATOR as a bare body, so the two nested objects
                // are framed differently.
                if (parcel.readInt() != 0) {
                    features = parcel.readParcelable<MediaFeatures>(loader)
                        ?: throw CollectionFactory.requiredValueError("Required value was null.")
                }
                var mediaModel: MediaModel? = null
                if (parcel.readInt() != 0) {
                    val creator = MediaModel::class.java.getField("CREATOR").get(null) as Parcelable.Creator<*>
                    mediaModel = creator.createFromParcel(parcel) as MediaModel
                }
                // The tag strings are read after both nested objects, and a null among them aborts
                // the branch.
                val collection = CollectionFactory.createHashSet()
                val readInt = parcel.readInt()
                for (i in 0 until readInt) {
                    val readString = parcel.readString()
                        ?: throw CollectionFactory.requiredValueError("Required value was null.")
                    collection.add(readString)
                }
                MediaModelWithFeatures().apply {
                    this.tags = ListUtils.toImmutable(collection)
                    this.features = features
                    this.model = mediaModel
                }
            }
            65 -> XRayConcept().apply {
                val javaClass = javaClass
                javaClass.getClassLoader()
                // score is a raw float read before the name.
                this.score = parcel.readFloat()
                this.name = parcel.readString()
            }
            66 -> VideoEditConfig().apply {
                // muted comes from CollectionUtils2.toBoolean with 1 as its second argument, while
                // keepAudio uses ExecutorHolder4.readBoolean; each field keeps its own helper.
                this.muted = CollectionUtils2.toBoolean(parcel.readInt(), 1)
                this.height = parcel.readInt()
                this.width = parcel.readInt()
                this.rotationDegrees = parcel.readInt()
                this.keepAudio = ExecutorHolder4.readBoolean(parcel)
                // cropRect may be null, and the nested rectangle is read through
                // RuntimeHelpers.readParcelableOf for RectF.
                this.cropRect = RuntimeHelpers.readParcelableOf(parcel, RectF::class.java) as RectF?
                parcel.readTypedList(this.overlays, PersistedGLRenderer.CREATOR)
                // speed follows the overlays that Parcel.readTypedList wrote into the existing
                // overlays list, which therefore has to be non-null and mutable at this point.
                this.speed = parcel.readFloat()
            }
            67 -> VideoTranscodeParameters(0, 0).apply {
                // targetFrameRate is a boolean from CollectionUtils2.toBoolean; the bitrate int,
                // two nested parcelables, a raw int and the audio flag follow.
                this.targetFrameRate = CollectionUtils2.toBoolean(parcel.readInt(), 1)
                this.targetBitrate = parcel.readInt()
                this.editConfig = RuntimeHelpers.readParcelableOf(parcel, VideoEditConfig::class.java) as VideoEditConfig?
                this.profileLevelParams = RuntimeHelpers.readParcelableOf(parcel, VideoTranscodeProfileLevelParams::class.java) as VideoTranscodeProfileLevelParams?
                this.verbose = parcel.readInt()
                this.enableAudio = ExecutorHolder4.readBoolean(parcel)
            }
            // The constructor takes the parcel and does all the reading itself, so this creator
            // has no say in the field order for tag 68.
            68 -> AudioAttachmentData(parcel)
            69 -> AdManageBlockingParam().apply {
                // Six plain strings, then the enabled flag and finally the thread key from
                // ReflectionUtils.readThreadKey.
                this.adId = parcel.readString()
                this.pageId = parcel.readString()
                this.threadId = parcel.readString()
                this.entryPoint = parcel.readString()
                this.clientToken = parcel.readString()
                this.surface = parcel.readString()
                this.enabled = ExecutorHolder4.readBooleanFlag(parcel)
                this.threadKey = ReflectionUtils.readThreadKey(parcel)
            }
            70 -> MessengerAdsContextExtensionInputParams().apply {
                // The thread key comes first here, the reverse of AdManageBlockingParam, where it
                // comes last.
                this.threadKey = ReflectionUtils.readThreadKey(parcel)
                this.extra = parcel.readString()
            }
            71 -> LogoImage().apply {
                // The image uri is read as a nullable Uri parcelable, followed by raw width and
                // height ints.
                this.uri = RuntimeHelpers.readParcelableOf(parcel, Uri::class.java) as Uri?
                this.width = parcel.readInt()
                this.height = parcel.readInt()
            }
            72 -> PlatformMediaAttachmentItem().apply {
                this.title = parcel.readString()
                this.uri = RuntimeHelpers.readParcelableOf(parcel, Uri::class.java) as Uri?
                this.ratio = parcel.readFloat()
                val createEmptyArrayList = CollectionUtils2.createEmptyArrayList<CallToAction>()
                // Parcel.readList appends into the new empty list, with each element read in the
                // generic value format using CallToAction's class loader.
                parcel
                    .readList(createEmptyArrayList, CallToAction::class.java.classLoader)
                this.actions = ImmutableList.copyOf<CallToAction>(createEmptyArrayList)
                this.videoData =
                    RuntimeHelpers.readParcelableOf(parcel, PlatformMediaAttachmentVideoData::class.java) as PlatformMediaAttachmentVideoData?
                this.subtitle = parcel.readString()
                this.description = parcel.readString()
                this.muted = CollectionUtils2.toBoolean(parcel.readInt(), 1)
                this.autoplay = ExecutorHolder4.readBoolean(parcel)
                this.kind = parcel.readString()
                this.type = RuntimeHelpers.readParcelableOf(parcel, PlatformMediaType::class.java) as PlatformMediaType?
            }
            73 -> PlatformMediaAttachmentVideoData().apply {
                // Strings, an int and doubles interleave here: url, mimeType, width, ratio,
                // duration, thumbnailUrl, bitrate, posterUrl.
                this.url = parcel.readString()
                this.mimeType = parcel.readString()
                this.width = parcel.readInt()
                this.ratio = parcel.readDouble()
                this.duration = parcel.readDouble()
                this.thumbnailUrl = parcel.readString()
                this.bitrate = parcel.readDouble()
                this.posterUrl = parcel.readString()
            }
            74 -> CTACustomerFeedback().apply {
                // Every value is read into a local before any field is set; the two leading ints
                // become rating and count in that order.
                val readInt = parcel.readInt()
                val readInt2 = parcel.readInt()
                val string = parcel.readString()
                val subtitle = parcel.readString()
                // The feedback type uses Java serialization through readSerializable, so a null
                // written there comes back as null and is cast to the nullable type.
                val ctaType = parcel.readSerializable() as CtaFeedbackType?
                val pageData =
                    RuntimeHelpers.readParcelableOf(parcel, CustomerFeedbackPageData::class.java) as CustomerFeedbackPageData?
                val privacy =
                    RuntimeHelpers.readParcelableOf(parcel, CustomerFeedbackPrivacy::class.java) as CustomerFeedbackPrivacy?
                this.rating = readInt
                this.count = readInt2
                this.title = string
                this.subtitle = subtitle
                this.type = ctaType
                this.pageData = pageData
                this.privacy = privacy
            }
            75 -> CustomerFeedbackFollowUpData().apply {
                // The type is serialized and read before the text string.
                this.type = parcel.readSerializable() as FollowUpType?
                this.text = parcel.readString()
            }
            76 -> CustomerFeedbackIndicatorData().apply {
                // Three plain strings and nothing else.
                this.id = parcel.readString()
                this.title = parcel.readString()
                this.subtitle = parcel.readString()
            }
            77 -> CustomerFeedbackPageData().apply {
                this.id = parcel.readString()
                // The type sits between id and name, and two nested nullable parcelables end the
                // record.
                this.type = parcel.readSerializable() as FeedbackPageType?
                this.name = parcel.readString()
                this.indicator =
                    RuntimeHelpers.readParcelableOf(parcel, CustomerFeedbackIndicatorData::class.java) as CustomerFeedbackIndicatorData?
                this.followUp =
                    RuntimeHelpers.readParcelableOf(parcel, CustomerFeedbackFollowUpData::class.java) as CustomerFeedbackFollowUpData?
            }
            78 -> ReplyEntry().apply {
                // The layout mixes optional strings with the plain strings source and position and
                // with a raw rank int, so each position must keep its own kind of read.
                val present = StateUtils.readLeadingFlag(parcel, this)
                this.id = if (present == 0) null else parcel.readString()
                this.text = if (parcel.readInt() == 0) null else parcel.readString()
                this.payload = if (parcel.readInt() == 0) null else BooleanUtils2.readTypedValue(parcel)
                this.label = if (parcel.readInt() == 0) null else parcel.readString()
                this.source = parcel.readString()
                this.extra = if (parcel.readInt() == 0) null else parcel.readString()
                this.url = if (parcel.readInt() == 0) null else parcel.readString()
                // kind is an ordinal into ReplyEntryType.values() behind a presence flag, and an
                // out-of-range ordinal throws.
                this.kind = if (parcel.readInt() == 0) null else ReplyEntryType.values()[parcel.readInt()]
                this.position = parcel.readString()
                this.rank = parcel.readInt()
                this.note = if (parcel.readInt() == 0) null else parcel.readString()
            }
            79 -> SuggestedReplyOpenTopSheetParams().apply {
                val loader = BooleanUtils2.classLoaderOf(this)
                // Two longs, a list of replies, a boolean and a nested parcelable, in that order.
                this.start = parcel.readLong()
                this.end = parcel.readLong()
                val readInt = parcel.readInt()
                val list = CollectionFactory.createList(readInt)
                var i = 0
                while (i < readInt) {
                    i = RuntimeHelpers.readListItem(parcel, loader, list, i)
                }
                this.replies = ImmutableList.copyOf(list)
                this.enabled = IteratorUtil.isOneOr(parcel.readInt(), false)
                this.payload = CallModelFactory.readParcelable(parcel)
            }
            // Nothing is read from the parcel for this row, so this branch consumes no bytes.
            80 -> PlatformMenuHandleBarRow(0)
            81 -> {
                // The rows come from ProviderFactory.readList with PlatformMenuRow's class and are
                // cast to an ArrayList.
                val list = ProviderFactory.readList(parcel, PlatformMenuRow::class.java) as ArrayList<PlatformMenuRow>
                PlatformMenuRowList().apply {
                    this.rows = list
                }
            }
            82 -> {
                // The row lists are filled through PlatformMenuRowList.CREATOR, so each one is
                // stored without a class-name prefix; the thread key and enabled flag follow them.
                val list = ArgumentValidator.createArrayList<PlatformMenuRowList>(parcel)
                parcel.readTypedList(list, PlatformMenuRowList.CREATOR)
                val threadKey = ReflectionUtils.readThreadKey(parcel)
                val enabled = ExecutorHolder4.readBooleanFlag(parcel)
                val stack = Stack<ImmutableList<PlatformMenuRow>>()
                // Rows are pushed last to first, so the first list ends up on top.
                for (i in CollectionUtils2.lastIndex(list) downTo 0) {
                    // With row lists A, B and C, the pushes happen in the order C, B, A, so peek
                    // returns A.
                    stack.push(ImmutableList.copyOf<PlatformMenuRow>(list[i].rows))
                }
                // The null check runs only after every field has been read, so the parcel is fully
                // consumed for this record even when the check throws.
                if (threadKey == null) {
                    throw CollectionUtils2.nullValueError()
                }
                PlatformMenuSavedState().apply {
                    this.stack = stack
                    this.threadKey = threadKey
                    this.enabled = enabled
                }
            }
            83 -> PlatformMenuSendMessageRow(0)
            84 -> {
                (FriendsSubTabTag.tagList.get(parcel.readInt()) as FriendsSubTabTag).apply {
                    val nameResId = parcel.readInt()
                    val viewId = parcel.readInt()
                    this.nameResId = nameResId
                    this.viewId = viewId
                }
            }
            // The constructor reads its own part of the parcel first; title, body and the flag are
            // read only after construction returns, so they come later in the stream.
            85 -> MessengerDeepSleepModeNotification(parcel).apply {
                this.title =
                    parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.body =
                    parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                val readFlag = ContinuationHelper.readFlag(parcel)
                this.enabled = readFlag
            }
            86 -> MenuDialogItem().apply {
                // Five raw ints come first, in the order id, icon, text, color, order.
                this.id = parcel.readInt()
                this.iconResId = parcel.readInt()
                this.textResId = parcel.readInt()
                this.colorResId = parcel.readInt()
                this.order = parcel.readInt()
                this.title =
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                this.subtitle =
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                this.key = parcel.readString()
                // extra is read through RuntimeHelpers.readParcelableOf using the item's own
                // class.
                this.extra = RuntimeHelpers.readParcelableOf(parcel, this.javaClass)
            }
            87 -> {
                MenuDialogParams().apply {
                    this.type = parcel.readInt()
                    this.title = parcel.readString()
                    // isCancelable is not stored in the parcel; every restored instance gets
                    // false.
                    this.isCancelable = false
                    val classLoader = MenuDialogItem::class.java.classLoader
                    // readArrayList uses MenuDialogItem's class loader, and ImmutableList.copyOf
                    // throws if any item is null.
                    this.items = ImmutableList.copyOf(parcel.readArrayList(classLoader) as List<MenuDialogItem>)
                    this.extra = parcel.readBundle(classLoader)?.let { readBundle ->
                        try {
                            // The value under the key "extra_data" is taken from the restored
                            // bundle, and if that value is itself a Bundle it receives the same
                            // class loader so its contents can be read later.
                            ParcelCollections.readBundleValue(readBundle, "extra_data").also {
                                (it as? Bundle)?.classLoader = classLoader
                            }
                        } catch (e: IllegalStateException) {
                            // An IllegalStateException while reading that value leaves extra null
                            // instead of failing the whole object; a null bundle also leaves it
                            // null.
                            null
                        }
                    }
                }
            }
            88 -> EventReminderNotification(parcel).apply {
                this.title =
                    parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.subtitle =
                    parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.body =
                    parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                val readFlag = ContinuationHelper.readFlag(parcel)
                this.enabled = readFlag
                // The kind string and EventKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE go to
                // EnumHelper.fromString, and the result is cast to EventKind.
                this.kind = EnumHelper.fromString(
                    parcel.readString(),
                    EventKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                ) as EventKind
                this.threadKey = ReflectionUtils.readThreadKey(parcel)
                this.extra = parcel.readString()
            }
            89 -> CreateCustomizableGroupParams().apply {
                val loader = BooleanUtils2.classLoaderOf(this)
                // About two dozen fields follow in fixed order; most are optional with their own
                // flags, and TriState values use ordinals into TriState.values().
                this.members = if (parcel.readInt() == 0) null else {
                    val readInt = parcel.readInt()
                    val arrayList = CollectionFactory.createList(readInt)
                    var i = 0
                    while (i < readInt) {
                        i = RuntimeHelpers.readListItem(parcel, loader, arrayList, i)
                    }
                    ImmutableList.copyOf(arrayList)
                }
                this.privacy = if (parcel.readInt() == 0) null else TriState.values()[parcel.readInt()]
                this.name = if (parcel.readInt() == 0) null else parcel.readString()
                this.description = if (parcel.readInt() == 0) null else parcel.readString()
                // photo and media are read through their CREATORs as bare bodies, while logging
                // below goes through readParcelable with a class-name prefix.
                this.photo = if (parcel.readInt() == 0) null else FbTraceNode.CREATOR.createFromParcel(parcel) as FbTraceNode
                this.threadName = if (parcel.readInt() == 0) null else parcel.readString()
                this.source = if (parcel.readInt() == 0) null else parcel.readString()
                this.media = if (parcel.readInt() == 0) null else MediaResource.CREATOR.createFromParcel(parcel) as MediaResource
                this.cover = if (parcel.readInt() == 0) null else parcel.readString()
                this.kind = if (parcel.readInt() == 0) null else GroupType.values()[parcel.readInt()]
                this.flags = CollectionUtils2.toBoolean(parcel.readInt(), 1)
                this.invite = if (parcel.readInt() == 0) null else TriState.values()[parcel.readInt()]
                this.pinned = ExecutorHolder4.readBoolean(parcel)
                this.share = if (parcel.readInt() == 0) null else TriState.values()[parcel.readInt()]
                this.logging = if (parcel.readInt() == 0) null else parcel.readParcelable<LoggingParams>(loader)
                // timestamp is an unconditional long sitting between the optional logging params
                // and the optional tags list.
                this.timestamp = parcel.readLong()
                this.tags = if (parcel.readInt() == 0) null else {
                    val readInt2 = parcel.readInt()
                    val list = CollectionFactory.createList(readInt2)
                    var i = 0
                    while (i < readInt2) {
                        i = RuntimeHelpers.readListItem(parcel, loader, list, i)
                    }
                    ImmutableList.copyOf(list)
                }
                this.sticker = if (parcel.readInt() == 0) null else TriState.values()[parcel.readInt()]
                this.links = ExecutorHolder4.readBoolean(parcel)
                this.extra = if (parcel.readInt() == 0) null else BooleanUtils2.readTypedValue(parcel)
                this.color = if (parcel.readInt() == 0) null else parcel.readString()
                this.font = if (parcel.readInt() == 0) null else parcel.readString()
                this.note = if (parcel.readInt() == 0) null else parcel.readString()
                // ids comes from ChildBuilder.readTriState with no presence flag, unlike the
                // flagged TriState ordinals above.
                this.ids = ChildBuilder.readTriState(parcel)
                val createHashSet = CollectionFactory.createHashSet()
                val readInt3 = parcel.readInt()
                var i3 = 0
                while (i3 < readInt3) {
                    i3 = RuntimeHelpers.readStringInto(parcel, createHashSet, i3)
                }
                // The last field is a string set, in which duplicate strings collapse.
                this.flagsSet = Collections.unmodifiableSet(createHashSet)
            }
            90 -> CreateGroupFragmentParams().apply {
                // Thirteen plain strings come first, each of which may be null, then two lists
                // read through ProviderFactory.readList.
                this.entryPoint = parcel.readString()
                this.groupName = parcel.readString()
                this.photoUri = parcel.readString()
                this.parentGroupId = parcel.readString()
                this.description = parcel.readString()
                this.creationSource = parcel.readString()
                this.associatedObjectId = parcel.readString()
                this.privacyType = parcel.readString()
                this.groupId = parcel.readString()
                this.threadName = parcel.readString()
                this.threadTheme = parcel.readString()
                this.threadEmoji = parcel.readString()
                this.customizationType = parcel.readString()
                this.users = ImmutableList.copyOf<User>(ProviderFactory.readList(parcel, User::class.java) as List<User>)
                this.names = ImmutableList.copyOf<String>(ProviderFactory.readList(parcel, String::class.java) as List<String>)
                // The three nested parcelables read in the order creation type, then two
                // GroupOption values.
                this.first = RuntimeHelpers.readParcelableOf(parcel, GroupCreationType::class.java) as GroupCreationType?
                this.second = RuntimeHelpers.readParcelableOf(parcel, GroupOption::class.java) as GroupOption?
                this.third = RuntimeHelpers.readParcelableOf(parcel, GroupOption::class.java) as GroupOption?
                this.loggingId = parcel.readString()
                // Two flags from ContinuationHelper.readFlag precede the session id and the
                // nullable media resource.
                this.showInvites = ContinuationHelper.readFlag(parcel)
                this.allowAddMembers = ContinuationHelper.readFlag(parcel)
                this.sessionId = parcel.readString()
                this.media =
                    RuntimeHelpers.readParcelableOf(parcel, MediaResource::class.java) as MediaResource?
            }
            91 -> GroupCreationParams().apply {
                // members is not stored in the parcel; every restored instance starts with a new
                // empty list.
                this.members = CollectionUtils2.createEmptyArrayList<Any>()
                this.name = parcel.readString()
                this.description = parcel.readString()
                this.participants =
                    ImmutableList.copyOf<ParticipantInfo>(ProviderFactory.readList(parcel, ParticipantInfo::class.java) as List<ParticipantInfo>)
                // maxMembers sits between the participant list and the media resource, and three
                // raw ints follow the media.
                this.maxMembers = parcel.readInt()
                this.media =
                    RuntimeHelpers.readParcelableOf(parcel, MediaResource::class.java) as MediaResource?
                this.source = parcel.readInt()
                this.entryPoint = parcel.readInt()
                this.mode = parcel.readInt()
                this.creationType = RuntimeHelpers.readParcelableOf(parcel, GroupCreationType::class.java) as GroupCreationType?
                this.sessionId = parcel.readString()
                this.imageUri = parcel.readString()
                // The type string and GroupType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE go to
                // EnumHelper.fromString, and the result is cast to GroupType.
                this.type = EnumHelper.fromString(
                    parcel.readString(),
                    GroupType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                ) as GroupType
            }
            // The TriState ordinal has no presence flag and is read first because arguments are
            // evaluated left to right; the optional string follows, and an ordinal outside
            // TriState.values() throws.
            92 -> LoggingParams(
                TriState.values()[parcel.readInt()],
                if (parcel.readInt() != 0) parcel.readString() else null
            )
            93 -> FoldersEmptyStateDecorImage().apply {
                // kind takes the raw value from readLeadingFlag, and count is one more int.
                this.kind = StateUtils.readLeadingFlag(parcel, this)
                this.count = parcel.readInt()
            }
            94 -> {
                // The type ordinal is read first and indexes ReportTarget.values() only when its
                // flag is nonzero.
                val type = if (parcel.readInt() == 0) null else ReportTarget.values()[parcel.readInt()]
                val id = ChildBuilder.readSizedString(parcel, parcel.readInt())
                val name = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                // enabled uses the one-argument CollectionUtils2.toBoolean and visible uses
                // ExecutorHolder4.readBoolean, so the two booleans are decoded differently.
                val enabled = CollectionUtils2.toBoolean(parcel.readInt())
                val visible = ExecutorHolder4.readBoolean(parcel)
                val icon = if (parcel.readInt() == 0) null else ActionIconType.values()[parcel.readInt()]
                val subtitle = readNullableString(parcel)
                val url = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                val extra = readNullableString(parcel)
                // The label strings are the last thing read, after the required url and the
                // optional extra.
                val collection = CollectionFactory.createHashSet()
                val readInt = parcel.readInt()
                for (i in 0 until readInt) {
                    val readString = parcel.readString()
                        ?: throw CollectionFactory.requiredValueError("Required value was null.")
                    collection.add(readString)
                }
                AdditionalAction().apply {
                    this.id = id
                    this.name = name
                    this.enabled = enabled
                    this.visible = visible
                    this.labels = ListUtils.toImmutable(collection)
                    this.url = url
                    this.icon = icon
                    this.type = type
                    this.extra = extra
                    this.subtitle = subtitle
                }
            }
            95 -> AdditionalActionsPage().apply {
                val loader = BooleanUtils2.classLoaderOf(this)
                // The two required lists sit between the optional title and subtitle and the
                // optional footer, so only their count prefixes mark where they end.
                this.title = if (parcel.readInt() == 0) null else parcel.readString()
                this.subtitle = if (parcel.readInt() == 0) null else parcel.readString()
                this.primary = run {
                    val readInt = parcel.readInt()
                    val arrayList = CollectionFactory.createList(readInt)
                    var i = 0
                    while (i < readInt) {
                        i = RuntimeHelpers.readListItem(parcel, loader, arrayList, i)
                    }
                    ImmutableList.copyOf(arrayList)
                }
                this.secondary = run {
                    val readInt = parcel.readInt()
                    val arrayList = CollectionFactory.createList(readInt)
                    var i = 0
                    while (i < readInt) {
                        i = RuntimeHelpers.readListItem(parcel, loader, arrayList, i)
                    }
                    ImmutableList.copyOf(arrayList)
                }
                this.footer = if (parcel.readInt() == 0) null else parcel.readString()
                // extras is an optional list, so a flag of 0 gives null while 1, 0 gives an empty
                // list.
                this.extras = if (parcel.readInt() == 0) null else {
                    val readInt = parcel.readInt()
                    val arrayList = CollectionFactory.createList(readInt)
                    var i = 0
                    while (i < readInt) {
                        i = RuntimeHelpers.readListItem(parcel, loader, arrayList, i)
                    }
                    ImmutableList.copyOf(arrayList)
                }
                this.count =
                    if (parcel.readInt() == 0) null else IteratorUtil.readIntFromParcel(parcel)
                // The config goes through readParcelable with the loader, and after it come a
                // boolean, a tristate from readTriState, three optional strings and a string set.
                this.config = if (parcel.readInt() == 0) null else parcel.readParcelable<ProactiveWarningAdditionalActionsPageConfig>(loader)
                this.enabled = CollectionUtils2.toBoolean(parcel.readInt(), 1)
                this.visible = ChildBuilder.readTriState(parcel)
                this.description = if (parcel.readInt() == 0) null else parcel.readString()
                this.buttonText = if (parcel.readInt() == 0) null else parcel.readString()
                this.entryPoint = if (parcel.readInt() == 0) null else parcel.readString()
                val createHashSet = CollectionFactory.createHashSet()
                val readInt2 = parcel.readInt()
                var i2 = 0
                while (i2 < readInt2) {
                    i2 = RuntimeHelpers.readStringInto(parcel, createHashSet, i2)
                }
                this.tags = Collections.unmodifiableSet(createHashSet)
            }
            // The builder is filled from the parcel and then passed to BlockPage's constructor;
            // the fields are read in the order the assignments below appear.
            96 -> BlockPage(BlockPageBuilder().apply {
                val classLoader = BlockPage::class.java.classLoader
                this.user = if (parcel.readInt() == 0) null else parcel.readString()
                this.count = CollectionUtils2.toBoolean(parcel.readInt())
                this.name = ExecutorHolder4.readBooleanFlag(parcel)
                this.nickname = ExecutorHolder4.readBooleanFlag(parcel)
                this.badges = ExecutorHolder4.readBooleanFlag(parcel)
                this.isMuted = ExecutorHolder4.readBoolean(parcel)
                // The User read here is required and is stored in isBlocked; a null result throws
                // before any later field is read.
                val readParcelable = parcel.readParcelable<User>(classLoader)
                    ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.isBlocked = readParcelable
                // isAdmin is assigned only when its flag is nonzero; otherwise the builder keeps
                // its own starting value for that field.
                if (parcel.readInt() != 0) {
                    this.isAdmin = IteratorUtil.readIntFromParcel(parcel)
                }
                val readString = parcel.readString()
                    ?: throw CollectionFactory.requiredValueError("Required value was null.")
                this.isVerified = readString
                // The strings collected here are assigned to isSelf, and a null among them aborts
                // the branch.
                val collection = CollectionFactory.createHashSet()
                val readInt = parcel.readInt()
                for (i in 0 until readInt) {
                    val readString2 = parcel.readString()
                        ?: throw CollectionFactory.requiredValueError("Required value was null.")
                    collection.add(readString2)
                }
                this.isSelf = collection
            })
            97 -> {
                // Two required strings go to the constructor, id first and then title.
                val id = ResultWrapper.readNonNullString(parcel)
                    ?: throw CollectionFactory.requiredValueError("Required value was null.")
                val title = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                CustomButton(id, title)
            }
            else -> return null
        }
        // Store fence so the fields written above are visible before the object is handed out.
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        // An empty synchronized block still acquires and releases the monitor of GlobalLock.lock,
        // which orders the writes above before any later code that synchronizes on the same lock.
        synchronized(GlobalLock.lock) {}
        // Only reached for known tags; the else branch above returns null without running the
        // fence.
        return returnValue
    }

    companion object {
        @JvmStatic
        fun of(tag: Int): ParcelCreator5 {
            return ParcelCreator5(tag)
        }
    }
}
