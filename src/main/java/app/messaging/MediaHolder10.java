/*
 * Offers two optional media children from one node: the video field wrapped as GroupHolder5 and
 * the audio field wrapped as LinkHolder14. Each getter reads its key afresh and returns null when
 * the node lacks that child, so callers must check both results.
 */
package app.messaging;

public final class MediaHolder10 extends BaseModel2 implements MediaModel4 {
    public MediaHolder10(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ConfigHolder22 getVideo() {
        ElementNode nodeField = this.treeReader.getNodeField(-2126662224);
        if (nodeField != null) {
            return new GroupHolder5(nodeField);
        }
        return null;
    }

    @Override
    public final LinkHolderModel2 getAudio() {
        ElementNode nodeField = this.treeReader.getNodeField(904997901);
        if (nodeField != null) {
            return new LinkHolder14(nodeField);
        }
        return null;
    }
}
