/*
 * Moves an index one step within [0, count) and returns -1 when the starting index is already out
 * of range.
 */
package app.messaging;
import androidx.core.math.MathUtils;

public abstract class IndexWrapUtil {
    public static final int wrapIndex(int index, int count, int direction, long delta) {
        if (index < 0 || index >= count) {
            return -1;
        }
        // The step is the sign of delta times the sign of direction, clamped to the ends; for
        // example index 4, count 5, direction 1, delta 3 gives 5, which clamps to 4.
        return delta == 0 ? index : MathUtils.clamp(index + (delta > 0 ? 1 : -1) * (direction >= 0 ? 1 : -1), 0, count - 1);
    }
}
