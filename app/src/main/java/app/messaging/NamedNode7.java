/*
 * Reads one cached, nullable string as the name; NamedListNode3 builds its list from these nodes.
 */
package app.messaging;

public final class NamedNode7 extends GraphQlTree implements NamedStringHolder
{
    public NamedNode7(int i, int[] j)
    {
        super(i, j);
    }

    @Override
    public String getName()
    {
        return getCachedNullableString(-168253769);
    }

}
