/*
 * Rebuilds one of many Parcelable model objects from a Parcel. The target class is chosen by the
 * integer type given at construction, so each creator instance serves one class. createFromParcel
 * reads fields in a fixed order that must match the order the writer used; a shifted or missing
 * read corrupts every field after it. Many fields start with an int presence flag, where 0 means
 * null and the value slot is skipped. Collections start with an int count, followed by their
 * elements. newArray builds a typed array for the same type key, and unknown keys yield null or an
 * empty array.
 */
package app.messaging

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.facebook.http.protocol.ApiErrorResult
import com.facebook.messaging.attachments.ImageAttachmentUris
import com.facebook.messaging.business.bmcconversionfoundations.pdp.params.PdpInitParams
import com.facebook.messaging.business.common.calltoaction.model.CallToAction
import com.facebook.messaging.business.messengerextensions.model.MessengerExtensionProperties
import com.facebook.messaging.composer.params.ComposerInitParams
import com.facebook.messaging.games.model.InstantGameChannel
import com.facebook.messaging.model.attachment.Attachment
import com.facebook.messaging.model.attachment.AudioData
import com.facebook.messaging.model.attachment.EphemeralMediaData
import com.facebook.messaging.model.attachment.EphemeralMediaState
import com.facebook.messaging.model.attachment.EphemeralMediaType
import com.facebook.messaging.model.attribution.AttributionVisibility
import com.facebook.messaging.model.attribution.ContentAppAttribution
import com.facebook.messaging.model.messages.ParticipantInfo
import com.facebook.messaging.model.threads.AdsConversionsQPData
import com.facebook.messaging.model.threads.BookingRequestDetail
import com.facebook.messaging.model.threads.GroupThreadAssociatedFbGroup
import com.facebook.messaging.model.threads.GroupThreadAssociatedObject
import com.facebook.messaging.model.threads.MontageThreadPreview
import com.facebook.messaging.model.threads.NewFriendBumpThreadData
import com.facebook.messaging.model.threads.ProfessionalMetadata
import com.facebook.messaging.model.threads.RelatedPageThreadData
import com.facebook.messaging.model.threads.SyncedGroupData
import com.facebook.messaging.model.threads.ThreadBookingRequests
import com.facebook.messaging.model.threads.ThreadMediaPreview
import com.facebook.messaging.model.threads.ThreadPageMessageAssignedAdmin
import com.facebook.messaging.model.threads.ads.AdContextData
import com.facebook.messaging.montage.composer.model.MentionReshareModel
import com.facebook.messaging.montage.forked.viewer.model.InlineActivityInfo
import com.facebook.messaging.montage.model.MontageBucketLooperLoggingItem
import com.facebook.messaging.montage.model.MontageUser
import com.facebook.messaging.montage.model.cards.MontageBloksSticker
import com.facebook.messaging.montage.model.cards.MontageStickerOverlayBounds
import com.facebook.messaging.montage.model.montagemetadata.MontageMetadata
import com.facebook.messaging.montage.model.montagemetadata.MontageStoryLocationData
import com.facebook.messaging.search.data.model.MessageSearchMatchRangesModel
import com.facebook.messaging.threadview.notificationbanner.model.animated.AnimatedThreadActivityBannerDataModel
import com.facebook.messaging.threadview.params.HighlightRange
import com.facebook.messaging.threadview.params.MessageDeepLinkInfo
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme
import com.facebook.messaging.threadview.surfaceoptions.model.ColorSchemeConfig
import com.facebook.messaging.threadview.surfaceoptions.model.CustomUpButtonConfig
import com.facebook.messaging.threadview.surfaceoptions.model.DismissConfig
import com.facebook.payments.p2p.model.PartialPaymentCard
import com.facebook.payments.p2p.model.PaymentCard
import com.facebook.ui.media.attachments.model.MediaResource
import com.facebook.workshared.syncedgroups.model.WorkSyncGroupModelData
import com.facebook.xapp.messaging.reactions.multi.model.MessageReactionsCount
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import java.util.Collections

/**
 * One shared Parcelable.Creator used by 34 unrelated Parcelable classes,
 * keyed by an int.
 */
