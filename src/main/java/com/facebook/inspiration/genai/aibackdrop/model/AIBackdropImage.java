/*
 * Holds one AI backdrop image: its id, prompt, local and network URIs, optional media and sticker
 * params, and three flags. It is parcelable and maps to JSON through the paired serializer and
 * deserializer. Media is optional in a tracked way: presentFields records whether mediaData was
 * supplied, and getMediaData returns either that field or a shared default built on first use.
 * equals, hashCode and the serializer all read media through getMediaData. writeToParcel writes
 * the raw field plus presentFields, so the same fallback choice holds on both paths.
 */
package com.facebook.inspiration.genai.aibackdrop.model;

import app.messaging.AppHelpers;
import app.messaging.CollectionFactory;
import app.messaging.MediaKind;
import app.messaging.MessagingUtils2;
import app.messaging.MultiTypeParcelCreator4;
import app.messaging.RuntimeHelpers;
import app.messaging.SharedHelpers;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.MimeType;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

@JsonDeserialize(using = AIBackdropImage$Deserializer.class)
@JsonSerialize(using = AIBackdropImage$Serializer.class)
public final class AIBackdropImage implements Parcelable {
    /**
     * Built once, lazily, by getMediaData and shared by every instance whose presentFields lacks
     * "mediaData". It is volatile so the unlocked null check in the double-checked pattern sees a
     * fully built object.
     */
    public static volatile MediaData cachedDefaultMediaData;
    public static final Parcelable.Creator CREATOR = MultiTypeParcelCreator4.of(32);

    public InspirationStickerParams stickerParams;
    public MediaData mediaData;
    public String id;
    public String localUri;
    public String networkUri;
    public String prompt;
    /**
     * Names of optional fields that were explicitly supplied; only "mediaData" is consulted here.
     * It must be non-null before getMediaData, equals or hashCode run, because all three reach a
     * contains call on it.
     */
    public Set<String> presentFields;
    public boolean isDefaultSegments;
    public boolean isInitialUegImage;
    public boolean isSuggestedPrompt;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AIBackdropImage) {
                AIBackdropImage image = (AIBackdropImage) other;
                // Media is compared through getMediaData, so an image with no media set equals one
                // holding a MediaData equal to the shared default. presentFields itself is never
                // compared.
                return Intrinsics.areEqual(this.id, image.id) && this.isDefaultSegments == image.isDefaultSegments && this.isInitialUegImage == image.isInitialUegImage && this.isSuggestedPrompt == image.isSuggestedPrompt && Intrinsics.areEqual(this.localUri, image.localUri) && Intrinsics.areEqual(getMediaData(), image.getMediaData()) && Intrinsics.areEqual(this.networkUri, image.networkUri) && Intrinsics.areEqual(this.prompt, image.prompt) && Intrinsics.areEqual(this.stickerParams, image.stickerParams);
            }

            return false;
        } else {
            return true;
        }
    }

    // Falls back to a shared empty video MediaData when none was set.
    public MediaData getMediaData() {
        if (this.presentFields.contains("mediaData")) {
            return this.mediaData;
        } else {
            // Double-checked: the second null test inside the lock stops two threads that both saw
            // null from each building a default.
            if (cachedDefaultMediaData == null) {
                synchronized (this) {
                    if (cachedDefaultMediaData == null) {
                        MimeType mimetype = MimeType.defaultType;
                        MediaKind kind = MediaKind.Video;
                        Uri uri = Uri.EMPTY;
                        Intrinsics.checkNotNull(uri);
                        // Uri.EMPTY must be hierarchical; otherwise this throws "Check failed."
                        // and nothing is cached.
                        if (!uri.isHierarchical()) {
                            throw CollectionFactory.createException("Check failed.");
                        }
                        cachedDefaultMediaData = new MediaData(kind, mimetype, "", uri.toString(), null, 0, 0, 0L, -1L, -1L);
                    }
                }
            }

            return cachedDefaultMediaData;
        }
    }

    @Override
    public int hashCode() {
        // Folds the same nine fields that equals compares, starting from id and the three flags.
        // Media is again read through getMediaData so that equal objects hash alike.
        int seed = AppHelpers.hashBoolean(AppHelpers.hashBoolean(AppHelpers.hashBoolean(AppHelpers.hashInternal(this.id), this.isDefaultSegments), this.isInitialUegImage), this.isSuggestedPrompt);
        return AppHelpers.hashWithSeed(this.stickerParams, AppHelpers.hashWithSeed(this.prompt, AppHelpers.hashWithSeed(this.networkUri, AppHelpers.hashWithSeed(getMediaData(), AppHelpers.hashWithSeed(this.localUri, seed)))));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeInt(this.isDefaultSegments ? 1 : 0);
        parcel.writeInt(this.isInitialUegImage ? 1 : 0);
        parcel.writeInt(this.isSuggestedPrompt ? 1 : 0);
        MessagingUtils2.writeNullableString(parcel, this.localUri);
        // Writes the raw mediaData field, not getMediaData, so the default is never parceled.
        // presentFields goes last so the fallback decision survives the trip.
        SharedHelpers.writeMediaDataField(parcel, this.mediaData, flags);
        parcel.writeString(this.networkUri);
        parcel.writeString(this.prompt);
        InspirationStickerParams params = this.stickerParams;
        // A 0 or 1 int precedes the sticker params so the reader knows whether a nested object
        // follows.
        if (params == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            params.writeToParcel(parcel, flags);
        }

        Iterator iterator = MessagingUtils2.writeSetSizeAndIterate(parcel, this.presentFields);
        while (iterator.hasNext()) {
            RuntimeHelpers.writeNextString(parcel, iterator);
        }
    }
}
