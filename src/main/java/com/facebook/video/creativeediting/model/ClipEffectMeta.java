/*
 * Holds four nullable strings for an effect entry. The annotations bind it to its JSON serializer
 * and deserializer, and Android parcelling goes through writeToParcel and CREATOR. equals and
 * hashCode cover the same four fields, so a new field has to be added to both of them, to the two
 * JSON classes and to the parcel write.
 */
package com.facebook.video.creativeediting.model;

import app.messaging.ArgChecks;
import app.messaging.ParcelCreator3;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = ClipEffectMeta$Deserializer.class)
@JsonSerialize(using = ClipEffectMeta$Serializer.class)
public final class ClipEffectMeta implements Parcelable {
    /**
     * Android rebuilds instances from a Parcel through this creator, so its read order has to
     * follow the write order in writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = ParcelCreator3.forType(115);
    public String category;
    public String effectName;
    public String effectId;
    public String effectType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        Preconditions2.checkFlags(parcel, 0);
        // The write order is category, effectId, effectName, effectType, which differs from the
        // order the fields are declared in. Reordering these lines changes the parcel layout.
        MessagingUtils2.writeNullableString(parcel, this.category);
        MessagingUtils2.writeNullableString(parcel, this.effectId);
        MessagingUtils2.writeNullableString(parcel, this.effectName);
        // effectType is written inline. An int 0 marks null and ends the write; otherwise 1 is
        // written, followed by the string.
        if (this.effectType == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(this.effectType);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ClipEffectMeta) {
            ClipEffectMeta other = (ClipEffectMeta) object;
            if (!Preconditions2.areEqual(this.category, other.category) || !Preconditions2.areEqual(this.effectId, other.effectId) || !Preconditions2.areEqual(this.effectName, other.effectName) || !Preconditions2.areEqual(this.effectType, other.effectType)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts from hashOrZero of category. The nested calls then fold in effectId,
        // effectName and effectType in that order, each combining its field with the running value
        // from the inner call.
        return ArgChecks.hashCombine(this.effectType, ArgChecks.hashCombine(this.effectName, ArgChecks.hashCombine(this.effectId, ArgChecks.hashOrZero(this.category))));
    }
}
