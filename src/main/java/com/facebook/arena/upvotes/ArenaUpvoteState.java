/*
 * Holds the upvote state for one arena id (the count, whether the user has upvoted, pending and
 * disabled flags, and a token) as a value object with field-by-field equality, a matching hash and
 * a Parcel form. equals, hashCode and writeToParcel all walk the same six fields. Adding a field
 * therefore means updating all three, and the shared creator's read order as well.
 */
package com.facebook.arena.upvotes;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ArenaUpvoteState extends DataClassSuper implements Parcelable {
    /**
     * Parcels are read by a shared creator picked by kind code, which must consume fields in
     * exactly the order writeToParcel emits them.
     */
    public static final Creator CREATOR = SwitchingParcelCreator.forKind(21);
    public String arenaId;
    public boolean hasUpvoted;
    public boolean isDisabled;
    public boolean isPending;
    public int upvoteCount;
    public String upvoteToken;

    public ArenaUpvoteState() {
        super(0);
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
        if (!(obj instanceof ArenaUpvoteState)) {
            return false;
        }
        ArenaUpvoteState arenaUpvoteState = (ArenaUpvoteState) obj;
        if (Preconditions2.areEqual(this.arenaId, arenaUpvoteState.arenaId) && this.upvoteCount == arenaUpvoteState.upvoteCount && this.hasUpvoted == arenaUpvoteState.hasUpvoted && this.isPending == arenaUpvoteState.isPending && this.isDisabled == arenaUpvoteState.isDisabled && Preconditions2.areEqual(this.upvoteToken, arenaUpvoteState.upvoteToken)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash folds from the inside out. It starts from (hash of arenaId + upvoteCount) * 31,
        // folds in hasUpvoted, then isPending, then isDisabled, and finally combines upvoteToken
        // as the outermost step.
        return MessagingHelpers2.hashWithSeed(this.upvoteToken, BooleanHashHelper.combineBoolean(this.isDisabled, BooleanHashHelper.combineBoolean(this.isPending, BooleanHashHelper.combineBoolean(this.hasUpvoted, (CoroutineUtils.stringHash(this.arenaId) + this.upvoteCount) * 31))));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNullParam(parcel);
        parcel.writeString(this.arenaId);
        parcel.writeInt(this.upvoteCount);
        // Booleans go out as the ints 1 or 0. The full order is arenaId, upvoteCount, hasUpvoted,
        // isPending, isDisabled, upvoteToken.
        parcel.writeInt(this.hasUpvoted ? 1 : 0);
        parcel.writeInt(this.isPending ? 1 : 0);
        parcel.writeInt(this.isDisabled ? 1 : 0);
        parcel.writeString(this.upvoteToken);
    }
}
