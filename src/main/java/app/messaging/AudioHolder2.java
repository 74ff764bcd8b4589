/*
 * Joins an audio item and its detail. The item node comes from NodeEdgeReader.readEdgeNode, and
 * the detail node from the typed lookup shared with the video and image holders. Either result may
 * be null.
 */
package app.messaging;

public final class AudioHolder2 extends BaseModel2 implements AudioHolderApi {
    @Override
    public AudioItemApi getAudioItem() {
        ElementNode edgeNode = NodeEdgeReader.readEdgeNode(this);
        if (edgeNode != null) {
            return new AudioItem(edgeNode);
        }
        return null;
    }

    @Override
    public AudioDetailApi getAudioDetail() {
        ElementNode detailNode = ModelRuntime.getTypedNode("Video", 82650203);
        if (detailNode != null) {
            return new AudioDetail(detailNode);
        }
        return null;
    }

    public AudioHolder2(ElementNode node) {
        super(node);
    }
}
