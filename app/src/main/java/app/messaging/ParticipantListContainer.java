/*
 * Forms the outer layer of the participant chain, reading a ParticipantListHolder2 with
 * getTreeField and returning it as LabelApi.
 */
package app.messaging;

public final class ParticipantListContainer extends BaseModelWithTree implements MetaApi {
    @Override
    public final LabelApi getParticipantListHolder() {
        return (LabelApi) getTreeField(ParticipantListHolder2.class, 162750404);
    }

    public ParticipantListContainer(int i, int[] iArr) {
        super(i, iArr);
    }
}
