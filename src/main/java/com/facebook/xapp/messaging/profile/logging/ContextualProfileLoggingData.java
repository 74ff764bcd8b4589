package com.facebook.xapp.messaging.profile.logging;

import app.messaging.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Where a contextual profile was opened from, for its logging: the surface and entry point,
 * whether it is the viewer's own profile, extra string pairs and the thread, if any. Written in
 * the order ParcelCreator reads it back.
 */
public final class ContextualProfileLoggingData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(21);

    public String surface;
    public String entryPoint;
    public boolean isSelfProfile;
    public ImmutableMap<String, String> extraData;
    public ThreadKey threadKey;

    public ContextualProfileLoggingData() {
    }

    public ContextualProfileLoggingData(ThreadKey threadKey, ImmutableMap extraData, String surface, String entryPoint, boolean isSelfProfile) {
        this.threadKey = threadKey;
        this.extraData = extraData;
        this.surface = surface;
        this.entryPoint = entryPoint;
        this.isSelfProfile = isSelfProfile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.surface);
        parcel.writeString(this.entryPoint);
        parcel.writeInt(this.isSelfProfile ? 1 : 0);
        parcel.writeInt(this.extraData.size());
        for (Map.Entry<String, String> entry : this.extraData.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
        if (this.threadKey == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeParcelable(this.threadKey, flags);
        }
    }
}
