/*
 * Marker EmptyNodeType view over a GraphQlTree node, with no accessors of its own.
 */
package app.messaging;

public final class EmptyNode extends GraphQlTree implements EmptyNodeType {
    public EmptyNode(int i, int[] iArr) {
        super(i, iArr);
    }
}
