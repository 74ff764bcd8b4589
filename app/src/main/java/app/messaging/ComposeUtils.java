package app.messaging;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Compose runtime calls of the compiled composables that LayoutHelpers does not hold: the flag
 * bits of the first parameter slot, whether a composable lambda's or a slot's arguments changed,
 * an int state, and the measure policy of a centred Box.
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

    /** The measure policy of a Box whose content is centred. */
    public static MeasurePolicy centerBoxPolicy(boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), propagateMinConstraints);
    }

    // Whether the argument of parameter slot n is known to differ from the last composition's:
    // its three flag bits (0xe << 3n of the dirty flags) are 4 << 3n

    public static boolean slot1Differs(int dirty) { return (dirty & 0x70) == 0x20; }
    public static boolean isSlot2Changed(int dirty) { return (dirty & 0x380) == 0x100; }
    public static boolean isSlot3Changed(int dirty) { return (dirty & 0x1c00) == 0x800; }

    /** A snapshot state holding an int. */
    public static MutableIntState mutableIntState(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }
}
