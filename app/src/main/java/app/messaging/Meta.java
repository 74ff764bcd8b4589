/*
 * A GraphQL model interface for an image's metadata: its name, which some models read as getLabel
 * and others as getStockImageName (the same field), so each name hands on to the other. (The
 * models also read a placement, whose enum type is not written yet.)
 */
package app.messaging;

public interface Meta extends GraphQlNodeMarker {
    default String getLabel() {
        return getStockImageName();
    }

    default String getStockImageName() {
        return getLabel();
    }
}
