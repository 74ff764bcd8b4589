/*
 * Rebuilds one of twenty-two message, contact, AR asset and call objects from an Android Parcel,
 * with the type chosen by the integer fixed when the creator is constructed. createFromParcel
 * reads each type's fields in a fixed order that must match the order the writer used, and
 * newArray returns a typed array for the same index. Most branches fill a no-argument object field
 * by field and then write a volatile dummy field. Every branch that returns an object passes
 * through an empty synchronized block first. The AR request asset branch does the most work: it
 * unpacks a marked byte blob into asset fields, then reads plain parcel fields.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.cameracore.ardelivery.model.ARAssetType;
import com.facebook.cameracore.ardelivery.model.ARCapabilityMinVersionModeling;
import com.facebook.cameracore.ardelivery.model.AREffectAsyncAsset;
import com.facebook.cameracore.ardelivery.model.ARRequestAsset;
import com.facebook.cameracore.ardelivery.model.EffectAssetType;
import com.facebook.cameracore.ardelivery.model.SparkVisionCapability;
import com.facebook.cameracore.ardelivery.model.VersionedCapability;
import com.facebook.common.util.TriState;
import com.facebook.contacts.graphql.Contact;
import com.facebook.contacts.server.FetchAllContactsParams;
import com.facebook.contacts.server.FetchAllContactsResult;
import com.facebook.contacts.server.FetchContactsParams;
import com.facebook.contacts.server.FetchDeltaContactsParams;
import com.facebook.contacts.server.FetchDeltaContactsResult;
import com.facebook.contacts.server.FetchPaymentEligibleContactsParams;
import com.facebook.fbtrace.FbTraceNode;
import com.facebook.messaging.livelocation.params.LiveLocationParams;
import com.facebook.messaging.magicwords.model.MagicWord;
import com.facebook.messaging.magicwords.model.MagicWordRange;
import com.facebook.messaging.model.attribution.AttributionVisibility;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessageRepliedTo;
import com.facebook.messaging.model.platformmetadata.types.chatentity.MessagePlatformChatEntity;
import com.facebook.messaging.model.platformmetadata.types.persona.MessagePlatformPersona;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.model.art.ArtPickerCategory;
import com.facebook.messaging.profilepicture.protocol.GetLoggedInUserProfilePicGraphQlResult;
import com.facebook.messaging.service.model.SendMessageParams;
import com.facebook.rtc.interfaces.CallSurfaceLoggingParams;
import com.facebook.rtc.interfaces.RtcCallStartParams;
import com.facebook.user.model.NeoUserStatusTag;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.xapp.messaging.profile.logging.ContextualProfileLoggingData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;

import redex.$StoreFenceHelper;

/**
 * Parcelable creator shared by several types; {@link #typeId} selects which one is built.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed for the life of the instance; values 0 to 21 pick a type in both methods, and any
     * other value makes createFromParcel return null and newArray return an empty array.
     */
    public final int typeId;

    /**
     * No range check happens here, so an index outside 0 to 21 only shows up later as a null
     * object or an empty array.
     */
    public ParcelCreator(int i) {
        this.typeId = i;
    }

    /**
     * Reads from the parcel's current position, so the parcel must be positioned at this object's
     * data; each branch reads exactly the fields its writer produced, and reading one out of order
     * would shift every field after it.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        Object obj;
        switch (this.typeId) {
            case 0:
                obj = new ARCapabilityMinVersionModeling(parcel);
                break;
            case 1:
                obj = new AREffectAsyncAsset(parcel);
                break;
            case 2:
                // This type is stored in two parts: a length-prefixed byte array holding the
                // serialized asset fields, then ordinary parcel fields, which are read only after
                // the blob has been decoded.
                ARRequestAsset asset = new ARRequestAsset();
                try {
                    ByteBuffer buffer = ByteBuffer.wrap(parcel.createByteArray());
                    ArAssetFields fields = new ArAssetFields();
                    // Taken before any read, so the error message reports the full blob size
                    // rather than the bytes left when the failure happened.
                    int remaining = buffer.remaining();
                    // Kept for the error message if the serialized fields are malformed
                    String effectId = null;
                    // Holds the most recent string taken from the blob, so a failure message can
                    // show the value being parsed, for example an enum name that has no matching
                    // constant.
                    String lastRead = null;
                    try {
                        // The blob must begin with an eight-byte marker equal to the constant
                        // below; on a mismatch the IOException carries the value that was actually
                        // read.
                        long header = buffer.getLong();
                        if (header != 7310021016723351138L) {
                            throw new IOException(TextHelpers.concat("Invalid data: ", header));
                        }
                        String readEffectId = ArAssetFields.readString(buffer);
                        // The effect id is required; checkNotNull throws NullPointerException,
                        // which is not one of the caught types, so it leaves without the extra
                        // message detail.
                        Preconditions.checkNotNull(readEffectId);
                        effectId = readEffectId;
                        lastRead = readEffectId;
                        fields.effectId = readEffectId;
                        // assetId and cacheKey are not checked and may stay null.
                        lastRead = ArAssetFields.readString(buffer);
                        fields.assetId = lastRead;
                        lastRead = ArAssetFields.readString(buffer);
                        fields.cacheKey = lastRead;
                        String typeName = ArAssetFields.readString(buffer);
                        Preconditions.checkNotNull(typeName);
                        lastRead = typeName;
                        // valueOf throws IllegalArgumentException for a name with no matching
                        // constant, and the outer catch turns that into an IOException showing
                        // typeName.
                        ARAssetType assetType = ARAssetType.valueOf(typeName);
                        fields.assetType = assetType;
                        String subtype = ArAssetFields.readString(buffer);
                        lastRead = subtype;
                        // The asset type's ordinal decides how the subtype string is read: 0 gives
                        // an effect asset type, 1 a versioned capability, 2 or 3 an asset subtype,
                        // and any other ordinal throws, so at most one of the three results is set
                        // and the others stay null.
                        int ordinal = assetType.ordinal();
                        EffectAssetType effectAssetType;
                        VersionedCapability capability;
                        AssetSubtype assetSubtype;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3) {
                                    // Ordinals above 3 stop decoding here.
                                    throw Strings2.newRuntimeException("Illegal asset type: ", assetType.toString());
                                }
                                // For these two ordinals a null subtype stays null instead of
                                // taking a default.
                                assetSubtype = subtype == null ? null : AssetSubtype.valueOf(subtype);
                                effectAssetType = null;
                                capability = null;
                            } else {
                                try {
                                    // Starts as the first name and changes only in the error path
                                    // below, where the message is built.
                                    String supportAssetName = "AML_FACE_TRACKER";
                                    Number supportAssetType;
                                    // Each known subtype name maps to a numeric index; a name
                                    // matching none of them is passed to illegalArgument, and the
                                    // catch below then looks the capability up with
                                    // fromServerValue.
                                    if (subtype.equals("AML_FACE_TRACKER")) {
                                        supportAssetType = LazyMode.ZERO;
                                    } else if (subtype.equals("TARGET_RECOGNITION")) {
                                        supportAssetType = LazyMode.ONE;
                                    } else if (subtype.equals("SEGMENTATION")) {
                                        supportAssetType = LazyMode.TWO;
                                    } else if (subtype.equals("HAIR_SEGMENTATION")) {
                                        supportAssetType = LazyMode.THREE;
                                    } else if (subtype.equals("HAND_TRACKING")) {
                                        supportAssetType = LazyMode.FOUR;
                                    } else if (subtype.equals("XRAY")) {
                                        supportAssetType = LazyMode.FIVE;
                                    } else if (subtype.equals("M_SUGGESTIONS_CORE")) {
                                        supportAssetType = LazyMode.SIX;
                                    } else if (subtype.equals("FITTED_EXPRESSION_TRACKER")) {
                                        supportAssetType = LazyMode.SEVEN;
                                    } else if (subtype.equals("GAZE_CORRECTION")) {
                                        supportAssetType = LazyMode.EIGHT;
                                    } else {
                                        if (!subtype.equals("BI_BYTEDOC")) {
                                            throw CollectionFactory.illegalArgument(subtype);
                                        }
                                        supportAssetType = LazyMode.NINE;
                                    }
                                    int supportAssetIndex = supportAssetType.intValue();
                                    // Indexes 0 and 2 through 9 map straight to a capability; the
                                    // switch has no case 1, so an index of 1 falls to default,
                                    // where a name is rebuilt and thrown.
                                    switch (supportAssetIndex) {
                                        case 0:
                                            capability = VersionedCapability.Facetracker;
                                            break;
                                        case 2:
                                            capability = VersionedCapability.Segmentation;
                                            break;
                                        case 3:
                                            capability = VersionedCapability.HairSegmentation;
                                            break;
                                        case 4:
                                            capability = VersionedCapability.HandTracker;
                                            break;
                                        case 5:
                                            capability = VersionedCapability.XRay;
                                            break;
                                        case 6:
                                            capability = VersionedCapability.MSuggestionsCore;
                                            break;
                                        case 7:
                                            capability = VersionedCapability.FaceExpressionFitting;
                                            break;
                                        case 8:
                                            capability = VersionedCapability.GazeCorrection;
                                            break;
                                        case 9:
                                            capability = VersionedCapability.BiBytedoc;
                                            break;
                                        default:
                                            // Rebuilds the display name from the index only to
                                            // build the error message; default covers every index
                                            // without its own case.
                                            switch (supportAssetIndex) {
                                                case 0:
                                                    break;
                                                case 1:
                                                    supportAssetName = "TARGET_RECOGNITION";
                                                    break;
                                                case 2:
                                                    supportAssetName = "SEGMENTATION";
                                                    break;
                                                case 3:
                                                    supportAssetName = "HAIR_SEGMENTATION";
                                                    break;
                                                case 4:
                                                    supportAssetName = "HAND_TRACKING";
                                                    break;
                                                case 5:
                                                    supportAssetName = "XRAY";
                                                    break;
                                                case 6:
                                                    supportAssetName = "M_SUGGESTIONS_CORE";
                                                    break;
                                                case 7:
                                                    supportAssetName = "FITTED_EXPRESSION_TRACKER";
                                                    break;
                                                case 8:
                                                    supportAssetName = "GAZE_CORRECTION";
                                                    break;
                                                default:
                                                    supportAssetName = "BI_BYTEDOC";
                                                    break;
                                            }
                                            throw TextHelpers.illegalArgument(
                                                    "VersionedCapability is not set up for the given SupportAssetType:",
                                                    supportAssetName);
                                    }
                                } catch (IllegalArgumentException e) {
                                    // Unmapped support asset types fall back to the server value lookup
                                    capability = VersionedCapability.fromServerValue(subtype);
                                }
                                // Only the capability is kept for this asset type.
                                effectAssetType = null;
                                assetSubtype = null;
                            }
                        } else {
                            // For ordinal 0 a null subtype becomes NORMAL_EFFECT; a non-null
                            // subtype must name an EffectAssetType constant, or valueOf throws and
                            // the catch reports it.
                            effectAssetType = subtype == null ? EffectAssetType.NORMAL_EFFECT
                                    : EffectAssetType.valueOf(subtype);
                            capability = null;
                            assetSubtype = null;
                        }
                        // All three are assigned on every path through the branches above, so a
                        // reused fields object cannot keep a stale value.
                        fields.effectAssetType = effectAssetType;
                        fields.versionedCapability = capability;
                        fields.assetSubtype = assetSubtype;
                        // The file hash is not checked and may be null.
                        String fileHash = ArAssetFields.readString(buffer);
                        lastRead = fileHash;
                        fields.fileHash = fileHash;
                        String compression = ArAssetFields.readString(buffer);
                        // The compression method is required and must name a CompressionMethod
                        // constant.
                        Preconditions.checkNotNull(compression);
                        lastRead = compression;
                        fields.compressionMethod = ARRequestAsset.CompressionMethod.valueOf(compression);
                        // A raw four-byte int read straight from the buffer, not a string; too few
                        // bytes raise BufferUnderflowException, which the catch reports.
                        fields.fileSize = buffer.getInt();
                        // From here each field is an optional trailer read only while bytes
                        // remain, so a blob that ends right after the file size still decodes,
                        // with null or false defaults; the order is fixed, so a writer cannot
                        // leave out one trailer and still write a later one.
                        if (buffer.hasRemaining()) {
                            lastRead = ArAssetFields.readString(buffer);
                            fields.fileName = lastRead;
                        } else {
                            fields.fileName = null;
                        }
                        if (buffer.hasRemaining()) {
                            // parseBoolean returns true only for the text "true" in any case, and
                            // returns false for null or any other text.
                            fields.isBundled = Boolean.parseBoolean(ArAssetFields.readString(buffer));
                        } else {
                            fields.isBundled = false;
                        }
                        if (buffer.hasRemaining()) {
                            lastRead = ArAssetFields.readString(buffer);
                            // A non-null variant name with no matching AssetVariant constant
                            // throws, and the catch reports it with that name.
                            fields.assetVariant = lastRead == null ? null : AssetVariant.valueOf(lastRead);
                        } else {
                            fields.assetVariant = null;
                        }
                        if (buffer.hasRemaining()) {
                            fields.isOptional = Boolean.parseBoolean(ArAssetFields.readString(buffer));
                        } else {
                            fields.isOptional = false;
                        }
                        if (buffer.hasRemaining()) {
                            fields.version = ArAssetFields.readString(buffer);
                        } else {
                            fields.version = null;
                        }
                    } catch (BufferUnderflowException | IllegalStateException | IllegalArgumentException e) {
                        throw new IOException(MessagingUtils2.appendAndBuild(", error string:", lastRead,
                                CollectionFactory.newStringBuilder().append(e.getMessage()).append(" -- ByteBuffer size:")
                                        .append(remaining).append(", effect id:").append(effectId)));
                    }
                    // Volatile write after the decoded fields are filled in; the same write ends
                    // most branches below, after each object's fields are set.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    asset.assetFields = fields;
                    // The remaining fields come straight from the parcel, after the byte array, in
                    // the writer's order.
                    asset.url = parcel.readString();
                    asset.localPath = parcel.readString();
                    asset.cacheKey = parcel.readString();
                    // isPrefetch is stored as a single byte, while isAsync below is also a byte
                    // but is compared with zero directly.
                    asset.isPrefetch = CollectionFactory.intToBoolean(parcel.readByte());
                    asset.assetName = parcel.readString();
                    asset.fileSize = parcel.readLong();
                    asset.expectedSize = parcel.readLong();
                    // createTypedArrayList returns null when the writer stored a null list, so
                    // this field can be null.
                    asset.capabilityMinVersions = parcel.createTypedArrayList(ARCapabilityMinVersionModeling.CREATOR);
                    asset.instanceId = parcel.readString();
                    ArrayList<AREffectAsyncAsset> createTypedArrayList = parcel.createTypedArrayList(AREffectAsyncAsset.CREATOR);
                    ImmutableList<AREffectAsyncAsset> immutableList = null;
                    // A null list stays null instead of becoming an empty ImmutableList; copyOf
                    // throws on null elements.
                    if (createTypedArrayList != null) {
                        immutableList = ImmutableList.copyOf((Collection) createTypedArrayList);
                    }
                    asset.asyncAssets = immutableList;
                    asset.isAsync = parcel.readByte() != 0;
                    asset.sparkVisionCapability = (SparkVisionCapability) RuntimeHelpers.readParcelableOf(parcel, SparkVisionCapability.class);
                    // The int read is used as an index into the array from LazyMode.modes(2); a
                    // value outside that array's bounds throws ArrayIndexOutOfBoundsException,
                    // which the IOException catch does not handle.
                    asset.lazyMode = LazyMode.modes(2)[parcel.readInt()];
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    obj = asset;
                    break;
                } catch (IOException e) {
                    throw MediaCreativeTools.wrapIOException(e);
                }
            case 3:
                // Read order is limit, cursor, then sync timestamp.
                FetchAllContactsParams fetchAllContactsParams = new FetchAllContactsParams();
                fetchAllContactsParams.limit = parcel.readInt();
                fetchAllContactsParams.cursor = parcel.readString();
                fetchAllContactsParams.syncTimestamp = parcel.readLong();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                obj = fetchAllContactsParams;
                break;
            case 4:
                // The constructor gets the parcel first, and the fields below are read from
                // wherever it leaves the position.
                FetchAllContactsResult fetchAllContactsResult = new FetchAllContactsResult(parcel);
                // ImmutableList.copyOf throws on a null list or a null element, so the writer must
                // always store a list here.
                fetchAllContactsResult.contacts = ImmutableList.copyOf((Collection) Parcels.readTypedList(parcel, Contact.class));
                fetchAllContactsResult.syncToken = parcel.readString();
                fetchAllContactsResult.hasMore = RuntimeHelpers.intToBoolean(parcel.readInt());
                fetchAllContactsResult.endCursor = parcel.readString();
                fetchAllContactsResult.deltaCursor = parcel.readString();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                obj = fetchAllContactsResult;
                break;
            case 5:
                FetchContactsParams fetchContactsParams = new FetchContactsParams();
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                // The id list is required, and ImmutableSet drops duplicate ids, so an input of a,
                // b, a gives a set of two.
                Preconditions.checkNotNull(createStringArrayList);
                fetchContactsParams.contactIds = ImmutableSet.copyOf(createStringArrayList);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                obj = fetchContactsParams;
                break;
            case 6:
                // Read order is limit, then sync token.
                FetchDeltaContactsParams fetchDeltaContactsParams = new FetchDeltaContactsParams();
                fetchDeltaContactsParams.limit = parcel.readInt();
                fetchDeltaContactsParams.syncToken = parcel.readString();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                obj = fetchDeltaContactsParams;
                break;
            case 7:
                FetchDeltaContactsResult fetchDeltaContactsResult = new FetchDeltaContactsResult(parcel);
                fetchDeltaContactsResult.contacts = ImmutableList.copyOf((Collection) Parcels.readTypedList(parcel, Contact.class));
                ArrayList<String> removedIds = parcel.createStringArrayList();
                // Removed ids keep their order and duplicates; a null list throws in copyOf.
                fetchDeltaContactsResult.removedContactIds = ImmutableList.copyOf((Collection) removedIds);
                fetchDeltaContactsResult.syncToken = parcel.readString();
                fetchDeltaContactsResult.hasMore = RuntimeHelpers.intToBoolean(parcel.readInt());
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                obj = fetchDeltaContactsResult;
                break;
            case 8:
                FetchPaymentEligibleContactsParams fetchPaymentEligibleContactsParams = new FetchPaymentEligibleContactsParams();
                // Here the search query comes before the limit, the reverse of the limit-first
                // order used for the other contact parameters.
                fetchPaymentEligibleContactsParams.searchQuery = parcel.readString();
                fetchPaymentEligibleContactsParams.limit = parcel.readInt();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                obj = fetchPaymentEligibleContactsParams;
                break;
            case 9:
                Preconditions2.checkParcel(parcel);
                LiveLocationParams liveLocationParams = new LiveLocationParams();
                liveLocationParams.message = parcel.readString();
                // The thread key is required; if it reads as null, throwNullIllegalState is thrown
                // and no params object is returned.
                ThreadKey threadKey = (ThreadKey) RuntimeHelpers.readParcelableOf(parcel, ThreadKey.class);
                if (threadKey != null) {
                    liveLocationParams.threadKey = threadKey;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    obj = liveLocationParams;
                    break;
                } else {
                    throw CollectionFactory.throwNullIllegalState();
                }
            case 10:
                Preconditions2.checkParcel(parcel);
                ClassLoader classLoader = MagicWordRange.class.getClassLoader();
                // Read order is flag, first int, a presence int, the MagicWord only when that int
                // is non-zero, then a second int; for example flag true, 4, 1, word, 9 gives
                // MagicWordRange(word, 4, 9, true).
                boolean readBoolean = MessagingUtils2.readBooleanFlag(parcel);
                int readInt = parcel.readInt();
                MagicWord magicWord = parcel.readInt() != 0 ? (MagicWord) parcel.readParcelable(classLoader) : null;
                obj = new MagicWordRange(magicWord, readInt, parcel.readInt(), readBoolean);
                break;
            case 11:
                AttributionVisibility attributionVisibility = new AttributionVisibility();
                // Five booleans read in a fixed order, each using ParcelBoolField's encoding.
                attributionVisibility.hideAttribution = ParcelBoolField.readBoolean(parcel);
                attributionVisibility.hideInstallButton = ParcelBoolField.readBoolean(parcel);
                attributionVisibility.hideReplyButton = ParcelBoolField.readBoolean(parcel);
                attributionVisibility.hideAppIcon = ParcelBoolField.readBoolean(parcel);
                attributionVisibility.hideAll = ParcelBoolField.readBoolean(parcel);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                obj = attributionVisibility;
                break;
            case 12:
                Preconditions2.checkParcel(parcel);
                obj = new MessageRepliedTo(parcel);
                break;
            case 13:
                Preconditions2.checkParcel(parcel);
                MessagePlatformChatEntity messagePlatformChatEntity = new MessagePlatformChatEntity();
                // Id first, then name; either may be null.
                messagePlatformChatEntity.id = parcel.readString();
                messagePlatformChatEntity.name = parcel.readString();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                obj = messagePlatformChatEntity;
                break;
            case 14:
                // Three strings passed to the constructor in read order; nulls pass through
                // unchanged.
                String readStringOrNull = parcel.readString();
                String readString = parcel.readString();
                String profilePictureUrl = parcel.readString();
                obj = new MessagePlatformPersona(readStringOrNull, readString, profilePictureUrl);
                break;
            case 15:
                // Each string read here becomes an empty string when null, and a missing category
                // type defaults to EFFECT, so the constructor never gets null.
                String categoryId = parcel.readString();
                if (categoryId == null) {
                    categoryId = "";
                }
                String categoryName = parcel.readString();
                if (categoryName == null) {
                    categoryName = "";
                }
                PickerCategoryType pickerCategoryType = (PickerCategoryType) ParcelBoolField.readEnum(parcel, PickerCategoryType.class);
                if (pickerCategoryType == null) {
                    pickerCategoryType = PickerCategoryType.EFFECT;
                }
                String iconUri = parcel.readString();
                if (iconUri == null) {
                    iconUri = "";
                }
                String selectedIconUri = parcel.readString();
                if (selectedIconUri == null) {
                    selectedIconUri = "";
                }
                // The two flags come after both icon URIs.
                boolean isNew = ParcelBoolField.readBoolean(parcel);
                boolean isHidden = ParcelBoolField.readBoolean(parcel);
                // The constructor order differs from the read order: the category type is read
                // third but passed first.
                obj = new ArtPickerCategory(pickerCategoryType, categoryId, categoryName, iconUri, selectedIconUri, isNew, isHidden);
                break;
            case 16:
                Preconditions2.checkParcel(parcel);
                GetLoggedInUserProfilePicGraphQlResult getLoggedInUserProfilePicGraphQlResult = new GetLoggedInUserProfilePicGraphQlResult();
                // The picture is required; a null read throws before the freshness int is read.
                PicSquare picSquare = (PicSquare) RuntimeHelpers.readParcelableOf(parcel, PicSquare.class);
                if (picSquare != null) {
                    getLoggedInUserProfilePicGraphQlResult.picSquare = picSquare;
                    // The int after the picture is converted to the freshness value by
                    // TriState.A00.
                    getLoggedInUserProfilePicGraphQlResult.freshness = TriState.A00(parcel.readInt());
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    obj = getLoggedInUserProfilePicGraphQlResult;
                    break;
                } else {
                    throw CollectionFactory.throwNullIllegalState();
                }
            case 17:
                SendMessageParams sendMessageParams = new SendMessageParams();
                Parcelable message = RuntimeHelpers.readParcelableOf(parcel, Message.class);
                // The message and the trace node below are both required; checkNotNull throws
                // NullPointerException if either is missing.
                Preconditions.checkNotNull(message);
                sendMessageParams.message = (Message) message;
                // Booleans in this type use three encodings, an int here, BooleanStringHelper
                // below and a raw byte for isSilent, and each must match how the writer stored
                // that field.
                sendMessageParams.isRetry = CollectionFactory.intToBoolean(parcel.readInt());
                Parcelable traceNode = RuntimeHelpers.readParcelableOf(parcel, FbTraceNode.class);
                Preconditions.checkNotNull(traceNode);
                sendMessageParams.fbTraceNode = (FbTraceNode) traceNode;
                sendMessageParams.attemptCount = parcel.readInt();
                // Last-attempt time is read before first-attempt time.
                sendMessageParams.lastAttemptTimeMs = parcel.readLong();
                sendMessageParams.firstAttemptTimeMs = parcel.readLong();
                sendMessageParams.isOptimistic = BooleanStringHelper.readBoolean(parcel);
                sendMessageParams.isResend = BooleanStringHelper.readBoolean(parcel);
                sendMessageParams.sendType = parcel.readInt();
                sendMessageParams.sendSource = parcel.readString();
                sendMessageParams.isFromRetryQueue = BooleanStringHelper.readBoolean(parcel);
                sendMessageParams.entryPoint = parcel.readString();
                sendMessageParams.isSilent = parcel.readByte() != 0;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                obj = sendMessageParams;
                break;
            case 18:
                // Surface name and entry point are required, and each throws if null; the third
                // string is optional.
                String surfaceName = parcel.readString();
                if (surfaceName != null) {
                    String entryPointName = parcel.readString();
                    if (entryPointName != null) {
                        // Java evaluates the presence int before the optional string, so the
                        // writer must put the int first; zero means the string is absent and
                        // nothing more is read.
                        obj = new CallSurfaceLoggingParams(surfaceName, entryPointName, parcel.readInt() != 0 ? parcel.readString() : null);
                        break;
                    } else {
                        throw CollectionFactory.illegalArgument("Required value was null.");
                    }
                } else {
                    throw CollectionFactory.illegalArgument("Required value was null.");
                }
            case 19:
                obj = new RtcCallStartParams(parcel);
                break;
            case 20:
                String statusTagId = parcel.readString();
                // Id first, then text; both may be null.
                String statusTagText = parcel.readString();
                obj = new NeoUserStatusTag(statusTagId, statusTagText);
                break;
            case 21:
                ContextualProfileLoggingData contextualProfileLoggingData = new ContextualProfileLoggingData();
                // Class loader taken from the new object, used below to read the optional thread
                // key.
                ClassLoader loader = RuntimeHelpers.getClassLoader(contextualProfileLoggingData);
                contextualProfileLoggingData.surface = parcel.readString();
                contextualProfileLoggingData.entryPoint = parcel.readString();
                contextualProfileLoggingData.isSelfProfile = RuntimeHelpers.intToBoolean(parcel.readInt());
                // The extras are stored as a count followed by key and value string pairs; a later
                // duplicate key replaces the earlier one, and a count of zero or less leaves the
                // map empty.
                AbstractMap<String, String> extras = CollectionFactory.newHashMap();
                int extraCount = parcel.readInt();
                for (int i = 0; i < extraCount; i++) {
                    extras.put(parcel.readString(), parcel.readString());
                }
                // ImmutableMap.copyOf throws on a null key or value, so a null string read in the
                // loop makes this copy fail.
                contextualProfileLoggingData.extraData = ImmutableMap.copyOf(extras);
                // A presence int comes before the thread key; zero means no key follows.
                contextualProfileLoggingData.threadKey = parcel.readInt() == 0 ? null : (ThreadKey) parcel.readParcelable(loader);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                obj = contextualProfileLoggingData;
                break;
            default:
                // An unknown index returns null without reading the parcel and skips the
                // synchronized block below.
                return null;
        }
        // Memory fence before publishing the created object
        synchronized (ParcelLock.LOCK) {}
        return obj;
    }

    /**
     * The element type of each array matches the class createFromParcel builds for the same index,
     * so typed array reads get the right runtime type.
     */
    @Override
    public Object[] newArray(int i) {
        Object[] objArr;
        switch (this.typeId) {
            case 0:
                return new ARCapabilityMinVersionModeling[i];
            case 1:
                return new AREffectAsyncAsset[i];
            case 2:
                return new ARRequestAsset[i];
            case 3:
                return new FetchAllContactsParams[i];
            case 4:
                return new FetchAllContactsResult[i];
            case 5:
                return new FetchContactsParams[i];
            case 6:
                return new FetchDeltaContactsParams[i];
            case 7:
                return new FetchDeltaContactsResult[i];
            case 8:
                return new FetchPaymentEligibleContactsParams[i];
            case 9:
                return new LiveLocationParams[i];
            case 10:
                return new MagicWordRange[i];
            case 11:
                return new AttributionVisibility[i];
            case 12:
                return new MessageRepliedTo[i];
            case 13:
                return new MessagePlatformChatEntity[i];
            case 14:
                return new MessagePlatformPersona[i];
            case 15:
                return new ArtPickerCategory[i];
            case 16:
                return new GetLoggedInUserProfilePicGraphQlResult[i];
            case 17:
                return new SendMessageParams[i];
            case 18:
                return new CallSurfaceLoggingParams[i];
            case 19:
                return new RtcCallStartParams[i];
            case 20:
                return new NeoUserStatusTag[i];
            case 21:
                // Index 21 ends up with the same kind of result as the direct returns above,
                // through the shared return at the end.
                objArr = new ContextualProfileLoggingData[i];
                break;
            default:
                // For an unknown index the requested size is ignored and the helper's empty array
                // is returned.
                objArr = ArrayHelpers.emptyObjectArray();
                break;
        }
        return objArr;
    }
}
