/*
 * Exposes a headline's name, read through the shared base-class readName helper.
 */
package app.messaging;

public final class Headline extends GraphQLTreeNode implements HeadlineModel2 {
    public Headline(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getName() {
        return readName();
    }
}
