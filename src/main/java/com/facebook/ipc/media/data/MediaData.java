/*
 * Describes one media item through 33 public fields, which Jackson maps by the JSON name on each
 * annotation; id, uri and type are marked required. Both constructors set every field: the one
 * without arguments sets defaults only, and the other takes the identity, size, date and duration
 * values and rejects a null id or uri. getFilePath turns the stored uri string into a path. equals
 * compares all 33 fields, and hashCode gathers the same 33 values. writeToParcel writes them in a
 * fixed slot order that any reader must follow.
 */
package com.facebook.ipc.media.data;

import app.messaging.StringTable9;
import app.messaging.Preconditions2;
import app.messaging.CollectionFactory;
import app.messaging.ArrayHelpers;
import app.messaging.StringFormatter3;
import app.messaging.UrlUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.CommonHelpers;
import app.messaging.MediaType;
import app.messaging.MultiParcelableCreator;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.ipc.media.data.metaverse.MetaGalleryMetadata;
import com.facebook.spherical.photo.metadata.SphericalPhotoData;
import com.facebook.videocodec.base.SphericalMetadata;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Objects;

import libraries.wearablesattribution.WearablesAttributionPayload;

import redex.$StoreFenceHelper;

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = MediaDataDeserializer.class)
@JsonSerialize(using = MediaDataSerializer.class)
public final class MediaData implements Parcelable {
   /**
    * Whatever reads a MediaData back from a parcel must take the slots in writeToParcel's order,
    * the two null strings included.
    */
   public static final Creator CREATOR = new MultiParcelableCreator(11);
   /**
    * Starts as NaN in both constructors, as latitude and longitude do, rather than as 0.
    */
   @JsonProperty("aspect_ratio")
   public float aspectRatio;
   @JsonProperty("creation_media_entry_point")
   public String creationMediaEntryPoint;
   @JsonProperty("creation_media_source")
   public String creationMediaSource;
   @JsonProperty("date_added_second")
   public long dateAddedSecond;
   @JsonProperty("date_taken_ms")
   public long dateTakenMs;
   @JsonProperty("display_name")
   public String displayName;
   @JsonProperty("generation_modified")
   public int generationModified;
   @JsonProperty("height")
   public int height;
   /**
    * The no-argument constructor sets "INVALID_ID", and the other constructor refuses null here.
    */
   @JsonProperty(
      required = true,
      value = "id"
   )
   public String id;
   @JsonProperty("is_favorite")
   public int isFavorite;
   @JsonProperty("latitude")
   public double latitude;
   @JsonProperty("longitude")
   public double longitude;
   /**
    * Starts at -1 in both constructors, as mediaStoreId and videoDurationMs do unless the second
    * constructor is given them.
    */
   @JsonProperty("media_size_bytes")
   public long mediaSizeBytes;
   @JsonProperty("media_store_id")
   public long mediaStoreId;
   @JsonProperty("meta_gallery_metadata")
   public MetaGalleryMetadata metaGalleryMetadata;
   /**
    * The no-argument constructor sets MimeType.UNKNOWN, but the other constructor stores its
    * argument unchecked, so this can be null.
    */
   @JsonProperty("mime_type")
   public MimeType mimeType;
   @JsonProperty("orientation")
   public int orientation;
   @JsonProperty("original_media_data")
   public OriginalMediaData originalMediaData;
   @JsonProperty("photo_maker_note")
   public String photoMakerNote;
   @JsonProperty("remote_media_id")
   public String remoteMediaId;
   /**
    * Held as an int rather than a boolean. Both constructors start it at -1, and equals, hashCode
    * and the parcel all treat it as a plain int.
    */
   @JsonProperty("has_depth_map")
   public int _hasDepthMap;
   @JsonProperty("remote_thumbnail_path")
   public String _remoteThumbnailPath;
   @JsonProperty("thumbnail_uri")
   public String _thumbnailUri;
   /**
    * Required in JSON. It starts as an empty string in the no-argument constructor and is the
    * string getFilePath parses.
    */
   @JsonProperty(
      required = true,
      value = "uri"
   )
   public String _uri;
   @JsonProperty("video_overlay_image_uri")
   public String _videoOverlayImageUri;
   @JsonProperty("spherical_photo_data")
   public SphericalPhotoData sphericalPhotoData;
   @JsonProperty("spherical_video_metadata")
   public SphericalMetadata sphericalVideoMetadata;
   /**
    * Required in JSON. It defaults to MediaType.Photo, and the parcel writes it through
    * CommonHelpers.writeObjectString, not as a Parcelable.
    */
   @JsonProperty(
      required = true,
      value = "type"
   )
   public MediaType type;
   @JsonProperty("unified_stories_media_source")
   public String unifiedStoriesMediaSource;
   @JsonProperty("video_description")
   public String videoDescription;
   @JsonProperty("video_duration_ms")
   public long videoDurationMs;
   @JsonProperty("wearables_attribution_payload")
   public WearablesAttributionPayload wearablesAttributionPayload;
   @JsonProperty("width")
   public int width;

