/*
 * Holds a participant list, read as a ParticipantList2 nested tree and returned as
 * ParticipantListType.
 */
package app.messaging;

public final class ParticipantListHolder2 extends BaseModelWithTree implements LabelApi {
    @Override
    public ParticipantListType getParticipantList() {
        return (ParticipantListType) getCachedNullableTree(1432815320, ParticipantList2.class, 2110979618);
    }

    public ParticipantListHolder2(int i, int[] iArr) {
        super(i, iArr);
    }
}
