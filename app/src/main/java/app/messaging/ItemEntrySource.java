package app.messaging;

/**
 * A GraphQL node with: range, start, end and start checks, length, target summary, item count,
 * selectable and expanded flags. Each implementer gives the members it reads (RangeNode6 from the
 * tree, ItemEntry3 from the element); the others stay empty.
 */
public interface ItemEntrySource extends GraphQlNodeMarker {
    default TargetRefSource getRange() {
        return null;
    }

    default int getStart() {
        return 0;
    }

    default boolean hasEnd() {
        return false;
    }

    default boolean hasStart() {
        return false;
    }

    default int getLength() {
        return 0;
    }

    default TargetRefSource getTargetSummary() {
        return null;
    }

    default int getItemCount() {
        return 0;
    }

    default boolean isSelectable() {
        return false;
    }

    default boolean isExpanded() {
        return false;
    }
}
