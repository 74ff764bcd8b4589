/*
 * Rebuilds one of 43 Parcelable model classes from an Android Parcel, choosing the class by an int
 * fixed when the creator is built. createFromParcel and newArray switch on the same index, so
 * index n names the same class in both; for example, 14 yields an EffectItem and an EffectItem
 * array. Most cases hand the parcel to the class's own Parcel constructor, while others read some
 * or all fields inline. The inline reads must follow the order in which the writer put them, since
 * a Parcel is read strictly front to back. An unknown index makes createFromParcel return null.
 */
package app.messaging;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.cameracore.ardelivery.model.ARCapabilityMinVersionModeling;
import com.facebook.cameracore.ardelivery.model.AREffectAsyncAsset;
import com.facebook.cameracore.ardelivery.model.ARRequestAsset$CompressionMethod;
import com.facebook.contacts.graphql.Contact;
import com.facebook.contacts.server.FetchContactsResult;
import com.facebook.contacts.server.FetchMultipleContactsByFbidParams;
import com.facebook.expression.effect.interactive.metadata.InteractiveEffectMetadata;
import com.facebook.fos.headersv2.fb4aorca.HeadersV2ConfigurationRequestParams;
import com.facebook.locationsharing.core.models.LiveLocationSession;
import com.facebook.messaging.communitymessaging.unread.calculator.count.CommunityItemsDataFetcherUnreadCounts;
import com.facebook.messaging.deliveryreceipt.RowReceiptParticipant;
import com.facebook.messaging.extensions.common.ExtensionIconModel;
import com.facebook.messaging.extensions.common.ExtensionParams;
import com.facebook.messaging.inbox2.activenow.model.GroupPresenceInfo;
import com.facebook.messaging.model.messages.AdminMessageCta;
import com.facebook.messaging.model.messages.MessageReactions;
import com.facebook.messaging.model.messages.ReactionMetaData;
import com.facebook.messaging.model.mms.MmsData;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.model.threads.ThreadUpdate;
import com.facebook.messaging.montage.model.art.EffectAsset;
import com.facebook.messaging.montage.model.art.EffectItem;
import com.facebook.messaging.montage.model.art.EffectMetaData;
import com.facebook.messaging.montage.model.montageattribution.MontageAttributionData;
import com.facebook.messaging.montage.model.montagereactions.MontageReactions;
import com.facebook.messaging.montage.model.previewvideo.EffectVideoPreviewData;
import com.facebook.messaging.nativepagereply.faq.data.model.AutomatedResponseCustomQuestionDetailsModel;
import com.facebook.messaging.notify.type.MessageReactionNotification;
import com.facebook.messaging.service.model.FetchThreadResult;
import com.facebook.messaging.service.model.MarkThreadFields;
import com.facebook.messaging.service.model.MarkThreadsParams;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.rtc.fragments.statusbar.CallStatusBarViewState;
import com.facebook.rtc.launch.CallStartOutcome;
import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.model.StickerCapabilities;
import com.facebook.stickers.service.models.FetchStickersParams;
import com.facebook.stickers.service.models.FetchStickersResult;
import com.facebook.user.model.User;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.ipc.AudioFocusLossSettings;
import com.facebook.video.heroplayer.ipc.FirstDataSegmentCacheCheckEndEvent;
import com.facebook.video.heroplayer.ipc.FirstDataSegmentCacheCheckStartEvent;
import com.facebook.video.heroplayer.ipc.HttpTransferRequestedEvent;
import com.facebook.webrtc.common.RtcUserCapabilitiesField;
import com.facebook.webrtc.models.FbWebrtcDataMessage;
import com.facebook.webrtc.models.FbWebrtcDataMessageHeader;
import com.facebook.webrtc.models.FbWebrtcGenericDataMessage;
import com.facebook.xapp.messaging.emoji.service.FetchRecentEmojiResult;
import com.facebook.xapp.messaging.feature.mentions.model.TextMentionRange;
import com.facebook.xapp.messaging.reactions.multi.model.MessageReactionCount;
import com.facebook.xapp.messaging.threadview.model.photo.RefreshableMedia;
import com.facebook.xapp.messaging.threadview.model.video.VideoAttachment;
import com.facebook.xapp.messaging.threadview.theme.custom.model.GradientBackground;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemePayloadMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class MultiTypeParcelableCreator implements Parcelable.Creator {
    /**
     * Selects the target class for both switches; valid values run from 0 to 42, and anything else
     * falls to the default branches.
     */
    public final int type;

    /**
     * Stores the index chosen by the caller; nothing checks its range here, so an out-of-range
     * value shows up only as the default branches.
     */
    public MultiTypeParcelableCreator(int i) {
        this.type = i;
    }

    /**
     * Reads one object for the current type. Every inline case must consume exactly the values its
     * writer produced, because reading one field too many or too few shifts every later field onto
     * the wrong data.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Object obj;
        // Each case sets obj and breaks to the shared lock step below; only default returns early.
        switch (this.type) {
            case 0:
                // Delegating cases such as this one leave the field order entirely to the target
                // class's constructor.
                obj = new Contact(parcel);
                break;
            case 1:
                obj = new FetchContactsResult(parcel);
                break;
            case 2:
                obj = new FetchMultipleContactsByFbidParams(parcel);
                break;
            case 3:
                // Reads eleven values in writer order: five strings, the int versionCode,
                // deviceModel, two booleans through ParcelBoolField, then osVersion and sessionId.
                HeadersV2ConfigurationRequestParams headersV2ConfigurationRequestParams = new HeadersV2ConfigurationRequestParams();
                obj = headersV2ConfigurationRequestParams;
                headersV2ConfigurationRequestParams.appId = parcel.readString();
                headersV2ConfigurationRequestParams.appVersion = parcel.readString();
                headersV2ConfigurationRequestParams.locale = parcel.readString();
                headersV2ConfigurationRequestParams.carrier = parcel.readString();
                headersV2ConfigurationRequestParams.networkType = parcel.readString();
                headersV2ConfigurationRequestParams.versionCode = parcel.readInt();
                headersV2ConfigurationRequestParams.deviceModel = parcel.readString();
                headersV2ConfigurationRequestParams.isEmployee = ParcelBoolField.readBoolean(parcel);
                headersV2ConfigurationRequestParams.isDebug = ParcelBoolField.readBoolean(parcel);
                headersV2ConfigurationRequestParams.osVersion = parcel.readString();
                headersV2ConfigurationRequestParams.sessionId = parcel.readString();
                break;
            case 4:
                LiveLocationSession liveLocationSession = new LiveLocationSession();
                obj = liveLocationSession;
                // Nullable strings here use a presence int before the value: 0 means null and no
                // string follows, and any other value means a string follows. The first such int
                // comes from StateUtils.readInt.
                int ownerIdPresent = StateUtils.readInt(parcel, obj);
                if (ownerIdPresent == 0) {
                    liveLocationSession.ownerId = null;
                } else {
                    liveLocationSession.ownerId = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    liveLocationSession.description = null;
                } else {
                    liveLocationSession.description = parcel.readString();
                }
                // startTime and title are written without a presence int, so they are read
                // directly.
                liveLocationSession.startTime = parcel.readLong();
                liveLocationSession.title = parcel.readString();
                if (parcel.readInt() == 0) {
                    liveLocationSession.location = null;
                } else {
                    liveLocationSession.location = parcel.readString();
                }
                // status is stored as an int and converted by ParcelReaders.fromInt.
                liveLocationSession.status = ParcelReaders.fromInt(parcel.readInt());
                // Same presence-int rule as ownerId, written as a conditional expression.
                liveLocationSession.url = parcel.readInt() != 0 ? parcel.readString() : null;
                liveLocationSession.token = parcel.readString();
                liveLocationSession.expiresAt = parcel.readLong();
                liveLocationSession.version = parcel.readInt();
                liveLocationSession.note = parcel.readString();
                break;
            case 5:
                CommunityItemsDataFetcherUnreadCounts communityItemsDataFetcherUnreadCounts = new CommunityItemsDataFetcherUnreadCounts();
                obj = communityItemsDataFetcherUnreadCounts;
                // hasUnread and hasMention are stored as ints; hasMention is true only for exactly
                // 1, so a stored 2 reads as false.
                communityItemsDataFetcherUnreadCounts.hasUnread = CollectionFactory.isEqual(StateUtils.readInt(parcel, obj), 1);
                communityItemsDataFetcherUnreadCounts.unreadCount = parcel.readInt();
                communityItemsDataFetcherUnreadCounts.hasMention = parcel.readInt() == 1;
                communityItemsDataFetcherUnreadCounts.unreadMentionCount = parcel.readInt();
                break;
            case 6:
                Preconditions2.checkNotNull(parcel);
                // RowReceiptParticipant and the other delegating cases preceded by
                // Preconditions2.checkNotNull pass the same parcel on to the constructor after
                // that call.
                obj = new RowReceiptParticipant(parcel);
                break;
            case 7:
                Preconditions2.checkNotNull(parcel);
                ExtensionParams extensionParams = new ExtensionParams();
                obj = extensionParams;
                // The surface is stored as its numeric id, not by name, and is resolved against
                // ExtensionType.ALL.
                int readInt = parcel.readInt();
                Iterator it = ExtensionType.ALL.iterator();
                Object found;
                // first extension type whose id matches, or null
                do {
                    // The do-while stops either when the iterator runs out, leaving found null, or
                    // when the current entry's id equals the stored id. With ids 3, 5 and 9 and a
                    // stored 5, it stops on the second entry.
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                } while (((ExtensionType) found).id != readInt);
                // surface stays null when no id matches, and the reads below continue as usual.
                extensionParams.surface = (ExtensionType) found;
                // layoutMode, itemCount and extraFlags are three plain ints read in this order.
                extensionParams.layoutMode = parcel.readInt();
                extensionParams.itemCount = parcel.readInt();
                extensionParams.extraFlags = parcel.readInt();
                // extraData is read with the ExtensionParams class passed to
                // ParcelReaders.readParcelable, unlike the later calls, which pass the class of
                // the field they fill.
                extensionParams.extraData = ParcelReaders.readParcelable(parcel, obj.getClass());
                // The entry point is stored as an int key and looked up in
                // ExtensionLayoutMode.BY_ID.
                extensionParams.entryPoint = (ExtensionLayoutMode) ExtensionLayoutMode.BY_ID.get(parcel.readInt());
                // threadKey, colorScheme and iconModel are nested Parcelables, each read through
                // ParcelReaders.readParcelable with its own class.
                extensionParams.threadKey = (ThreadKey) ParcelReaders.readParcelable(parcel, ThreadKey.class);
                // isExpanded is true only when its int equals exactly 1; isSilent and
                // isInteractive go through CollectionFactory.isEqual and
                // MessagingUtils2.readBooleanFlag instead.
                extensionParams.isSilent = CollectionFactory.isEqual(parcel.readInt(), 1);
                extensionParams.isInteractive = MessagingUtils2.readBooleanFlag(parcel);
                extensionParams.sourceTag = parcel.readString();
                extensionParams.isExpanded = parcel.readInt() == 1;
                extensionParams.colorScheme = (ThreadViewColorScheme) ParcelReaders.readParcelable(parcel, ThreadViewColorScheme.class);
                extensionParams.iconModel = (ExtensionIconModel) ParcelReaders.readParcelable(parcel, ExtensionIconModel.class);
                break;
            case 8:
                Preconditions2.checkNotNull(parcel);
                GroupPresenceInfo groupPresenceInfo = new GroupPresenceInfo();
                obj = groupPresenceInfo;
                // Parcel.createTypedArrayList returns null when the writer stored a null list, and
                // that case becomes an empty ImmutableList, so users is never null.
                // ImmutableList.copyOf also rejects null elements.
                ArrayList createTypedArrayList = parcel.createTypedArrayList(User.CREATOR);
                groupPresenceInfo.users = createTypedArrayList == null ? ImmutableList.of() : ImmutableList.copyOf(createTypedArrayList);
                // The thread is mandatory: a null result throws the error built by
                // CollectionFactory.nullValueError, so unparceling fails instead of leaving thread
                // unset.
                Parcelable threadParcelable = ParcelableReader.readParcelable(parcel, ThreadSummary.class, ThreadSummary.class.getClassLoader());
                if (threadParcelable == null) {
                    throw CollectionFactory.nullValueError();
                }
                groupPresenceInfo.thread = (ThreadSummary) threadParcelable;
                break;
            case 9:
                obj = new AdminMessageCta(parcel);
                break;
            case 10:
                Preconditions2.checkNotNull(parcel);
                obj = new MessageReactions(parcel);
                break;
            case 11:
                obj = new ReactionMetaData(parcel);
                break;
            case 12:
                Preconditions2.checkNotNull(parcel);
                obj = new MmsData(parcel);
                break;
            case 13:
                Preconditions2.checkNotNull(parcel);
                obj = new ThreadUpdate(parcel);
                break;
            case 14:
                // The constructor receives the parcel first. The long run of assignments below
                // then reads the remaining fields in writer order, so inserting, removing or
                // reordering any read here needs the same change on the writing side.
                EffectItem effectItem = new EffectItem(parcel);
                obj = effectItem;
                effectItem.iconUri = (Uri) AppointmentEventHelper.readTypedValue(parcel, Uri.class);
                effectItem.previewUri = (Uri) AppointmentEventHelper.readTypedValue(parcel, Uri.class);
                effectItem.isNew = ParcelBoolField.readBoolean(parcel);
                effectItem.isPinned = ParcelBoolField.readBoolean(parcel);
                // A missing enum value falls back to MaskKind.MASK, so maskKind is never null.
                MaskKind maskKind = (MaskKind) ParcelBoolField.readEnum(parcel, MaskKind.class);
                if (maskKind == null) {
                    maskKind = MaskKind.MASK;
                }
                effectItem.maskKind = maskKind;
                // A null name is replaced by an empty string, so effectName is never null.
                String readString = parcel.readString();
                if (readString == null) {
                    readString = "";
                }
                effectItem.effectName = readString;
                effectItem.effectId = parcel.readString();
                effectItem.label = parcel.readString();
                effectItem.category = parcel.readString();
                effectItem.description = parcel.readString();
                effectItem.attribution = parcel.readString();
                effectItem.shareUrl = parcel.readString();
                // transientData is cleared rather than read, so it consumes nothing from the
                // parcel; resolvedExtras below works the same way.
                effectItem.transientData = null;
                // asyncAssets and assets are typed lists, read with their classes' CREATOR objects
                // through ParcelBoolField.readTypedList.
                effectItem.asyncAssets = ParcelBoolField.readTypedList(parcel, AREffectAsyncAsset.CREATOR);
                effectItem.assets = ParcelBoolField.readTypedList(parcel, EffectAsset.CREATOR);
                effectItem.sourceUrl = parcel.readString();
                effectItem.sourceId = parcel.readString();
                effectItem.interactiveMetadata = (InteractiveEffectMetadata) ParcelReaders.readParcelable(parcel, InteractiveEffectMetadata.class);
                effectItem.ownerName = parcel.readString();
                effectItem.tag = parcel.readString();
                effectItem.createdAt = parcel.readLong();
                effectItem.expiresAt = parcel.readLong();
                // The compression method is stored as an ordinal index into values(); a value
                // outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
                effectItem.compressionMethod = ARRequestAsset$CompressionMethod.values()[parcel.readInt()];
                // featureFlags is an enum list and capabilities a Parcelable list, each read
                // through a ParcelBoolField helper given the element class.
                effectItem.featureFlags = ParcelBoolField.readEnumList(parcel, EffectFeatureFlag.class);
                effectItem.capabilities = ParcelBoolField.readParcelableList(parcel, ARCapabilityMinVersionModeling.class);
                effectItem.metaData = (EffectMetaData) ParcelReaders.readParcelable(parcel, EffectMetaData.class);
                effectItem.localePath = parcel.readString();
                effectItem.thumbnailPath = parcel.readString();
                effectItem.isSponsored = ParcelBoolField.readBoolean(parcel);
                // a size of -1 marks a missing map
                int readInt2 = parcel.readInt();
                HashMap hashMap;
                // Otherwise the map holds readInt2 pairs, each a string key followed by a value
                // from ParcelValueReader; a size of 2 reads key, value, key, value.
                if (readInt2 == -1) {
                    hashMap = null;
                } else {
                    hashMap = new HashMap(readInt2);
                    for (int i = 0; i < readInt2; i++) {
                        hashMap.put(parcel.readString(), ParcelValueReader.readValue(parcel));
                    }
                }
                effectItem.extraMap = ImmutableMap.copyOf(hashMap);
                effectItem.resolvedExtras = null;
                effectItem.isSaved = ParcelBoolField.readBoolean(parcel);
                effectItem.isHidden = ParcelBoolField.readBoolean(parcel);
                effectItem.isLocked = ParcelBoolField.readBoolean(parcel);
                effectItem.isShareable = ParcelBoolField.readBoolean(parcel);
                effectItem.isFeatured = ParcelBoolField.readBoolean(parcel);
                effectItem.isPromoted = ParcelBoolField.readBoolean(parcel);
                effectItem.isRemoved = ParcelBoolField.readBoolean(parcel);
                effectItem.isUpdated = ParcelBoolField.readBoolean(parcel);
                effectItem.isLoaded = ParcelBoolField.readBoolean(parcel);
                effectItem.isDownloaded = ParcelBoolField.readBoolean(parcel);
                effectItem.isVisible = ParcelBoolField.readBoolean(parcel);
                // instructionText sits between two runs of boolean reads, so the booleans before
                // and after it cannot be merged or reordered without matching the writer.
                effectItem.instructionText = parcel.readString();
                effectItem.isDefault = ParcelBoolField.readBoolean(parcel);
                // score is the only double in the record; position and checksum follow it
                // directly.
                effectItem.score = parcel.readDouble();
                effectItem.position = parcel.readInt();
                effectItem.checksum = parcel.readString();
                // computeKey runs at this point, after the fields above are assigned and before
                // attributionData, videoPreview and the later fields are read. It therefore sees
                // only what this method has set so far, plus whatever the constructor set.
                effectItem.keyHash = EffectItem.computeKey(effectItem);
                effectItem.attributionData = (MontageAttributionData) ParcelReaders.readParcelable(parcel, MontageAttributionData.class);
                effectItem.videoPreview = (EffectVideoPreviewData) ParcelReaders.readParcelable(parcel, EffectVideoPreviewData.class);
                effectItem.isPremium = ParcelBoolField.readBoolean(parcel);
                effectItem.isBeta = ParcelBoolField.readBoolean(parcel);
                effectItem.isExperimental = ParcelBoolField.readBoolean(parcel);
                effectItem.isDeprecated = ParcelBoolField.readBoolean(parcel);
                effectItem.isTrending = ParcelBoolField.readBoolean(parcel);
                effectItem.isSeasonal = ParcelBoolField.readBoolean(parcel);
                effectItem.isCustomized = ParcelBoolField.readBoolean(parcel);
                effectItem.groupId = parcel.readString();
                effectItem.loggingId = parcel.readString();
                effectItem.version = parcel.readLong();
                effectItem.isBundled = ParcelBoolField.readBoolean(parcel);
                effectItem.externalId = parcel.readString();
                // Uri fields are read through AppointmentEventHelper.readTypedValue with
                // Uri.class, here and for iconUri, previewUri and downloadUri.
                effectItem.sourceIconFallbackUri = (Uri) AppointmentEventHelper.readTypedValue(parcel, Uri.class);
                effectItem.fallbackText = parcel.readString();
                effectItem.downloadSize = parcel.readLong();
                // variantCount and priority are the last ints before downloadUri, which ends the
                // EffectItem record.
                effectItem.variantCount = parcel.readInt();
                effectItem.priority = parcel.readInt();
                effectItem.downloadUri = (Uri) AppointmentEventHelper.readTypedValue(parcel, Uri.class);
                break;
            case 15:
                Preconditions2.checkNotNull(parcel);
                obj = new MontageReactions(parcel);
                break;
            case 16:
                obj = new AutomatedResponseCustomQuestionDetailsModel(parcel);
                break;
            case 17:
                Preconditions2.checkNotNull(parcel);
                obj = new MessageReactionNotification(parcel);
                break;
            case 18:
                // The cases from FetchThreadResult through FbWebrtcGenericDataMessage all read
                // themselves through their Parcel constructors, some after a
                // Preconditions2.checkNotNull call on the parcel.
                obj = new FetchThreadResult(parcel);
                break;
            case 19:
                obj = new MarkThreadFields(parcel);
                break;
            case 20:
                obj = new MarkThreadsParams(parcel);
                break;
            case 21:
                obj = new CallStatusBarViewState(parcel);
                break;
            case 22:
                Preconditions2.checkNotNull(parcel);
                obj = new CallStartOutcome(parcel);
                break;
            case 23:
                Preconditions2.checkNotNull(parcel);
                obj = new Sticker(parcel);
                break;
            case 24:
                Preconditions2.checkNotNull(parcel);
                obj = new StickerCapabilities(parcel);
                break;
            case 25:
                Preconditions2.checkNotNull(parcel);
                obj = new FetchStickersParams(parcel);
                break;
            case 26:
                Preconditions2.checkNotNull(parcel);
                obj = new FetchStickersResult(parcel);
                break;
            case 27:
                Preconditions2.checkNotNull(parcel);
                obj = new VideoPlayerParams(parcel);
                break;
            case 28:
                obj = new AudioFocusLossSettings(parcel);
                break;
            case 29:
                obj = new FirstDataSegmentCacheCheckEndEvent(parcel);
                break;
            case 30:
                obj = new FirstDataSegmentCacheCheckStartEvent(parcel);
                break;
            case 31:
                obj = new HttpTransferRequestedEvent(parcel);
                break;
            case 32:
                obj = new RtcUserCapabilitiesField(parcel);
                break;
            case 33:
                obj = new FbWebrtcDataMessage(parcel);
                break;
            case 34:
                obj = new FbWebrtcDataMessageHeader(parcel);
                break;
            case 35:
                obj = new FbWebrtcGenericDataMessage(parcel);
                break;
            case 36:
                Preconditions2.checkNotNull(parcel);
                obj = new FetchRecentEmojiResult(parcel);
                break;
            case 37:
                // TextMentionRange fields are read inline in writer order; several are nullable
                // and use a presence int.
                TextMentionRange textMentionRange = new TextMentionRange();
                obj = textMentionRange;
                textMentionRange.getClass().getClassLoader();
                textMentionRange.text = parcel.readString();
                // isExact and isPartial each come from one int; isPartial is true only when that
                // int is exactly 1.
                textMentionRange.isExact = CollectionFactory.isEqual(parcel.readInt(), 1);
                textMentionRange.isPartial = parcel.readInt() == 1;
                textMentionRange.start = parcel.readInt();
                // A present mentionType takes two ints: the presence flag, then the ordinal into
                // MentionType.values(), which must be in range.
                if (parcel.readInt() == 0) {
                    textMentionRange.mentionType = null;
                } else {
                    textMentionRange.mentionType = MentionType.values()[parcel.readInt()];
                }
                if (parcel.readInt() == 0) {
                    textMentionRange.userId = null;
                } else {
                    textMentionRange.userId = parcel.readString();
                }
                // length is read after userId, while start came earlier, so the two range ints are
                // not next to each other in the parcel.
                textMentionRange.length = parcel.readInt();
                textMentionRange.displayName = parcel.readInt() != 0 ? parcel.readString() : null;
                HashSet tagSet = CollectionFactory.newHashSet();
                // The tag count comes first; a count of 0 skips the loop and leaves an empty set.
                int readInt3 = parcel.readInt();
                // readIntoSet reads one entry and returns the next index
                for (int i = 0; i < readInt3; i = ParcelReaders.readIntoSet(parcel, tagSet, i)) {
                }
                // The set is wrapped read-only; tagSet is local, so no other code holds a
                // reference that could change it.
                textMentionRange.tags = Collections.unmodifiableSet(tagSet);
                break;
            case 38:
                obj = new MessageReactionCount(parcel);
                break;
            case 39:
                Preconditions2.checkNotNull(parcel);
                // Reads three optional values, each behind a presence int where 0 means absent and
                // yields null: a boxed Long, then two strings. They are passed to the
                // RefreshableMedia constructor in that order.
                Long valueOf = parcel.readInt() != 0 ? ParcelReaders.readBoxedLong(parcel) : null;
                String readString2 = parcel.readInt() != 0 ? parcel.readString() : null;
                String readString3 = parcel.readInt() != 0 ? parcel.readString() : null;
                obj = new RefreshableMedia(valueOf, readString2, readString3);
                break;
            case 40:
                obj = new VideoAttachment(parcel);
                break;
            case 41:
                GradientBackground gradientBackground = new GradientBackground();
                obj = gradientBackground;
                // The class loader of the new GradientBackground is handed to readIntoList for
                // each color entry.
                ClassLoader classLoader = ParcelReaders.classLoaderOf(obj);
                // The color count comes before the colors, and startX and startY follow the whole
                // list, so they are read only after the loop has consumed every entry.
                int readInt4 = parcel.readInt();
                ArrayList colorList = CollectionFactory.newArrayList(readInt4);
                // readIntoList reads one entry and returns the next index
                for (int i2 = 0; i2 < readInt4; i2 = ParcelReaders.readIntoList(parcel, classLoader, colorList, i2)) {
                }
                gradientBackground.colors = ImmutableList.copyOf(colorList);
                gradientBackground.startX = parcel.readInt();
                gradientBackground.startY = parcel.readInt();
                break;
            case 42:
                // ThreadThemePayloadMap, the highest index, reads itself through its Parcel
                // constructor.
                obj = new ThreadThemePayloadMap(parcel);
                break;
            // An unknown type returns null at once, skipping the lock step below.
            default:
                return null;
        }
        // empty block: only acquires and releases the lock
        synchronized (ParcelLock.LOCK) {
        }
        return obj;
    }

    /**
     * Allocates an array of the class that createFromParcel builds for the same type, with length
     * i; a negative i throws NegativeArraySizeException. Unknown types fall through to
     * CoroutineUtils.newEmptyArray.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Parcel.createTypedArray, for example, allocates with newArray and fills the slots with
        // createFromParcel results, so the element types must agree for each index.
        switch (this.type) {
            case 0:
                return new Contact[i];
            case 1:
                return new FetchContactsResult[i];
            case 2:
                return new FetchMultipleContactsByFbidParams[i];
            case 3:
                return new HeadersV2ConfigurationRequestParams[i];
            case 4:
                return new LiveLocationSession[i];
            case 5:
                return new CommunityItemsDataFetcherUnreadCounts[i];
            case 6:
                return new RowReceiptParticipant[i];
            case 7:
                return new ExtensionParams[i];
            case 8:
                return new GroupPresenceInfo[i];
            case 9:
                return new AdminMessageCta[i];
            case 10:
                return new MessageReactions[i];
            case 11:
                return new ReactionMetaData[i];
            case 12:
                return new MmsData[i];
            case 13:
                return new ThreadUpdate[i];
            case 14:
                return new EffectItem[i];
            case 15:
                return new MontageReactions[i];
            case 16:
                return new AutomatedResponseCustomQuestionDetailsModel[i];
            case 17:
                return new MessageReactionNotification[i];
            case 18:
                return new FetchThreadResult[i];
            case 19:
                return new MarkThreadFields[i];
            case 20:
                return new MarkThreadsParams[i];
            case 21:
                return new CallStatusBarViewState[i];
            case 22:
                return new CallStartOutcome[i];
            case 23:
                return new Sticker[i];
            case 24:
                return new StickerCapabilities[i];
            case 25:
                return new FetchStickersParams[i];
            case 26:
                return new FetchStickersResult[i];
            case 27:
                return new VideoPlayerParams[i];
            case 28:
                return new AudioFocusLossSettings[i];
            case 29:
                return new FirstDataSegmentCacheCheckEndEvent[i];
            case 30:
                return new FirstDataSegmentCacheCheckStartEvent[i];
            case 31:
                return new HttpTransferRequestedEvent[i];
            case 32:
                return new RtcUserCapabilitiesField[i];
            case 33:
                return new FbWebrtcDataMessage[i];
            case 34:
                return new FbWebrtcDataMessageHeader[i];
            case 35:
                return new FbWebrtcGenericDataMessage[i];
            case 36:
                return new FetchRecentEmojiResult[i];
            case 37:
                return new TextMentionRange[i];
            case 38:
                return new MessageReactionCount[i];
            case 39:
                return new RefreshableMedia[i];
            case 40:
                return new VideoAttachment[i];
            case 41:
                return new GradientBackground[i];
            case 42:
                return new ThreadThemePayloadMap[i];
            default:
                return CoroutineUtils.newEmptyArray();
        }
    }
}