   /**
    * Gives every field its default, and the second constructor uses the same values for each field
    * it is not passed.
    */
   public MediaData() {
      this.id = "INVALID_ID";
      this.type = MediaType.Photo;
      this._uri = "";
      this._thumbnailUri = null;
      this._remoteThumbnailPath = null;
      this._videoOverlayImageUri = null;
      this.mimeType = MimeType.UNKNOWN;
      this.sphericalPhotoData = null;
      this.sphericalVideoMetadata = null;
      this.orientation = 0;
      this.width = 0;
      this.height = 0;
      this.aspectRatio = Float.NaN;
      this.latitude = Double.NaN;
      this.longitude = Double.NaN;
      this.unifiedStoriesMediaSource = null;
      this.creationMediaSource = null;
      this.creationMediaEntryPoint = null;
      this._hasDepthMap = -1;
      this.videoDurationMs = -1L;
      this.mediaSizeBytes = -1L;
      this.displayName = "";
      this.dateTakenMs = 0L;
      this.dateAddedSecond = 0L;
      this.originalMediaData = null;
      this.mediaStoreId = -1L;
      this.remoteMediaId = null;
      this.videoDescription = null;
      this.photoMakerNote = null;
      this.isFavorite = 0;
      this.generationModified = 0;
      this.metaGalleryMetadata = null;
      this.wearablesAttributionPayload = null;
      // Store fence before the object is handed out.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   /**
    * id is checked before uri, so a call with both null fails on id. type, mimeType and
    * videoOverlayImageUri are stored as given, with no check.
    */
   public MediaData(MediaType type, MimeType mimeType, String id, String uri, String videoOverlayImageUri, int height, int width, long dateTakenMs, long mediaStoreId, long videoDurationMs) {
      if(id == null) {
         // The message comes from a string table entry, while the uri check below uses an inline
         // message.
         throw CollectionFactory.illegalArgument(StringTable9.getString(217));
      } else {
         this.id = id;
         this.type = type;
         if(uri == null) {
            throw CollectionFactory.illegalArgument("Required field uri is null");
         } else {
            this._uri = uri;
            this._thumbnailUri = null;
            this._remoteThumbnailPath = null;
            this._videoOverlayImageUri = videoOverlayImageUri;
            this.mimeType = mimeType;
            this.sphericalPhotoData = null;
            this.sphericalVideoMetadata = null;
            this.orientation = 0;
            this.width = width;
            this.height = height;
            this.aspectRatio = Float.NaN;
            this.latitude = Double.NaN;
            this.longitude = Double.NaN;
            this.unifiedStoriesMediaSource = null;
            this.creationMediaSource = null;
            this.creationMediaEntryPoint = null;
            this._hasDepthMap = -1;
            this.videoDurationMs = videoDurationMs;
            this.mediaSizeBytes = -1L;
            this.displayName = "";
            this.dateTakenMs = dateTakenMs;
            this.dateAddedSecond = 0L;
            this.originalMediaData = null;
            this.mediaStoreId = mediaStoreId;
            this.remoteMediaId = null;
            this.videoDescription = null;
            this.photoMakerNote = null;
            this.isFavorite = 0;
            this.generationModified = 0;
            this.metaGalleryMetadata = null;
            this.wearablesAttributionPayload = null;
            // Store fence before the object is handed out.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         }
      }
   }

   /**
    * Returns null when the helper's parse of _uri equals Uri.EMPTY. Otherwise the string is parsed
    * again, and the result is either the full string or only its path part.
    */
   public final String getFilePath() {
      String path = null;
      if(!Preconditions2.areEqual(Uri.EMPTY, MessagingHelpers2.parseUri(this._uri))) {
         Uri uri = Uri.parse(this._uri);
         Preconditions2.checkNotNullValue(uri);
         boolean absolute = UrlUtils.isAbsoluteUri(uri);
         uri = Uri.parse(this._uri);
         Preconditions2.checkNotNullValue(uri);
         // When UrlUtils.isAbsoluteUri accepts the uri, the whole text is kept. Otherwise only the
         // path is returned; for a plain "/sdcard/a.jpg" with no scheme, the path is that same
         // text.
         if(absolute) {
            path = uri.toString();
         } else {
            path = uri.getPath();
         }
      }

      return path;
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Returns true at once for the same reference and false for null. StringFormatter3.isInstance
    * decides whether other may be cast and compared field by field.
    */
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         matched: {
            if(other != null) {
               if(StringFormatter3.isInstance(other, this)) {
                  MediaData data = (MediaData)other;
                  // Float and double fields are compared as boxed values through Objects.equals,
                  // so a NaN aspect ratio equals another NaN, as two default-built objects need,
                  // while 0.0 and -0.0 count as different.
                  if(Preconditions2.areEqual(this.id, data.id) && this.type == data.type && Preconditions2.areEqual(this._uri, data._uri) && Preconditions2.areEqual(this._thumbnailUri, data._thumbnailUri) && Preconditions2.areEqual(this._remoteThumbnailPath, data._remoteThumbnailPath) && Preconditions2.areEqual(this._videoOverlayImageUri, data._videoOverlayImageUri) && Preconditions2.areEqual(this.mimeType, data.mimeType) && Preconditions2.areEqual(this.sphericalPhotoData, data.sphericalPhotoData) && Preconditions2.areEqual(this.sphericalVideoMetadata, data.sphericalVideoMetadata) && this.orientation == data.orientation && this.width == data.width && this.height == data.height && Objects.equals(Float.valueOf(this.aspectRatio), Float.valueOf(data.aspectRatio)) && Objects.equals(Double.valueOf(this.latitude), Double.valueOf(data.latitude)) && Objects.equals(Double.valueOf(this.longitude), Double.valueOf(data.longitude)) && Preconditions2.areEqual(this.unifiedStoriesMediaSource, data.unifiedStoriesMediaSource) && Preconditions2.areEqual(this.creationMediaSource, data.creationMediaSource) && Preconditions2.areEqual(this.creationMediaEntryPoint, data.creationMediaEntryPoint) && this._hasDepthMap == data._hasDepthMap && this.videoDurationMs == data.videoDurationMs && this.mediaSizeBytes == data.mediaSizeBytes && Preconditions2.areEqual(this.displayName, data.displayName) && this.dateTakenMs == data.dateTakenMs && this.dateAddedSecond == data.dateAddedSecond && Preconditions2.areEqual(this.originalMediaData, data.originalMediaData) && this.mediaStoreId == data.mediaStoreId && Preconditions2.areEqual(this.remoteMediaId, data.remoteMediaId) && Preconditions2.areEqual(this.videoDescription, data.videoDescription) && Preconditions2.areEqual(this.photoMakerNote, data.photoMakerNote) && this.isFavorite == data.isFavorite && this.generationModified == data.generationModified && Preconditions2.areEqual(this.metaGalleryMetadata, data.metaGalleryMetadata) && Preconditions2.areEqual(this.wearablesAttributionPayload, data.wearablesAttributionPayload)) {
                     break matched;
                  }
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   public int hashCode() {
      // Boxing lets the primitives sit in the Object arrays, and Float and Double hash by their
      // bit patterns, which agrees with the boxed comparison in equals.
      Object[] leading = new Object[]{this.id, this.type, this._uri, this._thumbnailUri, this._remoteThumbnailPath, this._videoOverlayImageUri, this.mimeType, this.sphericalPhotoData, this.sphericalVideoMetadata, Integer.valueOf(this.orientation), Integer.valueOf(this.width), Integer.valueOf(this.height), Float.valueOf(this.aspectRatio), Double.valueOf(this.latitude), Double.valueOf(this.longitude), this.unifiedStoriesMediaSource, this.creationMediaSource, this.creationMediaEntryPoint, Integer.valueOf(this._hasDepthMap), Long.valueOf(this.videoDurationMs), Long.valueOf(this.mediaSizeBytes), this.displayName, Long.valueOf(this.dateTakenMs), Long.valueOf(this.dateAddedSecond), this.originalMediaData, Long.valueOf(this.mediaStoreId), this.remoteMediaId};
      Object[] trailing = new Object[]{this.videoDescription, this.photoMakerNote, Integer.valueOf(this.isFavorite), Integer.valueOf(this.generationModified), this.metaGalleryMetadata, this.wearablesAttributionPayload};
      // Gathers the first 27 values and the last 6 into one array for hashing.
      Object[] all = new Object[33];
      int offset = ArrayHelpers.copyInto(leading, all) ? 1 : 0;
      System.arraycopy(trailing, offset, all, 27, 6);
      // Objects.hash takes the 33-element array itself as its varargs, so the result depends on
      // every value and on their order.
      int result = java.util.Objects.hash(all);
      return result;
   }

   /**
    * The text is built from type, id and uri alone, so two objects that differ in other fields can
    * print the same.
    */
   public String toString() {
      String id = this.id;
      String uri = this._uri;
      StringBuilder builder = CollectionFactory.newStringBuilder(this.type, "{MediaData: ");
      builder.append(" ");
      CollectionFactory.appendFields(id, " ", uri, builder);
      return StringFormatter3.build(builder);
   }

   public void writeToParcel(Parcel parcel, int flags) {
      // A null parcel fails here before any slot is written.
      Preconditions2.checkNotNull(parcel);
      parcel.writeString(this.id);
      CommonHelpers.writeObjectString(parcel, this.type);
      parcel.writeString(this._uri);
      parcel.writeString(this._thumbnailUri);
      parcel.writeString(this._remoteThumbnailPath);
      parcel.writeString(this._videoOverlayImageUri);
      parcel.writeParcelable(this.mimeType, flags);
      parcel.writeParcelable(this.sphericalPhotoData, flags);
      parcel.writeParcelable(this.sphericalVideoMetadata, flags);
      parcel.writeInt(this.orientation);
      parcel.writeInt(this.width);
      parcel.writeInt(this.height);
      parcel.writeFloat(this.aspectRatio);
      parcel.writeDouble(this.latitude);
      parcel.writeDouble(this.longitude);
      parcel.writeString(this.unifiedStoriesMediaSource);
      parcel.writeString(this.creationMediaSource);
      parcel.writeString(this.creationMediaEntryPoint);
      parcel.writeInt(this._hasDepthMap);
      parcel.writeLong(this.videoDurationMs);
      parcel.writeLong(this.mediaSizeBytes);
      parcel.writeString(this.displayName);
      parcel.writeLong(this.dateTakenMs);
      parcel.writeLong(this.dateAddedSecond);
      parcel.writeParcelable(this.originalMediaData, flags);
      parcel.writeLong(this.mediaStoreId);
      parcel.writeString(this.videoDescription);
      parcel.writeString(this.photoMakerNote);
      parcel.writeInt(this.isFavorite);
      parcel.writeInt(this.generationModified);
      parcel.writeParcelable(this.metaGalleryMetadata, flags);
      // Two null strings fill the slots between metaGalleryMetadata and
      // wearablesAttributionPayload, and dropping them would shift every later slot for the
      // reader.
      parcel.writeString((String)null);
      parcel.writeString((String)null);
      parcel.writeParcelable(this.wearablesAttributionPayload, flags);
      // remoteMediaId is written last, out of the place it holds in the field order used by equals
      // and hashCode.
      parcel.writeString(this.remoteMediaId);
   }

   // Leaves every field at its Java default.
   public MediaData(int i) {
   }
}
