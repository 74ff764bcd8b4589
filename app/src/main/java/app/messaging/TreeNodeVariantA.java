/*
 * GraphNode tree type with no accessors; passes type, ids and 0 to GraphQlTree.
 */
package app.messaging;

public final class TreeNodeVariantA
    extends GraphQlTree
    implements GraphNode
{
    public TreeNodeVariantA(int type, int[] ids) {
        super(type, ids, 0);
    }
}
