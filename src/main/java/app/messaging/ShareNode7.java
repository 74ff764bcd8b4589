/*
 * Edge of EventNode4 whose share reinterprets the stored data as a ContentNode8.
 */
package app.messaging;

public final class ShareNode7 extends GraphQlTree implements StoryBodyParent {
    public ShareNode7(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final StoryParent getShare() {
        return (StoryParent) getCachedReinterpret(-556204033, ContentNode8.class, -1825451810);
    }
}
