/*
 * The waveform of an audio clip: its amplitudes in order, each from 0 to 1, and the rate at which
 * they were sampled. It travels in parcels with the media it belongs to.
 */
package com.facebook.xapp.messaging.threadview.model.audio;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class WaveformData implements Parcelable {
    public final ImmutableList amplitudes;
    public final int samplingRate;

    public WaveformData(ImmutableList amplitudes, int samplingRate) {
        this.amplitudes = amplitudes;
        this.samplingRate = samplingRate;
    }

    /** Reads what writeToParcel wrote: the amplitudes as a float array, then the sampling rate. */
    public WaveformData(Parcel parcel) {
        float[] values = parcel.createFloatArray();
        List list = new ArrayList(values.length);
        for (float value : values) {
            list.add(value);
        }
        this.amplitudes = ImmutableList.copyOf(list);
        this.samplingRate = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        float[] values = new float[this.amplitudes.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ((Number) this.amplitudes.get(i)).floatValue();
        }
        parcel.writeFloatArray(values);
        parcel.writeInt(this.samplingRate);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaveformData)) {
            return false;
        }
        WaveformData that = (WaveformData) other;
        return this.samplingRate == that.samplingRate && this.amplitudes.equals(that.amplitudes);
    }

    @Override
    public int hashCode() {
        return this.amplitudes.hashCode() * 31 + this.samplingRate;
    }

    @Override
    public String toString() {
        return "WaveformData(amplitudes=" + this.amplitudes + ", samplingRate=" + this.samplingRate + ")";
    }
}
