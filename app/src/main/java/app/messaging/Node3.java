/*
 * Exposes a name from ContinuationHelper and an optional node from BaseModel2.getPrimaryTree,
 * wrapped as a Location3; the getter gives null when no such node exists.
 */
package app.messaging;

public final class Node3 extends BaseModel2 implements NodeApi {
    public Node3(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final Icon5 getLocation() {
        ElementNode propTree = BaseModel2.getPrimaryTree(this);
        if (propTree != null) {
            return new Location3(propTree);
        }
        return null;
    }

    @Override
    public final String getName() {
        return ContinuationHelper.getName(this);
    }
}
