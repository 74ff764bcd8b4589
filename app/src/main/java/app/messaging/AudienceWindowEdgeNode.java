/*
 * AudienceWindowEdge row of SectionNode6; asLinked passes this node to GeometryUtils to get an
 * AudienceCandidate.
 */
package app.messaging;

public final class AudienceWindowEdgeNode extends GraphQlTree implements AudienceWindowEdge {
    public AudienceWindowEdgeNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final AudienceCandidate asLinked() {
        return GeometryUtils.toAudienceCandidate(this);
    }
}
