/*
 * Holds two optional Float audio settings and a boolean. The annotated serializer pair handles
 * JSON, and writeToParcel with CREATOR handles Android parcels. equals and hashCode cover the same
 * three fields.
 */
package com.facebook.video.creativeediting.model;

import app.messaging.ArgChecks;
import app.messaging.MetaAiUtils;
import app.messaging.MultiParcelCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = FBAudioOutputTransformData$Deserializer.class)
@JsonSerialize(using = FBAudioOutputTransformData$Serializer.class)
public final class FBAudioOutputTransformData
implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(16);
    /**
     * enhance and repair are boxed, so null means "not set" and is kept apart from 0 through JSON,
     * the parcel and equals.
     */
    public Float enhance;
    public Float repair;
    public boolean useClientMl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        Preconditions2.checkFlags(parcel, 0);
        // Both Floats are written through MetaAiUtils.writeNullableFloat, enhance first and then
        // repair. The boolean follows as an int, 1 for true and 0 for false.
        MetaAiUtils.writeNullableFloat(parcel, this.enhance);
        MetaAiUtils.writeNullableFloat(parcel, this.repair);
        parcel.writeInt(this.useClientMl ? 1 : 0);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof FBAudioOutputTransformData) {
            FBAudioOutputTransformData other = (FBAudioOutputTransformData) object;
            // The boxed Float values are compared with Preconditions2.areFloatsEqual rather than
            // !=, which on Float objects would compare references.
            if (!Preconditions2.areFloatsEqual(this.enhance, other.enhance) || !Preconditions2.areFloatsEqual(this.repair, other.repair) || this.useClientMl != other.useClientMl) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts from hashOrZero of enhance, then hashCombine adds repair, and
        // combineBoolean adds useClientMl last.
        return ArgChecks.combineBoolean(ArgChecks.hashCombine(this.repair, ArgChecks.hashOrZero(this.enhance)), this.useClientMl);
    }
}
