package app.messaging;

import androidx.compose.runtime.Composer;

/**
 * The slot reads of the compiled composables: the flag bits of one parameter slot for the dirty
 * mask, whether either of two arguments changed, storing a computed value in the current slot,
 * and closing the replaceable group a branch opened.
 */
public final class ComposerSlots {
    private ComposerSlots() {
    }

    // The change flag of parameter slot n (the bits 6 << 3n of the composable's dirty flags):
    // 4 << 3n when the argument differs from the one of the last composition, else 2 << 3n

    public static int booleanFlag0(Composer composer, boolean value) { return composer.changed(value) ? 4 : 2; }
    public static int booleanFlag2(Composer composer, boolean value) { return composer.changed(value) ? 256 : 128; }
    public static int changedFlag0(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int changedFlag1(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int changedFlag2(Composer composer, Object value) { return composer.changed(value) ? 256 : 128; }
    public static int changedFlag3(Composer composer, Object value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedFlag4(Composer composer, Object value) { return composer.changed(value) ? 16384 : 8192; }
    public static int changedFlag5(Composer composer, Object value) { return composer.changed(value) ? 131072 : 65536; }
    public static int instanceFlag0(Composer composer, Object value) { return composer.changedInstance(value) ? 4 : 2; }
    public static int instanceFlag1(Composer composer, Object value) { return composer.changedInstance(value) ? 32 : 16; }
    public static int instanceFlag2(Composer composer, Object value) { return composer.changedInstance(value) ? 256 : 128; }
    public static int instanceFlag3(Composer composer, Object value) { return composer.changedInstance(value) ? 2048 : 1024; }
    public static int instanceFlag4(Composer composer, Object value) { return composer.changedInstance(value) ? 16384 : 8192; }

    public static boolean changedEither(Composer composer, Object first, Object second) {
        return composer.changed(first) | composer.changed(second);
    }

    /** Stores the value in the current slot and hands it back, so the caller uses what it stored. */
    public static Object storeAndReturn(Composer composer, Object value) {
        composer.updateRememberedValue(value);
        return value;
    }

    public static void endGroup(Composer composer) {
        composer.endReplaceGroup();
    }
}
