/*
 * getCandidate returns the AudienceCandidate from ElementNode.getCandidate directly, with no
 * wrapper of its own.
 */
package app.messaging;

public final class ImageNode13 extends BaseModel2 implements ParticipantSource {
    @Override // app.messaging.ParticipantSource
    public AudienceCandidate getCandidate() {
        return ElementNode.getCandidate(this);
    }

    public ImageNode13(ElementNode backingRecord) {
        super(backingRecord);
    }
}
