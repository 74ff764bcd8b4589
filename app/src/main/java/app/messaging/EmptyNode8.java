/*
 * Node type that adds no accessors, only the shared constructor; DimensionedNode builds it as a
 * child.
 */
package app.messaging;

public final class EmptyNode8 extends TreeWithGraphQL implements EmptyFields {
    public EmptyNode8(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
