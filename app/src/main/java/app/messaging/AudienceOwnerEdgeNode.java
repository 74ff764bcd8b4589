/*
 * AudienceOwnerEdge element in the list of ListHolderNode2; asLinked converts this node to an
 * AudienceCandidate through GeometryUtils.
 */
package app.messaging;

public final class AudienceOwnerEdgeNode extends GraphQlTree implements AudienceOwnerEdge {
    public AudienceOwnerEdgeNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final AudienceCandidate asLinked() {
        return GeometryUtils.toAudienceCandidate(this);
    }
}
