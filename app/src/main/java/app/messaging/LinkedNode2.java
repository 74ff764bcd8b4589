/*
 * ParticipantSource entry of ItemListNode12 whose getCandidate passes this node to
 * GeometryUtils.toAudienceCandidate to get an AudienceCandidate.
 */
package app.messaging;

public final class LinkedNode2 extends GraphQlTree implements ParticipantSource {
    public LinkedNode2(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final AudienceCandidate getCandidate() {
        return GeometryUtils.toAudienceCandidate(this);
    }
}
