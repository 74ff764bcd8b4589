/*
 * Rebuilds objects from an Android Parcel for thirty different types, chosen by the integer passed
 * to MultiParcelableCreator's constructor. createFromParcel switches on that integer and reads the
 * selected type's fields in a fixed sequence. Nothing in the stream marks where one field ends, so
 * the bytes must have been written in exactly the same order and with the same presence flags.
 * Most branches create an empty object and fill it inside apply, while a few read values into
 * locals first or pass the parcel or a builder to a constructor. For every type except 16, the
 * finished object passes through a volatile write and an empty synchronized block before it is
 * returned. newArray uses the same integer to pick the element class of the arrays it allocates.
 */
package app.messaging

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.facebook.common.util.TriState
import com.facebook.composer.media.ComposerMedia
import com.facebook.composer.stories.camerarollinspiration.suggestions.model.SuggestionModel
import com.facebook.crossposting.ipc.CxpDownstreamUseXpostMetadata
import com.facebook.events.story.ipc.EventsInspirationConfiguration
import com.facebook.goodwill.ipc.GoodwillInspirationComposerLoggingParams
import com.facebook.graphql.model.GraphQLTextWithEntities
import com.facebook.inspiration.capture.multicapture.remix.model.InspirationRemixData
import com.facebook.inspiration.capture.multicapture.remix.model.InspirationRemixableVideoAssetMetaData
import com.facebook.inspiration.editgallery.backgroundselector.config.BackgroundSelectorConfig
import com.facebook.inspiration.magicmontage.model.InspirationMagicMontageData
import com.facebook.inspiration.model.DownloadRemoteMediaInUEGModel
import com.facebook.inspiration.model.InspirationAIBackdropData
import com.facebook.inspiration.model.InspirationAiImagineData
import com.facebook.inspiration.model.InspirationBackgroundStyleModel
import com.facebook.inspiration.model.InspirationEffect
import com.facebook.inspiration.model.InspirationEffectWithSource
import com.facebook.inspiration.model.InspirationMultiCaptureState
import com.facebook.inspiration.model.InspirationPostAction
import com.facebook.inspiration.model.InspirationTTSParams
import com.facebook.inspiration.model.InspirationVideoEditingData
import com.facebook.inspiration.model.InspirationVideoTemplate
import com.facebook.inspiration.model.RemoteAutoCreatedReelMediaItem
import com.facebook.inspiration.model.SuggestionComponentModel
import com.facebook.inspiration.model.movableoverlay.InspirationInitialTextToolTextParams
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder
import com.facebook.inspiration.model.movableoverlay.InspirationPollInfo
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaParams
import com.facebook.inspiration.reshare.ipc.ReshareToStoryMetadata
import com.facebook.ipc.facecast.config.FacecastConfiguration
import com.facebook.ipc.inspiration.config.DisplayConfig
import com.facebook.ipc.inspiration.config.EditorConfig
import com.facebook.ipc.inspiration.config.EntrySurfaceConfig
import com.facebook.ipc.inspiration.config.FeedAttachmentConfig
import com.facebook.ipc.inspiration.config.InitialContentConfig
import com.facebook.ipc.inspiration.config.InspirationCameraConfiguration
import com.facebook.ipc.inspiration.config.InspirationConfiguration
import com.facebook.ipc.inspiration.config.InspirationDraftTrackingInfo
import com.facebook.ipc.inspiration.config.InspirationMultiCaptureReshootConfiguration
import com.facebook.ipc.inspiration.config.InspirationNUXConfiguration
import com.facebook.ipc.inspiration.config.InspirationPerfConfiguration
import com.facebook.ipc.inspiration.config.InspirationReelsComposerLandingConfiguration
import com.facebook.ipc.inspiration.config.InspirationStorySourceMetadata
import com.facebook.ipc.inspiration.config.NavigationConfig
import com.facebook.ipc.inspiration.config.PublishingConfig
import com.facebook.ipc.inspiration.config.TrackingConfig
import com.facebook.ipc.inspiration.config.memories.InspirationBirthdayModel
import com.facebook.ipc.inspiration.config.memories.InspirationThenAndNowModel
import com.facebook.ipc.inspiration.config.platform.PlatformCameraShareConfiguration
import com.facebook.ipc.inspiration.config.rms.MediaStickerPlaceholderModel
import com.facebook.ipc.inspiration.model.InspirationBackupEditingData
import com.facebook.ipc.inspiration.model.InspirationEditingData
import com.facebook.ipc.inspiration.model.InspirationMediaState
import com.facebook.ipc.inspiration.model.InspirationProcessedMediaData
import com.facebook.ipc.inspiration.model.SmartTrimTrimmerBackupData
import com.facebook.ipc.inspiration.model.zoomcrop.InspirationZoomCropParams
import com.facebook.ipc.media.data.MediaData
import com.facebook.ipc.media.data.MimeType
import com.facebook.ipc.media.data.OriginalMediaData
import com.facebook.ipc.media.data.metaverse.MetaGalleryMetadata
import com.facebook.ipc.model.FacebookPhonebookContact
import com.facebook.ipc.stories.model.reactionsticker.KeyFrameInfo
import com.facebook.ipc.stories.model.reactionsticker.ReactionStickerModel
import com.facebook.locationsharing.core.models.LiveLocationSharer
import com.facebook.locationsharing.core.models.Location
import com.facebook.messaging.business.attachments.generic.model.LogoImage
import com.facebook.messaging.business.attachments.generic.model.PlatformGenericAttachment
import com.facebook.messaging.business.attachments.generic.model.PlatformGenericAttachmentItem
import com.facebook.messaging.business.bizrtc.model.PageMessageNotification
import com.facebook.messaging.business.commerce.model.retail.AgentItemSuggestion
import com.facebook.messaging.business.commerce.model.retail.CommerceBubbleModel
import com.facebook.messaging.business.commerce.model.retail.CommerceData
import com.facebook.messaging.business.commerce.model.retail.Receipt
import com.facebook.messaging.business.commerce.model.retail.ReceiptCancellation
import com.facebook.messaging.business.commerce.model.retail.RetailAddress
import com.facebook.messaging.business.commerce.model.retail.RetailAdjustment
import com.facebook.messaging.business.commerce.model.retail.RetailCarrier
import com.facebook.messaging.business.commerce.model.retail.Shipment
import com.facebook.messaging.business.commerce.model.retail.ShipmentTrackingEvent
import com.facebook.messaging.business.common.calltoaction.model.CallToAction
import com.facebook.messaging.media.upload.common.EncryptedPhotoUploadResult
import com.facebook.photos.creativeediting.model.MusicTrackParams
import com.facebook.photos.simplepicker.controller.data.model.Folder
import com.facebook.spherical.photo.metadata.SphericalPhotoData
import com.facebook.videocodec.base.SphericalMetadata
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import libraries.wearablesattribution.WearablesAttributionPayload
import redex.`$StoreFenceHelper`
import java.util.Collections

/**
 * A Parcelable.Creator whose element type is fixed by type, a value from 0 to 29 that both
 * createFromParcel and newArray switch on. An instance built with any other value makes
 * createFromParcel return null and newArray return CoroutineUtils.newEmptyArray(). Because the
 * creator is typed Any?, callers get an untyped result and must cast it to the class that the
 * number selects; for example, type 22 yields a Receipt and type 24 a RetailAddress.
 */
