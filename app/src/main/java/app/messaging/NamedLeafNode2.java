/*
 * A name-only view typed as NamedLeaf22, read through ContinuationHelper.getName.
 */
package app.messaging;

public final class NamedLeafNode2 extends BaseModel2 implements NamedLeaf22 {
    @Override
    public String getName() {
        return ContinuationHelper.getName(this);
    }

    public NamedLeafNode2(ElementNode node) {
        super(node);
    }
}
