/*
 * Holds display and playback options for an EMP video player: a corner radius, an optional groot
 * player config, a surface string and three playback flags. Its JSON deserializer fills the fields
 * one by one and its serializer writes them back out. writeToParcel flattens the same six fields
 * into a Parcel, and equals and hashCode cover all six.
 */
package com.facebook.inspiration.emp.model;

import app.messaging.ArgChecks;
import app.messaging.MessagingUtils2;
import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = EMPVideoPlayerConfig$Deserializer.class)
@JsonSerialize(using = EMPVideoPlayerConfig$Serializer.class)
public final class EMPVideoPlayerConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreators.getCreator(67);
    public EMPVideoGrootPlayerConfig grootPlayerConfig;
    public float cornerRadDp;
    public String playerSurface;
    public boolean shouldAutoPlay;
    public boolean shouldLoopVideo;
    public boolean shouldUnmuteByDefault;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EMPVideoPlayerConfig)) {
            return false;
        }
        EMPVideoPlayerConfig other = (EMPVideoPlayerConfig) obj;
        // Object and string fields are compared through Preconditions2.areEqual and the primitives
        // with ==. Any field added to the class must be added here and to hashCode, or equal
        // configs may hash differently.
        return this.cornerRadDp == other.cornerRadDp
                && Preconditions2.areEqual(this.grootPlayerConfig, other.grootPlayerConfig)
                && Preconditions2.areEqual(this.playerSurface, other.playerSurface)
                && this.shouldAutoPlay == other.shouldAutoPlay
                && this.shouldLoopVideo == other.shouldLoopVideo
                && this.shouldUnmuteByDefault == other.shouldUnmuteByDefault;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with the radius's bit pattern plus 31, so a radius of 0.0f gives a
        // seed of 31. It then folds in the groot config, the surface and the auto-play, loop and
        // unmute flags, in that order.
        return ArgChecks.combineBoolean(ArgChecks.combineBoolean(ArgChecks.combineBoolean(ArgChecks.combineHash(this.playerSurface, ArgChecks.combineHash(this.grootPlayerConfig, Float.floatToIntBits(this.cornerRadDp) + 31)), this.shouldAutoPlay), this.shouldLoopVideo), this.shouldUnmuteByDefault);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Parcel data is sequential and carries no labels. The layout is a version marker of 0,
        // the radius, the nullable groot config, the nullable surface, then each flag as an int 1
        // or 0. Whatever reads it back must take the values in exactly this order.
        Preconditions2.writeVersion(parcel, 0);
        parcel.writeFloat(this.cornerRadDp);
        MessagingUtils2.writeNullableParcelable(parcel, this.grootPlayerConfig, i);
        MessagingUtils2.writeNullableString(parcel, this.playerSurface);
        parcel.writeInt(this.shouldAutoPlay ? 1 : 0);
        parcel.writeInt(this.shouldLoopVideo ? 1 : 0);
        parcel.writeInt(this.shouldUnmuteByDefault ? 1 : 0);
    }
}
