/*
 * The PrimaryRefType view over a GraphQlTree node, with no accessors of its own.
 */
package app.messaging;

public final class PrimaryRefNode extends GraphQlTree implements PrimaryRefType {
    public PrimaryRefNode(int i, int[] iArr) {
        super(i, iArr);
    }
}
