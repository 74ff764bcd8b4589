/*
 * Bundles a packs list and a stickersByPackId map into one Parcelable result. A shared EMPTY
 * instance, built once with an empty list and an empty map, stands for a result with nothing in
 * it. equals and hashCode both cover the two fields, so equal results hash alike, and
 * writeToParcel writes the list and then the map, each as one serialized value.
 */
package com.facebook.stickers.service.models;

import app.messaging.CoroutineUtils;
import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import redex.$StoreFenceHelper;

public final class FetchStickersByPackIdsResult extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(49);
    /**
     * Filled in the static initializer below with an empty list and an empty map, so neither of
     * its fields is null.
     */
    public static final FetchStickersByPackIdsResult EMPTY;
    public ImmutableList packs;
    public ImmutableMap stickersByPackId;

    static {
        ImmutableList of = ImmutableList.of();
        ImmutableMap emptyMap = ImmutableMap.of();
        FetchStickersByPackIdsResult result = new FetchStickersByPackIdsResult();
        result.packs = of;
        result.stickersByPackId = emptyMap;
        // Store fence before publishing the instance
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EMPTY = result;
    }

    public FetchStickersByPackIdsResult(){
        super(0);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        // The same instance returns true at once; any other object must be this type with both
        // packs and stickersByPackId matching.
        if (this != obj) {
            if (obj instanceof FetchStickersByPackIdsResult) {
                FetchStickersByPackIdsResult fetchStickersByPackIdsResult = (FetchStickersByPackIdsResult) obj;
                if (Preconditions2.areEqual(this.packs, fetchStickersByPackIdsResult.packs) && Preconditions2.areEqual(this.stickersByPackId, fetchStickersByPackIdsResult.stickersByPackId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return CoroutineUtils.combineHash(this.stickersByPackId, CoroutineUtils.hashOf(this.packs));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireNonNull(parcel);
        // Order matters here: packs first, then stickersByPackId, and a reader has to deserialize
        // them in this same order.
        parcel.writeSerializable(this.packs);
        parcel.writeSerializable(this.stickersByPackId);
    }
}
