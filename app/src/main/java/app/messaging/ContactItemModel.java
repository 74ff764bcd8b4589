/*
 * Node interface with three strings, read through getFirst, getSecond and getThird.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ContactItemModel extends GraphQlNodeMarker {
    default String getFirst() { return getTitle(); }
    default String getTitle() { return null; }
    default String getSecond() { return getItemType(); }
    default String getItemType() { return null; }
    default String getThird() { return getSubtitle(); }
    default String getSubtitle() { return null; }

    default String getContextTitle() {
        return null;
    }

    default String getContextType() {
        return null;
    }

    default String getContextSubtitle() {
        return null;
    }
}
