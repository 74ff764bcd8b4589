/*
 * Holds four independent boolean flags with value semantics. isEligible derives one answer from
 * three of them, and equals and hashCode cover all four, so two states with the same flags are
 * interchangeable as map keys.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FourFlagState extends DataClassSuper {
    public final boolean isPrimary;
    public final boolean isSecondary;
    public final boolean isMuted;
    public final boolean isArchived;

    /**
     * Every flag starts false, so a default state is never eligible.
     */
    public FourFlagState() {
        this(false, false, false, false);
    }

    public FourFlagState(boolean isPrimary, boolean isSecondary, boolean isMuted, boolean isArchived) {
        super(0);
        this.isPrimary = isPrimary;
        this.isSecondary = isSecondary;
        this.isMuted = isMuted;
        this.isArchived = isArchived;
    }

    /**
     * True only when primary and secondary are both set and muted is not; isArchived plays no
     * part. For example, (true, true, false, true) gives true, and (true, true, true, false) gives
     * false.
     */
    public final boolean isEligible() {
        boolean secondary = isSecondary;
        boolean primary = isPrimary;
        boolean muted = isMuted;
        return primary && secondary && !muted;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FourFlagState)) {
                return false;
            }
            FourFlagState fourFlagState = (FourFlagState) other;
            return this.isPrimary == fourFlagState.isPrimary && this.isSecondary == fourFlagState.isSecondary && this.isMuted == fourFlagState.isMuted && this.isArchived == fourFlagState.isArchived;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier fold over the four flags in declaration order, so it
        // agrees with equals, which compares the same four fields.
        return (((((BooleanHashHelper.hash(this.isPrimary) * 31) + BooleanHashHelper.hash(this.isSecondary)) * 31) + BooleanHashHelper.hash(this.isMuted)) * 31) + BooleanHashHelper.hash(this.isArchived);
    }
}
