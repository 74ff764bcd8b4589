/*
 * PathTargetUri view, the link target of PathHolderNode, that returns the URI field of the node.
 */
package app.messaging;

public final class PathTargetNode extends GraphQlTree implements PathTargetUri {
    public PathTargetNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final String getUri() {
        return getUriValue();
    }
}
