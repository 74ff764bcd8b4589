/*
 * Supplies one cached string as link text; TextHolderNode hands this node out as its LinkHolder4.
 */
package app.messaging;

public final class TextValueNode2 extends GraphQlTree implements LinkHolder4
{
    public TextValueNode2(int i, int[] j)
    {
        super(i, j);
    }

    @Override
    public String getLinkText()
    {
        return getCachedNullableString(1803565173);
    }

}
