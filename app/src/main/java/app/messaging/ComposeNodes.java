package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Change checks of the compiled composables that emit layout nodes (the flag bits of the first
 * parameter slot, whether a slot's argument changed or a composable of five parameters may have to
 * run) and the default measure policies of their nodes.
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

    // The default measure policies of a Column and a Box (content at the top start), as the
    // layouts read them with their composer and change flags

    public static MeasurePolicy columnPolicy(Composer composer, int changed) { return Modifiers.columnPolicy(); }

    public static MeasurePolicy defaultBoxPolicy(Composer composer) { return Modifiers.boxPolicy(false); }

    // Whether the argument of parameter slot n is known to differ from the last composition's:
    // its three flag bits (0xe << 3n of the dirty flags) are 4 << 3n

    public static boolean lambdaSlot2Changed(int dirty) { return (dirty & 0x380) == 0x100; }
    public static boolean lambdaSlot3Changed(int dirty) { return (dirty & 0x1c00) == 0x800; }
}
