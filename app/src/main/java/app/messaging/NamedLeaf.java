/*
 * Presents a node as a NameHolderModel exposing only the name from ContinuationHelper.readName.
 */
package app.messaging;

public final class NamedLeaf extends BaseModel2 implements NameHolderModel {
    public NamedLeaf(ElementNode root) {
        super(root);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }
}
