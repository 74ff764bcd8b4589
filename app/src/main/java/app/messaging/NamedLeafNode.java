/*
 * A name-only view of an element node, read through ContinuationHelper.
 */
package app.messaging;

public final class NamedLeafNode extends BaseModel2 implements NamedLeaf2 {
    @Override
    public String getName() {
        return ContinuationHelper.getName(this);
    }

    public NamedLeafNode(ElementNode node) {
        super(node);
    }
}
