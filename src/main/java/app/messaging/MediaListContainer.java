/*
 * Middle step of the media chain: returns the child as a MediaListModel, or null when the node is
 * absent, with a new wrapper each call.
 */
package app.messaging;

public final class MediaListContainer extends BaseModel2 implements MediaListContainerHolder {
    @Override
    public final MediaListHolder6 getMediaListModel() {
        ElementNode node = modelRuntime.getNode(716686515);
        if (node != null) {
            return new MediaListModel(node);
        }
        return null;
    }

    public MediaListContainer(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
