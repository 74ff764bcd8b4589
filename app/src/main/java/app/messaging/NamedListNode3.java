/*
 * Returns a cached list of NamedNode7 children; PairNode exposes it as primary items, and the
 * first list key matches AltNamedListNode's.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class NamedListNode3 extends GraphQlTree implements NamedListHolder3
{
    public NamedListNode3(int i, int[] j)
    {
        super(i, j);
    }

    @Override
    public ImmutableList getNamedItems()
    {
        return getCachedTreeList(-1392432350, NamedNode7.class, -363602326);
    }

}
