/*
 * A GraphQL model interface for an image's metadata: its name, which some models read as getLabel
 * and others as getStockImageName (the same field), so each name hands on to the other. The same
 * goes for the placement, read as getPlacement or getImageType.
 */
package app.messaging;

public interface Meta extends GraphQlNodeMarker {
    default String getLabel() {
        return getStockImageName();
    }

    default String getStockImageName() {
        return getLabel();
    }

    default Placement getPlacement() {
        return getImageType();
    }

    default Placement getImageType() {
        return getPlacement();
    }
}
