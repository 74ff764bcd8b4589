/*
 * Pairs an optional ValueNode6 child, returned as ItemHeader2 by getUserCards, with this node's
 * own id taken from getNodeId; NestedIdentifiedNode wraps this node.
 */
package app.messaging;

public final class IdentifiedNode4 extends GraphQlTree implements IdentifiedHolder
{
    public IdentifiedNode4(int i, int[] j)
    {
        super(i, j);
    }

    @Override
    public ItemHeader2 getUserCards()
    {
        return (ItemHeader2) getCachedNullableTree(843448710, ValueNode6.class, -511032803);
    }

    @Override
    public String getId()
    {
        return getNodeId();
    }

}
