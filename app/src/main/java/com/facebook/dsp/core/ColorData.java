package com.facebook.dsp.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One colour of the design system in both themes: lightColor for the light theme, darkColor for
 * the dark one. A side may also name a spectrum shade (primaryRef for the light side,
 * secondaryRef for the dark); the theme resolves those, and the stored int is used when a side
 * has none.
 */
public final class ColorData implements Parcelable {
    public static final Parcelable.Creator<ColorData> CREATOR = new Parcelable.Creator<ColorData>() {
        @Override
        public ColorData createFromParcel(Parcel parcel) {
            DspSpectrumRef primaryRef = parcel.readInt() == 0 ? null : DspSpectrumRef.CREATOR.createFromParcel(parcel);
            DspSpectrumRef secondaryRef = parcel.readInt() == 0 ? null : DspSpectrumRef.CREATOR.createFromParcel(parcel);
            return new ColorData(primaryRef, secondaryRef, parcel.readInt(), parcel.readInt());
        }

        @Override
        public ColorData[] newArray(int size) {
            return new ColorData[size];
        }
    };

    public final DspSpectrumRef primaryRef;
    public final DspSpectrumRef secondaryRef;
    public final int lightColor;
    public final int darkColor;

    public ColorData(DspSpectrumRef primaryRef, DspSpectrumRef secondaryRef, int lightColor, int darkColor) {
        this.primaryRef = primaryRef;
        this.secondaryRef = secondaryRef;
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeRef(parcel, primaryRef, flags);
        writeRef(parcel, secondaryRef, flags);
        parcel.writeInt(lightColor);
        parcel.writeInt(darkColor);
    }

    private static void writeRef(Parcel parcel, DspSpectrumRef ref, int flags) {
        if (ref == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            ref.writeToParcel(parcel, flags);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ColorData)) return false;
        ColorData that = (ColorData) o;
        return lightColor == that.lightColor && darkColor == that.darkColor && Objects.equals(primaryRef, that.primaryRef) && Objects.equals(secondaryRef, that.secondaryRef);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primaryRef, secondaryRef, lightColor, darkColor);
    }
}
