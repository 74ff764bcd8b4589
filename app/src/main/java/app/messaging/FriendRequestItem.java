/*
 * A friend-request row whose equality covers every field, checked in a fixed order with an early
 * return on the first difference. hashCode combines the same fields in the same order, so equal
 * rows share a hash.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FriendRequestItem extends DataClassSuper implements MessagingItem {
    public int position;
    public boolean pinned;
    public String footer;
    public ItemKind kind;
    public String summary;
    public String headline;
    public String petId;
    public ImmutableList vitals;
    public String storyOwnerId;

    public FriendRequestItem() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FriendRequestItem)) {
            return false;
        }
        FriendRequestItem that = (FriendRequestItem) other;
        if (!Equality.areEqual(this.petId, that.petId)) {
            return false;
        }
        if (!Equality.areEqual(this.headline, that.headline)) {
            return false;
        }
        if (!Equality.areEqual(this.summary, that.summary)) {
            return false;
        }
        // kind is compared by identity, so two rows match only when they hold the very same
        // ItemKind instance.
        if (this.kind != that.kind) {
            return false;
        }
        if (this.position != that.position) {
            return false;
        }
        if (!Equality.areEqual(this.vitals, that.vitals)) {
            return false;
        }
        if (this.pinned != that.pinned) {
            return false;
        }
        if (!Equality.areEqual(this.footer, that.footer)) {
            return false;
        }
        return Equality.areEqual(this.storyOwnerId, that.storyOwnerId);
    }

    @Override
    public int hashCode() {
        int result = HashCodes.stringSeed(this.petId);
        int result2 = (ArgChecks.mixString(this.headline, result) + StringHashes.hashString(this.summary)) * 31;
        // position is added as a raw int after the kind step, and the sum is then scaled by 31; a
        // position of 3 contributes 3 * 31 = 93 before the later fields are folded in.
        int result3 = (ArgChecks.mixObject(this.kind, result2) + this.position) * 31;
        int result4 = ArgChecks.mixObject(this.vitals, result3);
        int result5 = BooleanHashHelper.mixBoolean(this.pinned, result4) + NullableHashes.stringHashOrZero(this.footer);
        return ArgChecks.mixString(this.storyOwnerId, result5);
    }

}
