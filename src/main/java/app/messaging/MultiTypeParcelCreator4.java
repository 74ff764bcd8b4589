/*
 * Rebuilds forty different Parcelable model types from an Android Parcel, choosing the class by an
 * integer type code fixed when the creator is constructed. createFromParcel switches on that code,
 * allocates the matching object and fills its fields by reading the parcel strictly in sequence.
 * For sub-objects, lists, sets and maps it hands off to other creators, to class-loader-based
 * readParcelable calls and to shared helper readers. newArray switches on the same code to
 * allocate a typed array, so both switches must map each code to the same class. Most cases finish
 * through a shared epilogue that writes a helper static field and enters and leaves
 * ParcelLock.lock before returning; cases 1 and 5 do that step inline and return early.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.media3.common.DrmInitData;

import com.facebook.api.growth.contactimporter.PhonebookLookupResultContact;
import com.facebook.businessextension.jscalls.RequestAutofillJSBridgeCallData;
import com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces.CameraConfig;
import com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces.DeviceConfig;
import com.facebook.camerarollprocessor.model.MediaFeatureData;
import com.facebook.composer.camera.logging.InspirationLoggingInfo;
import com.facebook.composer.focuspoint.model.ComposerFocusPoint;
import com.facebook.composer.media.AiComposerMediaAttachmentData;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.media.ComposerMediaLinkedReelMetaData;
import com.facebook.composer.media.ComposerMediaMetaAiImagineMetaData;
import com.facebook.composer.media.ComposerMediaOverlayData;
import com.facebook.composer.mediaeffect.model.ComposerMediaTemplate;
import com.facebook.composer.mediaeffect.model.ComposerSparkARData;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.publish.errordetails.ErrorDetails;
import com.facebook.composer.stories.camerarollinspiration.logging.model.CameraRollInspirationLoggerModel;
import com.facebook.composer.stories.camerarollinspiration.suggestions.model.PrivacyTextWithEntitiesData;
import com.facebook.composer.stories.camerarollinspiration.suggestions.model.StoryViewerCardCtaEntryPointData;
import com.facebook.composer.stories.camerarollinspiration.suggestions.model.StoryViewerCardEntryPointData;
import com.facebook.crossposting.contentcompatibility.model.CrossPostingMetadata;
import com.facebook.events.story.ipc.EventsInspirationConfiguration;
import com.facebook.facedetection.model.TagDescriptor;
import com.facebook.fblibraries.fblogin.InstagramSSOSessionInfo;
import com.facebook.fbshorts.sharesheet.createreelfromvod.model.ComposerCreateReelFromVodData;
import com.facebook.fbshorts.sharesheet.messagecta.tapdm.model.TapToDmConfig;
import com.facebook.fbshorts.sharesheet.tagtopics.model.FbShareSheetSubTopicModel;
import com.facebook.goodwill.ipc.GoodwillInspirationComposerLoggingParams;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inspiration.analytics.mediaaccuracy.model.MediaAccuracyMediaTranscodeParams;
import com.facebook.inspiration.audiosharing.model.AudioTranscriptionParam;
import com.facebook.inspiration.capture.multicapture.remix.model.InspirationRemixableVideoAssetMetaData;
import com.facebook.inspiration.contextualmetadata.model.InspirationContextualFeatureInfo;
import com.facebook.inspiration.editgallery.backgroundselector.config.BackgroundSelectorConfig;
import com.facebook.inspiration.genai.aibackdrop.model.AIBackdropImage;
import com.facebook.inspiration.magicmontage.model.InspirationMagicMontageData;
import com.facebook.inspiration.model.BaseInspirationVideoSegment;
import com.facebook.inspiration.model.CoupledInspirationVideoSegment;
import com.facebook.inspiration.model.InspirationAIBackdropData;
import com.facebook.inspiration.model.InspirationAiImagineData;
import com.facebook.inspiration.model.InspirationClipBackground;
import com.facebook.inspiration.model.InspirationClipMaskInfo;
import com.facebook.inspiration.model.InspirationClipTransformInfo;
import com.facebook.inspiration.model.InspirationEffect;
import com.facebook.inspiration.model.InspirationEffectManifest;
import com.facebook.inspiration.model.InspirationEffectWithSource;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationGenAIMediaUploadInfo;
import com.facebook.inspiration.model.InspirationInlineEffectsTrayState;
import com.facebook.inspiration.model.InspirationMultiCaptureState;
import com.facebook.inspiration.model.VideoSegmentContext;
import com.facebook.inspiration.model.attribution.InspirationEffectAttribution;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.ipc.composer.model.ComposerAffiliateLinksData;
import com.facebook.ipc.composer.model.ComposerCreatorProductTagData;
import com.facebook.ipc.composer.model.ComposerCreatorStorefrontData;
import com.facebook.ipc.composer.model.ComposerExternalAudioUsageData;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.ipc.composer.model.ComposerVideoPollData;
import com.facebook.ipc.inspiration.config.platform.PlatformCameraShareConfiguration;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.facebook.ipc.inspiration.model.zoomcrop.InspirationZoomCropParams;
import com.facebook.ipc.media.data.metaverse.MetaGalleryMetadata;
import com.facebook.photos.creativeediting.model.AiImagineParams;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.facebook.videocodec.effects.model.MsqrdGLConfig;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.UUID;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * One Parcelable.Creator implementation serves many classes: each instance is bound to one type
 * code and dispatches on it in both interface methods. Because the raw Creator interface is used,
 * results come back as Object and callers cast them. A creator built with a code outside 0 through
 * 39 reads nothing and returns null.
 */
public final class MultiTypeParcelCreator4 implements Parcelable.Creator {
    /**
     * The type code, 0 through 39 for the cases handled below. It is final, so one instance always
     * decodes the same class and cannot be retargeted after it is handed to a caller.
     */
    public final int type;

    /**
     * Stores the code without validating it. An unknown code is accepted here and only shows up
     * later, as a null from createFromParcel and an array from createEmptyArray in newArray.
     */
    public MultiTypeParcelCreator4(int type) {
        this.type = type;
    }

    /**
     * Static factory equivalent to the constructor. It creates a new instance on every call, so
     * two calls with the same code give distinct but interchangeable creators.
     */
    public static MultiTypeParcelCreator4 of(int type) {
        return new MultiTypeParcelCreator4(type);
    }

