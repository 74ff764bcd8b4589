/*
 * Wraps an optional dimensions child as a DimensionsModel, returning null when the tree has none,
 * so the has-checks apply only after a null check.
 */
package app.messaging;

public final class DimensionsWrapperModel extends BaseModel2 implements DimensionsWrapper {

    @Override
    public Dimensions10 getDimensions() {
        ElementNode node = tree.getTreeField(795689590);
        Dimensions10 result = null;
        if (node != null) {
            result = new DimensionsModel(node);
        }
        return result;
    }

    public DimensionsWrapperModel(ElementNode node) {
        super(node);
    }
}
