/*
 * Adds no members; it forwards its arguments to GraphQlTree and adds the GraphFieldHolderB
 * interface.
 */
package app.messaging;

public final class TreeModel96 extends GraphQlTree implements GraphQlNodeMarker, GraphFieldHolderB {
    public TreeModel96(
        final int typeTag,
        final int[] jniNodeData
    ) {
        super(typeTag, jniNodeData);
    }
}
