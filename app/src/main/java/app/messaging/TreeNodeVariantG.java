/*
 * GraphNode tree type with no accessors; passes type, ids and 0 to GraphQlTree.
 */
package app.messaging;

public final class TreeNodeVariantG
    extends GraphQlTree
    implements GraphNode
{
    public TreeNodeVariantG(int type, int[] ids) {
        super(type, ids, 0);
    }
}
