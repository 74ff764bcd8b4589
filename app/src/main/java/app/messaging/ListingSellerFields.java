/*
 * A listing's two text lines, which some models read as primary and secondary and others as top
 * and bottom text (the same fields), so each name hands on to its pair.
 */
package app.messaging;

public interface ListingSellerFields extends GraphQlNodeMarker {
    default String getPrimary() {
        return getTopText();
    }

    default String getTopText() {
        return getPrimary();
    }

    default String getSecondary() {
        return getBottomText();
    }

    default String getBottomText() {
        return getSecondary();
    }
}
