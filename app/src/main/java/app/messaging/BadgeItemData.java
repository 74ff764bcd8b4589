/*
 * A node as PaymentDetails.getBadge and Settings6.getCaption return it. Caption10 reads it from a
 * tree and BadgeItem from a model, under other names for the same fields (getCaptionText for
 * getBadgeText, getCaptionUrl for getBadgeColor): either name gives the other.
 */
package app.messaging;

public interface BadgeItemData extends GraphQlNodeMarker {
    default String getBadgeText() {
        return getCaptionText();
    }

    default String getCaptionText() {
        return getBadgeText();
    }

    default String getBadgeColor() {
        return getCaptionUrl();
    }

    default String getCaptionUrl() {
        return getBadgeColor();
    }
}
