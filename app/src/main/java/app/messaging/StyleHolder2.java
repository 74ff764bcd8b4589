package app.messaging;

/**
 * Exposes the style as an ItemSlotsAlt node.
 */
public interface StyleHolder2 extends GraphQlNodeMarker {
    ItemSlotsAlt getStyle();
}
