/*
 * Lists NamedNodeAlt children under the same list key NamedListNode3 uses, differing only in
 * element class and last argument; PairNode exposes it as secondary items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class AltNamedListNode extends GraphQlTree implements AltNamedListHolder
{
    public AltNamedListNode(int i, int[] j)
    {
        super(i, j);
    }

    @Override
    public ImmutableList getAltNamedItems()
    {
        return getCachedTreeList(-1392432350, NamedNodeAlt.class, 767329652);
    }

}
