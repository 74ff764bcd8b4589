/*
 * Wraps a SizeAltNode through getTreeHolder and returns it as PathHolderC, mirroring what
 * SizeHolderNode does for SizeNode6.
 */
package app.messaging;

public final class SizeAltHolderNode extends GraphQlTree implements PathHolderD {
    public SizeAltHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PathHolderC getSizeAltHolder() {
        return (PathHolderC) getTreeHolder(SizeAltNode.class, 1862095520);
    }
}
