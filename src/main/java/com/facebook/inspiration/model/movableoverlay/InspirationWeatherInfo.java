/*
 * Holds a temperature string for a sticker. Equality and hashing use only that string, and
 * writeToParcel writes it as the parcel's single value with no presence marker.
 */
package com.facebook.inspiration.model.movableoverlay;

import app.messaging.ArgChecks;
import app.messaging.ParcelableCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonSerialize(using = InspirationWeatherInfo$Serializer.class)
@JsonDeserialize(using = InspirationWeatherInfo$Deserializer.class)
public final class InspirationWeatherInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreatorFactory.create(65);

    public String temperature;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InspirationWeatherInfo)) {
            return false;
        }
        return Preconditions2.areEqual(this.temperature, ((InspirationWeatherInfo) other).temperature);
    }

    @Override
    public int hashCode() {
        return ArgChecks.hashOf(this.temperature);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Preconditions2.checkParser(out);
        // Written with writeString directly, so a null temperature relies on the parcel's own
        // string encoding rather than a separate flag as in InspirationWhatsappInfo.
        out.writeString(this.temperature);
    }
}
