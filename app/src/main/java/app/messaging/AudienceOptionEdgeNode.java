/*
 * AudienceOptionEdge cell of PanelNode3; getCandidate turns this node into an AudienceCandidate
 * through GeometryUtils.
 */
package app.messaging;

public final class AudienceOptionEdgeNode extends GraphQlTree implements AudienceOptionEdge {
    public AudienceOptionEdgeNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final AudienceCandidate getCandidate() {
        return GeometryUtils.toAudienceCandidate(this);
    }
}
