/*
 * ExtraCandidate view whose asLinked passes this node to GeometryUtils to get an
 * AudienceCandidate.
 */
package app.messaging;

public final class ExtraNode4 extends GraphQlTree implements ExtraCandidate {
    public ExtraNode4(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final AudienceCandidate asLinked() {
        return GeometryUtils.toAudienceCandidate(this);
    }
}
