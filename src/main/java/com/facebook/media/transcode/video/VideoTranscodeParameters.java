/*
 * Bundles an edit config with encoder settings (re-encode flag, bitrate, frame rate, profile/level
 * parameters, audio handling) and writes them into a Parcel, nesting the edit config's own
 * serialized form inside.
 */
package com.facebook.media.transcode.video;

import app.messaging.ParcelCreator5;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.videocodec.policy.VideoTranscodeProfileLevelParams;

public final class VideoTranscodeParameters implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreator5.of(67);
    public VideoEditConfig editConfig;
    public VideoTranscodeProfileLevelParams profileLevelParams;
    public boolean forceReencode;
    public int targetBitrate;
    public int targetFrameRate;
    public boolean keepOriginalAudio;
    public VideoTranscodeParameters() {
    }

    public VideoTranscodeParameters(int unused) {
    }

    public VideoTranscodeParameters(int unused, int unusedSecond) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Preconditions2.checkParcel(dest, 0);
        // Fields are written in a fixed order unlike their declaration order; a reader must
        // consume them in exactly this sequence.
        dest.writeInt((this.forceReencode ? (byte) 1 : 0));
        dest.writeInt(this.targetFrameRate);
        // writeParcelable records the object's class name before its fields, so the nested
        // VideoEditConfig is written through its own writeToParcel.
        dest.writeParcelable(this.editConfig, 0);
        dest.writeParcelable(this.profileLevelParams, 0);
        dest.writeInt(this.targetBitrate);
        dest.writeInt((this.keepOriginalAudio ? (byte) 1 : 0));
    }
}
