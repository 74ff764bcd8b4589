/*
 * SelectedParticipant item of CountedListNode3 whose getCandidate passes this node to
 * GeometryUtils.toAudienceCandidate to get an AudienceCandidate.
 */
package app.messaging;

public final class LinkedItemNode extends GraphQlTree implements SelectedParticipant {
    public LinkedItemNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final AudienceCandidate getCandidate() {
        return GeometryUtils.toAudienceCandidate(this);
    }
}
