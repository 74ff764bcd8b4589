/*
 * Marker tree type with no accessors beyond GraphQlTree.
 */
package app.messaging;

public final class PlaceholderDataNode
    extends GraphQlTree
    implements AiBotItemMarkerAlt
{
    public PlaceholderDataNode(int type, int[] ids) {
        super(type, ids, 0);
    }
}
