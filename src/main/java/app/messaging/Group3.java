/*
 * Exposes one optional node from BaseModel2.getNodeTree as a Ref2; Index.getGroups builds one
 * Group3 for each child node.
 */
package app.messaging;

public final class Group3 extends BaseModel2 implements GroupApi {
    public Group3(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final RefApi getRef() {
        ElementNode propTree = BaseModel2.getNodeTree(this);
        if (propTree != null) {
            return new Ref2(propTree);
        }
        return null;
    }
}
