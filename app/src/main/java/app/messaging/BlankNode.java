/*
 * Marker BlankNodeType view over a GraphQlTree node, with no accessors of its own.
 */
package app.messaging;

public final class BlankNode extends GraphQlTree implements BlankNodeType {
    public BlankNode(int i, int[] iArr) {
        super(i, iArr);
    }
}
