/*
 * Holds one emoji together with an integer count as a parcelable value. Equality and hashing use
 * both fields, and writeToParcel emits emoji then count, which the shared creator picked by kind
 * 13 must read back in the same order.
 */
package com.facebook.arena.reactions.model;

import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ArenaEmojiReactionCount extends DataClassSuper implements Parcelable {
    public String emoji;
    public int count;
    public static final Parcelable.Creator CREATOR = SwitchingParcelCreator.forKind(13);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ArenaEmojiReactionCount)
                    && Preconditions2.areEqual(this.emoji, ((ArenaEmojiReactionCount) obj).emoji)
                    && this.count == ((ArenaEmojiReactionCount) obj).count) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A plain sum with no 31 multiplier: count 2 with an emoji hash of 5 gives 7, the same as
        // count 5 with a hash of 2, so such pairs collide even though equals still tells them
        // apart.
        return this.count + CoroutineUtils.hashStringOrZero(this.emoji);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.checkParcel(parcel);
        parcel.writeString(this.emoji);
        parcel.writeInt(this.count);
    }

    public ArenaEmojiReactionCount() {
        super(0);
    }
}
