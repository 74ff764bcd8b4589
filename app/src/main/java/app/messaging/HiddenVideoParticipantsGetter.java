/*
 * Kotlin property reference named participantsWithHiddenVideo on ParticipantMapState; get casts
 * its receiver to ParticipantMapState and returns that state's tags field.
 */
package app.messaging;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class HiddenVideoParticipantsGetter
        extends PropertyReference1Impl {
    public static final HiddenVideoParticipantsGetter instance = new HiddenVideoParticipantsGetter();

    public HiddenVideoParticipantsGetter() {
        super(ParticipantMapState.class, "participantsWithHiddenVideo", "getParticipantsWithHiddenVideo()Ljava/util/Set;", 0);
    }

    @Override
    public Object get(Object receiver) {
        ParticipantMapState state = (ParticipantMapState) receiver;
        return state.tags;
    }
}
