/*
 * Media view that reads url and subtitle under the same keys LinkNode41 and SubtitleNode7 use, and
 * builds its image with NodeEdgeReader.getTypedInfo.
 */
package app.messaging;

public final class MediaNode33 extends BaseModel2 implements SummaryInfo2 {
    @Override
    public String getUrl() {
        return node.getStringField(-1807731308);
    }

    @Override
    public TypedInfo getImage() {
        return NodeEdgeReader.getTypedInfo(this);
    }

    @Override
    public String getSubtitle() {
        return node.getStringField(-1548283250);
    }

    public MediaNode33(ElementNode h) {
        super(h);
    }
}
