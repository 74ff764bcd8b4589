/*
 * Carries a thread's emoji choice between processes as a parcel and compares it by value, so a
 * copy read back from a parcel counts as the same customization as the one written.
 */
package com.facebook.messaging.model.threads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * What a thread's members chose for it: the quick-reaction emoji (its text and, for a custom
 * one, its asset id). DEFAULT is a thread that chose nothing.
 */
public final class ThreadCustomization implements Parcelable {
    /**
     * Both fields are null here; a parcelled copy of DEFAULT is a new instance that still equals
     * DEFAULT.
     */
    public static final ThreadCustomization DEFAULT = new ThreadCustomization(null, null);

    public static final Parcelable.Creator<ThreadCustomization> CREATOR = new Parcelable.Creator<ThreadCustomization>() {
        @Override
        public ThreadCustomization createFromParcel(Parcel parcel) {
            // Reads the emoji first and then the asset id, the order writeToParcel writes them;
            // changing either order alone would swap the two fields.
            return new ThreadCustomization(parcel.readString(), parcel.readString());
        }

        @Override
        public ThreadCustomization[] newArray(int size) {
            return new ThreadCustomization[size];
        }
    };

    public final String emoji;
    public final String emojiAssetId;

    public ThreadCustomization(String emoji, String emojiAssetId) {
        this.emoji = emoji;
        this.emojiAssetId = emojiAssetId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(emoji);
        parcel.writeString(emojiAssetId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThreadCustomization)) return false;
        ThreadCustomization that = (ThreadCustomization) o;
        // Objects.equals counts two nulls as equal, so two customizations that chose nothing are
        // equal.
        return Objects.equals(emoji, that.emoji) && Objects.equals(emojiAssetId, that.emojiAssetId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, keeping equal customizations on equal
        // hashes.
        return Objects.hash(emoji, emojiAssetId);
    }

    @Override
    public String toString() {
        return "ThreadCustomization{emoji=" + emoji + ", emojiAssetId=" + emojiAssetId + "}";
    }
}
