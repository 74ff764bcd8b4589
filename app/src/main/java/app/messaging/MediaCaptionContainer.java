/*
 * Top of the caption chain, building a MediaCaptionHolder through the wrapper-tree getter; the
 * caption fields sit three levels below.
 */
package app.messaging;

public final class MediaCaptionContainer extends TreeWithGraphQL implements ThreadItem4 {
    public MediaCaptionContainer(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.ThreadItem4
    public final ThreadItemContent getCaptionContainer() {
        return (ThreadItemContent) getCachedWrapperTree(MediaCaptionHolder.class, -186776911);
    }
}