class MultiTypeParcelCreator3(@JvmField val type: Int) : Parcelable.Creator<Any?> {
    /**
     * Dispatches on type. Each branch constructs its object, then reads the parcel strictly top to
     * bottom. A type outside 0 to 33 returns null without reading anything.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        val obj: Any
        when (this.type) {
            // Types 0, 4, 6, 30, 31 and 33 pass the whole parcel to the class's own constructor,
            // which does all the reading.
            0 -> obj = ApiErrorResult(parcel)
            1 -> {
                Preconditions2.checkNotNull(parcel)
                val uris = ImageAttachmentUris()
                obj = uris
                // The full-size URI is required, so a null read fails at !! with
                // NullPointerException. The other five URIs may be null. All six reads pass a null
                // class loader.
                uris.fullSizeUri = parcel.readParcelable<Uri>(null)!!
                uris.previewUri = parcel.readParcelable<Uri>(null)
                uris.mediumUri = parcel.readParcelable<Uri>(null)
                uris.smallUri = parcel.readParcelable<Uri>(null)
                uris.animatedUri = parcel.readParcelable<Uri>(null)
                uris.thumbnailUri = parcel.readParcelable<Uri>(null)
            }

            2 -> {
                val params = PdpInitParams()
                obj = params
                // The first presence flag comes from StateUtils.readInt, which also receives the
                // new object, and a zero result leaves productId null. Each later field reads its
                // own flag. For example, a parcel holding 0, 1, "p1" gives a null productId and a
                // pageId of "p1".
                val firstInt = StateUtils.readInt(parcel, params)
                params.productId = if (firstInt == 0) null else parcel.readString()
                params.pageId = if (parcel.readInt() == 0) null else parcel.readString()
                params.entryPoint = if (parcel.readInt() == 0) null else parcel.readString()
                params.sessionId = if (parcel.readInt() != 0) parcel.readString() else null
            }

            3 -> {
                Preconditions2.checkNotNull(parcel)
                val properties = MessengerExtensionProperties()
                obj = properties
                // Three plain strings with no presence flags; each may come back null.
                properties.url = parcel.readString()
                properties.title = parcel.readString()
                properties.appId = parcel.readString()
            }

            4 -> obj = ComposerInitParams(parcel)
            5 -> {
                Preconditions2.checkNotNull(parcel)
                val str = parcel.readString()
                val readString = parcel.readString()
                // A null list stays null rather than becoming empty. A present list is copied into
                // an ImmutableList.
                val createStringArrayList = parcel.createStringArrayList()
                val permissionList =
                    if (createStringArrayList != null) ImmutableList.copyOf(createStringArrayList) else null
                val channel = InstantGameChannel(0)
                obj = channel
                channel.applicationId = str
                channel.privacyText = readString
                channel.permissionList = permissionList
            }

            6 -> obj = AudioData(parcel)
            7 -> {
                val mediaData = EphemeralMediaData()
                obj = mediaData
                // Both enum names are required. A null string fails at !!, and a name the enum
                // lacks makes valueOf throw IllegalArgumentException.
                mediaData.state = EphemeralMediaState.valueOf(parcel.readString()!!)
                mediaData.type = EphemeralMediaType.valueOf(parcel.readString()!!)
                mediaData.timestamp = parcel.readLong()
            }

            8 -> {
                val attribution = ContentAppAttribution()
                obj = attribution
                attribution.attributionId = parcel.readString()
                // appId is the only required string here; the other strings may be null.
                attribution.appId = parcel.readString()!!
                attribution.appName = parcel.readString()
                attribution.appKeyHash = parcel.readString()
                attribution.packageName = parcel.readString()
                attribution.appIconUrl = parcel.readString()
                // readMapInto fills a fresh map, which is then frozen with ImmutableMap.copyOf.
                // copyOf throws NullPointerException on any null key or value.
                val map = CollectionFactory.newHashMap()
                ParcelFlagHelper.readMapInto(parcel, map)
                attribution.extraData = ImmutableMap.copyOf(map)
                // Visibility is required, so a null read fails at !!. The callToAction read at the
                // end may be null.
                val visibility = RuntimeHelpers.readParcelableOf(
                    parcel,
                    AttributionVisibility::class.java
                )!!
                attribution.visibility = visibility as AttributionVisibility
                // attributionType is stored as an int and mapped back through
                // IntEnumLookup.fromValue.
                attribution.attributionType = IntEnumLookup.fromValue(parcel.readInt())
                attribution.linkUrl = parcel.readString()
                attribution.callToAction = RuntimeHelpers.readParcelableOf(parcel, CallToAction::class.java) as CallToAction?
            }

            9 -> {
                Preconditions2.checkNotNull(parcel)
                // Parcel order differs from constructor order: the double is read second, the
                // boolean sixth and the long ninth, yet all three are passed last. Any change to
                // the reads must follow the writer's order, not the constructor's. The first two
                // strings are required and throw IllegalArgumentException with the message shown.
                val readString1 = parcel.readString() ?: throw CollectionFactory.newIllegalArgumentException(
                    "Required value was null."
                )
                val readDouble = parcel.readDouble()
                val readString2 = parcel.readString() ?: throw CollectionFactory.newIllegalArgumentException(
                    "Required value was null."
                )
                // readString3 and readString13 test the flag inline, while the rest go through
                // readOptionalString. Both forms consume the same int-then-string layout.
                val readString3 = if (parcel.readInt() != 0) parcel.readString() else null
                val readString4 = readOptionalString(parcel)
                val flag = MessagingUtils2.readBoolean(parcel)
                val readString5 = readOptionalString(parcel)
                val readString6 = readOptionalString(parcel)
                val longVal = parcel.readLong()
                val readString7 = readOptionalString(parcel)
                val readString8 = readOptionalString(parcel)
                val readString9 = readOptionalString(parcel)
                val readString10 = readOptionalString(parcel)
                val readString11 = readOptionalString(parcel)
                val readString12 = readOptionalString(parcel)
                val readString13 = if (parcel.readInt() != 0) parcel.readString() else null
                obj = AdsConversionsQPData(
                    readString1, readString2, readString3, readString4, readString5, readString6,
                    readString7, readString8, readString9, readString10, readString11, readString12,
                    readString13, readDouble, longVal, flag
                )
            }

            10 -> {
                Preconditions2.checkNotNull(parcel)
                val group = GroupThreadAssociatedFbGroup()
                obj = group
                group.associatedKind = GroupAssociatedKind.UNKNOWN
                group.xmaId = parcel.readString()
                group.primaryGroupId = parcel.readLong()
                group.iconUri = parcel.readString()
                // The kind comes from ParcelFlagHelper.readEnum and is cast as nullable. A null
                // result therefore replaces the UNKNOWN set above with null.
                group.associatedKind = ParcelFlagHelper.readEnum(
                    parcel,
                    GroupAssociatedKind::class.java
                ) as GroupAssociatedKind?
                group.isClosed = ExecutorHolder4.readBoolean(parcel)
                group.recentMemberCount = parcel.readInt()
                group.recentPostCount = parcel.readInt()
            }

            11 -> {
                Preconditions2.checkNotNullAt(parcel, 0)
                val associatedObject = GroupThreadAssociatedObject()
                obj = associatedObject
                val readString11 = parcel.readString()
                associatedObject.associatedType = readString11
                associatedObject.objectId = parcel.readLong()
                // The stored type string decides whether a nested group follows. Only when
                // ParcelAssociatedType.fromString maps it to the constant with ordinal 0 is a
                // GroupThreadAssociatedFbGroup read, and then it is required. For any other type,
                // fbGroup stays unset and nothing more is read.
                val associatedType = ParcelAssociatedType.fromString(readString11)
                if (associatedType.ordinal == 0) {
                    associatedObject.fbGroup =
                        (RuntimeHelpers.readParcelableOf(parcel, GroupThreadAssociatedFbGroup::class.java)
                            ?: throw CollectionFactory.newNullPointerException()) as GroupThreadAssociatedFbGroup
                }
            }

            12 -> {
                Preconditions2.checkNotNull(parcel)
                val preview = MontageThreadPreview()
                obj = preview
                // messageId, mediaKind and sender are required and throw IllegalStateException
                // when null. attachment, text, snippet, mediaResource and metadata may be null.
                preview.timestampMs = parcel.readLong()
                preview.messageId = parcel.readString()
                    ?: throw CollectionFactory.newIllegalStateException("Required value was null.")
                preview.attachment = RuntimeHelpers.readParcelableOf(parcel, Attachment::class.java) as Attachment?
                preview.text = parcel.readString()
                preview.snippet = parcel.readString()
                val mediaKind = ParcelFlagHelper.readEnum(parcel, ThreadMessageType::class.java)
                    ?: throw CollectionFactory.newIllegalStateException("Required value was null.")
                preview.mediaKind = mediaKind as ThreadMessageType
                preview.mediaResource = RuntimeHelpers.readParcelableOf(parcel, MediaResource::class.java) as MediaResource?
                val sender = RuntimeHelpers.readParcelableOf(parcel, ParticipantInfo::class.java)
                    ?: throw CollectionFactory.newIllegalStateException("Required value was null.")
                preview.sender = sender as ParticipantInfo
                preview.metadata = RuntimeHelpers.readParcelableOf(parcel, MontageMetadata::class.java) as MontageMetadata?
            }

            13 -> {
                Preconditions2.checkNotNull(parcel)
                val longVal2 = parcel.readLong()
                val flag = MessagingUtils2.readBoolean(parcel)
                // The long is read before the boolean, matching the constructor's argument order
                // as written here.
                obj = NewFriendBumpThreadData(longVal2, flag)
            }

            14 -> {
                Preconditions2.checkNotNull(parcel)
                // A zero flag builds a ProfessionalMetadata with a null value.
                val readString12 = if (parcel.readInt() != 0) parcel.readString() else null
                obj = ProfessionalMetadata(readString12)
            }

            15 -> {
                val threadData = RelatedPageThreadData()
                obj = threadData
                // The class loader taken from the new object is used for the nested assigned admin
                // and the related items.
                val classLoader = RuntimeHelpers.getClassLoader(threadData)
                if (parcel.readInt() == 0) {
                    threadData.pageData = null
                } else {
                    // After a nonzero flag come a count and then that many key and value string
                    // pairs. A repeated key keeps the later value, because put replaces the
                    // earlier entry.
                    val map = CollectionFactory.newHashMap()
                    val size = parcel.readInt()
                    for (j in 0 until size) {
                        map.put(parcel.readString(), parcel.readString())
                    }
                    threadData.pageData = ImmutableMap.copyOf(map)
                }
                threadData.pageId = if (parcel.readInt() == 0) null else parcel.readString()
                if (parcel.readInt() == 0) {
                    threadData.suggestionKinds = null
                } else {
                    val size = parcel.readInt()
                    val kinds = CollectionFactory.newArrayList(size)
                    for (j in 0 until size) {
                        // Each kind is stored as its enum ordinal. Reordering
                        // ThreadSuggestionKind's constants therefore changes what existing parcels
                        // decode to. An int outside 0 until values().size throws
                        // ArrayIndexOutOfBoundsException.
                        kinds.add(ThreadSuggestionKind.values()[parcel.readInt()])
                    }
                    threadData.suggestionKinds = ImmutableList.copyOf(kinds)
                }
                threadData.assignedAdmin = if (parcel.readInt() == 0) null else parcel.readParcelable<ThreadPageMessageAssignedAdmin>(classLoader)
                var relatedItems: ImmutableList<Parcelable?>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val items = CollectionFactory.newArrayList(size)
                    var j = 0
                    while (j < size) {
                        // readParcelableInto returns the next index, and the loop ends only when
                        // that index reaches the count read above.
                        j = RuntimeHelpers.readParcelableInto(parcel, classLoader, items, j)
                    }
                    relatedItems = ImmutableList.copyOf(items)
                }
                threadData.relatedItems = relatedItems
                // A count comes first, then the strings, which are gathered into a set so
                // duplicates collapse. The set is wrapped read-only. The same field-name block
                // ends the branches for types 19, 25 and 26.
                val fieldNames = CollectionFactory.newHashSet()
                val count = parcel.readInt()
                var i = 0
                while (i < count) {
                    i = RuntimeHelpers.readStringInto(parcel, fieldNames, i)
                }
                threadData.fieldNames = Collections.unmodifiableSet(fieldNames)
            }

            16 -> {
                Preconditions2.checkNotNull(parcel)
                val longVal3 = parcel.readLong()
                val readString13 = if (parcel.readInt() != 0) parcel.readString() else null
                val flag = MessagingUtils2.readBoolean(parcel)
                obj = SyncedGroupData(longVal3, readString13, flag)
            }

            17 -> {
                Preconditions2.checkNotNull(parcel)
                val threadBookingRequests = ThreadBookingRequests()
                obj = threadBookingRequests
                // Both builders are sized for four entries.
                val valuesBuilder = ImmutableMap.builderWithExpectedSize<Any, Any>(4)
                val detailsBuilder = ImmutableMap.builderWithExpectedSize<Any, Any>(4)
                // Request types are visited in the order of ThreadBookingRequests.REQUEST_TYPES,
                // and for each one a value and then an optional detail are read. A null detail is
                // left out of detailsByType rather than stored, so the two maps can have different
                // key sets. A type listed twice would make build() throw.
                val it = ProviderFactory.iteratorOf(ThreadBookingRequests.REQUEST_TYPES)
                while (it.hasNext()) {
                    val next = it.next()
                    valuesBuilder.put(next, MessagingHelpers2.readValue(parcel))
                    val detail = RuntimeHelpers.readParcelableOf(parcel, BookingRequestDetail::class.java)
                    if (detail != null) {
                        detailsBuilder.put(next, detail)
                    }
                }
                val valuesByType = valuesBuilder.build()
                Preconditions2.checkResultNotNull(valuesByType)
                threadBookingRequests.valuesByType = valuesByType
                val detailsByType = detailsBuilder.build()
                Preconditions2.checkResultNotNull(detailsByType)
                threadBookingRequests.detailsByType = detailsByType
                // pageId and userId follow all the per-type entries, so they depend on how many
                // request types exist.
                threadBookingRequests.pageId = parcel.readString()
                threadBookingRequests.userId = parcel.readString()
            }

            18 -> {
                Preconditions2.checkNotNull(parcel)
                val mediaPreview = ThreadMediaPreview()
                obj = mediaPreview
                // The media type is read with readSerializable and cast as nullable, so an absent
                // value stays null.
                mediaPreview.mediaType = parcel.readSerializable() as ThreadMediaType?
                mediaPreview.uri = RuntimeHelpers.readParcelableOf(parcel, Uri::class.java) as Uri?
            }

            19 -> {
                val adContext = AdContextData()
                obj = adContext
                val classLoader2 = RuntimeHelpers.getClassLoader(adContext)
                // A nonzero flag means an ordinal follows. For example, the ints 1 and 2 select
                // AdContextKind.values()[2].
                adContext.kind =
                    if (parcel.readInt() == 0) null else AdContextKind.values()[parcel.readInt()]
                // Items have no presence flag; the count is always read. A count of 0 gives an
                // empty ImmutableList, never null.
                val itemCount = parcel.readInt()
                val items = CollectionFactory.newArrayList(itemCount)
                var j = 0
                while (j < itemCount) {
                    j = RuntimeHelpers.readParcelableInto(parcel, classLoader2, items, j)
                }
                adContext.items = ImmutableList.copyOf(items)
                adContext.adId = if (parcel.readInt() == 0) null else parcel.readString()
                adContext.pageId = if (parcel.readInt() == 0) null else parcel.readString()
                adContext.title = if (parcel.readInt() == 0) null else parcel.readString()
                adContext.subtitle = if (parcel.readInt() == 0) null else parcel.readString()
                adContext.isEnabled = CollectionFactory.intEquals(parcel.readInt(), 1)
                adContext.imageUri = if (parcel.readInt() == 0) null else parcel.readParcelable<Uri>(classLoader2)
                adContext.linkUrl = if (parcel.readInt() == 0) null else parcel.readString()
                adContext.isVisible = MessagingUtils2.readBooleanFlag(parcel)
                adContext.isExpanded = MessagingUtils2.readBooleanFlag(parcel)
                // Only the value 1 counts as true for isDismissible; 2 or -1 read as false.
                adContext.isDismissible = parcel.readInt() == 1
                adContext.source = if (parcel.readInt() == 0) null else parcel.readString()
                adContext.trackingToken = if (parcel.readInt() != 0) parcel.readString() else null
                val fieldNames = CollectionFactory.newHashSet()
                val count = parcel.readInt()
                var i = 0
                while (i < count) {
                    i = RuntimeHelpers.readStringInto(parcel, fieldNames, i)
                }
                adContext.fieldNames = Collections.unmodifiableSet(fieldNames)
            }

            20 -> {
                val reshareModel = MentionReshareModel()
                obj = reshareModel
                reshareModel.javaClass.classLoader
                // The MontageUser has no presence flag and is decoded inline by its own CREATOR,
                // so it must always be present in the parcel. scale and text follow it.
                reshareModel.user = MontageUser.CREATOR.createFromParcel(parcel) as MontageUser
                reshareModel.scale = parcel.readFloat()
                reshareModel.text = parcel.readString()
            }

            21 -> {
                val info = InlineActivityInfo()
                obj = info
                // Uses the same flag pattern as type 2, with StateUtils.readInt supplying the
                // first flag.
                val firstInt = StateUtils.readInt(parcel, info)
                info.activityId = if (firstInt == 0) null else parcel.readString()
                info.title = if (parcel.readInt() == 0) null else parcel.readString()
                info.subtitle = if (parcel.readInt() == 0) null else parcel.readString()
                info.iconUri = if (parcel.readInt() != 0) parcel.readString() else null
            }

            22 -> {
                Preconditions2.checkNotNull(parcel)
                val looperLoggingItem = MontageBucketLooperLoggingItem()
                obj = looperLoggingItem
                // A long followed by three ints, with no flags.
                looperLoggingItem.bucketId = parcel.readLong()
                looperLoggingItem.position = parcel.readInt()
                looperLoggingItem.itemCount = parcel.readInt()
                looperLoggingItem.loopCount = parcel.readInt()
            }

            23 -> {
                Preconditions2.checkNotNull(parcel)
                var montageStickerOverlayBounds: MontageStickerOverlayBounds? = null
                // The bounds are loaded with MontageBloksSticker's own class loader.
                val classLoader3 = MontageBloksSticker::class.java.classLoader
                val readString14 = readOptionalString(parcel)
                val readString15 = readOptionalString(parcel)
                // The bounds are optional, but once the flag is nonzero a null read throws
                // IllegalArgumentException.
                if (parcel.readInt() != 0) {
                    val bounds = parcel.readParcelable<Parcelable>(classLoader3)
                        ?: throw CollectionFactory.newIllegalArgumentException("Required value was null.")
                    montageStickerOverlayBounds = bounds as MontageStickerOverlayBounds
                }
                // Sticker IDs go into a set. A count of 3 with IDs "a", "b", "a" gives a set of
                // two, and any null ID throws.
                val stickerIds = CollectionFactory.newHashSet()
                val count = parcel.readInt()
                for (i in 0 until count) {
                    val stickerId = parcel.readString()
                        ?: throw CollectionFactory.newIllegalArgumentException("Required value was null.")
                    stickerIds.add(stickerId)
                }
                // The bounds are passed first to the constructor although they are read third.
                obj = MontageBloksSticker(montageStickerOverlayBounds, readString14, readString15, stickerIds)
            }

            24 -> {
                val locationData = MontageStoryLocationData()
                obj = locationData
                // Six optional strings in the flagged pattern, with the first flag taken from
                // StateUtils.readInt.
                val firstInt = StateUtils.readInt(parcel, locationData)
                locationData.locationId = if (firstInt == 0) null else parcel.readString()
                locationData.name = if (parcel.readInt() == 0) null else parcel.readString()
                locationData.address = if (parcel.readInt() == 0) null else parcel.readString()
                locationData.city = if (parcel.readInt() == 0) null else parcel.readString()
                locationData.category = if (parcel.readInt() == 0) null else parcel.readString()
                locationData.pageId = if (parcel.readInt() != 0) parcel.readString() else null
            }

            25 -> {
                val bannerModel = AnimatedThreadActivityBannerDataModel()
                obj = bannerModel
                val classLoader4 = RuntimeHelpers.getClassLoader(bannerModel)
                // The title has no flag. The item count follows it directly.
                bannerModel.title = parcel.readString()
                val itemCount = parcel.readInt()
                val items = CollectionFactory.newArrayList(itemCount)
                var j = 0
                while (j < itemCount) {
                    j = RuntimeHelpers.readParcelableInto(parcel, classLoader4, items, j)
                }
                bannerModel.items = ImmutableList.copyOf(items)
                // durationMs is read after the whole item list, so the list's length decides where
                // it sits.
                bannerModel.durationMs = parcel.readLong()
                bannerModel.subtitle = if (parcel.readInt() == 0) null else parcel.readString()
                bannerModel.iconUri = if (parcel.readInt() != 0) parcel.readString() else null
                val fieldNames = CollectionFactory.newHashSet()
                val count = parcel.readInt()
                var i = 0
                while (i < count) {
                    i = RuntimeHelpers.readStringInto(parcel, fieldNames, i)
                }
                bannerModel.fieldNames = Collections.unmodifiableSet(fieldNames)
            }

            26 -> {
                val messageDeepLinkInfo = MessageDeepLinkInfo()
                obj = messageDeepLinkInfo
                // Here the first int is a boolean, not a presence flag, and
                // RuntimeHelpers.toBoolean turns it into shouldHighlight.
                val firstInt = StateUtils.readInt(parcel, messageDeepLinkInfo)
                messageDeepLinkInfo.shouldHighlight = RuntimeHelpers.toBoolean(firstInt)
                if (parcel.readInt() == 0) {
                    messageDeepLinkInfo.highlightRanges = null
                } else {
                    val size = parcel.readInt()
                    val ranges = CollectionFactory.newArrayList(size)
                    for (j in 0 until size) {
                        // Each range is decoded inline by HighlightRange.CREATOR, with no
                        // per-element flag.
                        ranges.add(HighlightRange.CREATOR.createFromParcel(parcel))
                    }
                    messageDeepLinkInfo.highlightRanges = ImmutableList.copyOf(ranges)
                }
                messageDeepLinkInfo.searchQuery = if (parcel.readInt() == 0) null else parcel.readString()
                var searchMatchRanges: ImmutableList<MessageSearchMatchRangesModel>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val matches = CollectionFactory.newArrayList(size)
                    for (j in 0 until size) {
                        matches.add(MessageSearchMatchRangesModel.CREATOR.createFromParcel(parcel))
                    }
                    searchMatchRanges = ImmutableList.copyOf(matches)
                }
                messageDeepLinkInfo.searchMatchRanges = searchMatchRanges
                // timestampMs, messageId and offset have no flags. messageId is assigned as read,
                // even when null.
                messageDeepLinkInfo.timestampMs = parcel.readLong()
                messageDeepLinkInfo.messageId = parcel.readString()
                messageDeepLinkInfo.offset = parcel.readLong()
                val fieldNames = CollectionFactory.newHashSet()
                val count = parcel.readInt()
                var i = 0
                while (i < count) {
                    i = RuntimeHelpers.readStringInto(parcel, fieldNames, i)
                }
                messageDeepLinkInfo.fieldNames = Collections.unmodifiableSet(fieldNames)
            }

            27 -> {
                Preconditions2.checkNotNull(parcel)
                // The CREATOR is fetched by reflection as the static field of
                // ThreadViewColorScheme. getField throws NoSuchFieldException if the field is
                // missing. The null check's message comes from StringTable7.
                val creator = ThreadViewColorScheme::class.java.getField("CREATOR").get(null)
                Preconditions2.checkNotNullWithMessage(creator, StringTable7.getString(7))
                // The decoded scheme must be non-null before the cast; otherwise the check raises
                // with the given message.
                val createdScheme = (creator as Parcelable.Creator<*>).createFromParcel(parcel)
                Preconditions2.checkNotNullWithMessage(
                    createdScheme,
                    "null cannot be cast to non-null type com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme"
                )
                val threadViewColorScheme = createdScheme as ThreadViewColorScheme
                val colorSchemeConfig = ColorSchemeConfig()
                obj = colorSchemeConfig
                colorSchemeConfig.colorScheme = threadViewColorScheme
            }

            28 -> {
                Preconditions2.checkNotNull(parcel)
                // Kotlin evaluates arguments left to right, so the first int read becomes the
                // first constructor argument.
                obj = CustomUpButtonConfig(parcel.readInt(), parcel.readInt())
            }

            29 -> {
                Preconditions2.checkNotNull(parcel)
                val dismissible = MessagingUtils2.readBoolean(parcel)
                val dismissConfig = DismissConfig()
                obj = dismissConfig
                dismissConfig.dismissible = dismissible
            }

            30 -> obj = PartialPaymentCard(parcel)
            31 -> obj = PaymentCard(parcel)
            32 -> {
                val data = WorkSyncGroupModelData()
                obj = data
                // version takes StateUtils.readInt's result directly rather than treating it as a
                // presence flag.
                data.version = StateUtils.readInt(parcel, data)
                data.groupId = if (parcel.readInt() == 0) null else parcel.readString()
                data.lastSyncTime = parcel.readLong()
                data.name = if (parcel.readInt() == 0) null else parcel.readString()
                // kind is a flag followed by an ordinal into WorkSyncKind.values(). memberCount is
                // the last value read.
                data.kind = if (parcel.readInt() != 0) WorkSyncKind.values()[parcel.readInt()] else null
                data.memberCount = parcel.readInt()
            }

            33 -> obj = MessageReactionsCount(parcel)
            else -> return null
        }
        synchronized(ParcelLock.lock) {}
        return obj
    }

    companion object {
        /** Reads a string preceded by a presence flag; returns null when the flag is 0. */
        @JvmStatic
        fun readOptionalString(parcel: Parcel): String? {
            // For example, the ints and string 1, "x" give "x". A leading 0 gives null, and no
            // string slot is read.
            return if (parcel.readInt() == 0) null else parcel.readString()
        }
    }

    /**
     * Builds an array typed to the same class as createFromParcel. The cast to Array<Any?> keeps
     * the runtime element type, so storing an object of another class throws ArrayStoreException.
     * For example, newArray(3) with type 6 gives an AudioData array holding three nulls.
     */
    override fun newArray(i: Int): Array<Any?> {
        when (this.type) {
            0 -> return arrayOfNulls<ApiErrorResult>(i) as Array<Any?>
            1 -> return arrayOfNulls<ImageAttachmentUris>(i) as Array<Any?>
            2 -> return arrayOfNulls<PdpInitParams>(i) as Array<Any?>
            3 -> return arrayOfNulls<MessengerExtensionProperties>(i) as Array<Any?>
            4 -> return arrayOfNulls<ComposerInitParams>(i) as Array<Any?>
            5 -> return arrayOfNulls<InstantGameChannel>(i) as Array<Any?>
            6 -> return arrayOfNulls<AudioData>(i) as Array<Any?>
            7 -> return arrayOfNulls<EphemeralMediaData>(i) as Array<Any?>
            8 -> return arrayOfNulls<ContentAppAttribution>(i) as Array<Any?>
            9 -> return arrayOfNulls<AdsConversionsQPData>(i) as Array<Any?>
            10 -> return arrayOfNulls<GroupThreadAssociatedFbGroup>(i) as Array<Any?>
            11 -> return arrayOfNulls<GroupThreadAssociatedObject>(i) as Array<Any?>
            12 -> return arrayOfNulls<MontageThreadPreview>(i) as Array<Any?>
            13 -> return arrayOfNulls<NewFriendBumpThreadData>(i) as Array<Any?>
            14 -> return arrayOfNulls<ProfessionalMetadata>(i) as Array<Any?>
            15 -> return arrayOfNulls<RelatedPageThreadData>(i) as Array<Any?>
            16 -> return arrayOfNulls<SyncedGroupData>(i) as Array<Any?>
            17 -> return arrayOfNulls<ThreadBookingRequests>(i) as Array<Any?>
            18 -> return arrayOfNulls<ThreadMediaPreview>(i) as Array<Any?>
            19 -> return arrayOfNulls<AdContextData>(i) as Array<Any?>
            20 -> return arrayOfNulls<MentionReshareModel>(i) as Array<Any?>
            21 -> return arrayOfNulls<InlineActivityInfo>(i) as Array<Any?>
            22 -> return arrayOfNulls<MontageBucketLooperLoggingItem>(i) as Array<Any?>
            23 -> return arrayOfNulls<MontageBloksSticker>(i) as Array<Any?>
            24 -> return arrayOfNulls<MontageStoryLocationData>(i) as Array<Any?>
            25 -> return arrayOfNulls<AnimatedThreadActivityBannerDataModel>(i) as Array<Any?>
            26 -> return arrayOfNulls<MessageDeepLinkInfo>(i) as Array<Any?>
            27 -> return arrayOfNulls<ColorSchemeConfig>(i) as Array<Any?>
            28 -> return arrayOfNulls<CustomUpButtonConfig>(i) as Array<Any?>
            29 -> return arrayOfNulls<DismissConfig>(i) as Array<Any?>
            30 -> return arrayOfNulls<PartialPaymentCard>(i) as Array<Any?>
            31 -> return arrayOfNulls<PaymentCard>(i) as Array<Any?>
            32 -> return arrayOfNulls<WorkSyncGroupModelData>(i) as Array<Any?>
            33 -> return arrayOfNulls<MessageReactionsCount>(i) as Array<Any?>
            else -> return ArrayHelpers.emptyObjectArray()
        }
    }
}
