/*
 * PathUri view whose single getter returns the URI field of the node.
 */
package app.messaging;

public final class PathNode extends GraphQlTree implements PathUri {
    public PathNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final String getUri() {
        return getUriValue();
    }
}
