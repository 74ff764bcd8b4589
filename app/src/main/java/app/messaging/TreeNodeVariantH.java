/*
 * GraphNode tree type with no accessors; passes type, ids and 0 to GraphQlTree.
 */
package app.messaging;

public final class TreeNodeVariantH
    extends GraphQlTree
    implements GraphNode
{
    public TreeNodeVariantH(int type, int[] ids) {
        super(type, ids, 0);
    }
}
