/*
 * Adds no members; it only forwards its arguments to GraphQlTree under GraphFieldHolderD.
 */
package app.messaging;

public final class TreeModel99 extends GraphQlTree implements GraphFieldHolderD {
    public TreeModel99(
        final int typeTag,
        final int[] jniNodeData
    ) {
        super(typeTag, jniNodeData);
    }
}
