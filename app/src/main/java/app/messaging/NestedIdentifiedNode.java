/*
 * Outer link of a chain: holds an optional IdentifiedNode4 child, which in turn holds the
 * ValueNode6 header data.
 */
package app.messaging;

public final class NestedIdentifiedNode extends GraphQlTree implements UrlHolder
{
    public NestedIdentifiedNode(int i, int[] j)
    {
        super(i, j);
    }

    @Override
    public IdentifiedHolder getUrlInfo()
    {
        return (IdentifiedHolder) getCachedNullableTree(-404576268, IdentifiedNode4.class, -182682860);
    }

}
