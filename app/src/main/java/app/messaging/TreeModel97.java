/*
 * Adds no members; it forwards its arguments to GraphQlTree and adds the MarkerLinkC interface.
 */
package app.messaging;

public final class TreeModel97 extends GraphQlTree implements GraphQlNodeMarker, MarkerLinkC {
    public TreeModel97(
        final int typeTag,
        final int[] jniNodeData
    ) {
        super(typeTag, jniNodeData);
    }
}