    /**
     * Decodes one object starting at the parcel's current position. The parcel is a sequential
     * stream, so each case must read exactly the fields, in the order and with the encodings the
     * matching writer used; one int too many or too few shifts every later field. The usual shape
     * for an optional value is an int marker followed by the value only when the marker is
     * nonzero. For example, 0 means null and nothing more is consumed, while 1 is followed by the
     * string.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        // Holds the decoded object for the cases that end with break. Those cases assign it right
        // after allocation and before reading fields, so the shared epilogue returns the same
        // instance that was populated.
        Object result;
        // Each case number here must match the same number in newArray, which allocates arrays of
        // the identical class.
        switch (type) {
            case 0: {
                // MediaItem layout: an int first, then a nested MediaDescriptionCompat. That
                // class's own creator decodes the description in place, consuming its fields from
                // the same parcel before control returns here.
                MediaBrowserCompat.MediaItem item = new MediaBrowserCompat.MediaItem();
                result = item;
                item.A00 = parcel.readInt();
                Parcelable.Creator descriptionCreator = MediaDescriptionCompat.CREATOR;
                Object description = descriptionCreator.createFromParcel(parcel);
                item.A01 = (MediaDescriptionCompat) description;
                break;
            }
            case 1: {
                // The description is stored as a framework MediaDescription, so the platform
                // creator decodes it first and the compat object is built from its getters. If the
                // platform creator yields null, this case returns null without building anything.
                MediaDescription mediaDescription = (MediaDescription) MediaDescription.CREATOR.createFromParcel(parcel);
                MediaDescriptionCompat mediaDescriptionCompat = null;
                if (mediaDescription != null) {
                    String mediaId = mediaDescription.getMediaId();
                    CharSequence title = mediaDescription.getTitle();
                    CharSequence subtitle = mediaDescription.getSubtitle();
                    CharSequence description = mediaDescription.getDescription();
                    Bitmap icon = mediaDescription.getIconBitmap();
                    Uri iconUri = mediaDescription.getIconUri();
                    Bundle extras = mediaDescription.getExtras();
                    Uri mediaUri = null;
                    // The extras bundle is given this package's class loader so that custom
                    // Parcelables inside it can be resolved. isEmpty() forces the bundle to
                    // unparcel its contents now, so a BadParcelableException surfaces here. It is
                    // logged and the extras are dropped, instead of failing later when a caller
                    // reads them.
                    if (extras != null) {
                        extras.setClassLoader(MediaSessionLoader.class.getClassLoader());
                        try {
                            extras.isEmpty();
                        } catch (BadParcelableException e) {
                            Log.e("MediaSessionCompat", "Could not unparcel the data.");
                            extras = null;
                        }
                    }
                    // A media URI stored in the extras under the MEDIA_URI key takes priority over
                    // the framework's getMediaUri(). When it is found, the helper keys are
                    // stripped so callers see only their own entries. Example: extras {MEDIA_URI,
                    // k} loses MEDIA_URI and keeps {k}. Extras {MEDIA_URI, NULL_BUNDLE_FLAG, k}
                    // have size 3, so both helper keys are removed and {k} remains.
                    if (extras != null) {
                        mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                        if (mediaUri != null) {
                            if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                                extras.remove("android.support.v4.media.description.MEDIA_URI");
                                extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                            } else {
                                // The bundle only carried the media URI and the null-bundle marker
                                extras = null;
                            }
                        }
                    }
                    // The field assignments copy the framework values one-to-one. The only derived
                    // values are the extras, which may have been cleaned or nulled above, and the
                    // media URI.
                    MediaDescriptionCompat result_desc = new MediaDescriptionCompat();
                    result_desc.A08 = mediaId;
                    result_desc.A07 = title;
                    result_desc.A06 = subtitle;
                    result_desc.A05 = description;
                    result_desc.A00 = icon;
                    result_desc.A02 = iconUri;
                    result_desc.A04 = extras;
                    // When the extras carried no URI, or there were no extras at all, the
                    // framework's own media URI is used, and that may itself be null.
                    if (mediaUri == null) {
                        mediaUri = mediaDescription.getMediaUri();
                    }
                    result_desc.A03 = mediaUri;
                    // The helper write comes after every derived field and before A01 receives the
                    // source framework object. This case returns early, so it performs the lock
                    // step itself instead of reaching the shared epilogue.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    result_desc.A01 = mediaDescription;
                    mediaDescriptionCompat = result_desc;
                }
                // Same empty lock step as the shared epilogue, repeated here because this case
                // returns directly.
                synchronized (ParcelLock.lock) {
                }
                return mediaDescriptionCompat;
            }
            case 2: {
                // The whole metadata payload is a single Bundle read with this package's class
                // loader, so Parcelable values stored in the bundle can be resolved to their
                // classes.
                MediaMetadataCompat meta = new MediaMetadataCompat();
                result = meta;
                meta.A00 = parcel.readBundle(MediaSessionLoader.class.getClassLoader());
                break;
            }
            case 3: {
                // Two primitives, an int then a float. They are read into locals before the object
                // exists, but the read order is fixed: the int must come first.
                int ratingStyle = parcel.readInt();
                float rating = parcel.readFloat();
                RatingCompat rating_compat = new RatingCompat();
                result = rating_compat;
                rating_compat.A01 = ratingStyle;
                rating_compat.A00 = rating;
                break;
            }
            case 4: {
                // The nested description comes first, then a long. Reversing the two reads would
                // make the description creator consume the long's bytes.
                MediaSessionCompat.QueueItem item = new MediaSessionCompat.QueueItem();
                result = item;
                MediaDescriptionCompat description = (MediaDescriptionCompat) MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
                item.A01 = description;
                item.A00 = parcel.readLong();
                break;
            }
            case 5: {
                // Five ints are read in a fixed order and stored into A04, A01, A03, A02 and A00
                // in that sequence, so the stream order differs from the field numbering. Changing
                // it means changing the writer the same way. This case returns the object after
                // its own lock step.
                ParcelableVolumeInfo volumeInfo = new ParcelableVolumeInfo();
                volumeInfo.A04 = parcel.readInt();
                volumeInfo.A01 = parcel.readInt();
                volumeInfo.A03 = parcel.readInt();
                volumeInfo.A02 = parcel.readInt();
                volumeInfo.A00 = parcel.readInt();
                synchronized (ParcelLock.lock) {
                }
                return volumeInfo;
            }
            case 6: {
                // Playback state layout: an int, a long and a float, then three longs. Next come a
                // CharSequence through TextUtils.CHAR_SEQUENCE_CREATOR, a typed list of custom
                // actions, a long, a Bundle read with this package's loader, and a final int.
                PlaybackStateCompat state = new PlaybackStateCompat();
                result = state;
                int state_ = parcel.readInt();
                state.A02 = state_;
                state.A06 = parcel.readLong();
                state.A00 = parcel.readFloat();
                long action = parcel.readLong();
                state.A07 = action;
                long updateTime = parcel.readLong();
                state.A05 = updateTime;
                long bufferedPosition = parcel.readLong();
                state.A03 = bufferedPosition;
                CharSequence seq = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                state.A09 = seq;
                // createTypedArrayList returns null when the list was written as null, so A0A may
                // be null. Otherwise each element goes through
                // PlaybackStateCompat.CustomAction.CREATOR, the class case 7 decodes.
                ArrayList customActions = parcel.createTypedArrayList(PlaybackStateCompat.CustomAction.CREATOR);
                state.A0A = customActions;
                long activeItemId = parcel.readLong();
                state.A04 = activeItemId;
                Bundle extras = parcel.readBundle(MediaSessionLoader.class.getClassLoader());
                state.A08 = extras;
                int errorCode = parcel.readInt();
                state.A01 = errorCode;
                break;
            }
            case 7: {
                // Custom action layout: a string, a CharSequence, an int and a Bundle, in that
                // order. The Bundle uses the same class loader as the playback-state extras.
                PlaybackStateCompat.CustomAction action = new PlaybackStateCompat.CustomAction();
                result = action;
                String action_ = parcel.readString();
                action.A03 = action_;
                CharSequence name = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                action.A02 = name;
                int icon = parcel.readInt();
                action.A00 = icon;
                Bundle extras = parcel.readBundle(MediaSessionLoader.class.getClassLoader());
                action.A01 = extras;
                break;
            }
            case 8: {
                // DrmInitData layout: the scheme type string, then the typed array of scheme data.
                DrmInitData data = new DrmInitData();
                result = data;
                String schemeType = parcel.readString();
                data.A01 = schemeType;
                // Each entry is decoded by DrmInitData.SchemeData.CREATOR, directly after the
                // scheme type string.
                DrmInitData.SchemeData[] schemeDatas = (DrmInitData.SchemeData[]) parcel.createTypedArray(DrmInitData.SchemeData.CREATOR);
                data.A02 = schemeDatas;
                // The count field is derived from the array rather than read from the stream. An
                // array of 3 entries stores 3, so after decoding the count always equals the array
                // length.
                int schemeDataCount = schemeDatas.length;
                data.A00 = schemeDataCount;
                break;
            }
            case 9: {
                // Scheme data starts with a UUID split across two longs, most significant bits
                // first as the UUID constructor expects. Swapping the reads would give a different
                // UUID, not an error. Two strings and a byte array follow, and createByteArray
                // returns null for an array written as null.
                DrmInitData.SchemeData data = new DrmInitData.SchemeData();
                result = data;
                long mostSigBits = parcel.readLong();
                long leastSigBits = parcel.readLong();
                data.A02 = new UUID(mostSigBits, leastSigBits);
                data.A00 = parcel.readString();
                data.A01 = parcel.readString();
                data.A03 = parcel.createByteArray();
                break;
            }
            case 10: {
                // Preconditions2.enforceHeader runs before the object is allocated and before any
                // field is read, so whatever it consumes or checks comes first in the stream. Ten
                // fields follow: the name string, the record id long, email, phone, the user id
                // long, the friend flag, the profile picture string, the ordinal long, the native
                // name and the mutual friend count.
                Preconditions2.enforceHeader(parcel);
                PhonebookLookupResultContact contact = new PhonebookLookupResultContact(0);
                result = contact;
                contact.name = parcel.readString();
                contact.recordId = parcel.readLong();
                contact.email = parcel.readString();
                contact.phone = parcel.readString();
                contact.userId = parcel.readLong();
                contact.isFriend = ContinuationHelper.readBoolean(parcel);
                contact.profilePic = parcel.readString();
                contact.ordinal = parcel.readLong();
                contact.nativeName = parcel.readString();
                contact.mutualFriends = parcel.readInt();
                break;
            }
            case 11: {
                RequestAutofillJSBridgeCallData data = new RequestAutofillJSBridgeCallData();
                result = data;
                data.requestId = parcel.readString();
                // Both string lists are read back to back before either is converted. Copying into
                // a LinkedHashSet keeps first-seen order and drops repeats, so [a, b, a] becomes
                // {a, b}. A list written as null becomes an empty set rather than null.
                ArrayList fieldNamesList = parcel.createStringArrayList();
                ArrayList requiredList = parcel.createStringArrayList();
                data.fieldNames = fieldNamesList != null ? new LinkedHashSet<>(fieldNamesList) : new LinkedHashSet<>();
                data.requiredFields = requiredList != null ? new LinkedHashSet<>(requiredList) : new LinkedHashSet<>();
                data.formId = parcel.readString();
                // The pending maps are not read from the parcel. Each decoded object gets new maps
                // from CollectionFactory, so nothing pending is carried across the parcel.
                data.pendingCallbacks = CollectionFactory.newHashMap();
                data.pendingResults = CollectionFactory.newHashMap();
                // url and origin are read after the maps are created. Creating the maps consumes
                // no parcel data, so the stream order is requestId, the two lists, formId, url,
                // origin.
                data.url = parcel.readString();
                data.origin = parcel.readString();
                break;
            }
            case 12: {
                // Five doubles in order: focal length X and Y, principal point X and Y, then field
                // of view.
                CameraConfig config = new CameraConfig();
                result = config;
                config.focalLengthX = parcel.readDouble();
                config.focalLengthY = parcel.readDouble();
                config.principalPointX = parcel.readDouble();
                config.principalPointY = parcel.readDouble();
                config.fieldOfView = parcel.readDouble();
                break;
            }
            case 13: {
                DeviceConfig config = new DeviceConfig();
                result = config;
                config.imuFromLandscapeCameraX = parcel.readDouble();
                config.imuFromLandscapeCameraY = parcel.readDouble();
                config.imuFromLandscapeCameraZ = parcel.readDouble();
                // Booleans in this layout arrive in three forms: a byte converted by
                // byteToBoolean, ContinuationHelper.readBoolean, and a raw byte compared with
                // zero. Each field must be read with the method that matches how it was written,
                // because the forms need not consume the same amount of data.
                config.skipAttitudeInput = CollectionFactory.byteToBoolean(parcel.readByte());
                config.attitudeTimeDelay = parcel.readDouble();
                config.useVisionOnlySlam = ContinuationHelper.readBoolean(parcel);
                config.isSlamCapable = ContinuationHelper.readBoolean(parcel);
                config.slamConfigurationParams = parcel.readString();
                // The nested camera config is read through readParcelableOf with the CameraConfig
                // class. The calibrated flag after it is only reached once that nested read has
                // consumed all of its fields.
                config.mCameraConfig = (CameraConfig) RuntimeHelpers.readParcelableOf(parcel, CameraConfig.class);
                config.isCalibratedDeviceConfig = parcel.readByte() != 0;
                break;
            }
            case 14: {
                MediaFeatureData data = new MediaFeatureData();
                result = data;
                // The loader is taken from the new object and reused by every readParcelableInto
                // loop below, whose list elements are resolved through it.
                ClassLoader classLoader = RuntimeHelpers.getClassLoader(data);
                // Optional lists are encoded as a presence int, then a size int, then that many
                // elements. Example: 1, 2, v1, v2 gives a two-element immutable list. A leading 0
                // gives null, and no size is read.
                if (parcel.readInt() == 0) {
                    data.faces = null;
                } else {
                    int listSize = parcel.readInt();
                    ArrayList list = CollectionFactory.newArrayListWithCapacity(listSize);
                    for (int index = 0; index < listSize; index++) {
                        list.add(ViewHelpers2.readDoubleValue(parcel));
                    }
                    data.faces = ImmutableList.copyOf(list);
                }
                if (parcel.readInt() == 0) {
                    data.primaryMask = null;
                } else {
                    data.primaryMask = ViewHelpers2.readDoubleValue(parcel);
                }
                if (parcel.readInt() == 0) {
                    data.detections = null;
                } else {
                    int listSize2 = parcel.readInt();
                    ArrayList list2 = CollectionFactory.newArrayListWithCapacity(listSize2);
                    for (int index = 0; index < listSize2; index++) {
                        list2.add(ViewHelpers2.readDoubleValue(parcel));
                    }
                    data.detections = ImmutableList.copyOf(list2);
                }
                if (parcel.readInt() == 0) {
                    data.depthMap = null;
                } else {
                    data.depthMap = ViewHelpers2.readDoubleValue(parcel);
                }
                if (parcel.readInt() == 0) {
                    data.textBlocks = null;
                } else {
                    int listSize3 = parcel.readInt();
                    ArrayList list3 = CollectionFactory.newArrayListWithCapacity(listSize3);
                    for (int index = 0; index < listSize3; index++) {
                        list3.add(ViewHelpers2.readDoubleValue(parcel));
                    }
                    data.textBlocks = ImmutableList.copyOf(list3);
                }
                if (parcel.readInt() == 0) {
                    data.colorClusters = null;
                } else {
                    int listSize4 = parcel.readInt();
                    ArrayList list4 = CollectionFactory.newArrayListWithCapacity(listSize4);
                    // The loop body is empty. readParcelableInto reads one element into the list
                    // and returns the index to continue from, and the loop depends on that
                    // returned index to stop at the size read from the parcel.
                    for (int index = 0; index < listSize4; index = RuntimeHelpers.readParcelableInto(parcel, classLoader, list4, index)) {
                    }
                    data.colorClusters = ImmutableList.copyOf(list4);
                }
                if (parcel.readInt() == 0) {
                    data.saliencyRegions = null;
                } else {
                    int listSize5 = parcel.readInt();
                    ArrayList list5 = CollectionFactory.newArrayListWithCapacity(listSize5);
                    for (int index = 0; index < listSize5; index = RuntimeHelpers.readParcelableInto(parcel, classLoader, list5, index)) {
                    }
                    data.saliencyRegions = ImmutableList.copyOf(list5);
                }
                if (parcel.readInt() == 0) {
                    data.histogram = null;
                } else {
                    data.histogram = ViewHelpers2.readDoubleValue(parcel);
                }
                if (parcel.readInt() == 0) {
                    data.exposureData = null;
                } else {
                    data.exposureData = ViewHelpers2.readDoubleValue(parcel);
                }
                if (parcel.readInt() == 0) {
                    data.edgeSegments = null;
                } else {
                    int listSize6 = parcel.readInt();
                    ArrayList list6 = CollectionFactory.newArrayListWithCapacity(listSize6);
                    for (int index = 0; index < listSize6; index = RuntimeHelpers.readParcelableInto(parcel, classLoader, list6, index)) {
                    }
                    data.edgeSegments = ImmutableList.copyOf(list6);
                }
                if (parcel.readInt() == 0) {
                    data.zoomCrop = null;
                } else {
                    // zoomCrop is decoded by the fixed InspirationZoomCropParams creator, which
                    // reads the fields directly with nothing in the stream naming the class,
                    // unlike the loader-based list reads around it.
                    data.zoomCrop = (InspirationZoomCropParams) InspirationZoomCropParams.CREATOR.createFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    data.qualityScores = null;
                } else {
                    int listSize7 = parcel.readInt();
                    ArrayList list7 = CollectionFactory.newArrayListWithCapacity(listSize7);
                    for (int index = 0; index < listSize7; index++) {
                        list7.add(ViewHelpers2.readDoubleValue(parcel));
                    }
                    data.qualityScores = ImmutableList.copyOf(list7);
                }
                if (parcel.readInt() == 0) {
                    data.tags = null;
                } else {
                    int listSize8 = parcel.readInt();
                    ArrayList list8 = CollectionFactory.newArrayListWithCapacity(listSize8);
                    for (int index = 0; index < listSize8; index = RuntimeHelpers.readParcelableInto(parcel, classLoader, list8, index)) {
                    }
                    data.tags = ImmutableList.copyOf(list8);
                }
                // Categories have no presence marker: the size is read unconditionally, so the
                // field is never null and a size of 0 gives an empty unmodifiable set. Equal
                // strings collapse in the HashSet, so a size of 3 holding two equal strings yields
                // 2 entries.
                HashSet categorySet = CollectionFactory.newHashSet();
                int setSize = parcel.readInt();
                for (int index = 0; index < setSize; index = RuntimeHelpers.readStringInto(parcel, categorySet, index)) {
                }
                data.categories = Collections.unmodifiableSet(categorySet);
                break;
            }
            case 15: {
                ComposerMedia media = new ComposerMedia();
                result = media;
                // classLoader2 serves the readParcelable calls in this case. readParcelable reads
                // a class name stored before the value and resolves its CREATOR through this
                // loader. The CREATOR.createFromParcel calls decode a known class with no class
                // name in the stream. The two styles therefore cannot be swapped for one another
                // without changing the writer.
                ClassLoader classLoader2 = RuntimeHelpers.getClassLoader(media);
                // Most fields follow the optional pattern of an int marker, then the value only
                // when the marker is nonzero. Fields read without a marker, such as
                // contextualInfo, the metadata map, mediaType and the plain flag fields, are
                // always present in the stream.
                if (parcel.readInt() == 0) {
                    media.captionText = null;
                } else {
                    media.captionText = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    media.affiliateLinks = null;
                } else {
                    media.affiliateLinks = (ComposerAffiliateLinksData) ComposerAffiliateLinksData.CREATOR.createFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    media.localId = null;
                } else {
                    media.localId = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    media.aiAttachment = null;
                } else {
                    media.aiAttachment = (AiComposerMediaAttachmentData) parcel.readParcelable(classLoader2);
                }
                if (parcel.readInt() == 0) {
                    media.mediaSource = null;
                } else {
                    media.mediaSource = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    media.isHidden = null;
                } else {
                    // isHidden is an object-valued flag. A 0 marker leaves it null, which is
                    // distinct from a false value read by MessagingUtils2.readBoolean.
                    media.isHidden = MessagingUtils2.readBoolean(parcel);
                }
                if (parcel.readInt() == 0) {
                    media.thumbnailUrl = null;
                } else {
                    media.thumbnailUrl = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    media.taggedIds = null;
                } else {
                    int listSize9 = parcel.readInt();
                    ArrayList list9 = CollectionFactory.newArrayListWithCapacity(listSize9);
                    for (int index = 0; index < listSize9; index = RuntimeHelpers.readStringInto(parcel, list9, index)) {
                    }
                    media.taggedIds = ImmutableList.copyOf(list9);
                }
                if (parcel.readInt() == 0) {
                    media.sourceUrl = null;
                } else {
                    media.sourceUrl = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    media.textWithEntities = null;
                } else {
                    // textWithEntities is read through ArgumentReader.readTypedObject rather than
                    // a creator and then cast to GraphQLTextWithEntities. The cast throws
                    // ClassCastException if an object of another type comes back.
                    media.textWithEntities = (GraphQLTextWithEntities) ArgumentReader.readTypedObject(parcel);
                }
                if (parcel.readInt() == 0) {
                    media.isEdited = null;
                } else {
                    media.isEdited = MessagingUtils2.readBoolean(parcel);
                }
                // contextualInfo has no marker, so it is always a list, and it is empty when the
                // size is 0. TypedParcelHelpers.readTypedInto decodes each element with
                // InspirationContextualFeatureInfo.CREATOR and returns the index the loop
                // continues from.
                int listSize10 = parcel.readInt();
                ArrayList list10 = CollectionFactory.newArrayListWithCapacity(listSize10);
                for (int index = 0; index < listSize10; index = TypedParcelHelpers.readTypedInto(parcel, InspirationContextualFeatureInfo.CREATOR, list10, index)) {
                }
                media.contextualInfo = ImmutableList.copyOf(list10);
                if (parcel.readInt() == 0) {
                    media.creativeEditing = null;
                } else {
                    media.creativeEditing = (CreativeEditingData) CreativeEditingData.CREATOR.createFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    media.productTagData = null;
                } else {
                    media.productTagData = (ComposerCreatorProductTagData) ComposerCreatorProductTagData.CREATOR.createFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    media.storefrontData = null;
                } else {
                    media.storefrontData = (ComposerCreatorStorefrontData) ComposerCreatorStorefrontData.CREATOR.createFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    media.mimeType = null;
                } else {
                    media.mimeType = parcel.readString();
                }
                // The metadata map is read as a size followed by that many entries. Each entry is
                // consumed by CallModelFactory.readMapEntry, which returns the next index. The
                // HashMap is then copied into an ImmutableMap, so the stored map cannot be changed
                // afterwards.
                HashMap metadataHashMap = CollectionFactory.newHashMap();
                int mapSize2 = parcel.readInt();
                for (int index = 0; index < mapSize2; index = CallModelFactory.readMapEntry(parcel, metadataHashMap, index)) {
                }
                media.metadataMap = ImmutableMap.copyOf(metadataHashMap);
                int listSize11 = parcel.readInt();
                ArrayList list11 = CollectionFactory.newArrayListWithCapacity(listSize11);
                for (int index = 0; index < listSize11; index = RuntimeHelpers.readStringInto(parcel, list11, index)) {
                }
                media.stringList2 = ImmutableList.copyOf(list11);
                // Two plain booleans sit between the unmarked string list and the external audio
                // marker.
                media.isAutoEnhanced = MessagingUtils2.readBoolean(parcel);
                media.isFiltered = MessagingUtils2.readBoolean(parcel);
                if (parcel.readInt() == 0) {
                    media.externalAudio = null;
                } else {
                    media.externalAudio = (ComposerExternalAudioUsageData) ComposerExternalAudioUsageData.CREATOR.createFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    media.focusPoint = null;
                } else {
                    media.focusPoint = (ComposerFocusPoint) ComposerFocusPoint.CREATOR.createFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    media.genAiUploadInfo = null;
                } else {
                    media.genAiUploadInfo = (InspirationGenAIMediaUploadInfo) InspirationGenAIMediaUploadInfo.CREATOR.createFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    media.filePath = null;
                } else {
                    media.filePath = parcel.readString();
                }
                // mediaType is a plain int read unconditionally between filePath and the
                // aiImagineMeta marker.
                media.mediaType = parcel.readInt();
                if (parcel.readInt() == 0) {
                    media.aiImagineMeta = null;
                } else {
                    media.aiImagineMeta = (ComposerMediaMetaAiImagineMetaData) parcel.readParcelable(classLoader2);
                }
                if (parcel.readInt() == 0) {
                    media.editingData = null;
                } else {
                    media.editingData = (InspirationEditingData) InspirationEditingData.CREATOR.createFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    media.loggingInfo = null;
                } else {
                    media.loggingInfo = (InspirationLoggingInfo) InspirationLoggingInfo.CREATOR.createFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    media.mediaState = null;
                } else {
                    media.mediaState = (InspirationMediaState) InspirationMediaState.CREATOR.createFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    media.multiCaptureState = null;
                } else {
                    media.multiCaptureState = (InspirationMultiCaptureState) InspirationMultiCaptureState.CREATOR.createFromParcel(parcel);
                }
                // flagA and flagB are plain booleans. flagC is read through
                // ExecutorHolder4.readIntValue, a different reader, so it must stay a separate
                // call in this position.
                media.flagA = MessagingUtils2.readBoolean(parcel);
                media.flagB = MessagingUtils2.readBoolean(parcel);
                media.flagC = ExecutorHolder4.readIntValue(parcel);
                if (parcel.readInt() == 0) {
                    media.mediaKind = null;
                } else {
                    // The enum is stored by ordinal: the int after the marker indexes
                    // ComposerMediaKind.values(). Reordering or inserting constants changes which
                    // constant an existing parcel maps to. An index outside the array throws
                    // ArrayIndexOutOfBoundsException.
                    media.mediaKind = ComposerMediaKind.values()[parcel.readInt()];
                }
                if (parcel.readInt() == 0) {
                    media.linkedReelMeta = null;
                } else {
                    media.linkedReelMeta = (ComposerMediaLinkedReelMetaData) parcel.readParcelable(classLoader2);
                }
                if (parcel.readInt() == 0) {
                    media.fileName = null;
                } else {
                    media.fileName = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    media.transcodeParams = null;
                } else {
                    media.transcodeParams = (MediaAccuracyMediaTranscodeParams) MediaAccuracyMediaTranscodeParams.CREATOR.createFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    media.overlayLayer = null;
                } else {
                    // overlayLayer is decoded by MailboxUtil.readMediaData, the same reader used
                    // for the media data fields in several later cases.
                    media.overlayLayer = MailboxUtil.readMediaData(parcel);
                }
                if (parcel.readInt() == 0) {
                    media.localPath = null;
                } else {
                    media.localPath = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    media.remoteId = null;
                } else {
                    media.remoteId = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    media.overlayData = null;
                } else {
                    media.overlayData = (ComposerMediaOverlayData) parcel.readParcelable(classLoader2);
                }
                if (parcel.readInt() == 0) {
                    media.hashValue = null;
                } else {
                    media.hashValue = parcel.readString();
                }
                int listSize12 = parcel.readInt();
                ArrayList list12 = CollectionFactory.newArrayListWithCapacity(listSize12);
                // Editing data lists appear twice in this layout, as editingDataList here and
                // editingDataList2 further down. Each has its own size, and its elements are
                // decoded by InspirationEditingData.CREATOR.
                for (int index = 0; index < listSize12; index = TypedParcelHelpers.readTypedInto(parcel, InspirationEditingData.CREATOR, list12, index)) {
                }
                media.editingDataList = ImmutableList.copyOf(list12);
                if (parcel.readInt() == 0) {
                    media.trackingId = null;
                } else {
                    media.trackingId = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    media.overlayKind = null;
                } else {
                    // overlayKind shares the readTypedObject path with textWithEntities, with the
                    // result cast to MediaOverlayKind.
                    media.overlayKind = (MediaOverlayKind) ArgumentReader.readTypedObject(parcel);
                }
                int listSize13 = parcel.readInt();
                ArrayList list13 = CollectionFactory.newArrayListWithCapacity(listSize13);
                for (int index = 0; index < listSize13; index = TypedParcelHelpers.readTypedInto(parcel, ComposerTaggedUser.CREATOR, list13, index)) {
                }
                media.taggedUsers = ImmutableList.copyOf(list13);
                if (parcel.readInt() == 0) {
                    media.dmConfig = null;
                } else {
                    media.dmConfig = (TapToDmConfig) TapToDmConfig.CREATOR.createFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    media.caption2 = null;
                } else {
                    media.caption2 = parcel.readString();
                }
                int listSize14 = parcel.readInt();
                ArrayList list14 = CollectionFactory.newArrayListWithCapacity(listSize14);
                for (int index = 0; index < listSize14; index = TypedParcelHelpers.readTypedInto(parcel, InspirationEditingData.CREATOR, list14, index)) {
                }
                media.editingDataList2 = ImmutableList.copyOf(list14);
                int listSize15 = parcel.readInt();
                ArrayList list15 = CollectionFactory.newArrayListWithCapacity(listSize15);
                for (int index = 0; index < listSize15; index = RuntimeHelpers.readStringInto(parcel, list15, index)) {
                }
                media.stringList3 = ImmutableList.copyOf(list15);
                if (parcel.readInt() == 0) {
                    media.videoEditing = null;
                } else {
                    media.videoEditing = (VideoCreativeEditingData) VideoCreativeEditingData.CREATOR.createFromParcel(parcel);
                }
                int listSize16 = parcel.readInt();
                ArrayList list16 = CollectionFactory.newArrayListWithCapacity(listSize16);
                for (int index = 0; index < listSize16; index = RuntimeHelpers.readStringInto(parcel, list16, index)) {
                }
                media.stringList4 = ImmutableList.copyOf(list16);
                // pollData, extraText and extraSet close the layout. pollData keeps the marker
                // pattern in a conditional expression. extraText is a bare readString, which
                // yields null for a string written as null. extraSet always becomes an
                // unmodifiable set.
                media.pollData = parcel.readInt() != 0
                        ? (ComposerVideoPollData) ComposerVideoPollData.CREATOR.createFromParcel(parcel) : null;
                media.extraText = parcel.readString();
                HashSet extraSet = CollectionFactory.newHashSet();
                int setSize5 = parcel.readInt();
                for (int index = 0; index < setSize5; index = RuntimeHelpers.readStringInto(parcel, extraSet, index)) {
                }
                media.extraSet = Collections.unmodifiableSet(extraSet);
                break;
            }
            case 16: {
                ComposerMediaMetaAiImagineMetaData imagineMetaData6 = new ComposerMediaMetaAiImagineMetaData();
                result = imagineMetaData6;
                // readAndSetHeader takes the new object and returns an int, and here that int is
                // also the presence marker for prompt. A value of 0 leaves prompt null and no
                // string is read.
                if (AbstractParcelableObject.readAndSetHeader(parcel, imagineMetaData6) == 0) {
                    imagineMetaData6.prompt = null;
                } else {
                    imagineMetaData6.prompt = parcel.readString();
                }
                // model has no marker and is read unconditionally, as is isPrivate further down.
                imagineMetaData6.model = parcel.readString();
                if (parcel.readInt() == 0) {
                    imagineMetaData6.style = null;
                } else {
                    imagineMetaData6.style = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    imagineMetaData6.width = null;
                } else {
                    // width and height are read with RuntimeHelpers.readNullableValue after their
                    // markers.
                    imagineMetaData6.width = RuntimeHelpers.readNullableValue(parcel);
                }
                if (parcel.readInt() == 0) {
                    imagineMetaData6.height = null;
                } else {
                    imagineMetaData6.height = RuntimeHelpers.readNullableValue(parcel);
                }
                if (parcel.readInt() == 0) {
                    imagineMetaData6.seed = null;
                } else {
                    imagineMetaData6.seed = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    imagineMetaData6.negativePrompt = null;
                } else {
                    imagineMetaData6.negativePrompt = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    imagineMetaData6.aspect = null;
                } else {
                    imagineMetaData6.aspect = parcel.readString();
                }
                imagineMetaData6.isPrivate = ExecutorHolder4.readBoolean(parcel);
                if (parcel.readInt() == 0) {
                    imagineMetaData6.sourceId = null;
                } else {
                    imagineMetaData6.sourceId = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    imagineMetaData6.resultId = null;
                } else {
                    imagineMetaData6.resultId = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    imagineMetaData6.bucketId = null;
                } else {
                    imagineMetaData6.bucketId = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    imagineMetaData6.extra = null;
                } else {
                    imagineMetaData6.extra = parcel.readString();
                }
                // generationId is the last optional field. The ternary form is the same marker
                // check as the if/else blocks above.
                imagineMetaData6.generationId = parcel.readInt() != 0 ? parcel.readString() : null;
                break;
            }
            case 17: {
                ComposerMediaTemplate mediaTemplate = new ComposerMediaTemplate();
                result = mediaTemplate;
                // This loader serves only sparkArEffect, the single field in this layout read with
                // readParcelable.
                ClassLoader loader = RuntimeHelpers.getClassLoader(mediaTemplate);
                // Layout: templateId and the isPremium flag without markers, then optional strings
                // interleaved with two unmarked ints. version comes after thumbnailUrl and rank
                // after previewUrl.
                mediaTemplate.templateId = parcel.readString();
                mediaTemplate.isPremium = ExecutorHolder4.readBoolean(parcel);
                if (parcel.readInt() == 0) {
                    mediaTemplate.sparkArEffect = null;
                } else {
                    mediaTemplate.sparkArEffect = (ComposerSparkARData) parcel.readParcelable(loader);
                }
                if (parcel.readInt() == 0) {
                    mediaTemplate.title = null;
                } else {
                    mediaTemplate.title = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    mediaTemplate.thumbnailUrl = null;
                } else {
                    mediaTemplate.thumbnailUrl = parcel.readString();
                }
                mediaTemplate.version = parcel.readInt();
                if (parcel.readInt() == 0) {
                    mediaTemplate.category = null;
                } else {
                    mediaTemplate.category = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    mediaTemplate.subtitle = null;
                } else {
                    mediaTemplate.subtitle = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    mediaTemplate.previewUrl = null;
                } else {
                    mediaTemplate.previewUrl = parcel.readString();
                }
                mediaTemplate.rank = parcel.readInt();
                if (parcel.readInt() == 0) {
                    mediaTemplate.locale = null;
                } else {
                    mediaTemplate.locale = parcel.readString();
                }
                mediaTemplate.extra = parcel.readInt() != 0 ? parcel.readString() : null;
                break;
            }
            case 18: {
                MinutiaeObject object = new MinutiaeObject();
                result = object;
                // The header's return value acts as the marker for a typed object that is consumed
                // but not stored. Skipping that read would misalign icon and every field after it.
                if (AbstractParcelableObject.readAndSetHeader(parcel, object) != 0) {
                    // The value is read to advance the parcel but not kept
                    ArgumentReader.readTypedObject(parcel);
                }
                if (parcel.readInt() == 0) {
                    object.icon = null;
                } else {
                    // Each typed object in this layout is cast to its field type after
                    // readTypedObject. icon, attachment, category and suggestion all follow the
                    // marker pattern, while isCustom is a bare boolean.
                    object.icon = (MinutiaeIcon) ArgumentReader.readTypedObject(parcel);
                }
                object.isCustom = ExecutorHolder4.readBoolean(parcel);
                if (parcel.readInt() == 0) {
                    object.attachment = null;
                } else {
                    object.attachment = (GraphQLStoryAttachment) ArgumentReader.readTypedObject(parcel);
                }
                if (parcel.readInt() == 0) {
                    object.label = null;
                } else {
                    object.label = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    object.category = null;
                } else {
                    object.category = (MinutiaeCategory) ArgumentReader.readTypedObject(parcel);
                }
                object.suggestion = parcel.readInt() != 0 ? (MinutiaeSuggestion) ArgumentReader.readTypedObject(parcel) : null;
                break;
            }
            case 19: {
                ErrorDetails details = new ErrorDetails();
                result = details;
                // The code field takes the int that readAndSetHeader returns, so the header read
                // also supplies the first value.
                details.code = AbstractParcelableObject.readAndSetHeader(parcel, details);
                if (parcel.readInt() == 0) {
                    details.errorSubcode = null;
                } else {
                    details.errorSubcode = MessagingHelpers2.readIntFromParcel(parcel);
                }
                // decodeFlags receives the raw int and the constant 1, and its result goes
                // straight to flags.
                details.flags = CollectionFactory.decodeFlags(parcel.readInt(), 1);
                if (parcel.readInt() == 0) {
                    details.extraData = null;
                } else {
                    details.extraData = RuntimeHelpers.readNullableValue(parcel);
                }
                // Five unmarked booleans in fixed order: retryable, permanent, user visible,
                // reportable, silent.
                details.isRetryable = MessagingUtils2.readBoolean(parcel);
                details.isPermanent = MessagingUtils2.readBoolean(parcel);
                details.isUserVisible = MessagingUtils2.readBoolean(parcel);
                details.isReportable = MessagingUtils2.readBoolean(parcel);
                details.isSilent = MessagingUtils2.readBoolean(parcel);
                if (parcel.readInt() == 0) {
                    details.errorSource = null;
                } else {
                    // errorSource goes through ExecutorHolder4.readStringValue rather than
                    // readString. message and requestId further down are read without markers.
                    details.errorSource = ExecutorHolder4.readStringValue(parcel);
                }
                details.message = parcel.readString();
                if (parcel.readInt() == 0) {
                    details.title = null;
                } else {
                    details.title = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    details.actionUrl = null;
                } else {
                    details.actionUrl = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    details.details = null;
                } else {
                    details.details = parcel.readString();
                }
                details.requestId = parcel.readString();
                details.ctx = parcel.readInt() != 0 ? parcel.readString() : null;
                break;
            }
            case 20: {
                CameraRollInspirationLoggerModel inspirationLoggerModel = new CameraRollInspirationLoggerModel();
                result = inspirationLoggerModel;
                // sessionId uses the header return as its marker, as prompt does in case 16.
                if (AbstractParcelableObject.readAndSetHeader(parcel, inspirationLoggerModel) == 0) {
                    inspirationLoggerModel.sessionId = null;
                } else {
                    inspirationLoggerModel.sessionId = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    inspirationLoggerModel.surface = null;
                } else {
                    inspirationLoggerModel.surface = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    inspirationLoggerModel.source = null;
                } else {
                    // source and mode are enums stored by ordinal after their markers. The order
                    // of CameraRollSource.values() and LoggerMode.values() fixes the mapping.
                    inspirationLoggerModel.source = CameraRollSource.values()[parcel.readInt()];
                }
                if (parcel.readInt() == 0) {
                    inspirationLoggerModel.metadata = null;
                } else {
                    // Unlike the metadata map in case 15, this map has a presence marker, so a 0
                    // leaves metadata null instead of empty. Inside, the size and entries are read
                    // the same way.
                    HashMap mapHashItems = CollectionFactory.newHashMap();
                    int mapSize3 = parcel.readInt();
                    for (int index = 0; index < mapSize3; index = CallModelFactory.readMapEntry(parcel, mapHashItems, index)) {
                    }
                    inspirationLoggerModel.metadata = ImmutableMap.copyOf(mapHashItems);
                }
                if (parcel.readInt() == 0) {
                    inspirationLoggerModel.entryPoint = null;
                } else {
                    inspirationLoggerModel.entryPoint = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    inspirationLoggerModel.startTime = null;
                } else {
                    // startTime and endTime are read with readNullableValue after their markers.
                    inspirationLoggerModel.startTime = RuntimeHelpers.readNullableValue(parcel);
                }
                if (parcel.readInt() == 0) {
                    inspirationLoggerModel.endTime = null;
                } else {
                    inspirationLoggerModel.endTime = RuntimeHelpers.readNullableValue(parcel);
                }
                if (parcel.readInt() == 0) {
                    inspirationLoggerModel.referrer = null;
                } else {
                    inspirationLoggerModel.referrer = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    inspirationLoggerModel.mode = null;
                } else {
                    inspirationLoggerModel.mode = LoggerMode.values()[parcel.readInt()];
                }
                if (parcel.readInt() == 0) {
                    inspirationLoggerModel.albumId = null;
                } else {
                    inspirationLoggerModel.albumId = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    inspirationLoggerModel.mediaId = null;
                } else {
                    inspirationLoggerModel.mediaId = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    inspirationLoggerModel.mediaType = null;
                } else {
                    inspirationLoggerModel.mediaType = parcel.readString();
                }
                inspirationLoggerModel.extraInfo = parcel.readInt() != 0 ? parcel.readString() : null;
                break;
            }
            case 21: {
                StoryViewerCardCtaEntryPointData entryPointData = new StoryViewerCardCtaEntryPointData();
                result = entryPointData;
                // Every enum field in this layout is a marker then an ordinal, and slot takes the
                // header value as its marker. Example: header 1 then 2 selects
                // CtaSlot.values()[2]. Header 0 leaves slot null, and the next int read is already
                // action's marker.
                if (AbstractParcelableObject.readAndSetHeader(parcel, entryPointData) == 0) {
                    entryPointData.slot = null;
                } else {
                    entryPointData.slot = CtaSlot.values()[parcel.readInt()];
                }
                if (parcel.readInt() == 0) {
                    entryPointData.action = null;
                } else {
                    entryPointData.action = CtaAction.values()[parcel.readInt()];
                }
                if (parcel.readInt() == 0) {
                    entryPointData.theme = null;
                } else {
                    entryPointData.theme = CtaTheme.values()[parcel.readInt()];
                }
                if (parcel.readInt() == 0) {
                    entryPointData.size = null;
                } else {
                    entryPointData.size = CtaSize.values()[parcel.readInt()];
                }
                if (parcel.readInt() == 0) {
                    entryPointData.shape = null;
                } else {
                    entryPointData.shape = CtaShape.values()[parcel.readInt()];
                }
                if (parcel.readInt() == 0) {
                    entryPointData.label = null;
                } else {
                    entryPointData.label = parcel.readString();
                }
                entryPointData.style = parcel.readInt() != 0 ? StoryViewerCardStyle.values()[parcel.readInt()] : null;
                // flags is an unmarked string set read at the end, so it is never null.
                HashSet flagSet = CollectionFactory.newHashSet();
                int setSize6 = parcel.readInt();
                for (int index = 0; index < setSize6; index = RuntimeHelpers.readStringInto(parcel, flagSet, index)) {
                }
                entryPointData.flags = Collections.unmodifiableSet(flagSet);
                break;
            }
            case 22: {
                StoryViewerCardEntryPointData entryPointData = new StoryViewerCardEntryPointData();
                result = entryPointData;
                // loader2 resolves the items list elements and the two nested parcelables,
                // ctaEntryPoint and privacyText.
                ClassLoader loader2 = RuntimeHelpers.getClassLoader(entryPointData);
                if (parcel.readInt() == 0) {
                    entryPointData.storyId = null;
                } else {
                    entryPointData.storyId = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    entryPointData.placement = null;
                } else {
                    entryPointData.placement = EntryPointPlacement.values()[parcel.readInt()];
                }
                // items is an optional list of parcelables: a marker, a size, then elements added
                // by readParcelableInto through loader2.
                if (parcel.readInt() == 0) {
                    entryPointData.items = null;
                } else {
                    int listSize17 = parcel.readInt();
                    ArrayList list17 = CollectionFactory.newArrayListWithCapacity(listSize17);
                    for (int index = 0; index < listSize17; index = RuntimeHelpers.readParcelableInto(parcel, loader2, list17, index)) {
                    }
                    entryPointData.items = ImmutableList.copyOf(list17);
                }
                if (parcel.readInt() == 0) {
                    entryPointData.kind = null;
                } else {
                    entryPointData.kind = EntryPointKind.values()[parcel.readInt()];
                }
                if (parcel.readInt() == 0) {
                    entryPointData.ctaText = null;
                } else {
                    entryPointData.ctaText = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    entryPointData.ctaEntryPoint = null;
                } else {
                    // ctaEntryPoint nests a StoryViewerCardCtaEntryPointData through
                    // readParcelable, so its fields are preceded in the stream by its class name.
                    entryPointData.ctaEntryPoint = (StoryViewerCardCtaEntryPointData) parcel.readParcelable(loader2);
                }
                if (parcel.readInt() == 0) {
                    entryPointData.privacyText = null;
                } else {
                    entryPointData.privacyText = (PrivacyTextWithEntitiesData) parcel.readParcelable(loader2);
                }
                if (parcel.readInt() == 0) {
                    entryPointData.isPrimary = null;
                } else {
                    // isPrimary and isSecondary are nullable flags. A 0 marker leaves null;
                    // otherwise readBoolean supplies true or false.
                    entryPointData.isPrimary = MessagingUtils2.readBoolean(parcel);
                }
                if (parcel.readInt() == 0) {
                    entryPointData.isSecondary = null;
                } else {
                    entryPointData.isSecondary = MessagingUtils2.readBoolean(parcel);
                }
                if (parcel.readInt() == 0) {
                    entryPointData.owner = null;
                } else {
                    entryPointData.owner = ExecutorHolder4.readStringValue(parcel);
                }
                if (parcel.readInt() == 0) {
                    entryPointData.secondaryKind = null;
                } else {
                    // kind and secondaryKind both index EntryPointKind.values(), so the same
                    // ordinal means the same constant for either field.
                    entryPointData.secondaryKind = EntryPointKind.values()[parcel.readInt()];
                }
                entryPointData.subtitle = parcel.readInt() != 0 ? parcel.readString() : null;
                break;
            }
            case 23: {
                CrossPostingMetadata crossPostingMetadata = new CrossPostingMetadata();
                result = crossPostingMetadata;
                if (AbstractParcelableObject.readAndSetHeader(parcel, crossPostingMetadata) == 0) {
                    crossPostingMetadata.target = null;
                } else {
                    crossPostingMetadata.target = CrossPostTarget.values()[parcel.readInt()];
                }
                if (parcel.readInt() == 0) {
                    crossPostingMetadata.audience = null;
                } else {
                    crossPostingMetadata.audience = CrossPostAudience.values()[parcel.readInt()];
                }
                if (parcel.readInt() == 0) {
                    crossPostingMetadata.state = null;
                } else {
                    crossPostingMetadata.state = CrossPostState.values()[parcel.readInt()];
                }
                // refId is read without a marker through MessagingHelpers2.readIntFromParcel,
                // between the state and source enum markers.
                crossPostingMetadata.refId = MessagingHelpers2.readIntFromParcel(parcel);
                if (parcel.readInt() == 0) {
                    crossPostingMetadata.source = null;
                } else {
                    crossPostingMetadata.source = CrossPostSource.values()[parcel.readInt()];
                }
                // flags, then five unmarked booleans in order: shared, public, locked, draft,
                // pinned.
                crossPostingMetadata.flags = CollectionFactory.decodeFlags(parcel.readInt(), 1);
                crossPostingMetadata.isShared = MessagingUtils2.readBoolean(parcel);
                crossPostingMetadata.isPublic = MessagingUtils2.readBoolean(parcel);
                crossPostingMetadata.isLocked = MessagingUtils2.readBoolean(parcel);
                crossPostingMetadata.isDraft = MessagingUtils2.readBoolean(parcel);
                crossPostingMetadata.isPinned = MessagingUtils2.readBoolean(parcel);
                if (parcel.readInt() == 0) {
                    crossPostingMetadata.url = null;
                } else {
                    crossPostingMetadata.url = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    crossPostingMetadata.mode = null;
                } else {
                    crossPostingMetadata.mode = CrossPostMode.values()[parcel.readInt()];
                }
                if (parcel.readInt() == 0) {
                    // tags is an optional string list with the marker checked before the size. A
                    // null list consumes one int, and an empty list consumes two: marker 1, then
                    // size 0.
                    crossPostingMetadata.tags = null;
                } else {
                    int listSize18 = parcel.readInt();
                    ArrayList list18 = CollectionFactory.newArrayListWithCapacity(listSize18);
                    for (int index = 0; index < listSize18; index = RuntimeHelpers.readStringInto(parcel, list18, index)) {
                    }
                    crossPostingMetadata.tags = ImmutableList.copyOf(list18);
                }
                if (parcel.readInt() == 0) {
                    crossPostingMetadata.title = null;
                } else {
                    crossPostingMetadata.title = parcel.readString();
                }
                // score uses readIntValue, and the marked body, caption and the unmarked pending
                // set finish the layout.
                crossPostingMetadata.score = ExecutorHolder4.readIntValue(parcel);
                if (parcel.readInt() == 0) {
                    crossPostingMetadata.body = null;
                } else {
                    crossPostingMetadata.body = parcel.readString();
                }
                crossPostingMetadata.caption = parcel.readInt() != 0 ? parcel.readString() : null;
                HashSet pendingSet = CollectionFactory.newHashSet();
                int pending_size = parcel.readInt();
                for (int index = 0; index < pending_size; index = RuntimeHelpers.readStringInto(parcel, pendingSet, index)) {
                }
                crossPostingMetadata.pending = Collections.unmodifiableSet(pendingSet);
                break;
            }
            case 24: {
                EventsInspirationConfiguration config = new EventsInspirationConfiguration();
                result = config;
                // sourceType takes the header return directly. count is then a bare int between
                // name and title.
                config.sourceType = AbstractParcelableObject.readAndSetHeader(parcel, config);
                if (parcel.readInt() == 0) {
                    config.name = null;
                } else {
                    config.name = parcel.readString();
                }
                config.count = parcel.readInt();
                if (parcel.readInt() == 0) {
                    config.title = null;
                } else {
                    config.title = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    config.description = null;
                } else {
                    config.description = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    config.startDate = null;
                } else {
                    config.startDate = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    config.endDate = null;
                } else {
                    config.endDate = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    config.location = null;
                } else {
                    config.location = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    config.host = null;
                } else {
                    config.host = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    config.coverUrl = null;
                } else {
                    config.coverUrl = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    config.ticketUrl = null;
                } else {
                    config.ticketUrl = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    config.category = null;
                } else {
                    config.category = parcel.readString();
                }
                config.extra = parcel.readInt() != 0 ? parcel.readString() : null;
                // isOnline is read last, after the marker-guarded extra string. Because it follows
                // a conditional read, extra's marker must always be present for isOnline to land
                // in the right place.
                config.isOnline = ExecutorHolder4.readBoolean(parcel);
                break;
            }
            case 25: {
                Preconditions2.enforceHeader(parcel);
                // TagDescriptor is built with a constructor argument of 0 after enforceHeader has
                // run. Thirteen fields are then read directly, none with a marker.
                TagDescriptor descriptor = new TagDescriptor(0);
                result = descriptor;
                descriptor._targetId = parcel.readFloat();
                descriptor._x = parcel.readFloat();
                descriptor._y = parcel.readFloat();
                descriptor._left = parcel.readFloat();
                descriptor._top = parcel.readFloat();
                descriptor._right = parcel.readFloat();
                descriptor._bottom = parcel.readFloat();
                descriptor._scale = parcel.readInt();
                descriptor._model = parcel.readInt();
                descriptor._confidence = parcel.readFloat();
                // The crop bytes are read with createByteArray, which reads a length before the
                // data and returns null for an array written as null. The crop width and height
                // follow the bytes, not the other numeric fields.
                descriptor._crop = parcel.createByteArray();
                descriptor._cropWidth = parcel.readInt();
                descriptor._cropHeight = parcel.readInt();
                break;
            }
            case 26: {
                InstagramSSOSessionInfo sessionInfo = new InstagramSSOSessionInfo();
                result = sessionInfo;
                sessionInfo.userId = parcel.readString();
                sessionInfo.username = parcel.readString();
                sessionInfo.accessToken = parcel.readString();
                sessionInfo.profilePic = parcel.readString();
                sessionInfo.displayName = parcel.readString();
                // Five strings come first. The two flags use different byte decodings,
                // byteToBoolean for isVerified and a nonzero test for isBusiness, each taking the
                // value of one readByte call.
                sessionInfo.isVerified = CollectionFactory.byteToBoolean(parcel.readByte());
                sessionInfo.isBusiness = parcel.readByte() != 0;
                break;
            }
            case 27: {
                ComposerCreateReelFromVodData reelFromVodData = new ComposerCreateReelFromVodData();
                result = reelFromVodData;
                ClassLoader loader3 = RuntimeHelpers.getClassLoader(reelFromVodData);
                if (parcel.readInt() == 0) {
                    reelFromVodData.videoId = null;
                } else {
                    reelFromVodData.videoId = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    reelFromVodData.uri = null;
                } else {
                    // The uri goes through readParcelable with the object's loader, which reads
                    // the class name stored ahead of the Uri.
                    reelFromVodData.uri = (Uri) parcel.readParcelable(loader3);
                }
                if (parcel.readInt() == 0) {
                    reelFromVodData.editing = null;
                } else {
                    reelFromVodData.editing = (InspirationEditingData) InspirationEditingData.CREATOR.createFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    reelFromVodData.isPublished = null;
                } else {
                    // isPublished is nullable: a 0 marker leaves null, otherwise
                    // ExecutorHolder4.readBoolean supplies the value.
                    reelFromVodData.isPublished = ExecutorHolder4.readBoolean(parcel);
                }
                if (parcel.readInt() == 0) {
                    reelFromVodData.duration = null;
                } else {
                    reelFromVodData.duration = RuntimeHelpers.readNullableValue(parcel);
                }
                if (parcel.readInt() == 0) {
                    reelFromVodData.caption = null;
                } else {
                    reelFromVodData.caption = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    reelFromVodData.mediaData = null;
                } else {
                    reelFromVodData.mediaData = MailboxUtil.readMediaData(parcel);
                }
                if (parcel.readInt() == 0) {
                    reelFromVodData.coverId = null;
                } else {
                    reelFromVodData.coverId = parcel.readString();
                }
                // videoEditing closes the layout and is decoded with the fixed
                // VideoCreativeEditingData creator after its marker.
                reelFromVodData.videoEditing = parcel.readInt() != 0
                        ? (VideoCreativeEditingData) VideoCreativeEditingData.CREATOR.createFromParcel(parcel)
                        : null;
                break;
            }
            case 28: {
                FbShareSheetSubTopicModel sheetSubTopicModel = new FbShareSheetSubTopicModel();
                result = sheetSubTopicModel;
                // readHeaderValue takes the object and returns the subtopic id, so the header step
                // supplies the first field. Three strings, a value from CallModelFactory.readValue
                // and a boolean follow, none with markers.
                sheetSubTopicModel.subTopicId = ExecutorHolder4.readHeaderValue(parcel, sheetSubTopicModel);
                sheetSubTopicModel.name = parcel.readString();
                sheetSubTopicModel.description = parcel.readString();
                sheetSubTopicModel.iconUrl = parcel.readString();
                sheetSubTopicModel.type = CallModelFactory.readValue(parcel);
                sheetSubTopicModel.isSelected = ExecutorHolder4.readBoolean(parcel);
                break;
            }
            case 29: {
                // All nine strings are read into locals before the params object exists, so the
                // object is allocated and assigned only after the whole layout has been consumed.
                // If a read throws, result is never assigned for this case.
                String composerSessionIdStr = ProviderHelpers.readParcelInt(parcel) != 0 ? parcel.readString() : null;
                // The seven middle fields use SharedUtils.readNullableString in place of an
                // explicit marker check here. The first and last fields use explicit marker checks
                // with different int readers.
                String composerSourceStr = SharedUtils.readNullableString(parcel);
                String entryPointStr = SharedUtils.readNullableString(parcel);
                String surfaceStr = SharedUtils.readNullableString(parcel);
                String mediaTypeStr = SharedUtils.readNullableString(parcel);
                String pageIdStr = SharedUtils.readNullableString(parcel);
                String groupIdStr = SharedUtils.readNullableString(parcel);
                String threadIdStr = SharedUtils.readNullableString(parcel);
                String extraInfoStr = parcel.readInt() != 0 ? parcel.readString() : null;
                GoodwillInspirationComposerLoggingParams loggingParams = new GoodwillInspirationComposerLoggingParams();
                result = loggingParams;
                loggingParams.sessionId = composerSessionIdStr;
                loggingParams.composerSource = composerSourceStr;
                loggingParams.entryPoint = entryPointStr;
                loggingParams.surface = surfaceStr;
                loggingParams.mediaType = mediaTypeStr;
                loggingParams.pageId = pageIdStr;
                loggingParams.groupId = groupIdStr;
                loggingParams.threadId = threadIdStr;
                loggingParams.extraInfo = extraInfoStr;
                break;
            }
            case 30: {
                InspirationRemixableVideoAssetMetaData remixableVideoAssetMetaData = new InspirationRemixableVideoAssetMetaData();
                result = remixableVideoAssetMetaData;
                // touchClassLoader takes the new object but not the parcel. The first stream value
                // is therefore the isRemixable flag, followed by the width and height ints.
                ObjectHelpers.touchClassLoader(remixableVideoAssetMetaData);
                remixableVideoAssetMetaData.isRemixable = ExecutorHolder4.readBoolean(parcel);
                remixableVideoAssetMetaData.width = parcel.readInt();
                remixableVideoAssetMetaData.height = parcel.readInt();
                if (parcel.readInt() == 0) {
                    remixableVideoAssetMetaData.assetId = null;
                } else {
                    remixableVideoAssetMetaData.assetId = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    remixableVideoAssetMetaData.sourceUrl = null;
                } else {
                    remixableVideoAssetMetaData.sourceUrl = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    remixableVideoAssetMetaData.thumbUrl = null;
                } else {
                    remixableVideoAssetMetaData.thumbUrl = parcel.readString();
                }
                // fileName and mimeType are unmarked strings between the marked thumbUrl and the
                // marked extra.
                remixableVideoAssetMetaData.fileName = parcel.readString();
                remixableVideoAssetMetaData.mimeType = parcel.readString();
                remixableVideoAssetMetaData.extra = parcel.readInt() != 0 ? parcel.readString() : null;
                break;
            }
            case 31: {
                BackgroundSelectorConfig config = new BackgroundSelectorConfig();
                result = config;
                // configId comes from readHeaderValue, and flags are decoded from the next int.
                // Then come colorCount and maxColors, the ratio float, and minWidth and minHeight.
                config.configId = ExecutorHolder4.readHeaderValue(parcel, config);
                config.flags = CollectionFactory.decodeFlags(parcel.readInt(), 1);
                config.colorCount = parcel.readInt();
                config.maxColors = parcel.readInt();
                config.ratio = parcel.readFloat();
                config.minWidth = parcel.readInt();
                config.minHeight = parcel.readInt();
                if (parcel.readInt() == 0) {
                    config.mode = null;
                } else {
                    // mode and fallbackMode both index BackgroundMode.values(), so they share one
                    // ordinal mapping.
                    config.mode = BackgroundMode.values()[parcel.readInt()];
                }
                if (parcel.readInt() == 0) {
                    config.fallbackColor = null;
                } else {
                    config.fallbackColor = MessagingHelpers2.readIntFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    config.opacity = null;
                } else {
                    // opacity is a nullable float read by CommonHelpers.readFloatValue after its
                    // marker.
                    config.opacity = CommonHelpers.readFloatValue(parcel);
                }
                // Six unmarked booleans in fixed order, then score through readIntValue and seed
                // as a plain int.
                config.isDefault = MessagingUtils2.readBoolean(parcel);
                config.isDark = MessagingUtils2.readBoolean(parcel);
                config.isBright = MessagingUtils2.readBoolean(parcel);
                config.isSelected = MessagingUtils2.readBoolean(parcel);
                config.isEnabled = MessagingUtils2.readBoolean(parcel);
                config.isLocked = MessagingUtils2.readBoolean(parcel);
                config.score = ExecutorHolder4.readIntValue(parcel);
                config.seed = parcel.readInt();
                config.fallbackMode = parcel.readInt() != 0 ? BackgroundMode.values()[parcel.readInt()] : null;
                HashSet tagSet = CollectionFactory.newHashSet();
                int tags_size = parcel.readInt();
                for (int index = 0; index < tags_size; index = RuntimeHelpers.readStringInto(parcel, tagSet, index)) {
                }
                config.tags = Collections.unmodifiableSet(tagSet);
                break;
            }
            case 32: {
                AIBackdropImage backdropImage = new AIBackdropImage();
                result = backdropImage;
                // AIBackdropImage layout: the id from the header, flags, an unmarked primary flag
                // and score, then the marked URL and media data. Case 36 reads lists of this class
                // through AIBackdropImage.CREATOR.
                backdropImage.imageId = ExecutorHolder4.readHeaderValue(parcel, backdropImage);
                backdropImage.flags = CollectionFactory.decodeFlags(parcel.readInt(), 1);
                backdropImage.isPrimary = MessagingUtils2.readBoolean(parcel);
                backdropImage.score = ExecutorHolder4.readIntValue(parcel);
                if (parcel.readInt() == 0) {
                    backdropImage.imageUrl = null;
                } else {
                    backdropImage.imageUrl = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    backdropImage.mediaData = null;
                } else {
                    backdropImage.mediaData = MailboxUtil.readMediaData(parcel);
                }
                // prompt and style are unmarked strings. sticker uses the marker pattern with the
                // fixed InspirationStickerParams creator.
                backdropImage.prompt = parcel.readString();
                backdropImage.style = parcel.readString();
                backdropImage.sticker = parcel.readInt() != 0
                        ? (InspirationStickerParams) InspirationStickerParams.CREATOR.createFromParcel(parcel)
                        : null;
                HashSet tagSet2 = CollectionFactory.newHashSet();
                int tags_size2 = parcel.readInt();
                for (int index = 0; index < tags_size2; index = RuntimeHelpers.readStringInto(parcel, tagSet2, index)) {
                }
                backdropImage.tags = Collections.unmodifiableSet(tagSet2);
                break;
            }
            case 33: {
                InspirationMagicMontageData magicMontageData = new InspirationMagicMontageData();
                result = magicMontageData;
                // musicTrack uses the header return as its marker and the fixed MusicTrackParams
                // creator. mode is an optional MagicMontageMode ordinal, and clipCount and title
                // are unmarked.
                if (AbstractParcelableObject.readAndSetHeader(parcel, magicMontageData) == 0) {
                    magicMontageData.musicTrack = null;
                } else {
                    magicMontageData.musicTrack = (MusicTrackParams) MusicTrackParams.CREATOR.createFromParcel(parcel);
                }
                magicMontageData.mode = parcel.readInt() != 0 ? MagicMontageMode.values()[parcel.readInt()] : null;
                magicMontageData.clipCount = parcel.readInt();
                magicMontageData.title = parcel.readString();
                break;
            }
            case 34: {
                BaseInspirationVideoSegment videoSegment = new BaseInspirationVideoSegment();
                result = videoSegment;
                // loader4 resolves the fields read through the class loader: background, effects,
                // mask, transform, effect source, keyframes and context. The zoom crop, trim and
                // gallery fields use fixed creators instead.
                ClassLoader loader4 = RuntimeHelpers.getClassLoader(videoSegment);
                if (parcel.readInt() == 0) {
                    videoSegment.segmentId = null;
                } else {
                    // segmentId is a nullable int read by MessagingHelpers2.readIntFromParcel
                    // after its marker. thumbId, sourceId and parentId use the same form further
                    // down.
                    videoSegment.segmentId = MessagingHelpers2.readIntFromParcel(parcel);
                }
                // Transcriptions are read inline as a count, then alternating key strings and
                // AudioTranscriptionParam values. A repeated key overwrites the earlier entry, so
                // a count of 2 with keys en and en yields one entry holding the second value. The
                // map is then copied into an ImmutableMap.
                HashMap transHashItems = CollectionFactory.newHashMap();
                int transcriptionSize = parcel.readInt();
                for (int index = 0; index < transcriptionSize; index++) {
                    transHashItems.put(parcel.readString(), AudioTranscriptionParam.CREATOR.createFromParcel(parcel));
                }
                videoSegment.transcriptions = ImmutableMap.copyOf(transHashItems);
                videoSegment.startMs = parcel.readInt();
                if (parcel.readInt() == 0) {
                    videoSegment.zoomCrop = null;
                } else {
                    videoSegment.zoomCrop = (InspirationZoomCropParams) InspirationZoomCropParams.CREATOR.createFromParcel(parcel);
                }
                // speed is an unmarked float between the optional zoom crop and the optional
                // background.
                videoSegment.speed = parcel.readFloat();
                if (parcel.readInt() == 0) {
                    videoSegment.background = null;
                } else {
                    videoSegment.background = (InspirationClipBackground) parcel.readParcelable(loader4);
                }
                // effects has no marker: a size, then elements via readParcelableInto. It is
                // therefore empty rather than null when the size is 0.
                int effectSize2 = parcel.readInt();
                ArrayList effectItems = CollectionFactory.newArrayListWithCapacity(effectSize2);
                for (int index = 0; index < effectSize2; index = RuntimeHelpers.readParcelableInto(parcel, loader4, effectItems, index)) {
                }
                videoSegment.effects = ImmutableList.copyOf(effectItems);
                if (parcel.readInt() == 0) {
                    videoSegment.maskInfo = null;
                } else {
                    videoSegment.maskInfo = (InspirationClipMaskInfo) parcel.readParcelable(loader4);
                }
                if (parcel.readInt() == 0) {
                    videoSegment.transformInfo = null;
                } else {
                    videoSegment.transformInfo = (InspirationClipTransformInfo) parcel.readParcelable(loader4);
                }
                if (parcel.readInt() == 0) {
                    videoSegment.mediaData = null;
                } else {
                    videoSegment.mediaData = MailboxUtil.readMediaData(parcel);
                }
                videoSegment.flags = CollectionFactory.decodeFlags(parcel.readInt(), 1);
                if (parcel.readInt() == 0) {
                    videoSegment.label = null;
                } else {
                    videoSegment.label = parcel.readString();
                }
                // From here the layout mixes unmarked booleans with a few optional values. The
                // order is isMuted, aiMode, isCropped, isReversed and the nullable isLooping, then
                // six more unmarked flags.
                videoSegment.isMuted = MessagingUtils2.readBoolean(parcel);
                if (parcel.readInt() == 0) {
                    videoSegment.aiMode = null;
                } else {
                    videoSegment.aiMode = AiBackdropMode.values()[parcel.readInt()];
                }
                videoSegment.isCropped = MessagingUtils2.readBoolean(parcel);
                videoSegment.isReversed = MessagingUtils2.readBoolean(parcel);
                if (parcel.readInt() == 0) {
                    videoSegment.isLooping = null;
                } else {
                    videoSegment.isLooping = MessagingUtils2.readBoolean(parcel);
                }
                videoSegment.isFrozen = MessagingUtils2.readBoolean(parcel);
                videoSegment.isStabilized = MessagingUtils2.readBoolean(parcel);
                videoSegment.isHdr = MessagingUtils2.readBoolean(parcel);
                videoSegment.isSlowMotion = MessagingUtils2.readBoolean(parcel);
                videoSegment.isFaded = MessagingUtils2.readBoolean(parcel);
                videoSegment.isFlipped = MessagingUtils2.readBoolean(parcel);
                videoSegment.score = ExecutorHolder4.readIntValue(parcel);
                if (parcel.readInt() == 0) {
                    videoSegment.thumbId = null;
                } else {
                    videoSegment.thumbId = MessagingHelpers2.readIntFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    videoSegment.audioData = null;
                } else {
                    // audioData and overlayData are both MailboxUtil.readMediaData values, like
                    // mediaData earlier, and each has its own marker.
                    videoSegment.audioData = MailboxUtil.readMediaData(parcel);
                }
                if (parcel.readInt() == 0) {
                    videoSegment.overlayData = null;
                } else {
                    videoSegment.overlayData = MailboxUtil.readMediaData(parcel);
                }
                if (parcel.readInt() == 0) {
                    videoSegment.zoomCropAlt = null;
                } else {
                    // Three zoom crop fields appear in this layout, zoomCrop, zoomCropAlt and
                    // zoomCropDefault, each behind its own marker and decoded by the same creator.
                    videoSegment.zoomCropAlt = (InspirationZoomCropParams) InspirationZoomCropParams.CREATOR.createFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    videoSegment.effectSource = null;
                } else {
                    videoSegment.effectSource = (InspirationEffectWithSource) parcel.readParcelable(loader4);
                }
                if (parcel.readInt() == 0) {
                    videoSegment.trimParams = null;
                } else {
                    videoSegment.trimParams = (VideoTrimParams) VideoTrimParams.CREATOR.createFromParcel(parcel);
                }
                // rotation, orientationX and orientationY are unmarked ints, and keyframes after
                // them is an unmarked list of parcelables.
                videoSegment.rotation = parcel.readInt();
                if (parcel.readInt() == 0) {
                    videoSegment.sourceId = null;
                } else {
                    videoSegment.sourceId = MessagingHelpers2.readIntFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    videoSegment.parentId = null;
                } else {
                    videoSegment.parentId = MessagingHelpers2.readIntFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    videoSegment.filterName = null;
                } else {
                    videoSegment.filterName = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    videoSegment.lutName = null;
                } else {
                    videoSegment.lutName = parcel.readString();
                }
                videoSegment.orientationX = parcel.readInt();
                videoSegment.orientationY = parcel.readInt();
                int keyframeSize = parcel.readInt();
                ArrayList keyframeItems = CollectionFactory.newArrayListWithCapacity(keyframeSize);
                for (int index = 0; index < keyframeSize; index = RuntimeHelpers.readParcelableInto(parcel, loader4, keyframeItems, index)) {
                }
                videoSegment.keyframes = ImmutableList.copyOf(keyframeItems);
                if (parcel.readInt() == 0) {
                    videoSegment.galleryMeta = null;
                } else {
                    videoSegment.galleryMeta = (MetaGalleryMetadata) MetaGalleryMetadata.CREATOR.createFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    videoSegment.context = null;
                } else {
                    videoSegment.context = (VideoSegmentContext) parcel.readParcelable(loader4);
                }
                if (parcel.readInt() == 0) {
                    videoSegment.secondaryTrim = null;
                } else {
                    videoSegment.secondaryTrim = (VideoTrimParams) VideoTrimParams.CREATOR.createFromParcel(parcel);
                }
                videoSegment.zoomCropDefault = parcel.readInt() != 0
                        ? (InspirationZoomCropParams) InspirationZoomCropParams.CREATOR.createFromParcel(parcel)
                        : null;
                // tags is read last in the segment layout. It has no marker, so it is never null.
                HashSet mediaTags = CollectionFactory.newHashSet();
                int tagSize = parcel.readInt();
                for (int index = 0; index < tagSize; index = RuntimeHelpers.readStringInto(parcel, mediaTags, index)) {
                }
                videoSegment.tags = Collections.unmodifiableSet(mediaTags);
                break;
            }
            case 35: {
                // Two base segments are decoded by BaseInspirationVideoSegment.CREATOR, and each
                // is passed to Preconditions2.checkNotNull before the cast. Then the offset int
                // and the id list are read. The coupled object is allocated only after every read,
                // so result is assigned once all data is in hand.
                Preconditions2.enforceHeader(parcel);
                Parcelable.Creator segmentCreator = BaseInspirationVideoSegment.CREATOR;
                Object video1 = segmentCreator.createFromParcel(parcel);
                Preconditions2.checkNotNull(video1);
                BaseInspirationVideoSegment video1_final = (BaseInspirationVideoSegment) video1;
                Object video2 = segmentCreator.createFromParcel(parcel);
                Preconditions2.checkNotNull(video2);
                BaseInspirationVideoSegment video2_final = (BaseInspirationVideoSegment) video2;
                int offset_int = parcel.readInt();
                Collection ids_collection = parcel.createStringArrayList();
                // A list written as null becomes Kotlin's EmptyList before copying, so ids is an
                // empty ImmutableList rather than null. Otherwise the strings are copied in order.
                ImmutableList ids_list = ImmutableList.copyOf(ids_collection == null ? EmptyList.INSTANCE : ids_collection);
                CoupledInspirationVideoSegment coupledVideoSegment = new CoupledInspirationVideoSegment();
                result = coupledVideoSegment;
                coupledVideoSegment.first = video1_final;
                coupledVideoSegment.second = video2_final;
                coupledVideoSegment.offset = offset_int;
                coupledVideoSegment.ids = ids_list;
                break;
            }
            case 36: {
                InspirationAIBackdropData backdropData = new InspirationAIBackdropData();
                result = backdropData;
                // The header return here is a count, not a marker. It sizes the images list and
                // bounds the readTypedInto loop, so a header of 2 means two AIBackdropImage
                // elements follow immediately.
                int aiBackdropSize = AbstractParcelableObject.readAndSetHeader(parcel, backdropData);
                ArrayList aiBackdropItems = CollectionFactory.newArrayListWithCapacity(aiBackdropSize);
                for (int index = 0; index < aiBackdropSize; index = TypedParcelHelpers.readTypedInto(parcel, AIBackdropImage.CREATOR, aiBackdropItems, index)) {
                }
                backdropData.images = ImmutableList.copyOf(aiBackdropItems);
                if (parcel.readInt() == 0) {
                    backdropData.mediaData = null;
                } else {
                    backdropData.mediaData = MailboxUtil.readMediaData(parcel);
                }
                if (parcel.readInt() == 0) {
                    backdropData.aiMode = null;
                } else {
                    backdropData.aiMode = AiBackdropMode.values()[parcel.readInt()];
                }
                backdropData.flags = CollectionFactory.decodeFlags(parcel.readInt(), 1);
                if (parcel.readInt() == 0) {
                    backdropData.theme = null;
                } else {
                    backdropData.theme = ThemeMode.values()[parcel.readInt()];
                }
                // thumbnails is another unmarked list of AIBackdropImage elements, with its own
                // size.
                int themeSize = parcel.readInt();
                ArrayList themeItems = CollectionFactory.newArrayListWithCapacity(themeSize);
                for (int index = 0; index < themeSize; index = TypedParcelHelpers.readTypedInto(parcel, AIBackdropImage.CREATOR, themeItems, index)) {
                }
                backdropData.thumbnails = ImmutableList.copyOf(themeItems);
                backdropData.version = parcel.readInt();
                backdropData.isGroup = MessagingUtils2.readBoolean(parcel);
                backdropData.isUser = MessagingUtils2.readBoolean(parcel);
                // isSelected is read with readIntValue, the reader used for score fields
                // elsewhere, not with readBoolean.
                backdropData.isSelected = ExecutorHolder4.readIntValue(parcel);
                if (parcel.readInt() == 0) {
                    backdropData.coverData = null;
                } else {
                    backdropData.coverData = MailboxUtil.readMediaData(parcel);
                }
                if (parcel.readInt() == 0) {
                    backdropData.threadId = null;
                } else {
                    backdropData.threadId = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    backdropData.contextId = null;
                } else {
                    backdropData.contextId = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    backdropData.secondaryMode = null;
                } else {
                    backdropData.secondaryMode = AiBackdropMode.values()[parcel.readInt()];
                }
                // Three unmarked string lists end the layout: gallery, tags and extras, with the
                // optional locale string between the first two.
                int urlSize = parcel.readInt();
                ArrayList urlItems = CollectionFactory.newArrayListWithCapacity(urlSize);
                for (int index = 0; index < urlSize; index = RuntimeHelpers.readStringInto(parcel, urlItems, index)) {
                }
                backdropData.gallery = ImmutableList.copyOf(urlItems);
                backdropData.locale = parcel.readInt() != 0 ? parcel.readString() : null;
                int aiGallerySize = parcel.readInt();
                ArrayList aiGalleryItems = CollectionFactory.newArrayListWithCapacity(aiGallerySize);
                for (int index = 0; index < aiGallerySize; index = RuntimeHelpers.readStringInto(parcel, aiGalleryItems, index)) {
                }
                backdropData.tags = ImmutableList.copyOf(aiGalleryItems);
                int extrasSize = parcel.readInt();
                ArrayList extrasItems = CollectionFactory.newArrayListWithCapacity(extrasSize);
                for (int index = 0; index < extrasSize; index = RuntimeHelpers.readStringInto(parcel, extrasItems, index)) {
                }
                backdropData.extras = ImmutableList.copyOf(extrasItems);
                break;
            }
            case 37: {
                InspirationAiImagineData aiImagineData = new InspirationAiImagineData();
                result = aiImagineData;
                // prompt takes the header return as its marker. seed, aspect and sourceId are
                // unmarked strings. The mode, canvasMode and aiStyle enums are ordinals into
                // AiImagineMode, ImagineCanvasMode and AiImagineStyle.
                if (AbstractParcelableObject.readAndSetHeader(parcel, aiImagineData) == 0) {
                    aiImagineData.prompt = null;
                } else {
                    aiImagineData.prompt = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    aiImagineData.negativePrompt = null;
                } else {
                    aiImagineData.negativePrompt = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    aiImagineData.style = null;
                } else {
                    aiImagineData.style = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    aiImagineData.model = null;
                } else {
                    aiImagineData.model = parcel.readString();
                }
                aiImagineData.seed = parcel.readString();
                if (parcel.readInt() == 0) {
                    aiImagineData.mode = null;
                } else {
                    aiImagineData.mode = AiImagineMode.values()[parcel.readInt()];
                }
                aiImagineData.aspect = parcel.readString();
                aiImagineData.sourceId = parcel.readString();
                if (parcel.readInt() == 0) {
                    aiImagineData.canvasMode = null;
                } else {
                    aiImagineData.canvasMode = ImagineCanvasMode.values()[parcel.readInt()];
                }
                aiImagineData.flags = CollectionFactory.decodeFlags(parcel.readInt(), 1);
                aiImagineData.isPublic = MessagingUtils2.readBoolean(parcel);
                // score is read with readStringValue here, unlike the readIntValue score fields in
                // other layouts.
                aiImagineData.score = ExecutorHolder4.readStringValue(parcel);
                if (parcel.readInt() == 0) {
                    aiImagineData.resultId = null;
                } else {
                    aiImagineData.resultId = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    aiImagineData.mediaData = null;
                } else {
                    aiImagineData.mediaData = MailboxUtil.readMediaData(parcel);
                }
                if (parcel.readInt() == 0) {
                    aiImagineData.imagineParams = null;
                } else {
                    aiImagineData.imagineParams = (AiImagineParams) AiImagineParams.CREATOR.createFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    aiImagineData.aiStyle = null;
                } else {
                    aiImagineData.aiStyle = AiImagineStyle.values()[parcel.readInt()];
                }
                if (parcel.readInt() == 0) {
                    aiImagineData.groupId = null;
                } else {
                    aiImagineData.groupId = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    aiImagineData.userId = null;
                } else {
                    aiImagineData.userId = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    aiImagineData.threadId = null;
                } else {
                    aiImagineData.threadId = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    aiImagineData.contextId = null;
                } else {
                    aiImagineData.contextId = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    aiImagineData.locale = null;
                } else {
                    aiImagineData.locale = parcel.readString();
                }
                aiImagineData.extra = parcel.readInt() != 0 ? parcel.readString() : null;
                // footer is an unmarked string read after the marker-guarded extra, closing the
                // layout.
                aiImagineData.footer = parcel.readString();
                break;
            }
            case 38: {
                InspirationEffect effect = new InspirationEffect();
                result = effect;
                // loader5 serves only the manifest, read through readParcelable. attribution and
                // msqrdConfig use fixed creators, and payload uses readTypedObject.
                ClassLoader loader5 = RuntimeHelpers.getClassLoader(effect);
                if (parcel.readInt() == 0) {
                    effect.effectId = null;
                } else {
                    effect.effectId = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    effect.name = null;
                } else {
                    effect.name = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    effect.iconUrl = null;
                } else {
                    effect.iconUrl = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    effect.thumbUrl = null;
                } else {
                    effect.thumbUrl = parcel.readString();
                }
                if (parcel.readInt() == 0) {
                    effect.attribution = null;
                } else {
                    effect.attribution = (InspirationEffectAttribution) InspirationEffectAttribution.CREATOR.createFromParcel(parcel);
                }
                // category and shortName are unmarked strings placed between optional fields, so
                // their positions relative to the manifest marker cannot move.
                effect.category = parcel.readString();
                if (parcel.readInt() == 0) {
                    effect.manifest = null;
                } else {
                    effect.manifest = (InspirationEffectManifest) parcel.readParcelable(loader5);
                }
                effect.shortName = parcel.readString();
                if (parcel.readInt() == 0) {
                    effect.payload = null;
                } else {
                    effect.payload = (EffectPayload) ArgumentReader.readTypedObject(parcel);
                }
                int effectTagsSize = parcel.readInt();
                ArrayList effectTagsItems = CollectionFactory.newArrayListWithCapacity(effectTagsSize);
                for (int index = 0; index < effectTagsSize; index = RuntimeHelpers.readStringInto(parcel, effectTagsItems, index)) {
                }
                effect.tags = ImmutableList.copyOf(effectTagsItems);
                if (parcel.readInt() == 0) {
                    effect.type = null;
                } else {
                    effect.type = EffectType.values()[parcel.readInt()];
                }
                // flags, isFeatured, the description string and six more booleans are all unmarked
                // and read in this order.
                effect.flags = CollectionFactory.decodeFlags(parcel.readInt(), 1);
                effect.isFeatured = MessagingUtils2.readBoolean(parcel);
                effect.description = parcel.readString();
                effect.isTrending = MessagingUtils2.readBoolean(parcel);
                effect.isNew = MessagingUtils2.readBoolean(parcel);
                effect.isPromoted = MessagingUtils2.readBoolean(parcel);
                effect.isSponsored = MessagingUtils2.readBoolean(parcel);
                effect.isVerified = MessagingUtils2.readBoolean(parcel);
                effect.isHidden = MessagingUtils2.readBoolean(parcel);
                if (parcel.readInt() == 0) {
                    effect.msqrdConfig = null;
                } else {
                    effect.msqrdConfig = (MsqrdGLConfig) MsqrdGLConfig.CREATOR.createFromParcel(parcel);
                }
                if (parcel.readInt() == 0) {
                    effect.filter = null;
                } else {
                    effect.filter = EffectFilterKind.values()[parcel.readInt()];
                }
                if (parcel.readInt() == 0) {
                    effect.extraA = null;
                } else {
                    effect.extraA = parcel.readString();
                }
                effect.extraB = parcel.readString();
                if (parcel.readInt() == 0) {
                    effect.extraC = null;
                } else {
                    effect.extraC = parcel.readString();
                }
                // intensity is an unmarked double between extraC and the layer enum.
                effect.intensity = parcel.readDouble();
                if (parcel.readInt() == 0) {
                    effect.layer = null;
                } else {
                    effect.layer = EffectLayer.values()[parcel.readInt()];
                }
                if (parcel.readInt() == 0) {
                    effect.mediaData = null;
                } else {
                    effect.mediaData = MailboxUtil.readMediaData(parcel);
                }
                if (parcel.readInt() == 0) {
                    effect.extraD = null;
                } else {
                    effect.extraD = parcel.readString();
                }
                effect.isAvailable = MessagingUtils2.readBoolean(parcel);
                if (parcel.readInt() == 0) {
                    effect.extraE = null;
                } else {
                    effect.extraE = parcel.readString();
                }
                // categories is a list of EffectCategory ordinals read inline, one int per
                // element. Example: size 2 followed by 0 and 3 gives the constants at indexes 0
                // and 3. An ordinal outside values() throws ArrayIndexOutOfBoundsException.
                int effectCategoriesSize = parcel.readInt();
                ArrayList effectCategoriesItems = CollectionFactory.newArrayListWithCapacity(effectCategoriesSize);
                for (int index = 0; index < effectCategoriesSize; index++) {
                    effectCategoriesItems.add(EffectCategory.values()[parcel.readInt()]);
                }
                effect.categories = ImmutableList.copyOf(effectCategoriesItems);
                effect.extraF = parcel.readInt() != 0 ? parcel.readString() : null;
                effect.previewId = parcel.readString();
                // previewId and score close the layout, with score read through readStringValue.
                effect.score = ExecutorHolder4.readStringValue(parcel);
                break;
            }
            case 39: {
                InspirationEffectsModel effectsModel = new InspirationEffectsModel();
                result = effectsModel;
                // loader6 resolves the three InspirationEffectWithSource fields, the tray state
                // and the audio list elements.
                ClassLoader loader6 = RuntimeHelpers.getClassLoader(effectsModel);
                effectsModel.modelId = parcel.readString();
                if (parcel.readInt() == 0) {
                    effectsModel.primaryEffect = null;
                } else {
                    effectsModel.primaryEffect = (InspirationEffectWithSource) parcel.readParcelable(loader6);
                }
                effectsModel.count = parcel.readInt();
                if (parcel.readInt() == 0) {
                    effectsModel.extraData = null;
                } else {
                    // extraData is a nullable float from CommonHelpers.readFloatValue.
                    effectsModel.extraData = CommonHelpers.readFloatValue(parcel);
                }
                if (parcel.readInt() == 0) {
                    effectsModel.trayMode = null;
                } else {
                    effectsModel.trayMode = EffectsTrayMode.values()[parcel.readInt()];
                }
                int chipGroupSize = parcel.readInt();
                ArrayList chipGroupItems = CollectionFactory.newArrayListWithCapacity(chipGroupSize);
                for (int index = 0; index < chipGroupSize; index = RuntimeHelpers.readStringInto(parcel, chipGroupItems, index)) {
                }
                effectsModel.effects = ImmutableList.copyOf(chipGroupItems);
                if (parcel.readInt() == 0) {
                    effectsModel.trayState = null;
                } else {
                    effectsModel.trayState = (InspirationInlineEffectsTrayState) parcel.readParcelable(loader6);
                }
                effectsModel.isEnabled = ExecutorHolder4.readBoolean(parcel);
                if (parcel.readInt() == 0) {
                    effectsModel.shareConfig = null;
                } else {
                    effectsModel.shareConfig = (PlatformCameraShareConfiguration) PlatformCameraShareConfiguration.CREATOR.createFromParcel(parcel);
                }
                // Several unmarked lists follow: shareTargets, audio as parcelables, then filters
                // and overlays. Each consumes a size and its elements even when empty.
                int shareTargetsSize = parcel.readInt();
                ArrayList shareTargetsItems = CollectionFactory.newArrayListWithCapacity(shareTargetsSize);
                for (int index = 0; index < shareTargetsSize; index = RuntimeHelpers.readStringInto(parcel, shareTargetsItems, index)) {
                }
                effectsModel.shareTargets = ImmutableList.copyOf(shareTargetsItems);
                int audioSize = parcel.readInt();
                ArrayList audioItems = CollectionFactory.newArrayListWithCapacity(audioSize);
                for (int index = 0; index < audioSize; index = RuntimeHelpers.readParcelableInto(parcel, loader6, audioItems, index)) {
                }
                effectsModel.audio = ImmutableList.copyOf(audioItems);
                int filtersSize = parcel.readInt();
                ArrayList filtersItems = CollectionFactory.newArrayListWithCapacity(filtersSize);
                for (int index = 0; index < filtersSize; index = RuntimeHelpers.readStringInto(parcel, filtersItems, index)) {
                }
                effectsModel.filters = ImmutableList.copyOf(filtersItems);
                int overlaysSize = parcel.readInt();
                ArrayList overlaysItems = CollectionFactory.newArrayListWithCapacity(overlaysSize);
                for (int index = 0; index < overlaysSize; index = RuntimeHelpers.readStringInto(parcel, overlaysItems, index)) {
                }
                effectsModel.overlays = ImmutableList.copyOf(overlaysItems);
                if (parcel.readInt() == 0) {
                    effectsModel.secondaryEffect = null;
                } else {
                    effectsModel.secondaryEffect = (InspirationEffectWithSource) parcel.readParcelable(loader6);
                }
                effectsModel.title = parcel.readString();
                effectsModel.fallbackEffect = parcel.readInt() != 0
                        ? (InspirationEffectWithSource) parcel.readParcelable(loader6)
                        : null;
                int sourceIdsSize = parcel.readInt();
                ArrayList sourceIdsItems = CollectionFactory.newArrayListWithCapacity(sourceIdsSize);
                for (int index = 0; index < sourceIdsSize; index = RuntimeHelpers.readStringInto(parcel, sourceIdsItems, index)) {
                }
                effectsModel.sourceIds = ImmutableList.copyOf(sourceIdsItems);
                // flags is an unmarked string set, never null, built like the sets in earlier
                // cases.
                HashSet flagsSet = CollectionFactory.newHashSet();
                int flagsSize = parcel.readInt();
                for (int index = 0; index < flagsSize; index = RuntimeHelpers.readStringInto(parcel, flagsSet, index)) {
                }
                effectsModel.flags = Collections.unmodifiableSet(flagsSet);
                break;
            }
            // Unknown codes read nothing from the parcel and return null without reaching the
            // epilogue.
            default: {
                return null;
            }
        }
        // Shared epilogue for every case that ends with break. Once all fields are set, the helper
        // field is written and ParcelLock.lock is entered and left with an empty block. Under the
        // Java memory model, entering and leaving a monitor orders the earlier writes before any
        // later acquisition of the same lock by another thread.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        synchronized (ParcelLock.lock) {
        }
        return result;
    }

    /**
     * Allocates an array of the class bound to this creator's type code, as the Parcelable.Creator
     * contract requires when typed arrays are read. Each case must name the same class as the
     * matching case in createFromParcel. size is passed straight through, and no elements are
     * created.
     */
    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new MediaBrowserCompat.MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new MediaSessionCompat.QueueItem[size];
            case 5:
                return new ParcelableVolumeInfo[size];
            case 6:
                return new PlaybackStateCompat[size];
            case 7:
                return new PlaybackStateCompat.CustomAction[size];
            case 8:
                return new DrmInitData[size];
            case 9:
                return new DrmInitData.SchemeData[size];
            case 10:
                return new PhonebookLookupResultContact[size];
            case 11:
                return new RequestAutofillJSBridgeCallData[size];
            case 12:
                return new CameraConfig[size];
            case 13:
                return new DeviceConfig[size];
            case 14:
                return new MediaFeatureData[size];
            case 15:
                return new ComposerMedia[size];
            case 16:
                return new ComposerMediaMetaAiImagineMetaData[size];
            case 17:
                return new ComposerMediaTemplate[size];
            case 18:
                return new MinutiaeObject[size];
            case 19:
                return new ErrorDetails[size];
            case 20:
                return new CameraRollInspirationLoggerModel[size];
            case 21:
                return new StoryViewerCardCtaEntryPointData[size];
            case 22:
                return new StoryViewerCardEntryPointData[size];
            case 23:
                return new CrossPostingMetadata[size];
            case 24:
                return new EventsInspirationConfiguration[size];
            case 25:
                return new TagDescriptor[size];
            case 26:
                return new InstagramSSOSessionInfo[size];
            case 27:
                return new ComposerCreateReelFromVodData[size];
            case 28:
                return new FbShareSheetSubTopicModel[size];
            case 29:
                return new GoodwillInspirationComposerLoggingParams[size];
            case 30:
                return new InspirationRemixableVideoAssetMetaData[size];
            case 31:
                return new BackgroundSelectorConfig[size];
            case 32:
                return new AIBackdropImage[size];
            case 33:
                return new InspirationMagicMontageData[size];
            case 34:
                return new BaseInspirationVideoSegment[size];
            case 35:
                return new CoupledInspirationVideoSegment[size];
            case 36:
                return new InspirationAIBackdropData[size];
            case 37:
                return new InspirationAiImagineData[size];
            case 38:
                return new InspirationEffect[size];
            case 39:
                return new InspirationEffectsModel[size];
            // Codes without a class get the result of CoroutineUtils.createEmptyArray() instead of
            // an array built from size, so that array's length is not taken from size here.
            default:
                return CoroutineUtils.createEmptyArray();
        }
    }
}
