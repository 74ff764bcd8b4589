package app.messaging;

import androidx.compose.runtime.Composer;

/**
 * Change checks of the compiled composables that emit layout nodes: the flag bits of the first
 * parameter slot, and whether a composable of five parameters may have to run.
 */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    // The change flag of parameter slot 0 (the bits 6 of the dirty flags): 4 when the argument
    // differs from the one of the last composition, else 2

    public static int changedEnumSlot0(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int slot0EnumChanged(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }

    /** Whether any of five parameters is not known to be unchanged (their low flag bits not 0b10). */
    public static boolean hasChangesFiveParams(int dirty) {
        return (dirty & 0x2493) != 0x2492;
    }
}
