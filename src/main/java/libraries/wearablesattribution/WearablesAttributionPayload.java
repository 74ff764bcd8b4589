/*
 * Four-string payload that travels both as JSON, through the custom serializer and deserializer
 * named in its annotations, and as an Android Parcelable, through a shared typed creator. Equality
 * and hashing cover all four fields in the same order that writeToParcel uses.
 */
package libraries.wearablesattribution;

import app.messaging.ArgChecks;
import app.messaging.Preconditions2;
import app.messaging.TraceUtils;
import app.messaging.TypedParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = WearablesAttributionPayload$Deserializer.class)
@JsonSerialize(using = WearablesAttributionPayload$Serializer.class)
public final class WearablesAttributionPayload implements Parcelable {
    public static final Parcelable.Creator CREATOR;

    static {
        // Whatever this creator reads must follow the field order writeToParcel writes, since a
        // Parcel is read back sequentially.
        CREATOR = new TypedParcelableCreator(18);
    }

    public String decodeKey;
    public String attributionValue;
    public String metadataExtras;
    public String serialNumber;

    public int describeContents() {
        // Zero says the parcel carries no file descriptors.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WearablesAttributionPayload) {
                WearablesAttributionPayload wearablesAttributionPayload = (WearablesAttributionPayload) obj;
                if (Preconditions2.areEqual(decodeKey, wearablesAttributionPayload.decodeKey) && Preconditions2.areEqual(attributionValue, wearablesAttributionPayload.attributionValue) && Preconditions2.areEqual(metadataExtras, wearablesAttributionPayload.metadataExtras) && Preconditions2.areEqual(serialNumber, wearablesAttributionPayload.serialNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashOf = ArgChecks.initialHash(decodeKey);
        int hashOf2 = ArgChecks.hashOf(attributionValue, hashOf);
        int hashOf3 = ArgChecks.hashOf(metadataExtras, hashOf2);
        return ArgChecks.hashOf(serialNumber, hashOf3);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        TraceUtils.writeNullableString(parcel, decodeKey);
        TraceUtils.writeNullableString(parcel, attributionValue);
        TraceUtils.writeNullableString(parcel, metadataExtras);
        String str = serialNumber;
        // serialNumber is written inline: a 0 marker when null, or a 1 marker followed by the
        // string, so the reader must check the marker before reading a string.
        if (str == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(str);
    }
}
