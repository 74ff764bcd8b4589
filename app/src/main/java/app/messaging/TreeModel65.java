/*
 * Adds no members; the constructor passes both arguments unchanged to GraphQlTree.
 */
package app.messaging;

public final class TreeModel65 extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModel65(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }
}
