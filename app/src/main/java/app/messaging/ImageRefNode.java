/*
 * Same lookup as ImageNode13: getCandidate returns whatever ElementNode.getCandidate gives,
 * without wrapping it.
 */
package app.messaging;

public final class ImageRefNode extends BaseModel2 implements SelectedParticipant {
    @Override // app.messaging.SelectedParticipant
    public AudienceCandidate getCandidate() {
        return ElementNode.getCandidate(this);
    }

    public ImageRefNode(ElementNode backingRecord) {
        super(backingRecord);
    }
}