class MultiParcelableCreator(val type: Int) : Parcelable.Creator<Any?> {
    /**
     * Reads one object whose layout is chosen by type. Within a branch, each read consumes the
     * next value in the parcel, so the order of the statements is the wire format: moving, adding
     * or removing one read shifts every later field. The common form for optional values is an int
     * presence flag, where 0 means null and any other value means the value follows.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        // Each branch's apply block returns its receiver, so created holds the filled object.
        // Branch 16 and the else case return directly from inside the when and never assign this
        // value.
        val created: Any = when (type) {
            0 -> {
                // EditorConfig is filled field by field in wire order. Plain booleans make up most
                // of the layout, with presence-flagged strings, nested objects, two flagged lists,
                // enum ordinals and a closing set interleaved among them.
                EditorConfig().apply {
                    // The int returned by StateUtils.readInt doubles as initMode's presence
                    // flag. When it is non-zero, a second int holding the InitMode ordinal
                    // follows.
                    initMode = if (StateUtils.readInt(parcel, this) == 0) null else InitMode.values()[parcel.readInt()]
                    // Unlike the ContinuationHelper.readBoolean calls that follow, this boolean
                    // comes from a raw int passed to CollectionFactory.intToBoolean together with
                    // the constant 1.
                    integrationPainterySamplingHint = CollectionFactory.intToBoolean(parcel.readInt(), 1)
                    I_AM_POST_FILTERING = ContinuationHelper.readBoolean(parcel)
                    hasPrivacyFacepile = ContinuationHelper.readBoolean(parcel)
                    hasPrivacyToggle = ContinuationHelper.readBoolean(parcel)
                    // Nullable strings use the presence-flag form. A zero int yields null and
                    // consumes nothing more, while a non-zero int is followed by the string
                    // itself. If either side drops the flag, the string's bytes are read as the
                    // next field.
                    enableRemixWithTemplatesByDefault = if (parcel.readInt() == 0) null else parcel.readString()
                    imagineAHiDefaultPrompt = if (parcel.readInt() == 0) null else parcel.readString()
                    // clipsTemplateInspirationEntrypoint has no presence flag. Its int is read
                    // directly and is stored whatever its value, including 0.
                    clipsTemplateInspirationEntrypoint = parcel.readInt()
                    // When the flag is non-zero, BackgroundSelectorConfig.CREATOR reads its own
                    // fields from the same parcel, so that nested layout becomes part of this one.
                    // The cast throws if the creator returns anything else.
                    platformCameraShareConfiguration = if (parcel.readInt() == 0) null else BackgroundSelectorConfig.CREATOR.createFromParcel(parcel) as BackgroundSelectorConfig
                    justifyExistingOutgoingContentMessageId = if (parcel.readInt() == 0) null else parcel.readString()
                    camera24PostMessageId = if (parcel.readInt() == 0) null else parcel.readString()
                    fbToPagePostId = if (parcel.readInt() == 0) null else parcel.readString()
                    maybeLaunchAppForToolIfInstalled = ContinuationHelper.readBoolean(parcel)
                    fetchUrlModelForExternalSourceMedia = if (parcel.readInt() == 0) null else DownloadRemoteMediaInUEGModel.CREATOR.createFromParcel(parcel) as DownloadRemoteMediaInUEGModel
                    shouldFetchHashtagIcon = ContinuationHelper.readBoolean(parcel)
                    isPoolAdmin = ContinuationHelper.readBoolean(parcel)
                    shownFirstOne = ContinuationHelper.readBoolean(parcel)
                    imagineAiAvatarQePlid = if (parcel.readInt() == 0) null else parcel.readString()
                    director = if (parcel.readInt() == 0) null else InspirationInitialTextToolTextParams.CREATOR.createFromParcel(parcel) as InspirationInitialTextToolTextParams
                    // creationLocationAttemptTimestamp is read through ParcelValues.readFloatValue
                    // only after a non-zero flag. A zero flag leaves it null rather than 0.
                    creationLocationAttemptTimestamp = if (parcel.readInt() == 0) null else ParcelValues.readFloatValue(parcel)
                    getIsQpMultipleSelect = ContinuationHelper.readBoolean(parcel)
                    enableClipboardSuggestions = ContinuationHelper.readBoolean(parcel)
                    PSEUDO_ID = ContinuationHelper.readBoolean(parcel)
                    initClampyAnimationForThisWebSessionParams = ContinuationHelper.readBoolean(parcel)
                    enableCropTool = ContinuationHelper.readBoolean(parcel)
                    textSearchTagsEnabled = ContinuationHelper.readBoolean(parcel)
                    enableEffectsTray = ContinuationHelper.readBoolean(parcel)
                    wSize = ContinuationHelper.readBoolean(parcel)
                    enableDoodleTool = ContinuationHelper.readBoolean(parcel)
                    enableFilterGallery = ContinuationHelper.readBoolean(parcel)
                    enableTextTool = ContinuationHelper.readBoolean(parcel)
                    getOfflineIsReady = ContinuationHelper.readBoolean(parcel)
                    relativeFloat = ContinuationHelper.readBoolean(parcel)
                    yesFriend = ContinuationHelper.readBoolean(parcel)
                    MAX_UNLUCKY_RANDOM_MILLIS = ContinuationHelper.readBoolean(parcel)
                    visibilityInvalidateData = ContinuationHelper.readBoolean(parcel)
                    isDataValid = ContinuationHelper.readBoolean(parcel)
                    enableStickerTool = ContinuationHelper.readBoolean(parcel)
                    enableMusicTool = ContinuationHelper.readBoolean(parcel)
                    enableMentions = ContinuationHelper.readBoolean(parcel)
                    S_I_Z_E_S = ContinuationHelper.readBoolean(parcel)
                    enableLinkSticker = ContinuationHelper.readBoolean(parcel)
                    singleMusicOnly = ContinuationHelper.readBoolean(parcel)
                    F_I_T = ContinuationHelper.readBoolean(parcel)
                    enableQuickHighlight = ContinuationHelper.readBoolean(parcel)
                    enableBackgroundColor = ContinuationHelper.readBoolean(parcel)
                    ANCHOR = ContinuationHelper.readBoolean(parcel)
                    enableVideoLoop = ContinuationHelper.readBoolean(parcel)
                    proUpdatedall = ContinuationHelper.readBoolean(parcel)
                    getDidQuickPromptVote = ContinuationHelper.readBoolean(parcel)
                    p_tracking = ContinuationHelper.readBoolean(parcel)
                    enableIpcBridge = ContinuationHelper.readBoolean(parcel)
                    singleselllarge = ContinuationHelper.readBoolean(parcel)
                    isDebugMode = ContinuationHelper.readBoolean(parcel)
                    wideOpen = ContinuationHelper.readBoolean(parcel)
                    allowZeroSize = ContinuationHelper.readBoolean(parcel)
                    cantouch = ContinuationHelper.readBoolean(parcel)
                    easterEggHasBeenDownloadedForTest = ContinuationHelper.readBoolean(parcel)
                    easterEggIsDownloadedBeforeTest = ContinuationHelper.readBoolean(parcel)
                    easterEggHasBeenDownloadedMakeAttempt = ContinuationHelper.readBoolean(parcel)
                    showInfoNuxWithOutTransition = ContinuationHelper.readBoolean(parcel)
                    cantInsert = ContinuationHelper.readBoolean(parcel)
                    useBluetoothMidi = ContinuationHelper.readBoolean(parcel)
                    removeSpinner = ContinuationHelper.readBoolean(parcel)
                    displayRoundedCorners = ContinuationHelper.readBoolean(parcel)
                    extraBottomPadding = ContinuationHelper.readBoolean(parcel)
                    // deviceId and iterableComposer are longs read with no presence flag, so each
                    // takes eight bytes in the parcel even when its value is zero.
                    deviceId = parcel.readLong()
                    iterableComposer = parcel.readLong()
                    // Enum fields are sent as a presence flag followed by an ordinal that indexes
                    // AlbumsHandlerType.values(). An ordinal outside 0 until values().size throws
                    // ArrayIndexOutOfBoundsException, and reordering the enum's constants changes
                    // which constant a stored ordinal maps to.
                    albumsHandler = if (parcel.readInt() == 0) null else AlbumsHandlerType.values()[parcel.readInt()]
                    // The flag is consumed here, and only when it is non-zero does
                    // IteratorUtil.readIntFromParcel produce postAction's value.
                    postAction = if (parcel.readInt() == 0) null else IteratorUtil.readIntFromParcel(parcel)
                    // promptItems uses two ints: the presence flag, then an element count. Flag 1
                    // with count 0 gives an empty list, which differs from the null produced by
                    // flag 0.
                    promptItems = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The element count is read only after a non-zero presence flag, so a zero
                        // flag consumes a single int for the whole list.
                        parcel.readInt().let { count ->
                            val list = CollectionFactory.newArrayList(count)
                            var index = 0
                            while (index < count) {
                                // ParcelReaders.readInto adds to list and returns the index to
                                // continue from. The loop stops once that returned value reaches
                                // count.
                                index = ParcelReaders.readInto(parcel, list, index)
                            }
                            // Guava's ImmutableList.copyOf rejects null elements with
                            // NullPointerException, so a list that received a null element fails
                            // here rather than being stored.
                            ImmutableList.copyOf(list)
                        }
                    }
                    getScore = if (parcel.readInt() == 0) null else parcel.readString()
                    // promptInfoList repeats the flag, count and readInto layout of promptItems.
                    // The getScore string sits between the two lists in the stream.
                    promptInfoList = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt().let { count ->
                            val list = CollectionFactory.newArrayList(count)
                            var index = 0
                            while (index < count) {
                                index = ParcelReaders.readInto(parcel, list, index)
                            }
                            ImmutableList.copyOf(list)
                        }
                    }
                    composerLoggingData = if (parcel.readInt() == 0) null else parcel.readString()
                    isDebuggingDataValid = if (parcel.readInt() == 0) null else parcel.readString()
                    // A second run of plain booleans begins here and continues up to the
                    // EditorEntrySource ordinal. Inserting a read inside this run moves every
                    // later boolean by one slot.
                    creativeTrackingId = ContinuationHelper.readBoolean(parcel)
                    creativeMaskParams = ContinuationHelper.readBoolean(parcel)
                    E_L_E_C_T_R_O_N_E_S = ContinuationHelper.readBoolean(parcel)
                    montage = ContinuationHelper.readBoolean(parcel)
                    triggerDebugPanel = ContinuationHelper.readBoolean(parcel)
                    wantRefreshAfterDraw = ContinuationHelper.readBoolean(parcel)
                    SHOW_PINCH_TO_ZOOM_HINT = ContinuationHelper.readBoolean(parcel)
                    doubleRefreshIfNeeded = ContinuationHelper.readBoolean(parcel)
                    wiperWidth = ContinuationHelper.readBoolean(parcel)
                    protectedFriendsBadge = ContinuationHelper.readBoolean(parcel)
                    requirePrivacyLabelAccess = ContinuationHelper.readBoolean(parcel)
                    blockOverlays = ContinuationHelper.readBoolean(parcel)
                    fitWidth = ContinuationHelper.readBoolean(parcel)
                    hideShareSheet = ContinuationHelper.readBoolean(parcel)
                    validateOnExit = ContinuationHelper.readBoolean(parcel)
                    didPeek = ContinuationHelper.readBoolean(parcel)
                    isDevelopmentBuild = ContinuationHelper.readBoolean(parcel)
                    isOngoing = ContinuationHelper.readBoolean(parcel)
                    isContentValid = ContinuationHelper.readBoolean(parcel)
                    disableSwipe = ContinuationHelper.readBoolean(parcel)
                    othersTreatmentForEmptyComments = ContinuationHelper.readBoolean(parcel)
                    isJustification = ContinuationHelper.readBoolean(parcel)
                    enableCaptionStyles = ContinuationHelper.readBoolean(parcel)
                    enableMusicBrowser = ContinuationHelper.readBoolean(parcel)
                    // skipBiometricForDeviceAccountsPasswordVerification is stored as an
                    // EditorEntrySource ordinal behind its own flag, with the same out-of-range
                    // behaviour as the other enum reads.
                    skipBiometricForDeviceAccountsPasswordVerification = if (parcel.readInt() == 0) null else EditorEntrySource.values()[parcel.readInt()]
                    // otherClickable is read through ExecutorHolder4.readBooleanFlag rather than
                    // ContinuationHelper.readBoolean, so the writer has to use the encoding that
                    // helper expects.
                    otherClickable = ExecutorHolder4.readBooleanFlag(parcel)
                    iN_DELAYS = if (parcel.readInt() == 0) null else parcel.readString()
                    instantEditingPrompt = if (parcel.readInt() == 0) null else parcel.readString()
                    // The flag test is written as != 0 with the null in the else branch. The
                    // result is the same as the == 0 form used above.
                    loggingParams = if (parcel.readInt() != 0) parcel.readString() else null
                    // This set has no presence flag. The count is read first, then readInto fills
                    // a new HashSet, which Collections.unmodifiableSet wraps as a read-only view.
                    // Equal elements collapse in a HashSet, so a count of 3 with two equal entries
                    // gives a set of size 2. The field never ends up null.
                    mUsePostlookHighRes = CollectionFactory.newHashSet().let { set ->
                        val count = parcel.readInt()
                        var index = 0
                        while (index < count) {
                            index = ParcelReaders.readInto(parcel, set, index)
                        }
                        Collections.unmodifiableSet(set)
                    }
                }
            }
            // InitialContentConfig mixes element readers. selectedMediaList and two overlay lists
            // go through CreatorReads.readParcelInto with a specific CREATOR, mediaItems goes
            // through RuntimeHelpers.readParcelableInto with a class loader, and columnNames goes
            // through ParcelReaders.readInto.
            1 -> {
                InitialContentConfig().apply {
                    // The loader from RuntimeHelpers.classLoaderOf is taken once, before any read,
                    // and is later passed to the element reader for mediaItems.
                    val classLoader = RuntimeHelpers.classLoaderOf(this)
                    entryPointSessionId = if (parcel.readInt() == 0) null else parcel.readString()
                    // selectedMediaList has no presence flag, so it is never null; an empty list
                    // is sent as a count of 0. ComposerMedia.CREATOR rebuilds each element through
                    // CreatorReads.readParcelInto, which returns the next index.
                    selectedMediaList = parcel.readInt().let { count ->
                        val list = CollectionFactory.newArrayList(count)
                        var index = 0
                        while (index < count) {
                            index = CreatorReads.readParcelInto(parcel, ComposerMedia.CREATOR, list, index)
                        }
                        ImmutableList.copyOf(list)
                    }
                    // preExistingMediaOverlayStack and otherClickableSpans share
                    // InspirationOverlayParamsHolder.CREATOR but are separate fields.
                    // doTagPeopleByDefault, visibilitySteady and platformCameraShareConfig are
                    // read between them.
                    preExistingMediaOverlayStack = parcel.readInt().let { count ->
                        val list = CollectionFactory.newArrayList(count)
                        var index = 0
                        while (index < count) {
                            index = CreatorReads.readParcelInto(parcel, InspirationOverlayParamsHolder.CREATOR, list, index)
                        }
                        ImmutableList.copyOf(list)
                    }
                    doTagPeopleByDefault = parcel.readInt()
                    visibilitySteady = if (parcel.readInt() == 0) null else parcel.readString()
                    platformCameraShareConfig = if (parcel.readInt() == 0) null else InspirationBackgroundStyleModel.CREATOR.createFromParcel(parcel) as InspirationBackgroundStyleModel
                    otherClickableSpans = parcel.readInt().let { count ->
                        val list = CollectionFactory.newArrayList(count)
                        var index = 0
                        while (index < count) {
                            index = CreatorReads.readParcelInto(parcel, InspirationOverlayParamsHolder.CREATOR, list, index)
                        }
                        ImmutableList.copyOf(list)
                    }
                    composerRuntimeData = if (parcel.readInt() == 0) null else parcel.readString()
                    background = if (parcel.readInt() == 0) null else IteratorUtil.readIntFromParcel(parcel)
                    defaultGlyph = parcel.readInt()
                    editingDataToRestore = if (parcel.readInt() == 0) null else InspirationVideoEditingData.CREATOR.createFromParcel(parcel) as InspirationVideoEditingData
                    mediaRemixData = if (parcel.readInt() == 0) null else InspirationRemixData.CREATOR.createFromParcel(parcel) as InspirationRemixData
                    // renderMontageStatus is decoded by GraphQLParcels.readGraphQLText and then
                    // cast to a non-null type. A null result or a result of another class throws
                    // here instead of being stored.
                    renderMontageStatus = if (parcel.readInt() == 0) null else GraphQLParcels.readGraphQLText(parcel) as GraphQLTextWithEntities
                    mediaItems = parcel.readInt().let { count ->
                        val list = CollectionFactory.newArrayList(count)
                        var index = 0
                        while (index < count) {
                            // The elements of mediaItems are read with the class loader captured
                            // at the start of this branch, unlike the CREATOR-based lists above.
                            index = RuntimeHelpers.readParcelableInto(parcel, classLoader, list, index)
                        }
                        ImmutableList.copyOf(list)
                    }
                    getRequestID = CollectionFactory.intToBoolean(parcel.readInt(), 1)
                    snapCategory = ContinuationHelper.readBoolean(parcel)
                    showAllButton = ContinuationHelper.readBoolean(parcel)
                    didRegisterPreForParams = ContinuationHelper.readBoolean(parcel)
                    isPopularInitialized = ContinuationHelper.readBoolean(parcel)
                    didShowHint = ContinuationHelper.readBoolean(parcel)
                    videoFilter = ContinuationHelper.readBoolean(parcel)
                    getConfigJson = ContinuationHelper.readBoolean(parcel)
                    isLastPage = ContinuationHelper.readBoolean(parcel)
                    enableAutoPlay = ContinuationHelper.readBoolean(parcel)
                    bcast = if (parcel.readInt() == 0) null else parcel.readString()
                    msg = if (parcel.readInt() == 0) null else parcel.readString()
                    // itemDataJson is optional at the list level. Flag 0 gives null, while a
                    // non-zero flag is followed by a count and that many
                    // RemoteAutoCreatedReelMediaItem values.
                    itemDataJson = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt().let { count ->
                            val list = CollectionFactory.newArrayList(count)
                            var index = 0
                            while (index < count) {
                                index = CreatorReads.readParcelInto(parcel, RemoteAutoCreatedReelMediaItem.CREATOR, list, index)
                            }
                            ImmutableList.copyOf(list)
                        }
                    }
                    isMarketplaceEnabled = ExecutorHolder4.readBooleanFlag(parcel)
                    isFbCloud = if (parcel.readInt() == 0) null else parcel.readString()
                    channel = if (parcel.readInt() != 0) parcel.readString() else null
                    // columnNames is the last value this branch consumes. It follows the HashSet
                    // and unmodifiable-view form, so duplicates collapse and the field is not
                    // null.
                    columnNames = CollectionFactory.newHashSet().let { set ->
                        val count = parcel.readInt()
                        var index = 0
                        while (index < count) {
                            index = ParcelReaders.readInto(parcel, set, index)
                        }
                        Collections.unmodifiableSet(set)
                    }
                }
            }
            // InspirationCameraConfiguration reads three enum ordinals (cameraType,
            // initialCameraFacing and hd), each behind its own presence flag. It also reads two
            // nested configurations through parcel.readParcelable using the loader captured below.
            2 -> {
                InspirationCameraConfiguration().apply {
                    val classLoader = RuntimeHelpers.classLoaderOf(this)
                    bizApp = if (parcel.readInt() == 0) null else parcel.readString()
                    pickerEntryPoint = if (parcel.readInt() == 0) null else parcel.readString()
                    callToAction = if (parcel.readInt() == 0) null else parcel.readString()
                    action = if (parcel.readInt() == 0) null else parcel.readString()
                    cameraType = if (parcel.readInt() == 0) null else CameraType.values()[parcel.readInt()]
                    deepDiveExperimentInputTypeDeprecated = parcel.readInt()
                    chainingModelSucceeded = parcel.readInt()
                    initialCameraFacing = if (parcel.readInt() == 0) null else CameraFacing.values()[parcel.readInt()]
                    hd = if (parcel.readInt() == 0) null else CaptureQuality.values()[parcel.readInt()]
                    // Parcel.readParcelable takes the class to build from the name stored in the
                    // parcel and resolves it through classLoader. Unlike the CREATOR reads
                    // elsewhere, the stream itself names the concrete class.
                    reshootConfig = if (parcel.readInt() == 0) null else parcel.readParcelable<InspirationMultiCaptureReshootConfiguration>(classLoader)
                    boostModelSucceeded = CollectionFactory.intToBoolean(parcel.readInt(), 1)
                    enableDefaultFrontFacingFlashMode = ContinuationHelper.readBoolean(parcel)
                    showGallery = ContinuationHelper.readBoolean(parcel)
                    cameraRollPreview = ContinuationHelper.readBoolean(parcel)
                    inspirationSuggestionsEnabled = ContinuationHelper.readBoolean(parcel)
                    qHVertexReplay = ContinuationHelper.readBoolean(parcel)
                    qHVertexCache = ContinuationHelper.readBoolean(parcel)
                    toolSentinel = ContinuationHelper.readBoolean(parcel)
                    toolUseCache = ContinuationHelper.readBoolean(parcel)
                    conversationStartersEnabled = ContinuationHelper.readBoolean(parcel)
                    autoActivateEnabled = ContinuationHelper.readBoolean(parcel)
                    enableFlashToggle = ContinuationHelper.readBoolean(parcel)
                    submitPublishCountA = parcel.readInt()
                    // lynxDataParams is read by ParcelReaders.readStringList only after a non-zero
                    // flag. A zero flag leaves it null, which is distinct from an empty list.
                    lynxDataParams = if (parcel.readInt() == 0) null else ParcelReaders.readStringList(parcel)
                    nuxConfig = if (parcel.readInt() != 0) parcel.readParcelable<InspirationNUXConfiguration>(classLoader) else null
                    // tapStateResetDelayMs sits between two groups of booleans as a plain int with
                    // no flag.
                    tapStateResetDelayMs = parcel.readInt()
                    morphingIntents = ContinuationHelper.readBoolean(parcel)
                    declaration = ContinuationHelper.readBoolean(parcel)
                    stringStream = ContinuationHelper.readBoolean(parcel)
                    sentinelTool = ContinuationHelper.readBoolean(parcel)
                    didHashtagChange = ContinuationHelper.readBoolean(parcel)
                    itemStorage = ContinuationHelper.readBoolean(parcel)
                    unusedEntryPosition = ContinuationHelper.readBoolean(parcel)
                    usePhotoDetectorInFrame = ContinuationHelper.readBoolean(parcel)
                    userLikedPost = ContinuationHelper.readBoolean(parcel)
                    showCta = ExecutorHolder4.readBooleanFlag(parcel)
                    featureEntryPoints = CollectionFactory.newHashSet().let { set ->
                        val count = parcel.readInt()
                        var index = 0
                        while (index < count) {
                            index = ParcelReaders.readInto(parcel, set, index)
                        }
                        Collections.unmodifiableSet(set)
                    }
                }
            }
            // InspirationConfiguration nests several objects whose own fields sit inline in the
            // stream, among them an EditorConfig, an InitialContentConfig, an
            // InspirationCameraConfiguration, a PublishingConfig and an
            // InspirationThenAndNowModel. A change to any nested layout shifts every field read
            // after it here.
            3 -> {
                InspirationConfiguration().apply {
                    val classLoader = RuntimeHelpers.classLoaderOf(this)
                    session = if (parcel.readInt() == 0) null else parcel.readString()
                    // mutabilityBitSet is a TriState ordinal behind a presence flag. An ordinal
                    // beyond TriState.values() throws.
                    mutabilityBitSet = if (parcel.readInt() == 0) null else TriState.values()[parcel.readInt()]
                    creativeTools = if (parcel.readInt() == 0) null else parcel.readString()
                    birthday = if (parcel.readInt() == 0) null else InspirationBirthdayModel.CREATOR.createFromParcel(parcel) as InspirationBirthdayModel
                    // composerPrivacyIcon has no presence flag, unlike the strings around it.
                    // Parcel.readString can still return null for a null that was written, and
                    // that null is stored as it comes.
                    composerPrivacyIcon = parcel.readString()
                    sharingType = if (parcel.readInt() == 0) null else SharingType.values()[parcel.readInt()]
                    inspirationSessionId = if (parcel.readInt() == 0) null else parcel.readString()
                    defaultComposerMode = if (parcel.readInt() == 0) null else ComposerMode.values()[parcel.readInt()]
                    fallbackComposerMode = if (parcel.readInt() == 0) null else ComposerMode.values()[parcel.readInt()]
                    display = if (parcel.readInt() == 0) null else parcel.readParcelable<DisplayConfig>(classLoader)
                    tracker = if (parcel.readInt() == 0) null else parcel.readParcelable<InspirationDraftTrackingInfo>(classLoader)
                    editor = if (parcel.readInt() == 0) null else parcel.readParcelable<EditorConfig>(classLoader)
                    privacyPrefEnabled = CollectionFactory.intToBoolean(parcel.readInt(), 1)
                    // defaultSessionId, like aiPersonaAssetId and coAuthors further down, is read
                    // without a presence flag.
                    defaultSessionId = parcel.readString()
                    entry = if (parcel.readInt() == 0) null else parcel.readParcelable<EntrySurfaceConfig>(classLoader)
                    eventsConfig = if (parcel.readInt() == 0) null else EventsInspirationConfiguration.CREATOR.createFromParcel(parcel) as EventsInspirationConfiguration
                    facecast = if (parcel.readInt() == 0) null else FacecastConfiguration.CREATOR.createFromParcel(parcel) as FacecastConfiguration
                    feedAttachment = if (parcel.readInt() == 0) null else parcel.readParcelable<FeedAttachmentConfig>(classLoader)
                    getDidPlayHandoffAnimation = ContinuationHelper.readBoolean(parcel)
                    goodwillComposerLoggingParams = if (parcel.readInt() == 0) null else GoodwillInspirationComposerLoggingParams.CREATOR.createFromParcel(parcel) as GoodwillInspirationComposerLoggingParams
                    aiPersonaAssetId = parcel.readString()
                    statusFields = if (parcel.readInt() == 0) null else parcel.readString()
                    getShouldUseSyntheticVideoTags = ContinuationHelper.readBoolean(parcel)
                    motor = if (parcel.readInt() == 0) null else CxpDownstreamUseXpostMetadata.CREATOR.createFromParcel(parcel) as CxpDownstreamUseXpostMetadata
                    // validImageUrls has no presence flag, so it is read as a bare count followed
                    // by elements and ends as a list. validReferenceIds, right after it, does
                    // carry a flag and can be null.
                    validImageUrls = parcel.readInt().let { count ->
                        val list = CollectionFactory.newArrayList(count)
                        var index = 0
                        while (index < count) {
                            index = ParcelReaders.readInto(parcel, list, index)
                        }
                        ImmutableList.copyOf(list)
                    }
                    validReferenceIds = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt().let { count ->
                            val list = CollectionFactory.newArrayList(count)
                            var index = 0
                            while (index < count) {
                                index = CreatorReads.readParcelInto(parcel, InspirationRemixableVideoAssetMetaData.CREATOR, list, index)
                            }
                            ImmutableList.copyOf(list)
                        }
                    }
                    coAuthors = parcel.readString()
                    initialContent = if (parcel.readInt() == 0) null else parcel.readParcelable<InitialContentConfig>(classLoader)
                    effectModels = parcel.readInt().let { count ->
                        val list = CollectionFactory.newArrayList(count)
                        var index = 0
                        while (index < count) {
                            index = CreatorReads.readParcelInto(parcel, InspirationEffect.CREATOR, list, index)
                        }
                        ImmutableList.copyOf(list)
                    }
                    shareFromInspirationEntryPoint = if (parcel.readInt() == 0) null else InspirationEntryPoint.values()[parcel.readInt()]
                    gysjSessionId = if (parcel.readInt() == 0) null else parcel.readString()
                    inspirationCameraConfiguration = if (parcel.readInt() == 0) null else parcel.readParcelable<InspirationCameraConfiguration>(classLoader)
                    // The elements of entryOverlays are InspirationEntryPoint ordinals, read one
                    // int at a time in a for loop rather than through a reader helper. Flag 1,
                    // count 2 and ordinals 0 and 1 give a two-element list of values()[0] and
                    // values()[1]. An ordinal outside the enum's range throws
                    // ArrayIndexOutOfBoundsException.
                    entryOverlays = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt().let { count ->
                            val list = CollectionFactory.newArrayList(count)
                            for (index in 0 until count) {
                                list.add(InspirationEntryPoint.values()[parcel.readInt()])
                            }
                            ImmutableList.copyOf(list)
                        }
                    }
                    getIsPlatformEdited = if (parcel.readInt() == 0) null else InspirationMultiCaptureState.CREATOR.createFromParcel(parcel) as InspirationMultiCaptureState
                    perfConfig = if (parcel.readInt() == 0) null else parcel.readParcelable<InspirationPerfConfiguration>(classLoader)
                    postAction = if (parcel.readInt() == 0) null else InspirationPostAction.CREATOR.createFromParcel(parcel) as InspirationPostAction
                    storySourceMetadata = if (parcel.readInt() == 0) null else parcel.readParcelable<InspirationStorySourceMetadata>(classLoader)
                    inspirationVideoTemplate = if (parcel.readInt() == 0) null else InspirationVideoTemplate.CREATOR.createFromParcel(parcel) as InspirationVideoTemplate
                    // A run of nineteen plain booleans begins here and ends with
                    // enableGreenScreen, before the optional string list optionsMenus.
                    clearPreEditsEnabled = ContinuationHelper.readBoolean(parcel)
                    focusTypeToEnable = ContinuationHelper.readBoolean(parcel)
                    combineEditsEnabled = ContinuationHelper.readBoolean(parcel)
                    privacyLabelEnabled = ContinuationHelper.readBoolean(parcel)
                    stickerFlowVideoRecordingEnabled = ContinuationHelper.readBoolean(parcel)
                    labelGroup = ContinuationHelper.readBoolean(parcel)
                    showPrivacyButtonOnCoreTools = ContinuationHelper.readBoolean(parcel)
                    removePrivacyButtonFromEcommerceCamera = ContinuationHelper.readBoolean(parcel)
                    showSearchButton = ContinuationHelper.readBoolean(parcel)
                    blurringCameraRollToleranceEnabled = ContinuationHelper.readBoolean(parcel)
                    labelIncludeOnlyMe = ContinuationHelper.readBoolean(parcel)
                    videoCombinerEnabled = ContinuationHelper.readBoolean(parcel)
                    aAVideoEnabled = ContinuationHelper.readBoolean(parcel)
                    coAuthorsEnabled = ContinuationHelper.readBoolean(parcel)
                    shouldHideClipsCtaImage = ContinuationHelper.readBoolean(parcel)
                    shouldHideClipsCtaText = ContinuationHelper.readBoolean(parcel)
                    enableVoiceover = ContinuationHelper.readBoolean(parcel)
                    enableAutoCaptions = ContinuationHelper.readBoolean(parcel)
                    enableGreenScreen = ContinuationHelper.readBoolean(parcel)
                    optionsMenus = if (parcel.readInt() == 0) null else ParcelReaders.readStringList(parcel)
                    carbonInstrResEnabled = if (parcel.readInt() == 0) null else parcel.readString()
                    // deprecatedIsClipsEligible and endMs are longs with no flag, read back to
                    // back.
                    deprecatedIsClipsEligible = parcel.readLong()
                    endMs = parcel.readLong()
                    navigation = if (parcel.readInt() == 0) null else parcel.readParcelable<NavigationConfig>(classLoader)
                    platformCameraShare = if (parcel.readInt() == 0) null else PlatformCameraShareConfiguration.CREATOR.createFromParcel(parcel) as PlatformCameraShareConfiguration
                    promptSessionId = if (parcel.readInt() == 0) null else parcel.readString()
                    publishing = if (parcel.readInt() == 0) null else parcel.readParcelable<PublishingConfig>(classLoader)
                    cameraRollSuggestion = if (parcel.readInt() == 0) null else SuggestionModel.CREATOR.createFromParcel(parcel) as SuggestionModel
                    reshareSessionId = if (parcel.readInt() == 0) null else parcel.readString()
                    reshareToStoryMetadata = if (parcel.readInt() == 0) null else ReshareToStoryMetadata.CREATOR.createFromParcel(parcel) as ReshareToStoryMetadata
                    // startingTabIndex is a plain int between two flagged values and a run of
                    // seven booleans.
                    startingTabIndex = parcel.readInt()
                    enableReshareToStory = ContinuationHelper.readBoolean(parcel)
                    enableAudioBrowser = ContinuationHelper.readBoolean(parcel)
                    enableTextToSpeech = ContinuationHelper.readBoolean(parcel)
                    enableAutoTemplates = ContinuationHelper.readBoolean(parcel)
                    enableMediaPicker = ContinuationHelper.readBoolean(parcel)
                    enableCollabPosts = ContinuationHelper.readBoolean(parcel)
                    enableAiTools = ContinuationHelper.readBoolean(parcel)
                    // entryPoint, featureToOverlay and screenOrientation are ordinals of three
                    // different enums, each behind its own flag. A SuggestionComponentModel read
                    // sits between the last two.
                    entryPoint = if (parcel.readInt() == 0) null else InspirationSource.values()[parcel.readInt()]
                    featureToOverlay = if (parcel.readInt() == 0) null else OverlayFeature.values()[parcel.readInt()]
                    suggestions = if (parcel.readInt() == 0) null else SuggestionComponentModel.CREATOR.createFromParcel(parcel) as SuggestionComponentModel
                    screenOrientation = if (parcel.readInt() == 0) null else ScreenOrientation.values()[parcel.readInt()]
                    logoutOnTombstone = ContinuationHelper.readBoolean(parcel)
                    thenAndNow2 = if (parcel.readInt() == 0) null else InspirationThenAndNowModel.CREATOR.createFromParcel(parcel) as InspirationThenAndNowModel
                    singlePhotoPostCaptureEnabled = if (parcel.readInt() != 0) parcel.readParcelable<TrackingConfig>(classLoader) else null
                    isThisProductEducationPremiumUpgradeSurface = ExecutorHolder4.readBooleanFlag(parcel)
                    // packageNames closes InspirationConfiguration with the HashSet and
                    // unmodifiable-view form, with no presence flag.
                    packageNames = CollectionFactory.newHashSet().let { set ->
                        val count = parcel.readInt()
                        var index = 0
                        while (index < count) {
                            index = ParcelReaders.readInto(parcel, set, index)
                        }
                        Collections.unmodifiableSet(set)
                    }
                }
            }
            4 -> {
                // The presence flag here is read with ExecutorHolder4.readIntValue. When it is
                // non-zero, a Folder must follow. A flagged value that comes back null is rejected
                // by checkNotNullCast rather than stored.
                val folder: Folder? = if (ExecutorHolder4.readIntValue(parcel) != 0) {
                    val value = ParcelChecks.readParcelableCompat(parcel, Folder::class.java)
                    ParcelChecks.checkNotNullCast(
                        value,
                        "null cannot be cast to non-null type com.facebook.photos.simplepicker.controller.data.model.Folder"
                    )
                    value as Folder
                } else {
                    null
                }
                // trayId is read by readNullableString, while trayType, right after it, spells out
                // the flag test inline. The writer must use, for trayId, whatever encoding
                // readNullableString expects.
                val nullableString = readNullableString(parcel)
                val nullableString2 = if (parcel.readInt() != 0) parcel.readString() else null
                // From here on the values go into locals in stream order and are assigned to the
                // new object only afterwards. The read order is therefore fixed by these
                // declarations, not by the assignment list inside apply.
                val intToBoolean = CollectionFactory.toBoolean(parcel.readInt())
                // Fifteen booleans are read with ContinuationHelper.readFlag, and a final one with
                // AppUtils.readBooleanFlag. booleanFlag goes to
                // remainsInMemoryIfComingFromSettings and booleanFlag15 to willOpenUkCloudFromUes,
                // in the same order.
                val booleanFlag = ContinuationHelper.readFlag(parcel)
                val booleanFlag2 = ContinuationHelper.readFlag(parcel)
                val booleanFlag3 = ContinuationHelper.readFlag(parcel)
                val booleanFlag4 = ContinuationHelper.readFlag(parcel)
                val booleanFlag5 = ContinuationHelper.readFlag(parcel)
                val booleanFlag6 = ContinuationHelper.readFlag(parcel)
                val booleanFlag7 = ContinuationHelper.readFlag(parcel)
                val booleanFlag8 = ContinuationHelper.readFlag(parcel)
                val booleanFlag9 = ContinuationHelper.readFlag(parcel)
                val booleanFlag10 = ContinuationHelper.readFlag(parcel)
                val booleanFlag11 = ContinuationHelper.readFlag(parcel)
                val booleanFlag12 = ContinuationHelper.readFlag(parcel)
                val booleanFlag13 = ContinuationHelper.readFlag(parcel)
                val booleanFlag14 = ContinuationHelper.readFlag(parcel)
                val booleanFlag15 = ContinuationHelper.readFlag(parcel)
                val readBoolean: Boolean = AppUtils.readBooleanFlag(parcel)
                // These assignments only map locals to fields. Changing the mapping without
                // changing the reads above moves values between fields but leaves the parcel
                // layout unchanged.
                InspirationReelsComposerLandingConfiguration().apply {
                    composerEntryPoint = folder
                    trayId = nullableString
                    trayType = nullableString2
                    remainsInMemoryIfPrevApplicationLaunch = intToBoolean
                    remainsInMemoryIfComingFromSettings = booleanFlag
                    remainsInMemoryIfSettingsUpdated = booleanFlag2
                    lockTouchInput = booleanFlag3
                    liveCaptionsModuleInstalled = booleanFlag4
                    ignoresCue = booleanFlag5
                    isCardHidden = booleanFlag6
                    isOfflineRecommendationShowed = booleanFlag7
                    multicaptureEnabled = booleanFlag8
                    isAlbumCreatorOnly = booleanFlag9
                    androidPremiumKws = booleanFlag10
                    conversationStartersFetched = booleanFlag11
                    huiAppIconEnabled = booleanFlag12
                    nearbyAudioDetectionEnabled = booleanFlag13
                    shouldShowAbWarningDialogForPadOnly = booleanFlag14
                    willOpenUkCloudFromUes = booleanFlag15
                    deviceTypeLoggingValue = readBoolean
                }
            }
            5 -> {
                PublishingConfig().apply {
                    // The size from StateUtils.readInt is the number of PublishTarget ordinals
                    // that follow. There is no presence flag, so sourceHashtagStrings is never
                    // null. For example, 2 followed by 0 and 3 gives [values()[0], values()[3]].
                    val count = StateUtils.readInt(parcel, this)
                    val targets = CollectionFactory.newArrayList(count)
                    for (index in 0 until count) {
                        targets.add(PublishTarget.values()[parcel.readInt()])
                    }
                    sourceHashtagStrings = ImmutableList.copyOf(targets)
                    // eventPrivacyLabel is decoded by GraphQLParcels.readGraphQLText after a
                    // non-zero flag. The non-null cast throws if that call returns null or another
                    // class.
                    eventPrivacyLabel = if (parcel.readInt() == 0) null else GraphQLParcels.readGraphQLText(parcel) as GraphQLTextWithEntities
                    // isEditable opens a group of four booleans, the first one derived through
                    // intToBoolean with the constant 1.
                    isEditable = CollectionFactory.intToBoolean(parcel.readInt(), 1)
                    isFundRaiserUnderReviewNull = ContinuationHelper.readBoolean(parcel)
                    isPublicGroup = ContinuationHelper.readBoolean(parcel)
                    hasDragged = ContinuationHelper.readBoolean(parcel)
                    publishingTrackingId = if (parcel.readInt() == 0) null else parcel.readString()
                    instantExperiencesTrackingId = if (parcel.readInt() == 0) null else parcel.readString()
                    statusUpdatedAt = if (parcel.readInt() == 0) null else parcel.readString()
                    longProduceCompleteDeadline = if (parcel.readInt() == 0) null else parcel.readString()
                    acceleratedAttemptId = if (parcel.readInt() != 0) parcel.readString() else null
                    showToolTab = ContinuationHelper.readBoolean(parcel)
                    hasPlaySessionPrompts = ContinuationHelper.readBoolean(parcel)
                    // isForceHideWidgetDisplaysCtaButton is the last value read for
                    // PublishingConfig. It uses ExecutorHolder4.readNullableBoolean rather than
                    // the ContinuationHelper reader used for the other booleans here.
                    isForceHideWidgetDisplaysCtaButton = ExecutorHolder4.readNullableBoolean(parcel)
                }
            }
            6 -> {
                InspirationThenAndNowModel().apply {
                    val classLoader = RuntimeHelpers.classLoaderOf(this)
                    // currentStoryHashtagStrings and eventTrayHashtagStrings each use the flag,
                    // count and readInto form. For example, flag 0 gives null, while flag 1 with
                    // count 0 gives an empty list.
                    currentStoryHashtagStrings = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt().let { count ->
                            val list = CollectionFactory.newArrayList(count)
                            var index = 0
                            while (index < count) {
                                index = ParcelReaders.readInto(parcel, list, index)
                            }
                            ImmutableList.copyOf(list)
                        }
                    }
                    eventTrayHashtagStrings = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt().let { count ->
                            val list = CollectionFactory.newArrayList(count)
                            var index = 0
                            while (index < count) {
                                index = ParcelReaders.readInto(parcel, list, index)
                            }
                            ImmutableList.copyOf(list)
                        }
                    }
                    // selectedMusicParams and textMusicParams are plain ints with no flag, read
                    // before the boolean group.
                    selectedMusicParams = parcel.readInt()
                    textMusicParams = parcel.readInt()
                    showEmojiPicker = CollectionFactory.intToBoolean(parcel.readInt(), 1)
                    videoAnimationParam = if (parcel.readInt() == 0) null else MusicTrackParams.CREATOR.createFromParcel(parcel) as MusicTrackParams
                    showEducationNux = ExecutorHolder4.readBooleanFlag(parcel)
                    // Here thenAndNow2 has no presence flag, so it is a list that may be empty but
                    // is not null. Its elements are read with the loader captured at the start of
                    // the branch.
                    thenAndNow2 = parcel.readInt().let { count ->
                        val list = CollectionFactory.newArrayList(count)
                        var index = 0
                        while (index < count) {
                            index = RuntimeHelpers.readParcelableInto(parcel, classLoader, list, index)
                        }
                        ImmutableList.copyOf(list)
                    }
                    selectedTrayItemString = if (parcel.readInt() == 0) null else parcel.readString()
                    videoFrameRate = parcel.readInt()
                    selectedTrayItemLabel = if (parcel.readInt() == 0) null else parcel.readString()
                    // The count for mTrayHashtagStrings is read only when the flag is non-zero.
                    // Otherwise the field is null and the next int read is currentTrayItemNumber.
                    mTrayHashtagStrings = if (parcel.readInt() != 0) {
                        parcel.readInt().let { count ->
                            val list = CollectionFactory.newArrayList(count)
                            var index = 0
                            while (index < count) {
                                index = CreatorReads.readParcelInto(parcel, InspirationOverlayParamsHolder.CREATOR, list, index)
                            }
                            ImmutableList.copyOf(list)
                        }
                    } else {
                        null
                    }
                    currentTrayItemNumber = parcel.readInt()
                }
            }
            7 -> {
                MediaStickerPlaceholderModel().apply {
                    ClassLoaderHooks.touchClassLoader(this)
                    // verticalOffset, width, height, orientation and totalSleepDurationForPeek are
                    // floats with no presence flag. They are interleaved with four optional enum
                    // ordinals and two strings.
                    verticalOffset = parcel.readFloat()
                    placementSource = if (parcel.readInt() == 0) null else PlacementSource.values()[parcel.readInt()]
                    uploadParams = if (parcel.readInt() == 0) null else UploadType.values()[parcel.readInt()]
                    imagineVisibleElements = if (parcel.readInt() == 0) null else VisibleElement.values()[parcel.readInt()]
                    edCtaTitle = if (parcel.readInt() == 0) null else StickerStyle.values()[parcel.readInt()]
                    previewPageId = if (parcel.readInt() == 0) null else parcel.readString()
                    width = parcel.readFloat()
                    // dx is a StickerAnchor ordinal in the != 0 flag form. A zero flag leaves it
                    // null without reading an ordinal.
                    dx = if (parcel.readInt() != 0) StickerAnchor.values()[parcel.readInt()] else null
                    height = parcel.readFloat()
                    // backgroundImageUrl is read without a presence flag, unlike previewPageId
                    // above.
                    backgroundImageUrl = parcel.readString()
                    orientation = parcel.readFloat()
                    totalSleepDurationForPeek = parcel.readFloat()
                    usageTypeLogName = CollectionFactory.newHashSet().let { set ->
                        val count = parcel.readInt()
                        var index = 0
                        while (index < count) {
                            index = ParcelReaders.readInto(parcel, set, index)
                        }
                        Collections.unmodifiableSet(set)
                    }
                }
            }
            8 -> {
                // InspirationEditingData is the longest nested read in this creator. It covers
                // effect descriptors through InspirationEffectWithSource.CREATOR, backup editing
                // data through readParcelable, two overlay lists, a string-keyed map and an id
                // set.
                InspirationEditingData().apply {
                    val classLoader = RuntimeHelpers.classLoaderOf(this)
                    // effectToApply and getCurrentEffectWithSource are independent optional values
                    // of the same type, each with its own flag. They are read before the unflagged
                    // allAppliedEffects list.
                    effectToApply = if (parcel.readInt() == 0) null else InspirationEffectWithSource.CREATOR.createFromParcel(parcel) as InspirationEffectWithSource
                    getCurrentEffectWithSource = if (parcel.readInt() == 0) null else InspirationEffectWithSource.CREATOR.createFromParcel(parcel) as InspirationEffectWithSource
                    allAppliedEffects = parcel.readInt().let { count ->
                        val list = CollectionFactory.newArrayList(count)
                        var index = 0
                        while (index < count) {
                            index = CreatorReads.readParcelInto(parcel, InspirationEffectWithSource.CREATOR, list, index)
                        }
                        ImmutableList.copyOf(list)
                    }
                    currentEffectId = if (parcel.readInt() == 0) null else parcel.readString()
                    // currentEditingData, initialOriginalEditingData and initialBackupEditingData
                    // all hold InspirationBackupEditingData. They are read at three separate
                    // points, each through readParcelable with this branch's loader.
                    currentEditingData = if (parcel.readInt() == 0) null else parcel.readParcelable<InspirationBackupEditingData>(classLoader)
                    inspirationEditingDataList = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt().let { count ->
                            val list = CollectionFactory.newArrayList(count)
                            var index = 0
                            while (index < count) {
                                index = RuntimeHelpers.readParcelableInto(parcel, classLoader, list, index)
                            }
                            ImmutableList.copyOf(list)
                        }
                    }
                    combineMode = if (parcel.readInt() == 0) null else CombineMode.values()[parcel.readInt()]
                    initialOriginalEditingData = if (parcel.readInt() == 0) null else parcel.readParcelable<InspirationBackupEditingData>(classLoader)
                    platformIntegrationSourceString = if (parcel.readInt() == 0) null else parcel.readString()
                    // getIsCancelable and getIsSecondsLeftEmpty are plain ints with no flag.
                    getIsCancelable = parcel.readInt()
                    getIsSecondsLeftEmpty = parcel.readInt()
                    crossTechOrigin = if (parcel.readInt() == 0) null else InspirationAIBackdropData.CREATOR.createFromParcel(parcel) as InspirationAIBackdropData
                    retentionActionOverlayParamsList = parcel.readInt().let { count ->
                        val list = CollectionFactory.newArrayList(count)
                        var index = 0
                        while (index < count) {
                            index = CreatorReads.readParcelInto(parcel, InspirationOverlayParamsHolder.CREATOR, list, index)
                        }
                        ImmutableList.copyOf(list)
                    }
                    aiImagineData = if (parcel.readInt() == 0) null else InspirationAiImagineData.CREATOR.createFromParcel(parcel) as InspirationAiImagineData
                    // garvoriaAILandingPageEntryPointOverlayParamsList and
                    // retentionActionOverlayParamsList both use
                    // InspirationOverlayParamsHolder.CREATOR with no presence flag. aiImagineData
                    // sits between them.
                    garvoriaAILandingPageEntryPointOverlayParamsList = parcel.readInt().let { count ->
                        val list = CollectionFactory.newArrayList(count)
                        var index = 0
                        while (index < count) {
                            index = CreatorReads.readParcelInto(parcel, InspirationOverlayParamsHolder.CREATOR, list, index)
                        }
                        ImmutableList.copyOf(list)
                    }
                    pagesCtaParams = if (parcel.readInt() == 0) null else InspirationPagesCtaParams.CREATOR.createFromParcel(parcel) as InspirationPagesCtaParams
                    pollInfo = if (parcel.readInt() == 0) null else InspirationPollInfo.CREATOR.createFromParcel(parcel) as InspirationPollInfo
                    getCustomEffectModel = if (parcel.readInt() == 0) null else parcel.readParcelable<InspirationProcessedMediaData>(classLoader)
                    // ttsParamsMap reads a flag, a count and then count pairs, each a string key
                    // followed by an InspirationTTSParams. The HashMap keeps the last value for a
                    // repeated key, so count 3 with keys a, b, a gives a map of 2 entries. A null
                    // key or value goes into the HashMap but makes Guava's ImmutableMap.copyOf
                    // throw.
                    ttsParamsMap = if (parcel.readInt() == 0) {
                        null
                    } else {
                        CollectionFactory.newHashMap().let { map ->
                            val count = parcel.readInt()
                            for (index in 0 until count) {
                                // Kotlin evaluates arguments left to right, so the key string is
                                // read before the TTS params object. The writer must emit them in
                                // that order.
                                map.put(parcel.readString(), InspirationTTSParams.CREATOR.createFromParcel(parcel))
                            }
                            ImmutableMap.copyOf(map)
                        }
                    }
                    clippingEditingData = if (parcel.readInt() == 0) null else InspirationVideoEditingData.CREATOR.createFromParcel(parcel) as InspirationVideoEditingData
                    ttsV2Params = if (parcel.readInt() == 0) null else InspirationZoomCropParams.CREATOR.createFromParcel(parcel) as InspirationZoomCropParams
                    isCurrentSegmentDone = CollectionFactory.intToBoolean(parcel.readInt(), 1)
                    isFinalSegment = ContinuationHelper.readBoolean(parcel)
                    didApplyAnimationV2 = ExecutorHolder4.readBooleanFlag(parcel)
                    getCurrentMediaData = if (parcel.readInt() == 0) null else parcel.readParcelable<InspirationProcessedMediaData>(classLoader)
                    initialBackupEditingData = if (parcel.readInt() == 0) null else parcel.readParcelable<InspirationBackupEditingData>(classLoader)
                    magicMontageData = if (parcel.readInt() == 0) null else InspirationMagicMontageData.CREATOR.createFromParcel(parcel) as InspirationMagicMontageData
                    // musicSelectionData is read through ParcelValues.readMediaData, and
                    // musicBounds through ParcelValues.readPersistableRect, each behind its own
                    // flag.
                    musicSelectionData = if (parcel.readInt() == 0) null else ParcelValues.readMediaData(parcel)
                    musicStartAction = if (parcel.readInt() == 0) null else MediaType.values()[parcel.readInt()]
                    musicViewState = if (parcel.readInt() == 0) null else parcel.readString()
                    musicBounds = if (parcel.readInt() == 0) null else ParcelValues.readPersistableRect(parcel)
                    // index, isMostClick and activeFilterIndex are plain ints with no flag. index
                    // here is a property of InspirationEditingData being assigned, not a loop
                    // counter.
                    index = parcel.readInt()
                    isMostClick = parcel.readInt()
                    musicOverlayId = if (parcel.readInt() == 0) null else parcel.readString()
                    activeFilterIndex = parcel.readInt()
                    previousEffectWithSource = if (parcel.readInt() != 0) InspirationEffectWithSource.CREATOR.createFromParcel(parcel) as InspirationEffectWithSource else null
                    appliedEffectId = CollectionFactory.newHashSet().let { set ->
                        val count = parcel.readInt()
                        // The counter is a local var, so this loop does not write to the index
                        // property assigned above.
                        var setIndex = 0
                        while (setIndex < count) {
                            setIndex = ParcelReaders.readInto(parcel, set, setIndex)
                        }
                        Collections.unmodifiableSet(set)
                    }
                }
            }
            9 -> {
                InspirationMediaState().apply {
                    val classLoader = RuntimeHelpers.classLoaderOf(this)
                    // inspirationId and position are plain ints and come first. A group of
                    // booleans follows, the first derived through intToBoolean with the constant
                    // 1.
                    inspirationId = parcel.readInt()
                    position = parcel.readInt()
                    isInTagMode = CollectionFactory.intToBoolean(parcel.readInt(), 1)
                    hasUntaggedFaces = ContinuationHelper.readBoolean(parcel)
                    wasMediaSetToCropSquare = ContinuationHelper.readBoolean(parcel)
                    isFullyCropped = ContinuationHelper.readBoolean(parcel)
                    isMoreThanMinimumZoomLevel = ContinuationHelper.readBoolean(parcel)
                    isPortrait = ExecutorHolder4.readBooleanFlag(parcel)
                    // contentId has no presence flag, unlike groupId, which is read after the
                    // MediaStateType ordinal.
                    contentId = parcel.readString()
                    mediaType = if (parcel.readInt() == 0) null else MediaStateType.values()[parcel.readInt()]
                    groupId = if (parcel.readInt() == 0) null else parcel.readString()
                    itemStateLogging = if (parcel.readInt() == 0) null else ItemStateLogging.values()[parcel.readInt()]
                    // itemState is a SmartTrimTrimmerBackupData read by readParcelable with this
                    // branch's loader. It is read only after a non-zero flag.
                    itemState = if (parcel.readInt() != 0) parcel.readParcelable<SmartTrimTrimmerBackupData>(classLoader) else null
                    didConsume = parcel.readInt()
                    hasStaleContent = CollectionFactory.newHashSet().let { set ->
                        val count = parcel.readInt()
                        var index = 0
                        while (index < count) {
                            index = ParcelReaders.readInto(parcel, set, index)
                        }
                        Collections.unmodifiableSet(set)
                    }
                }
            }
            10 -> {
                InspirationZoomCropParams().apply {
                    ClassLoaderHooks.touchClassLoader(this)
                    // InspirationZoomCropParams reads crop start, a boolean group, crop end,
                    // original size and crop size. The coordinates and sizes are floats,
                    // originalWidth and originalHeight are ints, and none of them has a presence
                    // flag.
                    cropStartX = parcel.readFloat()
                    cropStartY = parcel.readFloat()
                    isUserZoomedOrCropped = CollectionFactory.intToBoolean(parcel.readInt(), 1)
                    isCustomizedByUser = ContinuationHelper.readBoolean(parcel)
                    shouldLoop = ExecutorHolder4.readNullableBoolean(parcel)
                    // cropEndX and cropEndY are separated by originalWidth and originalHeight in
                    // the stream, so the end point is not a contiguous pair of floats.
                    cropEndX = parcel.readFloat()
                    originalWidth = parcel.readInt()
                    originalHeight = parcel.readInt()
                    cropEndY = parcel.readFloat()
                    cropWidth = parcel.readFloat()
                    cropHeight = parcel.readFloat()
                }
            }
            11 -> {
                // ParcelChecks.checkParcelHeader runs on the parcel before any field is read. The
                // same call opens branch 16 and every branch from 17 to 29, but not branches 0 to
                // 10 or 12 to 15.
                ParcelChecks.checkParcelHeader(parcel)
                // MediaData is built with the constructor argument 0 and then filled in apply. Its
                // fields come before the nested optional parcelables that follow.
                MediaData(0).apply {
                    // id, type and uri are required. A null string throws the exception built by
                    // CollectionFactory.newIllegalArgument, which names the field, before anything
                    // later is read.
                    id = parcel.readString() ?: throw CollectionFactory.newIllegalArgument("input id is null")
                    // The type travels as an enum constant name, not an ordinal. MediaType.valueOf
                    // throws IllegalArgumentException for a name it does not know, and the value
                    // survives reordering of MediaType's constants, unlike the ordinal-based
                    // fields elsewhere.
                    this.type = MediaType.valueOf(parcel.readString() ?: throw CollectionFactory.newIllegalArgument("input type is null"))
                    _uri = parcel.readString() ?: throw CollectionFactory.newIllegalArgument("input uri is null")
                    // _thumbnailUri, _remoteThumbnailPath and _videoOverlayImageUri are optional
                    // strings without flags and may be stored as null.
                    _thumbnailUri = parcel.readString()
                    _remoteThumbnailPath = parcel.readString()
                    _videoOverlayImageUri = parcel.readString()
                    val parcelableOrThrow = RuntimeHelpers.readParcelableOf(parcel, MimeType::class.java) as MimeType?
                    mimeType = parcelableOrThrow ?: throw CollectionFactory.newIllegalArgument("input mimeType is null")
                    // sphericalPhotoData and sphericalVideoMetadata are optional and may be null.
                    // mimeType is the only nested parcelable in this branch whose absence throws.
                    sphericalPhotoData = RuntimeHelpers.readParcelableOf(parcel, SphericalPhotoData::class.java) as SphericalPhotoData?
                    sphericalVideoMetadata = RuntimeHelpers.readParcelableOf(parcel, SphericalMetadata::class.java) as SphericalMetadata?
                    orientation = parcel.readInt()
                    width = parcel.readInt()
                    height = parcel.readInt()
                    // aspectRatio is a float and latitude and longitude are doubles, all without
                    // flags, so a missing location still takes up space in the stream.
                    aspectRatio = parcel.readFloat()
                    latitude = parcel.readDouble()
                    longitude = parcel.readDouble()
                    unifiedStoriesMediaSource = parcel.readString()
                    creationMediaSource = parcel.readString()
                    creationMediaEntryPoint = parcel.readString()
                    _hasDepthMap = parcel.readInt()
                    videoDurationMs = parcel.readLong()
                    mediaSizeBytes = parcel.readLong()
                    // A null displayName is replaced with an empty string, so this field ends
                    // non-null. The neighbouring source strings are stored as read.
                    displayName = parcel.readString() ?: ""
                    dateTakenMs = parcel.readLong()
                    dateAddedSecond = parcel.readLong()
                    // originalMediaData is read in the middle of the MediaData fields, so its
                    // whole nested layout sits between dateAddedSecond and mediaStoreId.
                    originalMediaData = RuntimeHelpers.readParcelableOf(parcel, OriginalMediaData::class.java) as OriginalMediaData?
                    mediaStoreId = parcel.readLong()
                    videoDescription = parcel.readString()
                    photoMakerNote = parcel.readString()
                    isFavorite = parcel.readInt()
                    generationModified = parcel.readInt()
                    metaGalleryMetadata = RuntimeHelpers.readParcelableOf(parcel, MetaGalleryMetadata::class.java) as MetaGalleryMetadata?
                    // Two string slots are read and discarded.
                    parcel.readString()
                    parcel.readString()
                    // wearablesAttributionPayload and remoteMediaId are the last two values for
                    // MediaData and come after the two discarded strings.
                    wearablesAttributionPayload = RuntimeHelpers.readParcelableOf(parcel, WearablesAttributionPayload::class.java) as WearablesAttributionPayload?
                    remoteMediaId = parcel.readString()
                }
            }
            12 -> {
                OriginalMediaData().apply {
                    // getItems takes its flag from StateUtils.readInt, as initMode does in the
                    // first branch. A non-zero value is followed by a media value read through
                    // ParcelValues.readMediaData.
                    getItems = if (StateUtils.readInt(parcel, this) == 0) null else ParcelValues.readMediaData(parcel)
                    id = parcel.readInt()
                    recordedLoops = parcel.readString()
                    modifiedDateNanos = parcel.readLong()
                    // setDate is a MediaType ordinal behind a flag, whereas MediaData's type above
                    // is sent by name. An ordinal beyond values() throws here.
                    setDate = if (parcel.readInt() != 0) MediaType.values()[parcel.readInt()] else null
                    // Five plain ints with no flags end the branch, from providerId to
                    // numberOfSeries.
                    providerId = parcel.readInt()
                    isProtectedFromDeletion = parcel.readInt()
                    creationDate = parcel.readInt()
                    modifiedDate = parcel.readInt()
                    numberOfSeries = parcel.readInt()
                }
            }
            13 -> {
                // FacebookPhonebookContact alternates strings, longs and two string lists. The
                // lists come from ProviderFactory.readList with String::class.java as the element
                // class and are stored as that call returns them.
                FacebookPhonebookContact(0).apply {
                    name = parcel.readString()
                    recordId = parcel.readLong()
                    // isFriend is read with ContinuationHelper.readFlag between the two longs
                    // recordId and userId.
                    isFriend = ContinuationHelper.readFlag(parcel)
                    userId = parcel.readLong()
                    phone = parcel.readString()
                    getTypes = ProviderFactory.readList(parcel, String::class.java)
                    email = parcel.readString()
                    getTypeLabels = ProviderFactory.readList(parcel, String::class.java)
                    ordinal = parcel.readLong()
                    nativeName = parcel.readString()
                }
            }
            14 -> {
                KeyFrameInfo().apply {
                    // previewUrl comes from ExecutorHolder4.readMetaValue, which receives the
                    // object being filled. Three strings follow, and the four floats x, y,
                    // rotation and totalSpace close the layout.
                    previewUrl = ExecutorHolder4.readMetaValue(parcel, this)
                    hiddenReviewRejectedReason = parcel.readString()
                    board = parcel.readString()
                    storyBucketId = parcel.readString()
                    x = parcel.readFloat()
                    y = parcel.readFloat()
                    rotation = parcel.readFloat()
                    totalSpace = parcel.readFloat()
                }
            }
            15 -> {
                ReactionStickerModel().apply {
                    val loader = RuntimeHelpers.classLoaderOf(this)
                    // images is read first, as a count with no flag and elements through
                    // readParcelableInto with this branch's loader. Four strings and one int
                    // follow.
                    images = parcel.readInt().let { count ->
                        val list = CollectionFactory.newArrayList(count)
                        var index = 0
                        while (index < count) {
                            index = RuntimeHelpers.readParcelableInto(parcel, loader, list, index)
                        }
                        ImmutableList.copyOf(list)
                    }
                    reductionKey = parcel.readString()
                    darkTextColor = parcel.readString()
                    orCreate = parcel.readString()
                    registerTransaction = parcel.readString()
                    getItemViewType = parcel.readInt()
                }
            }
            16 -> {
                ParcelChecks.checkParcelHeader(parcel)
                // LiveLocationSharer takes a builder in its constructor, so every field is first
                // read into shareParams and the sharer is created only after the last read.
                val shareParams = LiveLocationSharerBuilder()
                // The loader that loaded LiveLocationSharer is used only for the Location read
                // below.
                val classLoader = LiveLocationSharer::class.java.classLoader
                shareParams.timestamp = parcel.readLong()
                // address, geofenceRequestId and initiatingLocationSharingSessionId are required
                // and fail through requiredValueError when null. name is the only optional value
                // here and uses the int presence flag.
                shareParams.address = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                // Location is read with the class loader of LiveLocationSharer. A null result
                // fails through requiredValueError, and a value that is not a Location fails the cast
                // on the next line.
                val parcelable: Parcelable = parcel.readParcelable(classLoader) ?: throw CollectionFactory.requiredValueError("Required value was null.")
                shareParams.location = parcelable as Location
                shareParams.name = if (parcel.readInt() != 0) parcel.readString() else null
                shareParams.geofenceRequestId = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                shareParams.initiatingLocationSharingSessionId = parcel.readString() ?: throw CollectionFactory.requiredValueError("Required value was null.")
                // This branch returns from inside the when. It runs its own empty synchronized
                // block on FenceLock.LOCK and does not reach the DUMMY_VOLATILE write that the
                // other branches reach below.
                val sharer = LiveLocationSharer(shareParams)
                synchronized(FenceLock.LOCK) {}
                return sharer
            }
            17 -> {
                ParcelChecks.checkParcelHeader(parcel)
                PlatformGenericAttachment().apply {
                    // readString().toString() turns a null string into the four-character text
                    // "null" instead of failing, so templateType is not null.
                    templateType = parcel.readString().toString()
                    shareableUrl = parcel.readString()
                    mLogoImage = RuntimeHelpers.readParcelableOf(parcel, LogoImage::class.java) as LogoImage?
                    val list = ProviderFactory.readList(parcel, CallToAction::class.java)
                    mCallToActions = ImmutableList.copyOf(if (list !is List<*>) EmptyLists.EMPTY else list)
                    // platformAttachmentItem is required. A null read throws the exception from
                    // CollectionFactory.newIllegalState, and a non-null value of another class
                    // fails the cast.
                    platformAttachmentItem = (RuntimeHelpers.readParcelableOf(parcel, PlatformGenericAttachmentItem::class.java)
                        ?: throw CollectionFactory.newIllegalState()) as PlatformGenericAttachmentItem
                    carrierId = parcel.readString()
                }
            }
            18 -> {
                ParcelChecks.checkParcelHeader(parcel)
                PlatformGenericAttachmentItem().apply {
                    // title uses the same toString conversion as templateType, so a null title
                    // becomes the text "null". The other strings in this branch are stored as
                    // read.
                    title = parcel.readString().toString()
                    subtitle = parcel.readString()
                    attachmentItemUrl = parcel.readString()
                    // imageUri and previewUrl are both optional Uri values, read at separate
                    // points with eleven other values between them.
                    imageUri = RuntimeHelpers.readParcelableOf(parcel, Uri::class.java) as Uri?
                    orientation = parcel.readString()
                    fileSize = parcel.readInt()
                    imageSize = parcel.readString()
                    threadKey = parcel.readString()
                    messageId = parcel.readString()
                    attachmentId = parcel.readString()
                    attachmentMimeType = parcel.readString()
                    // temperature is the only float in this layout. It sits between
                    // attachmentMimeType and the single optional CallToAction.
                    temperature = parcel.readFloat()
                    // mCallToAction is one optional CallToAction. It is read before
                    // attachmentItemCallToActions, which goes through the same !is List<*>
                    // fallback to EmptyLists.EMPTY.
                    mCallToAction = RuntimeHelpers.readParcelableOf(parcel, CallToAction::class.java) as CallToAction?
                    val list = ProviderFactory.readList(parcel, CallToAction::class.java)
                    attachmentItemCallToActions = ImmutableList.copyOf(if (list !is List<*>) EmptyLists.EMPTY else list)
                    previewUrl = RuntimeHelpers.readParcelableOf(parcel, Uri::class.java) as Uri?
                    attachmentPreviewId = parcel.readString()
                    // playableUrlHdString holds an AttachmentItemExtra and is the last value for
                    // PlatformGenericAttachmentItem. It is null when absent.
                    playableUrlHdString = RuntimeHelpers.readParcelableOf(parcel, AttachmentItemExtra::class.java) as AttachmentItemExtra?
                }
            }
            19 -> {
                ParcelChecks.checkParcelHeader(parcel)
                // PageMessageNotification receives the parcel in its constructor before the fields
                // below are read from it, so anything that constructor reads comes before
                // recipientId.
                PageMessageNotification(parcel).apply {
                    recipientId = parcel.readString()
                    buttonText = parcel.readString()
                    messageText = parcel.readString()
                    notificationMessageText = parcel.readString()
                    // mConnectionId and thumbnailUrl fall back to empty strings when null, while
                    // threadKey and friendId throw the newNullPointer exception. The remaining
                    // strings are stored as read.
                    mConnectionId = parcel.readString() ?: ""
                    threadKey = parcel.readString() ?: throw CollectionFactory.newNullPointer("Required value was null.")
                    thumbnailUrl = parcel.readString() ?: ""
                    sessionRequestId = parcel.readString()
                    friendId = parcel.readString() ?: throw CollectionFactory.newNullPointer("Required value was null.")
                    mEntryPointTitle = parcel.readString()
                    mAdId = parcel.readString()
                    mEntryPointType = parcel.readString()
                    mPageDisplayName = parcel.readString()
                    isRead = ExecutorHolder4.readBoolean(parcel)
                    // readEmitIntervalMs is read through ParcelFlagHelper.readLong, between two
                    // ExecutorHolder4.readBoolean values.
                    readEmitIntervalMs = ParcelFlagHelper.readLong(parcel)
                    // This flag is compared with 1, not with 0. Only an exact 1 reads the string
                    // list; any other value, 2 for example, yields null and no list is read. The
                    // writer must therefore send 1 when the list is present.
                    mEntryPointData = if (parcel.readInt() == 1) ParcelReaders.readStringList(parcel) else null
                    isPlayed = ExecutorHolder4.readBoolean(parcel)
                    notificationType = parcel.readString()
                    fbPopupntType = parcel.readString()
                }
            }
            20 -> {
                ParcelChecks.checkParcelHeader(parcel)
                AgentItemSuggestion().apply {
                    // type is set to the fixed LazyMode.INT_3 and is not read from the parcel. The
                    // required platformAttachmentItem is the first value consumed after the header
                    // check.
                    this.type = LazyMode.INT_3
                    platformAttachmentItem = (RuntimeHelpers.readParcelableOf(parcel, PlatformGenericAttachmentItem::class.java)
                        ?: throw CollectionFactory.newIllegalState()) as PlatformGenericAttachmentItem
                    productImageUri = RuntimeHelpers.readParcelableOf(parcel, Uri::class.java) as Uri?
                    threadKey = parcel.readString()
                    messageId = parcel.readString()
                    attachmentId = parcel.readString()
                    attachmentMimeType = parcel.readString()
                }
            }
            21 -> {
                ParcelChecks.checkParcelHeader(parcel)
                CommerceData().apply {
                    // The bubble kind decides which class loader reads the model.
                    val classLoader: ClassLoader? = when (ShipmentStatus.fromInt(parcel.readInt())) {
                        1 -> Receipt::class.java.classLoader
                        2 -> ReceiptCancellation::class.java.classLoader
                        3, 9 -> Shipment::class.java.classLoader
                        4, 5, 6, 7, 8, 10 -> ShipmentTrackingEvent::class.java.classLoader
                        11 -> AgentItemSuggestion::class.java.classLoader
                        else -> null
                    }
                    // The cast to CommerceBubbleModel? accepts null, so an absent model is stored
                    // as null, while a parcelable of another class throws ClassCastException.
                    retailBubbleModelField = parcel.readParcelable<Parcelable>(classLoader) as CommerceBubbleModel?
                }
            }
            22 -> {
                ParcelChecks.checkParcelHeader(parcel)
                Receipt().apply {
                    // status is the fixed LazyMode.INT_1 and is set before any read. receiptId is
                    // the only required string and throws the newIllegalState exception when null.
                    status = LazyMode.INT_1
                    receiptId = parcel.readString() ?: throw CollectionFactory.newIllegalState()
                    chromeUserId = parcel.readString()
                    chromeXacId = parcel.readString()
                    orderURL = parcel.readString()
                    // receiptTapUri and receiptImageUri are two optional Uri values read back to
                    // back, followed by an optional RetailAddress whose nested fields sit inline.
                    receiptTapUri = RuntimeHelpers.readParcelableOf(parcel, Uri::class.java) as Uri?
                    receiptImageUri = RuntimeHelpers.readParcelableOf(parcel, Uri::class.java) as Uri?
                    deliveryAddress = RuntimeHelpers.readParcelableOf(parcel, RetailAddress::class.java) as RetailAddress?
                    orderTitle = parcel.readString()
                    orderDate = parcel.readString()
                    orderStatus = parcel.readString()
                    // receiptAdjustments, like statusSummary below, falls back to EmptyLists.EMPTY
                    // when readList does not return a List, so both are stored as immutable lists.
                    receiptAdjustments = ProviderFactory.readList(parcel, RetailAdjustment::class.java).let { list ->
                        ImmutableList.copyOf(if (list !is List<*>) EmptyLists.EMPTY else list)
                    }
                    paymentMethod = parcel.readString()
                    receiptDate = parcel.readString()
                    receiptLogo = RuntimeHelpers.readParcelableOf(parcel, LogoImage::class.java) as LogoImage?
                    receiptState = parcel.readString()
                    // orderTotalAmount and receiptTotalAmount are plain ints, while the other
                    // amounts and dates in Receipt are strings.
                    orderTotalAmount = parcel.readInt()
                    receiptTotalAmount = parcel.readInt()
                    statusSummary = ProviderFactory.readList(parcel, PlatformGenericAttachmentItem::class.java).let { list ->
                        ImmutableList.copyOf(if (list !is List<*>) EmptyLists.EMPTY else list)
                    }
                    carrierId = parcel.readString()
                    phoneNumber = parcel.readString()
                    // firstBubbleTitle is read through BooleanStringHelper.readBoolean, between
                    // phoneNumber and paymentAccountDisplayName.
                    firstBubbleTitle = BooleanStringHelper.readBoolean(parcel)
                    paymentAccountDisplayName = parcel.readString()
                }
            }
            23 -> {
                ParcelChecks.checkParcelHeader(parcel)
                ReceiptCancellation().apply {
                    // ReceiptCancellation's status is the fixed LazyMode.INT_12. cancellationId is
                    // required and throws the newIllegalState exception when null.
                    status = LazyMode.INT_12
                    cancellationId = parcel.readString() ?: throw CollectionFactory.newIllegalState()
                    // relatedReceipt nests a Receipt inline, so its fields sit between
                    // cancellationId and adjustedTotalAmount.
                    relatedReceipt = RuntimeHelpers.readParcelableOf(parcel, Receipt::class.java) as Receipt?
                    adjustedTotalAmount = parcel.readInt()
                    cancellationSummary = ProviderFactory.readList(parcel, PlatformGenericAttachmentItem::class.java).let { list ->
                        ImmutableList.copyOf(if (list !is List<*>) EmptyLists.EMPTY else list)
                    }
                }
            }
            24 -> {
                ParcelChecks.checkParcelHeader(parcel)
                RetailAddress().apply {
                    // RetailAddress reads seven strings, none of them required, followed by
                    // latitude and longitude as doubles with no flag.
                    address = parcel.readString()
                    city = parcel.readString()
                    streetAddress = parcel.readString()
                    state = parcel.readString()
                    postalCode = parcel.readString()
                    country = parcel.readString()
                    full = parcel.readString()
                    latitude = parcel.readDouble()
                    longitude = parcel.readDouble()
                }
            }
            25 -> {
                ParcelChecks.checkParcelHeader(parcel)
                RetailAdjustment().apply {
                    // RetailAdjustment is two optional strings. amount is kept as text, not as a
                    // number.
                    label = parcel.readString()
                    amount = parcel.readString()
                }
            }
            26 -> {
                ParcelChecks.checkParcelHeader(parcel)
                RetailCarrier().apply {
                    // name is required and throws the newIllegalState exception when null. logo,
                    // uri and carrierId are optional.
                    name = parcel.readString() ?: throw CollectionFactory.newIllegalState()
                    logo = RuntimeHelpers.readParcelableOf(parcel, LogoImage::class.java) as LogoImage?
                    uri = RuntimeHelpers.readParcelableOf(parcel, Uri::class.java) as Uri?
                    carrierId = parcel.readString()
                }
            }
            27 -> {
                ParcelChecks.checkParcelHeader(parcel)
                Shipment().apply {
                    status = LazyMode.INT_23
                    // Shipment's status is the fixed LazyMode.INT_23. shipmentId, trackingNumber,
                    // carrier and orderTitle are required and each throws the newNullPointer
                    // exception when null, while the remaining fields are stored as read.
                    shipmentId = parcel.readString() ?: throw CollectionFactory.newNullPointer("Required value was null.")
                    trackingId = parcel.readString()
                    trackingNumber = parcel.readString() ?: throw CollectionFactory.newNullPointer("Required value was null.")
                    carrier = (RuntimeHelpers.readParcelableOf(parcel, RetailCarrier::class.java)
                        ?: throw CollectionFactory.newNullPointer("Required value was null.")) as RetailCarrier
                    trackingUrl = RuntimeHelpers.readParcelableOf(parcel, Uri::class.java) as Uri?
                    estimatedDeliveryDate = parcel.readLong()
                    shipmentState = parcel.readString()
                    deliveryAddress = RuntimeHelpers.readParcelableOf(parcel, RetailAddress::class.java) as RetailAddress?
                    originationAddress = RuntimeHelpers.readParcelableOf(parcel, RetailAddress::class.java) as RetailAddress?
                    latestEventTimestamp = parcel.readLong()
                    latestEventTitle = parcel.readString()
                    orderDate = parcel.readLong()
                    orderStatus = parcel.readString()
                    orderTitle = parcel.readString() ?: throw CollectionFactory.newNullPointer("Required value was null.")
                    shippedEventLogo = RuntimeHelpers.readParcelableOf(parcel, LogoImage::class.java) as LogoImage?
                    shipmentSummary = ProviderFactory.readList(parcel, PlatformGenericAttachmentItem::class.java).let { list ->
                        ImmutableList.copyOf(if (list !is List<*>) EmptyLists.EMPTY else list)
                    }
                    // shipmentTrackingEvents reads ShipmentTrackingEvent elements through readList
                    // with the same !is List<*> fallback, and it is the last value for Shipment.
                    shipmentTrackingEvents = ProviderFactory.readList(parcel, ShipmentTrackingEvent::class.java).let { list ->
                        ImmutableList.copyOf(if (list !is List<*>) EmptyLists.EMPTY else list)
                    }
                }
            }
            28 -> {
                ParcelChecks.checkParcelHeader(parcel)
                ShipmentTrackingEvent().apply {
                    // Unlike Receipt, ReceiptCancellation and Shipment, which set a fixed status,
                    // ShipmentTrackingEvent reads its status as an int. It passes that int through
                    // ShipmentStatus.fromInt, the same call branch 21 uses to choose a class
                    // loader.
                    status = ShipmentStatus.fromInt(parcel.readInt())
                    // title is required and throws the newIllegalState exception when null. The
                    // time, date, state, location and shipment values after it are optional or
                    // plain.
                    title = parcel.readString() ?: throw CollectionFactory.newIllegalState()
                    time = parcel.readString()
                    date = parcel.readLong()
                    shipmentState = parcel.readString()
                    location = RuntimeHelpers.readParcelableOf(parcel, RetailAddress::class.java) as RetailAddress?
                    shipment = RuntimeHelpers.readParcelableOf(parcel, Shipment::class.java) as Shipment?
                }
            }
            29 -> {
                ParcelChecks.checkParcelHeader(parcel)
                EncryptedPhotoUploadResult().apply {
                    // imageFbId is required and throws the newNullPointer exception when null.
                    imageFbId = parcel.readString() ?: throw CollectionFactory.newNullPointer("Required value was null.")
                    // The URI string is required as well: !! throws NullPointerException before
                    // parsing is attempted.
                    val uriString = parcel.readString()!!
                    var parsedUri: Uri? = null
                    try {
                        // Only SecurityException and UnsupportedOperationException are caught. Any
                        // other exception thrown by UriParser.parse propagates out of
                        // createFromParcel.
                        parsedUri = UriParser.parse(uriString)
                    } catch (e: SecurityException) {
                        // An unparseable URI is reported by the null check below.
                    } catch (e: UnsupportedOperationException) {
                        // An unparseable URI is reported by the null check below.
                    }
                    uploadUri = parsedUri ?: throw CollectionFactory.newNullPointer("Required value was null.")

                    // The status is sent as its name. Exactly "Success" maps to LazyMode.INT_0 and
                    // "Failure" to LazyMode.INT_1, and any other text, including a different case
                    // such as "success", throws the newNullRequired exception carrying that text.
                    val statusName = parcel.readString()
                    ParcelChecks.checkNotNull(statusName)
                    status = when (statusName) {
                        "Success" -> LazyMode.INT_0
                        "Failure" -> LazyMode.INT_1
                        else -> throw CollectionFactory.newNullRequired(statusName)
                    }

                    // errorCode and imageContentKey are optional strings, read between the status
                    // and the two readValue fields.
                    errorCode = parcel.readString()
                    // secretKey and initVector are read with Parcel.readValue and a null loader,
                    // which reads a type tag before the value. The casts accept null and throw
                    // ClassCastException when the tagged value is not a ByteArray or a Long.
                    secretKey = parcel.readValue(null) as ByteArray?
                    imageContentKey = parcel.readString()
                    initVector = parcel.readValue(null) as Long?
                }
            }
            else -> return null
        }
        // Publishes the fully initialised object before it is handed out.
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        synchronized(FenceLock.LOCK) {}
        // Only branches that assign created reach this line. Types outside 0 to 29 have already
        // returned null, and type 16 has returned its sharer.
        return created
    }

    /**
     * Allocates a null-filled array whose element class matches the object createFromParcel builds
     * for the same type; for example, size 3 with type 24 gives three null RetailAddress slots.
     * Any other type returns CoroutineUtils.newEmptyArray() whatever size is asked for.
     */
    override fun newArray(size: Int): Array<out Any?> = when (type) {
        0 -> arrayOfNulls<EditorConfig>(size)
        1 -> arrayOfNulls<InitialContentConfig>(size)
        2 -> arrayOfNulls<InspirationCameraConfiguration>(size)
        3 -> arrayOfNulls<InspirationConfiguration>(size)
        4 -> arrayOfNulls<InspirationReelsComposerLandingConfiguration>(size)
        5 -> arrayOfNulls<PublishingConfig>(size)
        6 -> arrayOfNulls<InspirationThenAndNowModel>(size)
        7 -> arrayOfNulls<MediaStickerPlaceholderModel>(size)
        8 -> arrayOfNulls<InspirationEditingData>(size)
        9 -> arrayOfNulls<InspirationMediaState>(size)
        10 -> arrayOfNulls<InspirationZoomCropParams>(size)
        11 -> arrayOfNulls<MediaData>(size)
        12 -> arrayOfNulls<OriginalMediaData>(size)
        13 -> arrayOfNulls<FacebookPhonebookContact>(size)
        14 -> arrayOfNulls<KeyFrameInfo>(size)
        15 -> arrayOfNulls<ReactionStickerModel>(size)
        16 -> arrayOfNulls<LiveLocationSharer>(size)
        17 -> arrayOfNulls<PlatformGenericAttachment>(size)
        18 -> arrayOfNulls<PlatformGenericAttachmentItem>(size)
        19 -> arrayOfNulls<PageMessageNotification>(size)
        20 -> arrayOfNulls<AgentItemSuggestion>(size)
        21 -> arrayOfNulls<CommerceData>(size)
        22 -> arrayOfNulls<Receipt>(size)
        23 -> arrayOfNulls<ReceiptCancellation>(size)
        24 -> arrayOfNulls<RetailAddress>(size)
        25 -> arrayOfNulls<RetailAdjustment>(size)
        26 -> arrayOfNulls<RetailCarrier>(size)
        27 -> arrayOfNulls<Shipment>(size)
        28 -> arrayOfNulls<ShipmentTrackingEvent>(size)
        29 -> arrayOfNulls<EncryptedPhotoUploadResult>(size)
        else -> CoroutineUtils.newEmptyArray()
    }
}
