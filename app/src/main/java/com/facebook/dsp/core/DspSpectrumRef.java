package com.facebook.dsp.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A colour named by its place in a design spectrum: the spectrum's name (such as "color_theme"),
 * the shade within it (0, 5, 10 … 100) and, when set, an opacity from 0 to 1 that replaces the
 * resolved colour's alpha. The parcel holds the name, the shade, then the optional opacity.
 */
public final class DspSpectrumRef implements Parcelable {
    public static final Parcelable.Creator<DspSpectrumRef> CREATOR = new Parcelable.Creator<DspSpectrumRef>() {
        @Override
        public DspSpectrumRef createFromParcel(Parcel parcel) {
            String spectrumName = parcel.readString();
            int shade = parcel.readInt();
            Float opacity = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
            return new DspSpectrumRef(opacity, spectrumName, shade);
        }

        @Override
        public DspSpectrumRef[] newArray(int size) {
            return new DspSpectrumRef[size];
        }
    };

    public final Float opacity;
    public final String spectrumName;
    public final int shade;

    public DspSpectrumRef(Float opacity, String spectrumName, int shade) {
        this.opacity = opacity;
        this.spectrumName = spectrumName;
        this.shade = shade;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(spectrumName);
        parcel.writeInt(shade);
        if (opacity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(opacity);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DspSpectrumRef)) return false;
        DspSpectrumRef that = (DspSpectrumRef) o;
        return shade == that.shade && Objects.equals(opacity, that.opacity) && Objects.equals(spectrumName, that.spectrumName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(opacity, spectrumName, shade);
    }
}
