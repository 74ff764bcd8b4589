/*
 * Returns the optional toggle-holder child, read under key 3480, wrapped as ToggleHolder6, or null
 * when the node lacks that child.
 */
package app.messaging;

public final class ToggleContainer extends BaseModel2 implements ToggleContainerModel {
    public ToggleContainer(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ToggleHolderModel2 getToggleHolder() {
        ElementNode nodeField = this.treeReader.getNodeField(3480);
        if (nodeField != null) {
            return new ToggleHolder6(nodeField);
        }
        return null;
    }
}
