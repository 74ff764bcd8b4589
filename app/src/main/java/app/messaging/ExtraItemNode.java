/*
 * ExtraItemCandidate view whose asLinked passes this node to GeometryUtils to get an
 * AudienceCandidate.
 */
package app.messaging;

public final class ExtraItemNode extends GraphQlTree implements ExtraItemCandidate {
    public ExtraItemNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final AudienceCandidate asLinked() {
        return GeometryUtils.toAudienceCandidate(this);
    }
}
