/*
 * Records the song title, artist name and audio id for a message that carries music. All three
 * strings take part in equality and in the hash, and the Parcel form writes them as three strings
 * in constructor order.
 */
package com.facebook.xapp.messaging.threadview.model.musicattribution;

import app.messaging.MessageMetadata3;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class MusicAttributionMetadata extends DataClassSuper implements Parcelable, MessageMetadata3 {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(7);
    public String artistName;
    public String audioId;
    public String songTitle;

    @NeverInline
    public MusicAttributionMetadata(String str, String str2, String str3) {
        super(0);
        this.songTitle = str;
        this.artistName = str2;
        this.audioId = str3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MusicAttributionMetadata) {
            MusicAttributionMetadata musicAttributionMetadata = (MusicAttributionMetadata) obj;
            // Equal only when all three strings match pairwise through Preconditions2.areEqual.
            if (Preconditions2.areEqual(this.songTitle, musicAttributionMetadata.songTitle) && Preconditions2.areEqual(this.artistName, musicAttributionMetadata.artistName) && Preconditions2.areEqual(this.audioId, musicAttributionMetadata.audioId)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.songTitle;
        int hashCodeOrZero = MiscUtils.hashCodeOrZero(str) * 31;
        String str2 = this.artistName;
        // The hash is (31 × title + artist) × 31 + audio, where title and artist come from
        // hashCodeOrZero and audio from MessagingHelpers2.safeHash. For example, hashes of 1, 2
        // and 3 give (31 + 2) × 31 + 3 = 1026.
        return (hashCodeOrZero + MiscUtils.hashCodeOrZero(str2)) * 31 + MessagingHelpers2.safeHash(this.audioId);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.validateParcel(parcel);
        // The strings are written in constructor order, songTitle, artistName and then audioId, so
        // a reader must take them in that same sequence.
        parcel.writeString(this.songTitle);
        parcel.writeString(this.artistName);
        parcel.writeString(this.audioId);
    }

    public MusicAttributionMetadata() {
        super(0);
    }
}
