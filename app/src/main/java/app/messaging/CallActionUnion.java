/*
 * Groups six optional detail children of one action node, each under its own key: summary, summary
 * ref, event details, event ref, status info and media info. Each getter wraps its node in the
 * matching view class and returns null when the key holds no node, so several may be null at once.
 */
package app.messaging;

public final class CallActionUnion extends BaseModel2 implements CallActionType {
    @Override
    public TwoStrings getSummary() {
        // Wrappers are built fresh on every call, and none are cached.
        ElementNode nodeField = this.tree.getNodeField(-1264878818);
        if (nodeField != null) {
            return new CallSummary(nodeField);
        }
        return null;
    }

    @Override
    public TwoStrings2 getSummaryRef() {
        ElementNode nodeField = this.tree.getNodeField(-466096608);
        if (nodeField != null) {
            return new CallSummaryRef(nodeField);
        }
        return null;
    }

    @Override
    public ThreadSettings3 getEventDetails() {
        // The event details view is the richest child, adding enums and a count whose presence
        // hasEventCount reports.
        ElementNode nodeField = this.tree.getNodeField(739647439);
        if (nodeField != null) {
            return new CallEventDetails(nodeField);
        }
        return null;
    }

    @Override
    public Flags getEventRef() {
        ElementNode nodeField = this.tree.getNodeField(-1540705951);
        if (nodeField != null) {
            return new CallEventRef(nodeField);
        }
        return null;
    }

    @Override
    public Counts2 getStatusInfo() {
        ElementNode nodeField = this.tree.getNodeField(940164199);
        if (nodeField != null) {
            return new CallStatusInfo(nodeField);
        }
        return null;
    }

    @Override
    public TripleString5 getMediaInfo() {
        ElementNode nodeField = this.tree.getNodeField(-849141943);
        if (nodeField != null) {
            return new CallMediaInfo(nodeField);
        }
        return null;
    }

    public CallActionUnion(ElementNode elementNode) {
        super(elementNode);
    }
}
