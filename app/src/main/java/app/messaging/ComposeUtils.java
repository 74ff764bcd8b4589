package app.messaging;

import androidx.compose.runtime.Composer;

/**
 * Compose runtime calls of the compiled composables that LayoutHelpers does not hold: the flag
 * bits of the first parameter slot, and whether a composable lambda's arguments may have
 * changed.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    // The change flag of parameter slot n (the bits 6 << 3n of the composable's dirty flags):
    // 4 << 3n when the argument differs from the one of the last composition, else 2 << 3n

    public static int changedFlag(Composer composer, boolean value) { return composer.changed(value) ? 4 : 2; }
    public static int changedObjectFlag(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }

    /**
     * Whether a composable lambda taking only the composer may have to run: its two flag bits
     * are not "unchanged" (0b10).
     */
    public static boolean shouldRun(int flags) {
        return (flags & 3) != 2;
    }
}
