/*
 * Holds an optional TextValueNode2 child and returns it as LinkHolder4, so the link text is
 * reached through two nullable lookups.
 */
package app.messaging;

public final class TextHolderNode extends GraphQlTree implements LinkContainer
{
    public TextHolderNode(int i, int[] j)
    {
        super(i, j);
    }

    @Override
    public LinkHolder4 getLink()
    {
        return (LinkHolder4) getCachedNullableTree(708611722, TextValueNode2.class, 626271217);
    }

}
