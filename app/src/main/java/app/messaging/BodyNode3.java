/*
 * Body view reached from BodyWrapper2, ActionNode18 and BodyHolder2. Four optional sub-nodes
 * (name, text, subtitle and media) are each wrapped in their own view or returned as null. The
 * count, enabled flag and id are scalar reads.
 */
package app.messaging;

public final class BodyNode3 extends BaseModel2 implements Profile9 {
    @Override
    public Named3 getNameNode() {
        // CardNode3 reads this key as its primary image, but here the node is viewed as
        // NameNode12.
        ElementNode h = node.getNodeField(1028554796);
        if (h != null) {
            return new NameNode12(h);
        }
        return null;
    }

    @Override
    public Body2 getVideoRef() {
        ElementNode h = node.getNodeField(-28707597);
        if (h != null) {
            return new TextNode31(h);
        }
        return null;
    }

    @Override
    public Summary9 getSubtitleNode() {
        ElementNode h = node.getNodeField(1842358085);
        if (h != null) {
            return new SubtitleNode7(h);
        }
        return null;
    }

    @Override
    public SummaryInfo2 getMedia() {
        ElementNode h = node.getNodeField(-2045132926);
        if (h != null) {
            return new MediaNode33(h);
        }
        return null;
    }

    @Override
    public int getCount() {
        // Returns a primitive int, so this getter cannot use null to signal that the count is
        // absent.
        return node.getIntField(-1559058670);
    }

    @Override
    public boolean isEnabled() {
        return node.getBooleanField(1565553213);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    public BodyNode3(ElementNode h) {
        super(h);
    }
}
