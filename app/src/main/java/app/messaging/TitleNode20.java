/*
 * Leaf node whose sole accessor returns the inherited cached label as the SubLabel interface's
 * sub-label.
 */
package app.messaging;

public final class TitleNode20 extends TreeWithGraphQL implements SubLabel {
    public TitleNode20(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.SubLabel
    public final String getSubLabel() {
        return getCachedLabel();
    }
}
