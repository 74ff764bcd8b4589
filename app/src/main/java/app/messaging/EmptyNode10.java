/*
 * Marker EmptyNodeType view over a GraphQlTree node, with no accessors of its own.
 */
package app.messaging;

public final class EmptyNode10 extends GraphQlTree implements EmptyNodeType {
    public EmptyNode10(int i, int[] iArr) {
        super(i, iArr);
    }
}
