/*
 * Exposes one optional node from BaseModel2.getNodeTree as an Entry and gives null when that
 * helper yields no node.
 */
package app.messaging;

public final class Chain extends BaseModel2 implements ChainApi {
    public Chain(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final CoverHolder2 getEntry() {
        ElementNode propTree = BaseModel2.getNodeTree(this);
        if (propTree != null) {
            return new Entry(propTree);
        }
        return null;
    }
}
