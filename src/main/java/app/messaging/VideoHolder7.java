/*
 * Joins a video item and its detail. The item node comes from NodeEdgeReader.readEdgeNode and the
 * detail node from a typed lookup on ModelRuntime. Each is wrapped, or null is returned.
 */
package app.messaging;

public final class VideoHolder7 extends BaseModel2 implements VideoHolderApi {
    @Override
    public VideoItemApi getVideoItem() {
        ElementNode edgeNode = NodeEdgeReader.readEdgeNode(this);
        if (edgeNode != null) {
            return new VideoItem2(edgeNode);
        }
        return null;
    }

    @Override
    public VideoDetailApi getVideoDetail() {
        ElementNode detailNode = ModelRuntime.getTypedNode("Video", 82650203);
        if (detailNode != null) {
            return new VideoDetail(detailNode);
        }
        return null;
    }

    public VideoHolder7(ElementNode node) {
        super(node);
    }
}
