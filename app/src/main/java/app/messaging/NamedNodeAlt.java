/*
 * Reads the name with the same string key as NamedNode7, but is typed as NamedTextHolder for
 * AltNamedListNode.
 */
package app.messaging;

public final class NamedNodeAlt extends GraphQlTree implements NamedTextHolder
{
    public NamedNodeAlt(int i, int[] j)
    {
        super(i, j);
    }

    @Override
    public String getName()
    {
        return getCachedNullableString(-168253769);
    }

}
