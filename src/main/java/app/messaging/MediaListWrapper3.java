/*
 * Outermost step of the media chain: returns the child as a MediaListContainer, which in turn
 * yields a MediaListModel; null when absent.
 */
package app.messaging;

public final class MediaListWrapper3 extends BaseModel2 implements MediaListWrapperHolder3 {
    @Override
    public final MediaListContainerHolder getMediaListWrapper() {
        ElementNode node = modelRuntime.getNode(-1492462572);
        if (node != null) {
            return new MediaListContainer(node);
        }
        return null;
    }

    public MediaListWrapper3(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
