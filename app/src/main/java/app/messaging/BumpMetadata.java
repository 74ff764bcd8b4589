/*
 * Value that holds a bump's timestamp, its read-state effect code and an optional parent thread
 * id, with equality, hashing and text form defined over all three.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BumpMetadata extends DataClassSuper {
    /**
     * May be null; hashCode routes it through hashCodeOrZero.
     */
    public final String parentThreadId;
    /**
     * Code 1 is named MARK_UNREAD and code 2 LEAVE_AS_IS; every other code is shown as MARK_READ.
     */
    public final Integer readStateEffect;
    public final long timestampMs;

    public BumpMetadata(Integer readStateEffect, String parentThreadId, long timestampMs) {
        super(0);
        this.timestampMs = timestampMs;
        this.readStateEffect = readStateEffect;
        this.parentThreadId = parentThreadId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BumpMetadata)) {
                return false;
            }
            BumpMetadata bumpMetadata = (BumpMetadata)other;
            // The timestamp and effect must match, and the parent ids are compared through
            // Preconditions2.areEqual.
            if (!(this.timestampMs == bumpMetadata.timestampMs && this.readStateEffect == bumpMetadata.readStateEffect && Preconditions2.areEqual((Object)this.parentThreadId, (Object)bumpMetadata.parentThreadId))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the timestamp hash, mixes in the effect name and code through combineHash,
        // then multiplies by 31 and adds the parent id hash.
        int n = AppointmentEventHelper.hashLong(this.timestampMs);
        int effect = this.readStateEffect.intValue();
        // Name of the read-state effect code
        String effectName;
        // Unknown codes such as 0 or 7 both map to MARK_READ, but the raw code is still passed to
        // combineHash, so those two codes still feed different values into the hash.
        switch (effect) {
            case 1:
                effectName = "MARK_UNREAD";
                break;
            case 2:
                effectName = "LEAVE_AS_IS";
                break;
            default:
                effectName = "MARK_READ";
                break;
        }
        return StateUtils.combineHash(effectName, effect, n) * 31 + MiscUtils.hashCodeOrZero(this.parentThreadId);
    }

    @Override
    public final String toString() {
        String effectName;
        // A null effect is printed as the text null instead of being mapped to a name.
        if (this.readStateEffect != null) {
            switch (this.readStateEffect.intValue()) {
                case 1:
                    effectName = "MARK_UNREAD";
                    break;
                case 2:
                    effectName = "LEAVE_AS_IS";
                    break;
                default:
                    effectName = "MARK_READ";
                    break;
            }
        } else {
            effectName = "null";
        }
        // Builds the MDCoreBumpMetadata(...) text from the labels, the effect name, the parent id
        // and the timestamp.
        return StringConcat.concatWithLong("MDCoreBumpMetadata(timestampMs=", ", readStateEffect=", effectName, ", parentThreadId=", this.parentThreadId, ")", this.timestampMs);
    }
}
