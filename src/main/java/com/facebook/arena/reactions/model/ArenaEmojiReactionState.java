/*
 * Bundles the aggregate state of one emoji reaction: its emoji and count, a list of
 * ArenaEmojiReactionCount entries, a set of reactors and whether the viewer reacted. Equality
 * checks all five fields, and hashCode folds them in the same declared order. writeToParcel also
 * serializes them in that order, calling each ArenaEmojiReactionCount's own writeToParcel so the
 * count entries land inline in this parcel.
 */
package com.facebook.arena.reactions.model;

import app.messaging.AppointmentEventHelper;
import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;
import app.messaging.StringFormatter3;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ArenaEmojiReactionState extends DataClassSuper implements Parcelable {
    public String emoji;
    public int count;
    public List reactionCounts;
    public Set reactors;
    public boolean viewerReacted;
    public static final Parcelable.Creator CREATOR = SwitchingParcelCreator.forKind(14);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ArenaEmojiReactionState)) {
                ArenaEmojiReactionState arenaEmojiReactionState = (ArenaEmojiReactionState) obj;
                if (Preconditions2.areEqual(this.emoji, arenaEmojiReactionState.emoji) &&
                        this.count == arenaEmojiReactionState.count &&
                        Preconditions2.areEqual(this.reactionCounts, arenaEmojiReactionState.reactionCounts) &&
                        Preconditions2.areEqual(this.reactors, arenaEmojiReactionState.reactors) &&
                        this.viewerReacted == arenaEmojiReactionState.viewerReacted) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built from the inside out: the emoji hash plus count, times 31, seeds the reactionCounts
        // hash, which in turn seeds the reactors hash, and viewerReacted is added last. For
        // example, an emoji hash of 5 and a count of 2 give a seed of 217.
        return BooleanHashHelper.addBooleanHash(
                this.viewerReacted,
                StringFormatter3.hashCollectionWithSeed(
                        this.reactors,
                        StringFormatter3.hashCollectionWithSeed(
                                this.reactionCounts,
                                (CoroutineUtils.hashStringOrZero(this.emoji) + this.count) * 31
                        )
                )
        );
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.checkParcel(parcel);
        parcel.writeString(this.emoji);
        parcel.writeInt(this.count);
        // The helper gets the parcel and the list before any element is written, and its iterator
        // then drives the loop. Every element is cast to ArenaEmojiReactionCount and writes its
        // own fields inline, so another element type fails at the cast.
        Iterator writeListSizeAndIterate = AppointmentEventHelper.writeListSizeAndIterate(parcel, this.reactionCounts);
        while (writeListSizeAndIterate.hasNext()) {
            ((ArenaEmojiReactionCount) writeListSizeAndIterate.next()).writeToParcel(parcel, flags);
        }
        // Reactors follow the same helper-then-loop pattern, but the loop body never calls next()
        // itself. writeNextString is handed the iterator and has to advance it, otherwise hasNext
        // would stay true and the loop would not end.
        Iterator writeSetSizeAndIterate = MessagingUtils2.writeSetSizeAndIterate(parcel, this.reactors);
        while (writeSetSizeAndIterate.hasNext()) {
            RuntimeHelpers.writeNextString(parcel, writeSetSizeAndIterate);
        }
        parcel.writeInt(this.viewerReacted ? 1 : 0);
    }

    public ArenaEmojiReactionState() {
        super(0);
    }
}
