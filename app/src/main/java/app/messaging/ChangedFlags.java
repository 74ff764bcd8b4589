package app.messaging;

import androidx.compose.runtime.Composer;

/**
 * The change checks that the compiled composables make on their arguments: the flag bits of one
 * parameter slot for the dirty mask, and whether any of several values changed since the last
 * composition (each value is checked, so every slot is read in order).
 */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    // The change flag of parameter slot n (the bits 6 << 3n of the composable's dirty flags):
    // 4 << 3n when the argument differs from the one of the last composition, else 2 << 3n

    public static int booleanFlags(Composer composer, boolean value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changed0(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int changed1(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int changed2(Composer composer, Object value) { return composer.changed(value) ? 256 : 128; }
    public static int changed3(Composer composer, Object value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changed4(Composer composer, Object value) { return composer.changed(value) ? 16384 : 8192; }
    public static int changedBoolean(Composer composer, boolean value) { return composer.changed(value) ? 4 : 2; }
    public static int changedBoolean0(Composer composer, boolean value) { return composer.changed(value) ? 4 : 2; }
    public static int changedBoolean2(Composer composer, boolean value) { return composer.changed(value) ? 256 : 128; }
    public static int changedBooleanFlagBit11(Composer composer, boolean value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedBooleanFlagBit17(Composer composer, boolean value) { return composer.changed(value) ? 131072 : 65536; }
    public static int changedCallback(Composer composer, Object value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedFloat2(Composer composer, float value) { return composer.changed(value) ? 256 : 128; }
    public static int changedFunction(Composer composer, Object value) { return composer.changed(value) ? 256 : 128; }
    public static int changedInstance0(Composer composer, Object value) { return composer.changedInstance(value) ? 4 : 2; }
    public static int changedInstance1(Composer composer, Object value) { return composer.changedInstance(value) ? 32 : 16; }
    public static int changedInstance2(Composer composer, Object value) { return composer.changedInstance(value) ? 256 : 128; }
    public static int changedInstance3(Composer composer, Object value) { return composer.changedInstance(value) ? 2048 : 1024; }
    public static int changedInstanceSlot1(Composer composer, Object value) { return composer.changedInstance(value) ? 32 : 16; }
    public static int changedInt(Composer composer, int value) { return composer.changed(value) ? 32 : 16; }
    public static int changedIntFlagBit14(Composer composer, int value) { return composer.changed(value) ? 16384 : 8192; }
    public static int changedIntFlagBit20(Composer composer, int value) { return composer.changed(value) ? 1048576 : 524288; }
    public static int changedItem(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int changedLong1(Composer composer, long value) { return composer.changed(value) ? 32 : 16; }
    public static int changedModifier(Composer composer, Object value) { return composer.changed(value) ? 16384 : 8192; }
    public static int changedModifierLow(Composer composer, Object value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedObjectFlagBit1(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int changedObjectFlagBit11(Composer composer, Object value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedObjectFlagBit14(Composer composer, Object value) { return composer.changed(value) ? 16384 : 8192; }
    public static int changedObjectFlagBit5(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int changedObjectFlagBit8(Composer composer, Object value) { return composer.changed(value) ? 256 : 128; }
    public static int changedParam0(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int changedParam1(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int changedParam2(Composer composer, Object value) { return composer.changed(value) ? 256 : 128; }
    public static int changedParam4(Composer composer, Object value) { return composer.changed(value) ? 16384 : 8192; }
    public static int changedSlot0(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int changedSlot1(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int changedSlot2(Composer composer, Object value) { return composer.changed(value) ? 256 : 128; }
    public static int changedSlot3(Composer composer, Object value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedStableFlagBit1(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int changedStableFlagBit11(Composer composer, Object value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedStableFlagBit5(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int changedString(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int floatFlags(Composer composer, float value) { return composer.changed(value) ? 256 : 128; }
    public static int instanceParam0(Composer composer, Object value) { return composer.changedInstance(value) ? 4 : 2; }
    public static int instanceParam3(Composer composer, Object value) { return composer.changedInstance(value) ? 2048 : 1024; }
    public static int longFlags(Composer composer, long value) { return composer.changed(value) ? 32 : 16; }
    public static int objectFlags(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int objectFlagsWide(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }

    // Whether arguments changed since the last composition

    public static boolean anyChanged(Composer composer, Object first, Object second) {
        return composer.changed(first) | composer.changed(second);
    }

    public static boolean changedWith(Composer composer, Object first, Object second, boolean other) {
        return composer.changed(first) | composer.changed(second) | other;
    }

    public static boolean changedInstances(Composer composer, Object first, Object second) {
        return composer.changedInstance(first) | composer.changedInstance(second);
    }

    public static boolean changedValue(Composer composer, Object value) { return composer.changed(value); }

    public static boolean changedFlag(Composer composer, boolean value) { return composer.changed(value); }
}
