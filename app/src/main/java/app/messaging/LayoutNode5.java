/*
 * Layout view whose single getter returns its thumbnail field as a ThumbnailNode4 typed as
 * HasStory.
 */
package app.messaging;

public final class LayoutNode5 extends GraphQlTree implements HasStoryHolder {
    public LayoutNode5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasStoryHolder
    public HasStory getThumbnail() {
        return (HasStory) getCachedReinterpret(-1345531704, ThumbnailNode4.class, -1102339762);
    }
}
