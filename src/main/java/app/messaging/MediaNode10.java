/*
 * Returns the keyed child as a Collection2 through getMetric, or null when the runtime has no node
 * for that key.
 */
package app.messaging;

public final class MediaNode10 extends BaseModel2 implements MetricProvider {
    @Override
    public final CollectionApi getMetric() {
        ElementNode node = ModelRuntime.getNode(-220564705);
        return node != null ? new Collection2(node) : null;
    }

    public MediaNode10(ElementNode elementNode) {
        super(elementNode);
    }
}
