/*
 * Mutable state of a seek: flags for progress, direction and trimming, and the target and player
 * positions in microseconds. It also keeps the previous target, the last backward-seek request and
 * interruption details. Only the pending next position and the interruption type are volatile, so
 * another thread sees writes to those two, while the other fields carry no such guarantee. A fresh
 * instance uses -1 for every position and null for both volatile fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SeekState extends DataClassSuper {
    public long currentPlayerPosPtsUs;
    public long currentSeekTargetPosPtsUs;
    public boolean isBackwardSeeking;
    public boolean isTrimming;
    public long lastBackSeekRequest;
    /**
     * null means no next position is pending. Being volatile, each read sees the latest write, but
     * a check followed by a use needs one read into a local, as hashCode does.
     */
    public volatile Long nextSeekPositionPtsUs;
    public long prevSeekTargetPosPtsUs;
    public boolean seekInProgress;
    public volatile Integer seekInterruptedType;
    public boolean wasPreviousSeekInterrupted;

    public SeekState() {
        super(0);
        this.seekInProgress = false;
        this.isBackwardSeeking = false;
        this.isTrimming = false;
        // -1 marks each position and the backward-seek request as not yet set.
        this.currentSeekTargetPosPtsUs = -1L;
        this.currentPlayerPosPtsUs = -1L;
        this.lastBackSeekRequest = -1L;
        this.prevSeekTargetPosPtsUs = -1L;
        this.seekInterruptedType = null;
        this.nextSeekPositionPtsUs = null;
        this.wasPreviousSeekInterrupted = false;
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SeekState) {
                SeekState seekState = (SeekState) obj;
                if (this.seekInProgress != seekState.seekInProgress || this.isBackwardSeeking != seekState.isBackwardSeeking || this.isTrimming != seekState.isTrimming || this.currentSeekTargetPosPtsUs != seekState.currentSeekTargetPosPtsUs || this.currentPlayerPosPtsUs != seekState.currentPlayerPosPtsUs || this.prevSeekTargetPosPtsUs != seekState.prevSeekTargetPosPtsUs || this.lastBackSeekRequest != seekState.lastBackSeekRequest || this.seekInterruptedType != seekState.seekInterruptedType || !Equality.areEqual(this.nextSeekPositionPtsUs, seekState.nextSeekPositionPtsUs) || this.wasPreviousSeekInterrupted != seekState.wasPreviousSeekInterrupted) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public int hashCode() {
        int interruptedTypeHash;
        int result = BooleanHash.start(this.seekInProgress);
        result = BooleanHash.with(this.isBackwardSeeking, result);
        result = BooleanHash.with(this.isTrimming, result);
        result = HashSteps.withLong(this.currentSeekTargetPosPtsUs, result);
        result = HashSteps.withLong(this.currentPlayerPosPtsUs, result);
        result = HashSteps.withLong(this.prevSeekTargetPosPtsUs, result);
        result = HashSteps.withLong(this.lastBackSeekRequest, result);
        // The volatile field is read once into a local, so the null check and the hash use the
        // same value even if another thread changes the field in between.
        Integer interruptedType = this.seekInterruptedType;
        if (interruptedType == null) {
            interruptedTypeHash = 0;
        } else {
            interruptedTypeHash = HashExtras.ofIntEnum(interruptedType, InterruptTypeNames.nameOf(interruptedType));
        }
        // An unset interruption type contributes 0 before the multiply by 31.
        result = (result + interruptedTypeHash) * 31;
        Long nextPosition = this.nextSeekPositionPtsUs;
        // Long.hashCode is the int of value XOR value>>>32, so a next position of 5000 contributes
        // 5000, and null contributes 0.
        return BooleanHash.end(this.wasPreviousSeekInterrupted, (result + (nextPosition == null ? 0 : nextPosition.hashCode())) * 31);
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public String toString() {
        // Read once, as in hashCode, so the null test and the name lookup below see the same
        // value.
        Integer interruptedType = this.seekInterruptedType;
        StringBuilder builder = Values.builderWithBoolean("SeekState(seekInProgress=", this.seekInProgress);
        builder.append(", isBackwardSeeking=");
        builder.append(this.isBackwardSeeking);
        builder.append(", isTrimming=");
        builder.append(this.isTrimming);
        builder.append(", currentSeekTargetPosPtsUs=");
        builder.append(this.currentSeekTargetPosPtsUs);
        builder.append(", currentPlayerPosPtsUs=");
        builder.append(this.currentPlayerPosPtsUs);
        builder.append(", prevSeekTargetPosPtsUs=");
        builder.append(this.prevSeekTargetPosPtsUs);
        builder.append(", lastBackSeekRequest=");
        builder.append(this.lastBackSeekRequest);
        builder.append(", seekInterruptedType=");
        // Prints the name from InterruptTypeNames instead of the raw number, or the literal text
        // null when unset.
        builder.append(interruptedType != null ? InterruptTypeNames.nameOf(interruptedType) : "null");
        builder.append(", nextSeekPositionPtsUs=");
        builder.append(this.nextSeekPositionPtsUs);
        return BooleanTail.close(", wasPreviousSeekInterrupted=", builder, this.wasPreviousSeekInterrupted);
    }

    /**
     * Leaves every position at 0 and both volatile fields null, unlike the -1 positions that the
     * no-arg constructor sets.
     */
    public SeekState(int ignored) {
        super(0);
    }
}
