/*
 * Adds no members; the constructor passes both arguments unchanged to GraphQlTree.
 */
package app.messaging;

public final class TreeModel09 extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModel09(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }
}
