/*
 * A node of four ints with presence checks. Some models read them as start offset, end offset,
 * total count and page size, others as latitude and longitude (E6), zoom and accuracy (the same
 * fields), so each name hands on to its pair.
 */
package app.messaging;

public interface CoordsNodeModel extends GraphQlNodeMarker {
    default int getStartOffset() {
        return getLatitudeE6();
    }

    default int getLatitudeE6() {
        return getStartOffset();
    }

    default int getEndOffset() {
        return getLongitudeE6();
    }

    default int getLongitudeE6() {
        return getEndOffset();
    }

    default int getTotalCount() {
        return getZoom();
    }

    default int getZoom() {
        return getTotalCount();
    }

    default int getPageSize() {
        return getAccuracy();
    }

    default int getAccuracy() {
        return getPageSize();
    }

    default boolean hasStartOffset() {
        return hasLatitudeE6();
    }

    default boolean hasLatitudeE6() {
        return hasStartOffset();
    }

    default boolean hasEndOffset() {
        return hasLongitudeE6();
    }

    default boolean hasLongitudeE6() {
        return hasEndOffset();
    }

    default boolean hasTotalCount() {
        return hasZoom();
    }

    default boolean hasZoom() {
        return hasTotalCount();
    }

    default boolean hasPageSize() {
        return hasAccuracy();
    }

    default boolean hasAccuracy() {
        return hasPageSize();
    }
}
