package app.messaging;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Measured layout result exposing edges, size, bounds and data, with slicing from a start position
 * and index or offset lookups for a position.
 */
public interface MeasureResult2 {
    default MeasureResult2 slice(int start) {
        return null;
    }

    default int sliceCount() {
        return 0;
    }

    default Object getData() {
        return null;
    }

    default int getLeft() {
        return 0;
    }

    default int getTop() {
        return 0;
    }

    default int getRight() {
        return 0;
    }

    default int getBottom() {
        return 0;
    }

    default Bounds getBounds() {
        return null;
    }

    default int findIndex(int position) {
        return 0;
    }

    default int findOffset(int position) {
        return 0;
    }

    int getHeight();

    int getWidth();

    Map getAlignmentLines();

    Function1 getPlacementBlock();

    void dispose();
}
