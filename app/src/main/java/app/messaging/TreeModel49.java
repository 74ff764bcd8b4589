/*
 * Adds no members; the constructor passes both arguments unchanged to GraphQlTree.
 */
package app.messaging;

public final class TreeModel49 extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModel49(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }
}
