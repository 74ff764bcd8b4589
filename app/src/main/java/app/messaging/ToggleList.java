/*
 * List level of the toggle chain. Its single keyed child becomes a ToggleBlock, or null when the
 * node is missing.
 */
package app.messaging;

public final class ToggleList extends BaseModel2 implements ToggleListModel {
    public ToggleList(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public ToggleBlockModel getToggle() {
        ElementNode objectNode = ModelRuntime.getObjectNode(92645877);
        if (objectNode != null) {
            return new ToggleBlock(objectNode);
        }
        return null;
    }
}
