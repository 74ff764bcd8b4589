/*
 * Exposes two keyed strings and an int order for the entries of EntityContainerNode's primary
 * list.
 */
package app.messaging;

public final class OrderedNode extends BaseModel2 implements SortableItem {
    @Override
    public final String getOrderedA() {
        return ModelRuntime.getString(106079);
    }

    @Override
    public final String getOrderedB() {
        return ModelRuntime.getString(1293097329);
    }

    /**
     * getOrder returns an int even when the field is unset, so check hasOrder, which tests the
     * same key, before treating zero as a real position.
     */
    @Override
    public final boolean hasOrder() {
        return ModelRuntime.hasFieldValue(106006350);
    }

    @Override
    public final int getOrder() {
        return ModelRuntime.getInt(106006350);
    }

    public OrderedNode(ElementNode elementNode) {
        super(elementNode);
    }
}
