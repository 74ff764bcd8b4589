/*
 * A grid layout: its row and column counts, kind, whether it wraps, caption, dimensions, spacing
 * and a named reference. The stats models read the same fields under other names (rank, width,
 * pinned, label, metrics, height and source), so each name hands on to its pair; a view without
 * a field has none.
 */
package app.messaging;

public interface Layout4 {
    default int getRowCount() {
        return getRank();
    }

    default int getRank() {
        return getRowCount();
    }

    default int getColumnCount() {
        return getWidth();
    }

    default int getWidth() {
        return getColumnCount();
    }

    default boolean isWrapped() {
        return isPinned();
    }

    default boolean isPinned() {
        return isWrapped();
    }

    default String getCaption() {
        return getStatLabel();
    }

    default String getStatLabel() {
        return getCaption();
    }

    default Dimensions4 getDimensions() {
        return getMetrics();
    }

    default Dimensions4 getMetrics() {
        return getDimensions();
    }

    default int getSpacing() {
        return getHeight();
    }

    default int getHeight() {
        return getSpacing();
    }

    default NamedRef2 getNamedRef() {
        return getSource();
    }

    default NamedRef2 getSource() {
        return getNamedRef();
    }

    default LayoutKind getKind() {
        return null;
    }
    default LayoutKind getStatType() { return null; }
}
