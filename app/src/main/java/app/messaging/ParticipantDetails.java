/*
 * The tree model of a participant's details, which ParticipantEntry reads as a non-null child.
 */
package app.messaging;

public final class ParticipantDetails extends BaseModelWithTree implements ParticipantDetailsType {
    public ParticipantDetails(int i, int[] iArr) {
        super(i, iArr);
    }
}
