package app.messaging;

/**
 * The images and metadata node of a tree model.
 */
public interface MetaBundle extends GraphQlNodeMarker {
    default KeyProvider getIconImage() {
        return null;
    }

    default Meta getStockImage() {
        return null;
    }
    default Meta getMeta() { return null; }
    default Badge25 getBadge() { return null; }
}
