/*
 * Wraps one participant, reading its details with getNonNullTree as a ParticipantDetails and
 * returning them as ParticipantDetailsType.
 */
package app.messaging;

public final class ParticipantEntry extends BaseModelWithTree implements BadgeApi {
    @Override
    public final ParticipantDetailsType getParticipantDetails() {
        return (ParticipantDetailsType) getNonNullTree(ParticipantDetails.class, 343509143);
    }

    public ParticipantEntry(int i, int[] iArr) {
        super(i, iArr);
    }
}
