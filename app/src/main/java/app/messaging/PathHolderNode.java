/*
 * PathItem view with a name, a subtitle, an id, and a path node read as PathTargetNode;
 * ExtendedNode lists these items through getPaths.
 */
package app.messaging;

public final class PathHolderNode extends GraphQlTree implements PathItem {
    public PathHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final String getName() {
        return getNameValue();
    }
    @Override
    public final String getSubtitle() {
        return getCachedNullableString(1565793390);
    }
    @Override
    public final String getId() {
        return getIdValue();
    }
    @Override
    public final PathTargetUri getPath() {
        return (PathTargetUri) getUriTree(PathTargetNode.class, -1299637283);
    }
}
