/*
 * Middle link of the toggle chain: holds the toggle data as a keyed child, wrapped as ToggleData
 * or null when absent.
 */
package app.messaging;

public final class ToggleHolder10 extends BaseModel2 implements ToggleHolderModel4 {
    public ToggleHolder10(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public ToggleDataModel getToggleData() {
        ElementNode objectNode = ModelRuntime.getObjectNode(-664008627);
        if (objectNode != null) {
            return new ToggleData(objectNode);
        }
        return null;
    }
}
