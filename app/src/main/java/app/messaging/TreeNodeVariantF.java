/*
 * GraphNode tree type with no accessors; passes type, ids and 0 to GraphQlTree.
 */
package app.messaging;

public final class TreeNodeVariantF
    extends GraphQlTree
    implements GraphNode
{
    public TreeNodeVariantF(int type, int[] ids) {
        super(type, ids, 0);
    }
}
