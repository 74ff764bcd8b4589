/*
 * Groups two child lists fetched through the cached nullable-tree lookup: NamedListNode3 as the
 * primary items and AltNamedListNode as the secondary ones. Each getter resolves its own child on
 * its own, so one may be present while the other is not.
 */
package app.messaging;

public final class PairNode extends GraphQlTree implements PairHolder8
{
    public PairNode(int i, int[] j)
    {
        super(i, j);
    }

    @Override
    public NamedListHolder3 getPrimaryItems()
    {
        return (NamedListHolder3) getCachedNullableTree(-1836843432, NamedListNode3.class, -1776215328);
    }

    @Override
    public AltNamedListHolder getSecondaryItems()
    {
        return (AltNamedListHolder) getCachedNullableTree(-1228623647, AltNamedListNode.class, -1077959004);
    }

}
