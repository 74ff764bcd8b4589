/*
 * A header node with two strings, which some models read as title and subtitle and others as hint
 * and detail (the same fields), so each name hands on to its pair.
 */
package app.messaging;

public interface countMultiSelectSupplier extends GraphQlNodeMarker {
    default String getTitle() {
        return getHint();
    }

    default String getHint() {
        return getTitle();
    }

    default String getSubtitle() {
        return getDetail();
    }

    default String getDetail() {
        return getSubtitle();
    }
}
