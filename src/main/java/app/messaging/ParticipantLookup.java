/*
 * A view that ParticipantIndexResolver implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface ParticipantLookup {
    AvatarMode parseAvatarMode(String avatarModeStr);

    int getSenderIndexInNonParticipantList(RowConfig nonParticipantList, String contactPK);

    int getSenderIndexInParticipantList(StringListProvider mutableParticipantList, String contactPK);
}
