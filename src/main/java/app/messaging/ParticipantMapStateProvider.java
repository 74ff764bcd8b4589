/*
 * Reads the ParticipantMapState stored in thread metadata, or builds a disabled state with an
 * empty map and an empty set.
 */
package app.messaging;

public abstract class ParticipantMapStateProvider {
    public static final ParticipantMapState getParticipantMapState(ThreadMetadata3 threadMetadata3) {
        Preconditions2.checkNotNull(threadMetadata3);
        ParticipantMapState participantMapState = (ParticipantMapState) threadMetadata3.get(ParticipantMapState.class);
        // The fallback is not stored back, so each call without stored state gets a new map.
        if (participantMapState == null) {
            MapStatus status = MapStatus.DISABLED;
            EmptyImmutableSet emptySet = EmptyImmutableSet.EMPTY;
            ParticipantMap map = MapFactory2.newMap();
            participantMapState = new ParticipantMapState(status, map, emptySet);
        }
        return participantMapState;
    }
}
