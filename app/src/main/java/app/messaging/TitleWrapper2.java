/*
 * Holds an optional TitleNode12, so a thread title is read in two steps: the wrapper, then
 * getName.
 */
package app.messaging;

public final class TitleWrapper2 extends GraphQLTreeNode implements NamedHolder7 {
    public TitleWrapper2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public NamedNode19 getTitleNode() {
        return (NamedNode19) getCachedNullableTree(-163755499, TitleNode12.class, -1840361513);
    }
}
