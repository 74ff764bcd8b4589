package app.messaging;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * For the compiled composables that emit layout nodes: whether a composable of five or six
 * parameters may have to run, and the measure policies of their nodes.
 */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    /** Whether any of five parameters is not known to be unchanged (their low flag bits not 0b10). */
    public static boolean hasChangesFiveParams(int dirty) {
        return (dirty & 0x2493) != 0x2492;
    }

    // The default measure policies of a Column and a Box (content at the top start), as the
    // layouts read them with their composer and change flags

    public static MeasurePolicy columnPolicy(Composer composer, int changed) { return Modifiers.columnPolicy(); }

    public static MeasurePolicy defaultBoxPolicy(Composer composer) { return Modifiers.boxPolicy(false); }

    /** The measure policy of a Row with the arrangement, its children at the top. */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Composer composer) {
        return RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 0);
    }

    /** Whether a composable of six parameters may have to run (see hasChangesFiveParams). */
    public static boolean hasChanges(int dirty) { return (dirty & 0x12493) != 0x12492; }
}
