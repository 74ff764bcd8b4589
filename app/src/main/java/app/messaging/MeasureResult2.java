package app.messaging;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Measured layout result exposing edges, size, bounds and data, with slicing from a start position
 * and index or offset lookups for a position.
 */
public interface MeasureResult2 {
    MeasureResult2 slice(int start);

    int sliceCount();

    Object getData();

    int getLeft();

    int getTop();

    int getRight();

    int getBottom();

    Bounds getBounds();

    int findIndex(int position);

    default int findOffset(int position) {
        return 0;
    }

    int getHeight();

    int getWidth();

    Map getAlignmentLines();

    Function1 getPlacementBlock();

    void dispose();
}
