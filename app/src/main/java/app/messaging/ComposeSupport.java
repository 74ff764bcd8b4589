package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;

/**
 * Compose runtime calls of the compiled composables that LayoutHelpers does not hold: the flag
 * bits of one parameter slot, whether arguments changed, the composite key hash of the current
 * group, closing groups, the default of a boolean parameter left out, and the default measure
 * policy of a Box.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    // The change flag of parameter slot n (the bits 6 << 3n of the composable's dirty flags):
    // 4 << 3n when the argument differs from the one of the last composition, else 2 << 3n

    public static int booleanChangedFlagSlot0(Composer composer, boolean value) { return composer.changed(value) ? 4 : 2; }
    public static int changedBits2(Composer composer, boolean value) { return composer.changed(value) ? 256 : 128; }
    public static int changedBooleanFlagBit14(Composer composer, boolean value) { return composer.changed(value) ? 16384 : 8192; }
    public static int changedFlagSlot0(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int changedFlagSlot1(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int changedFlagSlot2(Composer composer, Object value) { return composer.changed(value) ? 256 : 128; }
    public static int changedFloatFlagBit11(Composer composer, float value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedStableFlagBit20(Composer composer, Object value) { return composer.changed(value) ? 1048576 : 524288; }
    public static int changedStableFlagBit23(Composer composer, Object value) { return composer.changed(value) ? 8388608 : 4194304; }
    public static int changedStableFlagBit26(Composer composer, Object value) { return composer.changed(value) ? 67108864 : 33554432; }
    public static int instanceBits0(Composer composer, Object value) { return composer.changedInstance(value) ? 4 : 2; }
    public static int instanceBits1(Composer composer, Object value) { return composer.changedInstance(value) ? 32 : 16; }
    public static int instanceBits2(Composer composer, Object value) { return composer.changedInstance(value) ? 256 : 128; }
    public static int instanceBits3(Composer composer, Object value) { return composer.changedInstance(value) ? 2048 : 1024; }
    public static int instanceBits4(Composer composer, Object value) { return composer.changedInstance(value) ? 16384 : 8192; }
    public static int instanceChangedFlagSlot1(Composer composer, Object value) { return composer.changedInstance(value) ? 32 : 16; }
    public static int instanceChangedFlagSlot2(Composer composer, Object value) { return composer.changedInstance(value) ? 256 : 128; }
    public static int stableBits0(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int stableBits1(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int stableBits2(Composer composer, Object value) { return composer.changed(value) ? 256 : 128; }
    public static int stableBits3(Composer composer, Object value) { return composer.changed(value) ? 2048 : 1024; }

    public static boolean changedBoth(Composer composer, Object first, Object second) {
        return composer.changed(first) | composer.changed(second);
    }

    public static boolean changedInstance(Composer composer, Function1 value) {
        return composer.changedInstance(value);
    }

    /** The hash of the current group's keys, which a layout node keeps to restore saved state. */
    public static int keyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static void closeGroup(Composer composer) {
        composer.endReplaceGroup();
    }

    /** Closes the inner group, then the outer one; each is a node when its flag says so. */
    public static void endGroups(Composer composer, boolean innerIsNode, boolean outerIsNode) {
        UiComposerImpl.endGroup(composer, innerIsNode);
        UiComposerImpl.endGroup(composer, outerIsNode);
    }

    /** The default measure policy of a Box (content at the top start), read with the composer. */
    public static MeasurePolicy rememberBoxPolicy(Composer composer, int changed) { return Modifiers.boxPolicy(false); }

    // A boolean parameter left out by the caller (its default bit set) takes its default, true

    public static boolean defaultBoolean(int defaultBit, boolean value) { return defaultBit != 0 || value; }
    public static boolean defaultIfMissing(int defaultBit, boolean value) { return defaultBit != 0 || value; }
    public static boolean valueOrTrue(int defaultBit, boolean value) { return defaultBit != 0 || value; }

    /** Whether the argument of parameter slot 1 is known to differ from the last composition's. */
    public static boolean isSlot1Changed(int dirty) { return (dirty & 0x70) == 0x20; }

    /** Whether either of two parameters is not known to be unchanged (their low flag bits not 0b10). */
    public static boolean hasChangesIn2Slots(int dirty) { return (dirty & 0x13) != 0x12; }

    /** Opens and closes an empty replaceable group under the key (a branch that emits nothing). */
    public static Composer emptyGroup(Composer composer, int key, boolean isNode) {
        composer.startReplaceGroup(key);
        UiComposerImpl.endGroup(composer, isNode);
        return composer;
    }
}
