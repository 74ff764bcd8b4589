/*
 * Lists participants, where getNonNullTreeList builds ParticipantEntry items from one field and
 * returns them as a raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ParticipantList2 extends BaseModelWithTree implements ParticipantListType {
    @Override
    public final ImmutableList getParticipants() {
        return getNonNullTreeList(1272751062, ParticipantEntry.class);
    }

    public ParticipantList2(int i, int[] iArr) {
        super(i, iArr);
    }
}
