/*
 * Wraps a nullable caption child, built as Caption12 and returned through the AiBotTextHolder
 * interface.
 */
package app.messaging;

public final class CaptionWrapper2 extends GraphQLTreeNode implements AiBotTextContainer {
    public CaptionWrapper2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public AiBotTextHolder getCaption() {
        return (AiBotTextHolder) getCachedNullableTree(-2085467097, Caption12.class, -1942989156);
    }
}
