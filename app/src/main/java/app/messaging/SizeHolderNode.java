/*
 * Outer wrapper whose getTreeHolder call yields a SizeNode6, the step before the DimensionsNode2
 * size.
 */
package app.messaging;

public final class SizeHolderNode extends GraphQlTree implements PathHolderB {
    public SizeHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PathHolderA getSizeHolder() {
        return (PathHolderA) getTreeHolder(SizeNode6.class, -780782247);
    }
}
