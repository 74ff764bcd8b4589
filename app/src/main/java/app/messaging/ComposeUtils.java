package app.messaging;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Compose runtime calls of the compiled composables that LayoutHelpers does not hold: whether the
 * argument of parameter slot 3 changed, an int state, and the measure policy of a centred Box.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** The measure policy of a Box whose content is centred. */
    public static MeasurePolicy centerBoxPolicy(boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), propagateMinConstraints);
    }

    /** Whether the argument of parameter slot 3 is known to differ (its flag bits 0x1c00 are 0x800). */
    public static boolean isSlot3Changed(int dirty) { return (dirty & 0x1c00) == 0x800; }

    /** A snapshot state holding an int. */
    public static MutableIntState mutableIntState(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }
}
