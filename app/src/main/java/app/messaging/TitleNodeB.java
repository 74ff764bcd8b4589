/*
 * Leaf node that gives a title from the inherited cached label getter, used as MediaCaptionNode2's
 * caption title.
 */
package app.messaging;

public final class TitleNodeB extends TreeWithGraphQL implements UserFieldsB {
    public TitleNodeB(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.UserFieldsB
    public final String getTitle() {
        return getCachedLabel();
    }
}
