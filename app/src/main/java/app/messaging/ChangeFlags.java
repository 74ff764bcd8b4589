package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The change flags of composable calls. Each parameter of a composable has a three-bit slot in
 * the flags word (slot n at bits 3n+1..3n+3): 0b010 "same as last time", 0b100 "changed". A call
 * restarted from its scope passes its flags on through updateChangedFlags, with bit 0 set on the
 * first word to force the recomposition; a parameter is checked against the composer to set its
 * slot.
 */
public final class ChangeFlags {
    private ChangeFlags() {
    }

    // Flags handed on by a restarted call: the first word forces recomposition (bit 0)

    public static int changedFlags(int changed) { return RecomposeScopeImplKt.updateChangedFlags(changed | 1); }
    // Flags handed on as they are (the caller set bit 0, or a later word of flags)

    public static int updateChangedFlags(int changed) { return RecomposeScopeImplKt.updateChangedFlags(changed); }
    // Reading the flags

    /** Whether a slot's bits, already masked out and shifted to slot 0, say "changed". */
    public static boolean isChangedBits(int slotBits) {
        return slotBits == 4;
    }

    /** Whether the slot under mask (its three bits) says "changed". */
    public static boolean hasChangedBits(int mask, int dirty) {
        return (dirty & mask) == (1 << (Integer.numberOfTrailingZeros(mask) + 1));
    }

    public static boolean changedAtSlot1(int dirty) {
        return (dirty & 0x70) == 0x20;
    }

    /** Whether a call with one parameter must run: not when its flags say "same" and skippable. */
    public static boolean mayRun1(int dirty) {
        return (dirty & 3) != 2;
    }

    // A parameter's slot bits, from asking the composer whether it changed

    private static int slot(boolean changed, int slot) {
        return (changed ? 4 : 2) << (3 * slot);
    }

    public static boolean changedEither(Composer composer, Object first, Object second) {
        return composer.changed(first) | composer.changed(second);
    }

    /** Whether either instance changed (by identity) or the caller's earlier checks saw a change. */
    public static boolean orChangedInstances(Composer composer, Object first, Object second, boolean changed) {
        return changed | composer.changedInstance(first) | composer.changedInstance(second);
    }

    public static int objectFlag(Composer c, Object v) { return slot(c.changed(v), 0); }
    public static int slot0ObjectFlag(Composer c, Object v) { return slot(c.changed(v), 0); }
    public static int changedObjectFlagBit1(Composer c, Object v) { return slot(c.changed(v), 0); }
    public static int instanceFlag(Composer c, Object v) { return slot(c.changedInstance(v), 0); }
    public static int slot0InstanceFlag(Composer c, Object v) { return slot(c.changedInstance(v), 0); }
    public static int slot0BooleanFlag(Composer c, boolean v) { return slot(c.changed(v), 0); }
    public static int changedFloatAt0(Composer c, float v) { return slot(c.changed(v), 0); }

    public static int intFlag(Composer c, int v) { return slot(c.changed(v), 1); }
    public static int changedBooleanSlot1(Composer c, boolean v) { return slot(c.changed(v), 1); }
    public static int changedBoolAt1(Composer c, boolean v) { return slot(c.changed(v), 1); }
    public static int changedBooleanAt1(Composer c, boolean v) { return slot(c.changed(v), 1); }
    public static int slot1InstanceFlag(Composer c, Object v) { return slot(c.changedInstance(v), 1); }
    public static int functionFlags(Composer c, Object v) { return slot(c.changedInstance(v), 1); }
    public static int changedObjectFlagBit5(Composer c, Object v) { return slot(c.changedInstance(v), 1); }
    public static int secondFlags(Composer c, Object v) { return slot(c.changed(v), 1); }
    public static int changedStableFlagBit5(Composer c, Object v) { return slot(c.changed(v), 1); }

    public static int slot2InstanceFlag(Composer c, Object v) { return slot(c.changedInstance(v), 2); }
    public static int instanceFlag2(Composer c, Object v) { return slot(c.changedInstance(v), 2); }
    public static int slot2ObjectFlag(Composer c, Object v) { return slot(c.changed(v), 2); }
    public static int floatFlags(Composer c, float v) { return slot(c.changed(v), 2); }
    public static int thirdBooleanFlags(Composer c, boolean v) { return slot(c.changed(v), 2); }

    public static int fourthFlags(Composer c, Object v) { return slot(c.changed(v), 3); }
    public static int fourthBooleanFlags(Composer c, boolean v) { return slot(c.changed(v), 3); }
    public static int booleanFlag3(Composer c, boolean v) { return slot(c.changed(v), 3); }
    public static int slot3ObjectFlag(Composer c, Object v) { return slot(c.changed(v), 3); }
    public static int changedFloatSlot3(Composer c, float v) { return slot(c.changed(v), 3); }
    public static int changedObjectFlagBit11(Composer c, Object v) { return slot(c.changedInstance(v), 3); }

    public static int slot4ObjectFlag(Composer c, Object v) { return slot(c.changed(v), 4); }
    public static int slot4InstanceFlag(Composer c, Object v) { return slot(c.changedInstance(v), 4); }
    public static int changedBoolAt4(Composer c, boolean v) { return slot(c.changed(v), 4); }
    public static int fifthFlags(Composer c, Object v) { return slot(c.changed(v), 4); }
    public static int fifthIntFlags(Composer c, int v) { return slot(c.changed(v), 4); }
    public static int changedFloatAt4(Composer c, float v) { return slot(c.changed(v), 4); }

    public static int slot5ObjectFlag(Composer c, Object v) { return slot(c.changed(v), 5); }
    public static int sixthFlags(Composer c, Object v) { return slot(c.changed(v), 5); }
    public static int changedInstanceAt5(Composer c, Object v) { return slot(c.changedInstance(v), 5); }
    public static int changedLongSlot5(Composer c, long v) { return slot(c.changed(v), 5); }

    public static int changedBoolAt6(Composer c, boolean v) { return slot(c.changed(v), 6); }
    public static int changedFunctionAt6(Composer c, Object v) { return slot(c.changedInstance(v), 6); }

    public static int changedAt7(Composer c, Object v) { return slot(c.changed(v), 7); }
    public static int changedFunctionAt7(Composer c, Object v) { return slot(c.changedInstance(v), 7); }
    public static int intChangedBitsAt7(Composer c, int v) { return slot(c.changed(v), 7); }
    public static int changedFloatAt7(Composer c, float v) { return slot(c.changed(v), 7); }

    public static int ninthFlags(Composer c, Object v) { return slot(c.changedInstance(v), 8); }
    public static int changedAt8(Composer c, Object v) { return slot(c.changed(v), 8); }
    public static int tenthFlags(Composer c, Object v) { return slot(c.changed(v), 9); }
    public static int changedBoolAt9(Composer c, boolean v) { return slot(c.changed(v), 9); }
}
